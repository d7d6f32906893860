/*
 * Binds the category selection screen: a LinearLayout root with a left RecyclerView, a right
 * RecyclerView and a SmartRefreshLayout. inflate builds R.layout.activity_category_select and
 * passes the root to bind. bind resolves the three views by id and throws, naming the first absent
 * one, if any lookup fails.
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

public final class ActivityCategorySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categorySelectLeft;

  /**
   * The lookup result is assigned to SmartRefreshLayout, so the view with category_select_refersh
   * must be of that type.
   */
  @NonNull
  public final SmartRefreshLayout categorySelectRefersh;

  @NonNull
  public final RecyclerView categorySelectRight;

  private ActivityCategorySelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categorySelectLeft,
      @NonNull SmartRefreshLayout categorySelectRefersh,
      @NonNull RecyclerView categorySelectRight) {
    this.rootView = rootView;
    this.categorySelectLeft = categorySelectLeft;
    this.categorySelectRefersh = categorySelectRefersh;
    this.categorySelectRight = categorySelectRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached; the caller must add it to a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-compatible layout params without the
    // inflater returning parent in place of the root.
    View root = inflater.inflate(R.layout.activity_category_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategorySelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order: left, refresh, right. With only the right list missing, the first two lookups pass
      // and the message names category_select_right.
      id = R.id.category_select_left;
      RecyclerView categorySelectLeft = ViewBindings.findChildViewById(rootView, id);
      if (categorySelectLeft == null) {
        break missingId;
      }

      id = R.id.category_select_refersh;
      SmartRefreshLayout categorySelectRefersh = ViewBindings.findChildViewById(rootView, id);
      if (categorySelectRefersh == null) {
        break missingId;
      }

      id = R.id.category_select_right;
      RecyclerView categorySelectRight = ViewBindings.findChildViewById(rootView, id);
      if (categorySelectRight == null) {
        break missingId;
      }

      // Every lookup succeeded, so all three fields are non-null; only the LinearLayout cast
      // remains to fail.
      return new ActivityCategorySelectBinding((LinearLayout) rootView, categorySelectLeft,
          categorySelectRefersh, categorySelectRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
