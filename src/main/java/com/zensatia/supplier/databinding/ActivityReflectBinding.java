/*
 * Binds a layout of one LinearLayout, five TextViews and one EditText to typed fields. Both
 * inflate overloads end in bind, which checks the ids in field order and either builds the binding
 * with all of them or throws, naming the first one it cannot find.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

/**
 * Binds activity_reflect: seven required views under a LinearLayout root.
 */
public final class ActivityReflectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Uses the same recharge_submit id that ActivityRechargeBinding binds; R.id constants are
   * app-wide, but each lookup searches only below its own root, so the two bindings do not
   * interfere.
   */
  @NonNull
  public final TextView rechargeSubmit;

  @NonNull
  public final TextView reflectAll;

  @NonNull
  public final TextView reflectBankcard;

  @NonNull
  public final TextView reflectBlance;

  @NonNull
  public final TextView reflectMore;

  /**
   * The only EditText here; reflect_number is looked up last, so it is reported missing only when
   * the six ids before it were all found.
   */
  @NonNull
  public final EditText reflectNumber;

  /**
   * Private, and reached only from bind once every view is non-null.
   */
  private ActivityReflectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop,
      @NonNull TextView rechargeSubmit, @NonNull TextView reflectAll,
      @NonNull TextView reflectBankcard, @NonNull TextView reflectBlance,
      @NonNull TextView reflectMore, @NonNull EditText reflectNumber) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.rechargeSubmit = rechargeSubmit;
    this.reflectAll = reflectAll;
    this.reflectBankcard = reflectBankcard;
    this.reflectBlance = reflectBlance;
    this.reflectMore = reflectMore;
    this.reflectNumber = reflectNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReflectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReflectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_reflect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReflectBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one exit: break skips the return and falls to
    // the throw, with id still set to the failing lookup.
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recharge_submit;
      TextView rechargeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rechargeSubmit == null) {
        break missingId;
      }

      id = R.id.reflect_all;
      TextView reflectAll = ViewBindings.findChildViewById(rootView, id);
      if (reflectAll == null) {
        break missingId;
      }

      id = R.id.reflect_bankcard;
      TextView reflectBankcard = ViewBindings.findChildViewById(rootView, id);
      if (reflectBankcard == null) {
        break missingId;
      }

      id = R.id.reflect_blance;
      TextView reflectBlance = ViewBindings.findChildViewById(rootView, id);
      if (reflectBlance == null) {
        break missingId;
      }

      id = R.id.reflect_more;
      TextView reflectMore = ViewBindings.findChildViewById(rootView, id);
      if (reflectMore == null) {
        break missingId;
      }

      id = R.id.reflect_number;
      EditText reflectNumber = ViewBindings.findChildViewById(rootView, id);
      if (reflectNumber == null) {
        break missingId;
      }

      // Argument order must match the constructor; the five TextViews share a type, so a swap
      // would compile and bind the wrong views.
      return new ActivityReflectBinding((LinearLayout) rootView, llTop, rechargeSubmit, reflectAll,
          reflectBankcard, reflectBlance, reflectMore, reflectNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
