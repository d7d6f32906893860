/*
 * Gives typed access to the views of the activity_evelate_list layout, whose root is a
 * LinearLayout. Both inflate methods inflate that layout and pass the root to bind, which can also
 * be called directly on a root inflated elsewhere. bind looks up six child views by ID and only
 * then calls the private constructor, so every public field of a returned binding is non-null.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEvelateListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchEvelateList;

  @NonNull
  public final ImageView ivPicEvelateList;

  @NonNull
  public final SmartRefreshLayout refreshEvelateList;

  @NonNull
  public final RecyclerView rvEvelateList;

  @NonNull
  public final TextView tvNameEvelateList;

  @NonNull
  public final TextView tvSearchEvelateList;

  private ActivityEvelateListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchEvelateList, @NonNull ImageView ivPicEvelateList,
      @NonNull SmartRefreshLayout refreshEvelateList, @NonNull RecyclerView rvEvelateList,
      @NonNull TextView tvNameEvelateList, @NonNull TextView tvSearchEvelateList) {
    this.rootView = rootView;
    this.etSearchEvelateList = etSearchEvelateList;
    this.ivPicEvelateList = ivPicEvelateList;
    this.refreshEvelateList = refreshEvelateList;
    this.rvEvelateList = rvEvelateList;
    this.tvNameEvelateList = tvNameEvelateList;
    this.tvSearchEvelateList = tvSearchEvelateList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvelateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvelateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so parent only supplies layout params, and
    // the optional add below keeps a single path into bind. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_evelate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvelateListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block with id still set to the missing view's ID.
    // Checks follow field order, so if iv_pic_evelate_list is absent, the message names it and the
    // last four lookups never run.
    missingId: {
      id = R.id.et_search_evelate_list;
      EditText etSearchEvelateList = ViewBindings.findChildViewById(rootView, id);
      if (etSearchEvelateList == null) {
        break missingId;
      }

      id = R.id.iv_pic_evelate_list;
      ImageView ivPicEvelateList = ViewBindings.findChildViewById(rootView, id);
      if (ivPicEvelateList == null) {
        break missingId;
      }

      id = R.id.refresh_evelate_list;
      SmartRefreshLayout refreshEvelateList = ViewBindings.findChildViewById(rootView, id);
      if (refreshEvelateList == null) {
        break missingId;
      }

      id = R.id.rv_evelate_list;
      RecyclerView rvEvelateList = ViewBindings.findChildViewById(rootView, id);
      if (rvEvelateList == null) {
        break missingId;
      }

      id = R.id.tv_name_evelate_list;
      TextView tvNameEvelateList = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEvelateList == null) {
        break missingId;
      }

      id = R.id.tv_search_evelate_list;
      TextView tvSearchEvelateList = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEvelateList == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new ActivityEvelateListBinding((LinearLayout) rootView, etSearchEvelateList,
          ivPicEvelateList, refreshEvelateList, rvEvelateList, tvNameEvelateList,
          tvSearchEvelateList);
    }
    // Only reached by a break. getResourceName turns the numeric id into a readable
    // package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
