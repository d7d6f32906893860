/*
 * Gives typed access to the four child views of the adapter_tool_manager layout, whose root is a
 * ConstraintLayout: two ImageViews and two TextViews. inflate builds the layout detached, attaches
 * it only on request, and passes the root to bind, which resolves every child in order and throws
 * for the first absent one.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

/**
 * A view binding for the {@code R.layout.adapter_tool_manager} resource.
 *
 * @see AdapterToolManagerBinding#bind(View)
 * @see AdapterToolManagerBinding#inflate(LayoutInflater)
 */
public final class AdapterToolManagerBinding implements ViewBinding {
    /**
     * Exposed as ConstraintLayout through getRoot; the cast in bind requires the layout root to be
     * of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The image views are only located; this class sets no images or click listeners on them.
     */
    @NonNull
    public final ImageView ivDelToolManager;

    @NonNull
    public final ImageView ivPicToolManager;

    @NonNull
    public final TextView tvPriceToolManager;

    @NonNull
    public final TextView tvTitleToolManager;

    private AdapterToolManagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivDelToolManager, @NonNull ImageView ivPicToolManager,
            @NonNull TextView tvPriceToolManager, @NonNull TextView tvTitleToolManager) {
        this.rootView = rootView;
        this.ivDelToolManager = ivDelToolManager;
        this.ivPicToolManager = ivPicToolManager;
        this.tvPriceToolManager = tvPriceToolManager;
        this.tvTitleToolManager = tvTitleToolManager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterToolManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterToolManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the inflater returns the layout root rather than the parent; the
        // parent still supplies its layout params.
        View root = inflater.inflate(R.layout.adapter_tool_manager, parent, false);
        // Calling with true and a null parent fails at addView, so attaching requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterToolManagerBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be named in the exception.
        int id;
        // A null from any lookup breaks out of this block, so the constructor below is reached
        // only when all four views exist.
        missingId: {
            id = R.id.iv_del_tool_manager;
            ImageView ivDelToolManager = ViewBindings.findChildViewById(rootView, id);
            if (ivDelToolManager == null) {
                break missingId;
            }

            id = R.id.iv_pic_tool_manager;
            ImageView ivPicToolManager = ViewBindings.findChildViewById(rootView, id);
            if (ivPicToolManager == null) {
                break missingId;
            }

            id = R.id.tv_price_tool_manager;
            TextView tvPriceToolManager = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceToolManager == null) {
                break missingId;
            }

            id = R.id.tv_title_tool_manager;
            TextView tvTitleToolManager = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleToolManager == null) {
                break missingId;
            }

            return new AdapterToolManagerBinding((ConstraintLayout) rootView, ivDelToolManager,
                    ivPicToolManager, tvPriceToolManager, tvTitleToolManager);
        }
        // Example: with both image views found but tv_price_tool_manager absent, id still holds
        // R.id.tv_price_tool_manager, tv_title_tool_manager is never searched, and the message
        // ends with com.zensatia.supplier:id/tv_price_tool_manager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
