/*
 * Binds the pop_replenishment_edit layout, a RelativeLayout root with one EditText and two
 * TextViews, to typed final fields. inflate builds the tree and passes its root to bind. bind
 * finds et_num_replenish_edit, tv_cancel_replenish_edit and tv_confirm_replenish_edit in that
 * order, and returns an instance only when all three exist. A missing view makes it throw
 * NullPointerException with the first missing id's resource name, so no field of a returned
 * binding is null.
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

public final class PopReplenishmentEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Text entry field; this binding does not read, parse or restrict what is typed into it.
   */
  @NonNull
  public final EditText etNumReplenishEdit;

  @NonNull
  public final TextView tvCancelReplenishEdit;

  @NonNull
  public final TextView tvConfirmReplenishEdit;

  /**
   * Only bind calls this, once every lookup has returned a non-null view.
   */
  private PopReplenishmentEditBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etNumReplenishEdit, @NonNull TextView tvCancelReplenishEdit,
      @NonNull TextView tvConfirmReplenishEdit) {
    this.rootView = rootView;
    this.etNumReplenishEdit = etNumReplenishEdit;
    this.tvCancelReplenishEdit = tvCancelReplenishEdit;
    this.tvConfirmReplenishEdit = tvConfirmReplenishEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReplenishmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller decides later where the tree is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReplenishmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it provide layout params while the layout root itself
    // is returned; addView then attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_replenishment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReplenishmentEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each check breaks out on null, leaving id at the failed lookup; reaching the return means
    // all three views were found.
    missingId: {
      id = R.id.et_num_replenish_edit;
      EditText etNumReplenishEdit = ViewBindings.findChildViewById(rootView, id);
      if (etNumReplenishEdit == null) {
        break missingId;
      }

      id = R.id.tv_cancel_replenish_edit;
      TextView tvCancelReplenishEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReplenishEdit == null) {
        break missingId;
      }

      id = R.id.tv_confirm_replenish_edit;
      TextView tvConfirmReplenishEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmReplenishEdit == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a RelativeLayout.
      return new PopReplenishmentEditBinding((RelativeLayout) rootView, etNumReplenishEdit,
          tvCancelReplenishEdit, tvConfirmReplenishEdit);
    }
    // Builds the message from the package:type/entry name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
