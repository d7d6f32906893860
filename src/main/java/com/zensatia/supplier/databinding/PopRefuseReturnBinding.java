/*
 * Binds the pop_refuse_return layout, a RelativeLayout root with one EditText and two TextViews,
 * to typed final fields. inflate builds the tree and passes it to bind. bind looks up
 * edit_content, tv_cancel and tv_confirm in that order and builds an instance only when all three
 * are found. Otherwise it throws NullPointerException naming the first missing id.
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

public final class PopRefuseReturnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Text entry field; the binding only holds the reference and never reads or sets its content.
   */
  @NonNull
  public final EditText editContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only bind calls this constructor, after all three lookups have succeeded.
   */
  private PopRefuseReturnBinding(@NonNull RelativeLayout rootView, @NonNull EditText editContent,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRefuseReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRefuseReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is this layout's root rather than parent; attaching is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_refuse_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRefuseReturnBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A null lookup breaks out with id at that view; for example, if edit_content is missing,
    // neither tv_cancel nor tv_confirm is looked up.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new PopRefuseReturnBinding((RelativeLayout) rootView, editContent, tvCancel,
          tvConfirm);
    }
    // Turns the held id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
