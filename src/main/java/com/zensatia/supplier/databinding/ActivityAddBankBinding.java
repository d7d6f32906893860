/*
 * Wraps the add-bank screen's view tree so callers get its root LinearLayout, two EditText fields
 * and two TextViews as final references. Both inflate overloads build the tree from
 * R.layout.activity_add_bank and pass its root to bind. bind finds each child by id and either
 * returns a binding or throws. The constructor is private, so bind is the only way to make one.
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

public final class ActivityAddBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNameAddBank;

  @NonNull
  public final EditText etNumberAddBank;

  @NonNull
  public final TextView tvBankAddBank;

  @NonNull
  public final TextView tvSubmitAddBank;

  private ActivityAddBankBinding(@NonNull LinearLayout rootView, @NonNull EditText etNameAddBank,
      @NonNull EditText etNumberAddBank, @NonNull TextView tvBankAddBank,
      @NonNull TextView tvSubmitAddBank) {
    this.rootView = rootView;
    this.etNameAddBank = etNameAddBank;
    this.etNumberAddBank = etNumberAddBank;
    this.tvBankAddBank = tvBankAddBank;
    this.tvSubmitAddBank = tvSubmitAddBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets matching layout params; attaching is done by hand
    // below, and a null parent with attachToParent true fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, so if et_number_add_bank and tv_submit_add_bank are
      // both absent, id ends on R.id.et_number_add_bank and only that one is reported.
      id = R.id.et_name_add_bank;
      EditText etNameAddBank = ViewBindings.findChildViewById(rootView, id);
      if (etNameAddBank == null) {
        break missingId;
      }

      id = R.id.et_number_add_bank;
      EditText etNumberAddBank = ViewBindings.findChildViewById(rootView, id);
      if (etNumberAddBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_add_bank;
      TextView tvBankAddBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAddBank == null) {
        break missingId;
      }

      id = R.id.tv_submit_add_bank;
      TextView tvSubmitAddBank = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitAddBank == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after all four
      // lookups succeed.
      return new ActivityAddBankBinding((LinearLayout) rootView, etNameAddBank, etNumberAddBank,
          tvBankAddBank, tvSubmitAddBank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
