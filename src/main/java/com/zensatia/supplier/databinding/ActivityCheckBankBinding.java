/*
 * Inflates the bank-check screen layout and binds its two views; both `inflate` overloads end in
 * `bind`, which treats the root itself as the SmartRefreshLayout and looks up the RecyclerView by
 * id, throwing with the missing resource name if it is absent.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** ViewBinding implementation for `activity_check_bank` layout. */
public final class ActivityCheckBankBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshBankCheck;

  @NonNull
  public final RecyclerView rvBankCheck;

  private ActivityCheckBankBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshBankCheck, @NonNull RecyclerView rvBankCheck) {
    this.rootView = rootView;
    this.refreshBankCheck = refreshBankCheck;
    this.rvBankCheck = rvBankCheck;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added afterwards, so the parent only supplies
    // layout params; passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckBankBinding bind(@NonNull View rootView) {
    // The root is the refresh layout, so `refreshBankCheck` and `rootView` reference the same
    // object; a root of another type fails this cast.
    SmartRefreshLayout refreshBankCheck = (SmartRefreshLayout) rootView;

    RecyclerView rvBankCheck = ViewBindings.findChildViewById(rootView, R.id.rv_bank_check);
    if (rvBankCheck == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rv_bank_check);
      // The message carries the full resource name of `rv_bank_check`.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityCheckBankBinding((SmartRefreshLayout) rootView, refreshBankCheck,
        rvBankCheck);
  }
}
