/*
 * Binds the dialog_recharge_layout layout, a RelativeLayout root, to typed references for its five
 * required children: a RecyclerView, an ImageView, a LinearLayout, an inner RelativeLayout and a
 * TextView. inflate builds the view tree and hands it to bind. bind looks up each child by id and
 * either returns a complete binding or throws, so a partial binding is never built.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

public final class DialogRechargeLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RecyclerView dialogRechargeRecycler;

    public final ImageView rechargeAdd;

    public final LinearLayout rechargeLl;

    public final RelativeLayout rechargeRl;

    public final TextView rechargeSubmit;

    private DialogRechargeLayoutBinding(RelativeLayout rootView, RecyclerView dialogRechargeRecycler,
            ImageView rechargeAdd, LinearLayout rechargeLl, RelativeLayout rechargeRl, TextView rechargeSubmit) {
        this.rootView = rootView;
        this.dialogRechargeRecycler = dialogRechargeRecycler;
        this.rechargeAdd = rechargeAdd;
        this.rechargeLl = rechargeLl;
        this.rechargeRl = rechargeRl;
        this.rechargeSubmit = rechargeSubmit;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogRechargeLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout parameters and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static DialogRechargeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and then adds the root by hand when asked, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_recharge_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogRechargeLayoutBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the first child that
        // was not found.
        int id;
        // Each failed lookup breaks out of this labeled block; the return inside it runs only when
        // all five lookups succeed.
        missingId: {
            id = R.id.dialog_recharge_recycler;
            RecyclerView dialogRechargeRecycler = ViewBindings.findChildViewById(rootView, id);
            if (dialogRechargeRecycler == null) {
                break missingId;
            }

            id = R.id.recharge_add;
            ImageView rechargeAdd = ViewBindings.findChildViewById(rootView, id);
            if (rechargeAdd == null) {
                break missingId;
            }

            id = R.id.recharge_ll;
            LinearLayout rechargeLl = ViewBindings.findChildViewById(rootView, id);
            if (rechargeLl == null) {
                break missingId;
            }

            id = R.id.recharge_rl;
            RelativeLayout rechargeRl = ViewBindings.findChildViewById(rootView, id);
            if (rechargeRl == null) {
                break missingId;
            }

            id = R.id.recharge_submit;
            TextView rechargeSubmit = ViewBindings.findChildViewById(rootView, id);
            if (rechargeSubmit == null) {
                break missingId;
            }

            return new DialogRechargeLayoutBinding((RelativeLayout) rootView, dialogRechargeRecycler, rechargeAdd,
                    rechargeLl, rechargeRl, rechargeSubmit);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message, so
        // a missing recharge_submit is reported under that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
