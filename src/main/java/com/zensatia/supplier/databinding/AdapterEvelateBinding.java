/*
 * Binds the adapter_evelate layout, whose ConstraintLayout root holds one ImageView and two
 * TextViews exposed as ivPicEvelate, tvNameEvelate and tvNumEvelate. The inflate overloads produce
 * the view tree and hand its root to bind, and bind also accepts a view inflated elsewhere. Ids
 * are resolved image first, then name, then num, and the first one not found stops the lookup and
 * is reported in the thrown exception.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

public final class AdapterEvelateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPicEvelate;

  @NonNull
  public final TextView tvNameEvelate;

  @NonNull
  public final TextView tvNumEvelate;

  private AdapterEvelateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPicEvelate, @NonNull TextView tvNameEvelate,
      @NonNull TextView tvNumEvelate) {
    this.rootView = rootView;
    this.ivPicEvelate = ivPicEvelate;
    this.tvNameEvelate = tvNameEvelate;
    this.tvNumEvelate = tvNumEvelate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEvelateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEvelateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand afterwards means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_evelate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEvelateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.iv_pic_evelate;
      ImageView ivPicEvelate = ViewBindings.findChildViewById(rootView, id);
      if (ivPicEvelate == null) {
        break missingId;
      }

      id = R.id.tv_name_evelate;
      TextView tvNameEvelate = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEvelate == null) {
        break missingId;
      }

      id = R.id.tv_num_evelate;
      TextView tvNumEvelate = ViewBindings.findChildViewById(rootView, id);
      if (tvNumEvelate == null) {
        break missingId;
      }

      // Built only after all three lookups returned non-null views, so no field of the result is
      // null.
      return new AdapterEvelateBinding((ConstraintLayout) rootView, ivPicEvelate, tvNameEvelate,
          tvNumEvelate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
