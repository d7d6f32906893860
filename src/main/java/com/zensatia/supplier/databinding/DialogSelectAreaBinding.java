/*
 * Binds the dialog_select_area layout, a RelativeLayout root with a LinearLayout and a
 * RecyclerView beneath it, to typed fields. bind looks the two up by id under the root and throws,
 * naming the first one that is absent. The inflate overloads only inflate and delegate to bind.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

public final class DialogSelectAreaBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final LinearLayout rechargeLl;

    public final RecyclerView rlvArea;

    private DialogSelectAreaBinding(RelativeLayout rootView, LinearLayout rechargeLl, RecyclerView rlvArea) {
        this.rootView = rootView;
        this.rechargeLl = rechargeLl;
        this.rlvArea = rlvArea;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogSelectAreaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSelectAreaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so parent supplies layout parameters either way;
        // attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.dialog_select_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSelectAreaBinding bind(View rootView) {
        int id;
        // Lookups run recharge_ll then rlv_area; if both are absent, only recharge_ll is reported,
        // because the first break ends the block.
        missingId: {
            id = R.id.recharge_ll;
            LinearLayout rechargeLl = ViewBindings.findChildViewById(rootView, id);
            if (rechargeLl == null) {
                break missingId;
            }

            id = R.id.rlv_area;
            RecyclerView rlvArea = ViewBindings.findChildViewById(rootView, id);
            if (rlvArea == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout.
            return new DialogSelectAreaBinding((RelativeLayout) rootView, rechargeLl, rlvArea);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
