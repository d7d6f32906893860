/*
 * Wraps the adapter_shop_manager layout, a LinearLayout holding two TextViews, in an object that
 * exposes both views as final fields. inflate creates the root and optionally attaches it before
 * calling bind, which finds both children or throws for the first one missing.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

/**
 * A view binding for the {@code R.layout.adapter_shop_manager} resource.
 *
 * @see AdapterShopManagerBinding#bind(View)
 * @see AdapterShopManagerBinding#inflate(LayoutInflater)
 */
public final class AdapterShopManagerBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to LinearLayout, so a root of another type
     * fails there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContentShopManager;

    @NonNull
    public final TextView tvTitleShopManager;

    private AdapterShopManagerBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvContentShopManager, @NonNull TextView tvTitleShopManager) {
        this.rootView = rootView;
        this.tvContentShopManager = tvContentShopManager;
        this.tvTitleShopManager = tvTitleShopManager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterShopManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterShopManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; attachment happens below so that the layout
        // root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.adapter_shop_manager, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterShopManagerBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be named in the exception.
        int id;
        // Leaving this block by break skips construction and goes straight to the exception, with
        // id naming the missing view.
        missingId: {
            id = R.id.tv_content_shop_manager;
            TextView tvContentShopManager = ViewBindings.findChildViewById(rootView, id);
            if (tvContentShopManager == null) {
                break missingId;
            }

            id = R.id.tv_title_shop_manager;
            TextView tvTitleShopManager = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleShopManager == null) {
                break missingId;
            }

            return new AdapterShopManagerBinding((LinearLayout) rootView, tvContentShopManager,
                    tvTitleShopManager);
        }
        // Example: if tv_content_shop_manager is absent, tv_title_shop_manager is never searched
        // and the message names com.zensatia.supplier:id/tv_content_shop_manager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
