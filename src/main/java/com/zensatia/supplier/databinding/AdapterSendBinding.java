/*
 * Binds the adapter_send layout, a LinearLayout root with one ImageView and five TextViews, to an
 * object holding direct references to those views. inflate produces the root, optionally adds it
 * to a parent, and delegates to bind, which checks each child in declaration order and either
 * builds the instance or throws for the first one absent.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

/**
 * A view binding for the {@code R.layout.adapter_send} resource.
 *
 * @see AdapterSendBinding#bind(View)
 * @see AdapterSendBinding#inflate(LayoutInflater)
 */
public final class AdapterSendBinding implements ViewBinding {
    /**
     * Returned by getRoot with its narrower LinearLayout type, so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set once by the constructor and kept non-null by the checks in bind, like every view field
     * below.
     */
    @NonNull
    public final ImageView ivPicSend;

    @NonNull
    public final TextView tvGoodsNumSend;

    @NonNull
    public final TextView tvNameSend;

    @NonNull
    public final TextView tvOrderNumSend;

    @NonNull
    public final TextView tvStatePrinted;

    @NonNull
    public final TextView tvStateSend;

    private AdapterSendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPicSend,
            @NonNull TextView tvGoodsNumSend, @NonNull TextView tvNameSend,
            @NonNull TextView tvOrderNumSend, @NonNull TextView tvStatePrinted,
            @NonNull TextView tvStateSend) {
        this.rootView = rootView;
        this.ivPicSend = ivPicSend;
        this.tvGoodsNumSend = tvGoodsNumSend;
        this.tvNameSend = tvNameSend;
        this.tvOrderNumSend = tvOrderNumSend;
        this.tvStatePrinted = tvStatePrinted;
        this.tvStateSend = tvStateSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is supplied only for layout params; passing false keeps the return value the
        // layout root, so bind sees the view it expects.
        View root = inflater.inflate(R.layout.adapter_send, parent, false);
        // Requires a non-null parent when true; the one-argument inflate always passes false, so
        // it never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSendBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be named in the exception.
        int id;
        // Control leaves this block early on the first null lookup, so later IDs are not searched
        // once one is missing.
        missingId: {
            id = R.id.iv_pic_send;
            ImageView ivPicSend = ViewBindings.findChildViewById(rootView, id);
            if (ivPicSend == null) {
                break missingId;
            }

            id = R.id.tv_goods_num_send;
            TextView tvGoodsNumSend = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsNumSend == null) {
                break missingId;
            }

            id = R.id.tv_name_send;
            TextView tvNameSend = ViewBindings.findChildViewById(rootView, id);
            if (tvNameSend == null) {
                break missingId;
            }

            id = R.id.tv_order_num_send;
            TextView tvOrderNumSend = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumSend == null) {
                break missingId;
            }

            id = R.id.tv_state_printed;
            TextView tvStatePrinted = ViewBindings.findChildViewById(rootView, id);
            if (tvStatePrinted == null) {
                break missingId;
            }

            id = R.id.tv_state_send;
            TextView tvStateSend = ViewBindings.findChildViewById(rootView, id);
            if (tvStateSend == null) {
                break missingId;
            }

            return new AdapterSendBinding((LinearLayout) rootView, ivPicSend, tvGoodsNumSend,
                    tvNameSend, tvOrderNumSend, tvStatePrinted, tvStateSend);
        }
        // Example: with iv_pic_send and tv_goods_num_send present but tv_name_send absent, id
        // still holds R.id.tv_name_send here, and the exception message ends with its full
        // resource name, such as com.zensatia.supplier:id/tv_name_send.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
