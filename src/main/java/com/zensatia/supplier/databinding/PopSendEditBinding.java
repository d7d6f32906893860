/*
 * Gives callers typed handles on the six views of pop_send_edit: two EditTexts, a plain View, a
 * LinearLayout and two TextViews. Both inflate overloads inflate the layout and pass its root to
 * bind, which alone calls the private constructor, so no binding exists with a view missing. bind
 * seeks the views in a fixed order and throws NullPointerException naming the first one absent.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

/**
 * Binds pop_send_edit: six required views under a RelativeLayout root.
 */
public final class PopSendEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNumSendEdit;

  @NonNull
  public final EditText etPriceSendEdit;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llSendEdit;

  @NonNull
  public final TextView tvCancelSendEdit;

  @NonNull
  public final TextView tvConfirmSendEdit;

  private PopSendEditBinding(@NonNull RelativeLayout rootView, @NonNull EditText etNumSendEdit,
      @NonNull EditText etPriceSendEdit, @NonNull View lineView, @NonNull LinearLayout llSendEdit,
      @NonNull TextView tvCancelSendEdit, @NonNull TextView tvConfirmSendEdit) {
    this.rootView = rootView;
    this.etNumSendEdit = etNumSendEdit;
    this.etPriceSendEdit = etPriceSendEdit;
    this.lineView = lineView;
    this.llSendEdit = llSendEdit;
    this.tvCancelSendEdit = tvCancelSendEdit;
    this.tvConfirmSendEdit = tvConfirmSendEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSendEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSendEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout's root instead of parent; parent still
    // supplies the root's LayoutParams, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.pop_send_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSendEditBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it on the failing one; if only
    // tv_confirm_send_edit is absent, the five lookups before it succeed and the message names
    // tv_confirm_send_edit.
    missingId: {
      id = R.id.et_num_send_edit;
      EditText etNumSendEdit = ViewBindings.findChildViewById(rootView, id);
      if (etNumSendEdit == null) {
        break missingId;
      }

      id = R.id.et_price_send_edit;
      EditText etPriceSendEdit = ViewBindings.findChildViewById(rootView, id);
      if (etPriceSendEdit == null) {
        break missingId;
      }

      id = R.id.line_view;
      // Typed as View, so any view type with this id is accepted.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_send_edit;
      // The target type comes from the assignment, so a view with this id that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llSendEdit = ViewBindings.findChildViewById(rootView, id);
      if (llSendEdit == null) {
        break missingId;
      }

      id = R.id.tv_cancel_send_edit;
      TextView tvCancelSendEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSendEdit == null) {
        break missingId;
      }

      id = R.id.tv_confirm_send_edit;
      TextView tvConfirmSendEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSendEdit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast fails.
      return new PopSendEditBinding((RelativeLayout) rootView, etNumSendEdit, etPriceSendEdit,
          lineView, llSendEdit, tvCancelSendEdit, tvConfirmSendEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
