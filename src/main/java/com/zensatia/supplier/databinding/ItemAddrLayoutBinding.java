/*
 * Binds the item_addr_layout layout, a LinearLayout root, to its one required TextView,
 * item_addr_province. inflate creates the tree and delegates to bind. bind looks up that child
 * under the root and throws if it is absent, so a returned binding always has the field set.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

public final class ItemAddrLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView itemAddrProvince;

    private ItemAddrLayoutBinding(LinearLayout rootView, TextView itemAddrProvince) {
        this.rootView = rootView;
        this.itemAddrProvince = itemAddrProvince;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemAddrLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAddrLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout parameters; addView attaches
        // when asked and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_addr_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAddrLayoutBinding bind(View rootView) {
        // With a single child no labeled block is needed: the same id is used directly in both the
        // lookup and the error message.
        TextView itemAddrProvince = ViewBindings.findChildViewById(rootView, R.id.item_addr_province);
        if (itemAddrProvince == null) {
            String missingId = rootView.getResources().getResourceName(R.id.item_addr_province);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemAddrLayoutBinding((LinearLayout) rootView, itemAddrProvince);
    }
}
