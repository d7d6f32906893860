/*
 * Collects the EditText and the two TextViews of pop_cancelorder_edit into final fields. Both
 * inflate overloads reach bind, the only caller of the private constructor, so a binding exists
 * only when all three views were found. bind seeks et_content_edit, tv_cancel_order_edit and
 * tv_confirm_order_edit in that order and throws at the first absent one with its resource name.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

/**
 * Binds pop_cancelorder_edit: three required views under a RelativeLayout root.
 */
public final class PopCancelorderEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContentEdit;

  @NonNull
  public final TextView tvCancelOrderEdit;

  @NonNull
  public final TextView tvConfirmOrderEdit;

  private PopCancelorderEditBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContentEdit, @NonNull TextView tvCancelOrderEdit,
      @NonNull TextView tvConfirmOrderEdit) {
    this.rootView = rootView;
    this.etContentEdit = etContentEdit;
    this.tvCancelOrderEdit = tvCancelOrderEdit;
    this.tvConfirmOrderEdit = tvConfirmOrderEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCancelorderEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCancelorderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's root, not parent, is returned and bound;
    // attaching then uses addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_cancelorder_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCancelorderEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_content_edit;
      // The lookup is generic, so a view with this id that is not an EditText fails here with
      // ClassCastException rather than returning null.
      EditText etContentEdit = ViewBindings.findChildViewById(rootView, id);
      if (etContentEdit == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order_edit;
      TextView tvCancelOrderEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrderEdit == null) {
        break missingId;
      }

      id = R.id.tv_confirm_order_edit;
      TextView tvConfirmOrderEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmOrderEdit == null) {
        break missingId;
      }

      return new PopCancelorderEditBinding((RelativeLayout) rootView, etContentEdit,
          tvCancelOrderEdit, tvConfirmOrderEdit);
    }
    // id still holds the id whose lookup failed; if tv_cancel_order_edit is absent, that name is
    // reported and tv_confirm_order_edit is never sought.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
