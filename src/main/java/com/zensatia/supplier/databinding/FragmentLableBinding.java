/*
 * Binds the fragment_lable layout, a LinearLayout root, to typed fields for eleven required
 * children: an EditText, a LinearLayout, a permission message TextView and overlay LinearLayout, a
 * SmartRefreshLayout, a RelativeLayout, a RecyclerView and four more TextViews. inflate builds the
 * tree and passes it to bind, which resolves each child by id under the root in a fixed order and
 * throws on the first one that is absent. A returned binding therefore always has all eleven
 * fields non-null, and because the fields are final it never changes after construction.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLableBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText etSearchLable;

    public final LinearLayout lvSearchLable;

    public final TextView permissionMessage;

    /**
     * Its id, permissionOverlay, is written in camel case in the layout, so the field name matches
     * the id exactly as it is.
     */
    public final LinearLayout permissionOverlay;

    /**
     * The type comes from the SmartRefreshLayout library; if the layout declares another class at
     * refresh_lable, the assignment in bind throws ClassCastException.
     */
    public final SmartRefreshLayout refreshLable;

    public final RelativeLayout rlFilter;

    public final RecyclerView rvLable;

    public final TextView tvAddrFilter;

    public final TextView tvSearchLable;

    public final TextView tvSendOnce;

    public final TextView tvTimeFilter;

    private FragmentLableBinding(LinearLayout rootView, EditText etSearchLable, LinearLayout lvSearchLable,
            TextView permissionMessage, LinearLayout permissionOverlay, SmartRefreshLayout refreshLable,
            RelativeLayout rlFilter, RecyclerView rvLable, TextView tvAddrFilter, TextView tvSearchLable,
            TextView tvSendOnce, TextView tvTimeFilter) {
        this.rootView = rootView;
        this.etSearchLable = etSearchLable;
        this.lvSearchLable = lvSearchLable;
        this.permissionMessage = permissionMessage;
        this.permissionOverlay = permissionOverlay;
        this.refreshLable = refreshLable;
        this.rlFilter = rlFilter;
        this.rvLable = rvLable;
        this.tvAddrFilter = tvAddrFilter;
        this.tvSearchLable = tvSearchLable;
        this.tvSendOnce = tvSendOnce;
        this.tvTimeFilter = tvTimeFilter;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentLableBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root is neither attached nor given parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static FragmentLableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout parameters; the addView below does the attaching and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_lable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLableBinding bind(View rootView) {
        // Set before every lookup, so when a lookup breaks out it still holds the id that failed.
        int id;
        // Each of the eleven checks breaks out of this labeled block on a null result, which skips
        // the return and falls through to the exception.
        missingId: {
            id = R.id.et_search_lable;
            EditText etSearchLable = ViewBindings.findChildViewById(rootView, id);
            if (etSearchLable == null) {
                break missingId;
            }

            id = R.id.lv_search_lable;
            LinearLayout lvSearchLable = ViewBindings.findChildViewById(rootView, id);
            if (lvSearchLable == null) {
                break missingId;
            }

            id = R.id.permissionMessage;
            TextView permissionMessage = ViewBindings.findChildViewById(rootView, id);
            if (permissionMessage == null) {
                break missingId;
            }

            id = R.id.permissionOverlay;
            LinearLayout permissionOverlay = ViewBindings.findChildViewById(rootView, id);
            if (permissionOverlay == null) {
                break missingId;
            }

            id = R.id.refresh_lable;
            SmartRefreshLayout refreshLable = ViewBindings.findChildViewById(rootView, id);
            if (refreshLable == null) {
                break missingId;
            }

            id = R.id.rl_filter;
            RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
            if (rlFilter == null) {
                break missingId;
            }

            id = R.id.rv_lable;
            RecyclerView rvLable = ViewBindings.findChildViewById(rootView, id);
            if (rvLable == null) {
                break missingId;
            }

            id = R.id.tv_addr_filter;
            TextView tvAddrFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvAddrFilter == null) {
                break missingId;
            }

            id = R.id.tv_search_lable;
            TextView tvSearchLable = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchLable == null) {
                break missingId;
            }

            id = R.id.tv_send_once;
            TextView tvSendOnce = ViewBindings.findChildViewById(rootView, id);
            if (tvSendOnce == null) {
                break missingId;
            }

            id = R.id.tv_time_filter;
            TextView tvTimeFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeFilter == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new FragmentLableBinding((LinearLayout) rootView, etSearchLable, lvSearchLable, permissionMessage,
                    permissionOverlay, refreshLable, rlFilter, rvLable, tvAddrFilter, tvSearchLable, tvSendOnce,
                    tvTimeFilter);
        }
        // Resources.getResourceName renders the id as package:type/name, so a missing
        // tv_send_once, for instance, appears in the message under that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
