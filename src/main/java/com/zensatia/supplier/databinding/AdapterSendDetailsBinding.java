/*
 * Collects the thirteen child views of the adapter_send_details layout, under a RelativeLayout
 * root, into final fields: three Buttons, two ImageViews, a RecyclerView and seven TextViews. The
 * inflate overloads build the view tree without attaching it, add it to a parent only when asked,
 * and pass the root to bind. bind looks up each child below the root in the listed order. It
 * returns a fully populated instance only when every lookup succeeds, and otherwise reports the
 * first ID it could not find through a NullPointerException. No behaviour is attached to the
 * views; listeners and data are left to the caller.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

/**
 * A view binding for the {@code R.layout.adapter_send_details} resource.
 *
 * @see AdapterSendDetailsBinding#bind(View)
 * @see AdapterSendDetailsBinding#inflate(LayoutInflater)
 */
public final class AdapterSendDetailsBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; bind casts the incoming view to RelativeLayout, so the
     * layout root must be of that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The buttons are only located here; this class attaches no click listeners to them.
     */
    @NonNull
    public final Button btnEditSendDetails;

    @NonNull
    public final Button btnPrintSendDetails;

    @NonNull
    public final Button btnSendSendDetails;

    @NonNull
    public final ImageView ivSendFull;

    @NonNull
    public final ImageView ivVipSendDetails;

    /**
     * Found like the other views, but this class sets no adapter or layout manager on it, so the
     * caller must supply them before it can show items.
     */
    @NonNull
    public final RecyclerView recyclerToolSendDetail;

    @NonNull
    public final TextView tvCreateNumSendDetails;

    @NonNull
    public final TextView tvCreatePriceSendDetails;

    @NonNull
    public final TextView tvNameSendDetails;

    @NonNull
    public final TextView tvSendNumSendDetails;

    @NonNull
    public final TextView tvSendPriceSendDetails;

    @NonNull
    public final TextView tvToolAddSendDetails;

    @NonNull
    public final TextView tvToolNumSendDetails;

    /**
     * Private, so instances come only from bind, which makes sure every argument is non-null.
     */
    private AdapterSendDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnEditSendDetails, @NonNull Button btnPrintSendDetails,
            @NonNull Button btnSendSendDetails, @NonNull ImageView ivSendFull,
            @NonNull ImageView ivVipSendDetails, @NonNull RecyclerView recyclerToolSendDetail,
            @NonNull TextView tvCreateNumSendDetails, @NonNull TextView tvCreatePriceSendDetails,
            @NonNull TextView tvNameSendDetails, @NonNull TextView tvSendNumSendDetails,
            @NonNull TextView tvSendPriceSendDetails, @NonNull TextView tvToolAddSendDetails,
            @NonNull TextView tvToolNumSendDetails) {
        this.rootView = rootView;
        this.btnEditSendDetails = btnEditSendDetails;
        this.btnPrintSendDetails = btnPrintSendDetails;
        this.btnSendSendDetails = btnSendSendDetails;
        this.ivSendFull = ivSendFull;
        this.ivVipSendDetails = ivVipSendDetails;
        this.recyclerToolSendDetail = recyclerToolSendDetail;
        this.tvCreateNumSendDetails = tvCreateNumSendDetails;
        this.tvCreatePriceSendDetails = tvCreatePriceSendDetails;
        this.tvNameSendDetails = tvNameSendDetails;
        this.tvSendNumSendDetails = tvSendNumSendDetails;
        this.tvSendPriceSendDetails = tvSendPriceSendDetails;
        this.tvToolAddSendDetails = tvToolAddSendDetails;
        this.tvToolNumSendDetails = tvToolNumSendDetails;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to calling the three-argument overload with a null parent and no attachment.
     */
    @NonNull
    public static AdapterSendDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSendDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the explicit addView below, so inflate always returns the layout
        // root, which is what bind expects to search and cast.
        View root = inflater.inflate(R.layout.adapter_send_details, parent, false);
        // A true flag with a null parent fails at addView, so callers that attach must pass a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSendDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be named in the exception.
        int id;
        // The first null lookup jumps past the return at the end of this labelled block to the
        // throw, so lookups after a missing view are skipped.
        missingId: {
            id = R.id.btn_edit_send_details;
            Button btnEditSendDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnEditSendDetails == null) {
                break missingId;
            }

            id = R.id.btn_print_send_details;
            Button btnPrintSendDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnPrintSendDetails == null) {
                break missingId;
            }

            id = R.id.btn_send_send_details;
            Button btnSendSendDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnSendSendDetails == null) {
                break missingId;
            }

            id = R.id.iv_send_full;
            ImageView ivSendFull = ViewBindings.findChildViewById(rootView, id);
            if (ivSendFull == null) {
                break missingId;
            }

            id = R.id.iv_vip_send_details;
            ImageView ivVipSendDetails = ViewBindings.findChildViewById(rootView, id);
            if (ivVipSendDetails == null) {
                break missingId;
            }

            // findChildViewById is generic, so the variable's declared type decides the cast; a
            // view of another type with this ID would fail with a ClassCastException here.
            id = R.id.recycler_tool_send_detail;
            RecyclerView recyclerToolSendDetail = ViewBindings.findChildViewById(rootView, id);
            if (recyclerToolSendDetail == null) {
                break missingId;
            }

            id = R.id.tv_create_num_send_details;
            TextView tvCreateNumSendDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateNumSendDetails == null) {
                break missingId;
            }

            id = R.id.tv_create_price_send_details;
            TextView tvCreatePriceSendDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatePriceSendDetails == null) {
                break missingId;
            }

            id = R.id.tv_name_send_details;
            TextView tvNameSendDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvNameSendDetails == null) {
                break missingId;
            }

            id = R.id.tv_send_num_send_details;
            TextView tvSendNumSendDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvSendNumSendDetails == null) {
                break missingId;
            }

            id = R.id.tv_send_price_send_details;
            TextView tvSendPriceSendDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvSendPriceSendDetails == null) {
                break missingId;
            }

            id = R.id.tv_tool_add_send_details;
            TextView tvToolAddSendDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvToolAddSendDetails == null) {
                break missingId;
            }

            id = R.id.tv_tool_num_send_details;
            TextView tvToolNumSendDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvToolNumSendDetails == null) {
                break missingId;
            }

            // Seven TextViews, three Buttons and two ImageViews share types, so a swapped argument
            // here would still compile; the order must match the constructor's parameter list.
            return new AdapterSendDetailsBinding((RelativeLayout) rootView, btnEditSendDetails,
                    btnPrintSendDetails, btnSendSendDetails, ivSendFull, ivVipSendDetails,
                    recyclerToolSendDetail, tvCreateNumSendDetails, tvCreatePriceSendDetails,
                    tvNameSendDetails, tvSendNumSendDetails, tvSendPriceSendDetails,
                    tvToolAddSendDetails, tvToolNumSendDetails);
        }
        // Example: if all three buttons are found but iv_send_full is absent, id holds
        // R.id.iv_send_full, the remaining nine lookups never run, and the message names it as
        // com.zensatia.supplier:id/iv_send_full.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
