/*
 * Binds the pop_paytype layout, a LinearLayout root with three TextViews, to typed final fields.
 * inflate builds the tree and passes it to bind. bind looks up tv_cancel_pay_type, tv_wx_pay_type
 * and tv_yue_pay_type in that order. It returns an instance only when all three exist, and
 * otherwise throws NullPointerException naming the first missing id.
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

public final class PopPaytypeBinding implements ViewBinding {
  /**
   * getRoot and the cast in bind both rely on the root being a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancelPayType;

  @NonNull
  public final TextView tvWxPayType;

  @NonNull
  public final TextView tvYuePayType;

  /**
   * Called only by bind with three non-null views it has already found.
   */
  private PopPaytypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancelPayType,
      @NonNull TextView tvWxPayType, @NonNull TextView tvYuePayType) {
    this.rootView = rootView;
    this.tvCancelPayType = tvCancelPayType;
    this.tvWxPayType = tvWxPayType;
    this.tvYuePayType = tvYuePayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the layout params while the root of
    // pop_paytype itself is returned; addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_paytype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPaytypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Stops at the first null lookup; for example, if both tv_wx_pay_type and tv_yue_pay_type are
    // missing, only tv_wx_pay_type is reported.
    missingId: {
      id = R.id.tv_cancel_pay_type;
      TextView tvCancelPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPayType == null) {
        break missingId;
      }

      id = R.id.tv_wx_pay_type;
      TextView tvWxPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvWxPayType == null) {
        break missingId;
      }

      id = R.id.tv_yue_pay_type;
      TextView tvYuePayType = ViewBindings.findChildViewById(rootView, id);
      if (tvYuePayType == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new PopPaytypeBinding((LinearLayout) rootView, tvCancelPayType, tvWxPayType,
          tvYuePayType);
    }
    // Turns the failed id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
