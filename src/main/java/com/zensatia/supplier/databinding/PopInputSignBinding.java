/*
 * Binds the pop_input_sign layout, whose root is a RelativeLayout holding one EditText and two
 * TextViews, to typed final fields. inflate creates the tree and hands it to bind. bind checks the
 * three ids in order and returns an instance only when all are present. Otherwise it throws
 * NullPointerException carrying the resource name of the first missing id.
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

public final class PopInputSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Text entry field; this binding only stores the reference and never reads or sets its text.
   */
  @NonNull
  public final EditText etContentEdit;

  @NonNull
  public final TextView tvCancelOrderEdit;

  @NonNull
  public final TextView tvConfirmOrderEdit;

  /**
   * Reached only from bind, once all three lookups have returned non-null views.
   */
  private PopInputSignBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContentEdit,
      @NonNull TextView tvCancelOrderEdit, @NonNull TextView tvConfirmOrderEdit) {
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
  public static PopInputSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInputSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the result; addView below does the attaching,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_input_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInputSignBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break leaves id pointing at the failed lookup, which the code after the block turns into
    // the message; for example, if only tv_confirm_order_edit is missing, the message ends in
    // id/tv_confirm_order_edit.
    missingId: {
      id = R.id.et_content_edit;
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

      // Casting to RelativeLayout assumes the root came from this layout; any other root type
      // throws ClassCastException here.
      return new PopInputSignBinding((RelativeLayout) rootView, etContentEdit, tvCancelOrderEdit,
          tvConfirmOrderEdit);
    }
    // Runs only after a break; the resource name of id is joined to a fixed prefix to form the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
