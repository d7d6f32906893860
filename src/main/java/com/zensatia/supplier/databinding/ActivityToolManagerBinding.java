/*
 * Gives typed access to the two required views of activity_tool_manager, a SmartRefreshLayout and
 * a RecyclerView, under a LinearLayout root. The inflate overloads build the tree and pass it to
 * bind. bind looks up each id in turn and only then calls the private constructor, so neither
 * field is ever null on a returned instance. A missing view ends in a NullPointerException naming
 * its id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zensatia.supplier.R;

/**
 * Binds activity_tool_manager: two required views under a LinearLayout root.
 */
public final class ActivityToolManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held separately from rvToolManager. bind does not check that one sits inside the other, only
   * that both ids exist under the root.
   */
  @NonNull
  public final SmartRefreshLayout refreshToolManager;

  @NonNull
  public final RecyclerView rvToolManager;

  private ActivityToolManagerBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshToolManager, @NonNull RecyclerView rvToolManager) {
    this.rootView = rootView;
    this.refreshToolManager = refreshToolManager;
    this.rvToolManager = rvToolManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tool_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolManagerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup, so the throw
    // below reports the right view. If refresh_tool_manager is absent, rv_tool_manager is never
    // looked up.
    missingId: {
      id = R.id.refresh_tool_manager;
      SmartRefreshLayout refreshToolManager = ViewBindings.findChildViewById(rootView, id);
      if (refreshToolManager == null) {
        break missingId;
      }

      id = R.id.rv_tool_manager;
      RecyclerView rvToolManager = ViewBindings.findChildViewById(rootView, id);
      if (rvToolManager == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout fails this
      // cast.
      return new ActivityToolManagerBinding((LinearLayout) rootView, refreshToolManager,
          rvToolManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
