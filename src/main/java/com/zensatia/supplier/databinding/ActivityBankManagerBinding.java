/*
 * Binds the bank manager screen: a LinearLayout root holding a LinearLayout add row, a
 * SmartRefreshLayout and a RecyclerView list. inflate builds R.layout.activity_bank_manager and
 * hands the root to bind, which resolves the three children by id and returns a binding only when
 * all three exist.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBankManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lvAddBankManager;

  /**
   * Typed as SmartRefreshLayout, so the view with this id must be that class or a subclass for the
   * lookup result to be assigned.
   */
  @NonNull
  public final SmartRefreshLayout refreshBankManager;

  @NonNull
  public final RecyclerView rvBankManager;

  private ActivityBankManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lvAddBankManager, @NonNull SmartRefreshLayout refreshBankManager,
      @NonNull RecyclerView rvBankManager) {
    this.rootView = rootView;
    this.lvAddBankManager = lvAddBankManager;
    this.refreshBankManager = refreshBankManager;
    this.rvBankManager = rvBankManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards only when asked, so the returned root is the
    // layout's own view and never parent.
    View root = inflater.inflate(R.layout.activity_bank_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Alphabetical order: lv_add_bank_manager, then refresh_bank_manager, then rv_bank_manager;
      // a missing refresh layout stops the search before the list is checked.
      id = R.id.lv_add_bank_manager;
      LinearLayout lvAddBankManager = ViewBindings.findChildViewById(rootView, id);
      if (lvAddBankManager == null) {
        break missingId;
      }

      id = R.id.refresh_bank_manager;
      SmartRefreshLayout refreshBankManager = ViewBindings.findChildViewById(rootView, id);
      if (refreshBankManager == null) {
        break missingId;
      }

      id = R.id.rv_bank_manager;
      RecyclerView rvBankManager = ViewBindings.findChildViewById(rootView, id);
      if (rvBankManager == null) {
        break missingId;
      }

      // The three children are set; the root must be a LinearLayout for the cast.
      return new ActivityBankManagerBinding((LinearLayout) rootView, lvAddBankManager,
          refreshBankManager, rvBankManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
