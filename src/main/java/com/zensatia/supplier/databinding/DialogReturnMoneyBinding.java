/*
 * Binds the dialog_return_money layout, a RelativeLayout root holding a LinearLayout and three
 * TextViews, to typed fields. inflate produces the view tree and passes it to bind. bind resolves
 * the four children by id in order and throws on the first one that is absent, so a returned
 * binding always has every field non-null.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

public final class DialogReturnMoneyBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final LinearLayout rechargeLl;

    public final TextView tvBalance;

    public final TextView tvCancel;

    public final TextView tvWechat;

    private DialogReturnMoneyBinding(RelativeLayout rootView, LinearLayout rechargeLl, TextView tvBalance,
            TextView tvCancel, TextView tvWechat) {
        this.rootView = rootView;
        this.rechargeLl = rechargeLl;
        this.tvBalance = tvBalance;
        this.tvCancel = tvCancel;
        this.tvWechat = tvWechat;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogReturnMoneyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogReturnMoneyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated with parent used only for layout parameters, and addView attaches
        // it afterwards when attachToParent is true; a null parent in that case fails at addView.
        View root = inflater.inflate(R.layout.dialog_return_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogReturnMoneyBinding bind(View rootView) {
        int id;
        // id tracks the lookup underway; a break leaves it set to the missing child's id, which
        // the code after the block reports.
        missingId: {
            id = R.id.recharge_ll;
            LinearLayout rechargeLl = ViewBindings.findChildViewById(rootView, id);
            if (rechargeLl == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_wechat;
            TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvWechat == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's top element is not a
            // RelativeLayout.
            return new DialogReturnMoneyBinding((RelativeLayout) rootView, rechargeLl, tvBalance, tvCancel, tvWechat);
        }
        // Reached only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
