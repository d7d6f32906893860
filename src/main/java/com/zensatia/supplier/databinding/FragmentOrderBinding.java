/*
 * Binds the fragment_order layout, a RelativeLayout root, to its SmartRefreshLayout and
 * RecyclerView children. The inflate overloads inflate and delegate to bind. bind finds
 * refresh_order and then rv_order under the root and throws, naming the first one that is absent,
 * so a returned binding has both fields set.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final SmartRefreshLayout refreshOrder;

    public final RecyclerView rvOrder;

    private FragmentOrderBinding(RelativeLayout rootView, SmartRefreshLayout refreshOrder, RecyclerView rvOrder) {
        this.rootView = rootView;
        this.refreshOrder = refreshOrder;
        this.rvOrder = rvOrder;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater, so parent contributes layout
        // parameters either way; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOrderBinding bind(View rootView) {
        int id;
        // The first null lookup exits this labeled block by break, leaving id holding that
        // lookup's id for the message.
        missingId: {
            id = R.id.refresh_order;
            SmartRefreshLayout refreshOrder = ViewBindings.findChildViewById(rootView, id);
            if (refreshOrder == null) {
                break missingId;
            }

            id = R.id.rv_order;
            RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
            if (rvOrder == null) {
                break missingId;
            }

            // Requires the root to be a RelativeLayout, otherwise the cast throws.
            return new FragmentOrderBinding((RelativeLayout) rootView, refreshOrder, rvOrder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
