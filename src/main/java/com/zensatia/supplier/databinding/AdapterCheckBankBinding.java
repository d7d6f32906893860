/*
 * Binds the adapter_check_bank layout, a LinearLayout root with one ImageView and one TextView,
 * and exposes both as public final fields. Either inflate overload creates the view tree and
 * passes its root to bind, and bind can also be called on an existing row view. bind looks up the
 * image first and then the text, so when both are missing the exception names iv_check_bank.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

public final class AdapterCheckBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckBank;

  @NonNull
  public final TextView tvCheckBank;

  private AdapterCheckBankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckBank,
      @NonNull TextView tvCheckBank) {
    this.rootView = rootView;
    this.ivCheckBank = ivCheckBank;
    this.tvCheckBank = tvCheckBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCheckBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is built without LayoutParams from
    // any container and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCheckBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_check_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCheckBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.iv_check_bank;
      ImageView ivCheckBank = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBank == null) {
        break missingId;
      }

      id = R.id.tv_check_bank;
      TextView tvCheckBank = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBank == null) {
        break missingId;
      }

      return new AdapterCheckBankBinding((LinearLayout) rootView, ivCheckBank, tvCheckBank);
    }
    // getResourceName gives the full package:type/entry form, so the message ends with something
    // like id/tv_check_bank rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
