/*
 * Binds the adapter_evelate_list layout: a LinearLayout root with one ImageView and four
 * TextViews, each held in a public final field. Callers get an instance from either inflate
 * overload, which inflates the layout and passes its root to bind, or from bind on a view they
 * already have. bind resolves the five ids in a fixed order and throws on the first absent one, so
 * every field of a built instance refers to a found view.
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

public final class AdapterEvelateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVipEvelateList;

  @NonNull
  public final TextView tvCreateTimeEvelateList;

  @NonNull
  public final TextView tvEvelateTimeEvelateList;

  @NonNull
  public final TextView tvRemakeEvelateList;

  @NonNull
  public final TextView tvTitleEvelateList;

  /**
   * All four TextView parameters share a type, so swapping two in the call from bind would compile
   * yet bind the wrong views; keep the argument order aligned with the field assignments.
   */
  private AdapterEvelateListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVipEvelateList, @NonNull TextView tvCreateTimeEvelateList,
      @NonNull TextView tvEvelateTimeEvelateList, @NonNull TextView tvRemakeEvelateList,
      @NonNull TextView tvTitleEvelateList) {
    this.rootView = rootView;
    this.ivVipEvelateList = ivVipEvelateList;
    this.tvCreateTimeEvelateList = tvCreateTimeEvelateList;
    this.tvEvelateTimeEvelateList = tvEvelateTimeEvelateList;
    this.tvRemakeEvelateList = tvRemakeEvelateList;
    this.tvTitleEvelateList = tvTitleEvelateList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEvelateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and its layout size attributes are not turned
    // into LayoutParams by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEvelateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_evelate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEvelateListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.iv_vip_evelate_list;
      // The generic lookup is checked at this assignment, so an id matching a view that is not an
      // ImageView throws ClassCastException instead of reaching the break.
      ImageView ivVipEvelateList = ViewBindings.findChildViewById(rootView, id);
      if (ivVipEvelateList == null) {
        break missingId;
      }

      id = R.id.tv_create_time_evelate_list;
      TextView tvCreateTimeEvelateList = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeEvelateList == null) {
        break missingId;
      }

      id = R.id.tv_evelate_time_evelate_list;
      TextView tvEvelateTimeEvelateList = ViewBindings.findChildViewById(rootView, id);
      if (tvEvelateTimeEvelateList == null) {
        break missingId;
      }

      id = R.id.tv_remake_evelate_list;
      TextView tvRemakeEvelateList = ViewBindings.findChildViewById(rootView, id);
      if (tvRemakeEvelateList == null) {
        break missingId;
      }

      id = R.id.tv_title_evelate_list;
      TextView tvTitleEvelateList = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEvelateList == null) {
        break missingId;
      }

      return new AdapterEvelateListBinding((LinearLayout) rootView, ivVipEvelateList,
          tvCreateTimeEvelateList, tvEvelateTimeEvelateList, tvRemakeEvelateList,
          tvTitleEvelateList);
    }
    // For example, if tv_remake_evelate_list is absent but the three earlier ids are found, id
    // still holds tv_remake_evelate_list here and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
