/*
 * Holds tvToolNameOrderDetails and tvToolNumOrderDetails from item_orderdetail_tool as final
 * fields so callers skip their own lookups. Each inflate overload inflates the layout and hands
 * its root to bind, which alone calls the private constructor. bind requires the name view and
 * then the num view, and throws naming whichever is first found absent.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

/**
 * Binds item_orderdetail_tool: two required views under a LinearLayout root.
 */
public final class ItemOrderdetailToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvToolNameOrderDetails;

  @NonNull
  public final TextView tvToolNumOrderDetails;

  private ItemOrderdetailToolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvToolNameOrderDetails, @NonNull TextView tvToolNumOrderDetails) {
    this.rootView = rootView;
    this.tvToolNameOrderDetails = tvToolNameOrderDetails;
    this.tvToolNumOrderDetails = tvToolNumOrderDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderdetailToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderdetailToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so that the return value is the layout's root; addView does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_orderdetail_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderdetailToolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tool_name_order_details;
      TextView tvToolNameOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvToolNameOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_tool_num_order_details;
      TextView tvToolNumOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvToolNumOrderDetails == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException unless the
      // root is a LinearLayout.
      return new ItemOrderdetailToolBinding((LinearLayout) rootView, tvToolNameOrderDetails,
          tvToolNumOrderDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
