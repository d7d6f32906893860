/*
 * Binds the fragment_recycle layout, a LinearLayout root, to four required children: a
 * LinearLayout, a SmartRefreshLayout, a RecyclerView and a TextView. inflate creates the tree and
 * hands it to bind. bind resolves the children by id in declaration order and throws on the first
 * absent one, so a binding is constructed only once all four are found.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRecycleBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout lvTimeRecycle;

    public final SmartRefreshLayout refreshRecycle;

    public final RecyclerView rvRecycle;

    public final TextView tvTimeRecycle;

    private FragmentRecycleBinding(LinearLayout rootView, LinearLayout lvTimeRecycle,
            SmartRefreshLayout refreshRecycle, RecyclerView rvRecycle, TextView tvTimeRecycle) {
        this.rootView = rootView;
        this.lvTimeRecycle = lvTimeRecycle;
        this.refreshRecycle = refreshRecycle;
        this.rvRecycle = rvRecycle;
        this.tvTimeRecycle = tvTimeRecycle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentRecycleBinding inflate(LayoutInflater inflater) {
        // Uses no parent, so the root is created detached and without parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static FragmentRecycleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that attachment happens once, through addView, and only when
        // attachToParent is true; parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_recycle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRecycleBinding bind(View rootView) {
        // Records the id of each lookup before it runs, so the exception after the block can name
        // the view that was not found.
        int id;
        missingId: {
            id = R.id.lv_time_recycle;
            LinearLayout lvTimeRecycle = ViewBindings.findChildViewById(rootView, id);
            if (lvTimeRecycle == null) {
                break missingId;
            }

            id = R.id.refresh_recycle;
            // The found view is cast to SmartRefreshLayout on assignment, which throws
            // ClassCastException if the layout places another class at refresh_recycle.
            SmartRefreshLayout refreshRecycle = ViewBindings.findChildViewById(rootView, id);
            if (refreshRecycle == null) {
                break missingId;
            }

            id = R.id.rv_recycle;
            RecyclerView rvRecycle = ViewBindings.findChildViewById(rootView, id);
            if (rvRecycle == null) {
                break missingId;
            }

            id = R.id.tv_time_recycle;
            TextView tvTimeRecycle = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeRecycle == null) {
                break missingId;
            }

            return new FragmentRecycleBinding((LinearLayout) rootView, lvTimeRecycle, refreshRecycle, rvRecycle,
                    tvTimeRecycle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
