/*
 * Holds the three TextViews of the adapter_wallet_detailed layout, under a RelativeLayout root, as
 * final fields set once at construction. inflate creates the layout, attaches it only when asked,
 * and delegates to bind, which finds each child in order and throws for the first one missing.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

/**
 * A view binding for the {@code R.layout.adapter_wallet_detailed} resource.
 *
 * @see AdapterWalletDetailedBinding#bind(View)
 * @see AdapterWalletDetailedBinding#inflate(LayoutInflater)
 */
public final class AdapterWalletDetailedBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to RelativeLayout, so the layout root must be
     * of that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemTitleMoney;

    @NonNull
    public final TextView itemWalletMoney;

    @NonNull
    public final TextView itemWalletTime;

    private AdapterWalletDetailedBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView itemTitleMoney, @NonNull TextView itemWalletMoney,
            @NonNull TextView itemWalletTime) {
        this.rootView = rootView;
        this.itemTitleMoney = itemTitleMoney;
        this.itemWalletMoney = itemWalletMoney;
        this.itemWalletTime = itemWalletTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterWalletDetailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterWalletDetailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the return value the layout root for bind, while the
        // parent still shapes its layout params.
        View root = inflater.inflate(R.layout.adapter_wallet_detailed, parent, false);
        // A true flag requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterWalletDetailedBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be named in the exception.
        int id;
        // The first null lookup exits this block before construction, leaving id set to the
        // missing view's ID.
        missingId: {
            id = R.id.item_title_money;
            TextView itemTitleMoney = ViewBindings.findChildViewById(rootView, id);
            if (itemTitleMoney == null) {
                break missingId;
            }

            id = R.id.item_wallet_money;
            TextView itemWalletMoney = ViewBindings.findChildViewById(rootView, id);
            if (itemWalletMoney == null) {
                break missingId;
            }

            id = R.id.item_wallet_time;
            TextView itemWalletTime = ViewBindings.findChildViewById(rootView, id);
            if (itemWalletTime == null) {
                break missingId;
            }

            return new AdapterWalletDetailedBinding((RelativeLayout) rootView, itemTitleMoney,
                    itemWalletMoney, itemWalletTime);
        }
        // Example: if item_title_money is found but item_wallet_money is absent, item_wallet_time
        // is never searched and the message ends with com.zensatia.supplier:id/item_wallet_money.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
