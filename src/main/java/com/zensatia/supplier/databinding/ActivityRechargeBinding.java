/*
 * Binds a layout holding one EditText and one TextView: inflate passes its inflated root to bind,
 * which finds recharge_money and then recharge_submit and constructs the binding only if both
 * exist.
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
 * Binds activity_recharge: two required views under a LinearLayout root.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText rechargeMoney;

  @NonNull
  public final TextView rechargeSubmit;

  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull EditText rechargeMoney,
      @NonNull TextView rechargeSubmit) {
    this.rootView = rootView;
    this.rechargeMoney = rechargeMoney;
    this.rechargeSubmit = rechargeSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching happens by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If recharge_money is absent, the break fires with id still equal to it, so recharge_submit
      // is never looked up and the error names recharge_money.
      id = R.id.recharge_money;
      EditText rechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMoney == null) {
        break missingId;
      }

      id = R.id.recharge_submit;
      TextView rechargeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rechargeSubmit == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new ActivityRechargeBinding((LinearLayout) rootView, rechargeMoney, rechargeSubmit);
    }
    // Converts the id into a name like package:id/recharge_submit for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
