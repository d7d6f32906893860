/*
 * Binds adapter_info_pic, two required ImageViews inside a FrameLayout root. inflate creates the
 * tree and passes it to bind. bind finds both ids before calling the private constructor;
 * otherwise it throws a NullPointerException naming the missing id. getRoot returns the
 * FrameLayout.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

/**
 * Binds adapter_info_pic: two required views under a FrameLayout root.
 */
public final class AdapterInfoPicBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class; a root of a different class
   * throws ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemIvInfoDelete;

  @NonNull
  public final ImageView itemIvInfopic;

  private AdapterInfoPicBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemIvInfoDelete,
      @NonNull ImageView itemIvInfopic) {
    this.rootView = rootView;
    this.itemIvInfoDelete = itemIvInfoDelete;
    this.itemIvInfopic = itemIvInfopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInfoPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInfoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the FrameLayout itself. attachToParent true
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.adapter_info_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInfoPicBinding bind(@NonNull View rootView) {
    int id;
    // item_iv_info_delete is checked before item_iv_infopic, so if both are missing only the
    // delete view is reported.
    missingId: {
      id = R.id.item_iv_info_delete;
      ImageView itemIvInfoDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemIvInfoDelete == null) {
        break missingId;
      }

      id = R.id.item_iv_infopic;
      ImageView itemIvInfopic = ViewBindings.findChildViewById(rootView, id);
      if (itemIvInfopic == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null.
      return new AdapterInfoPicBinding((FrameLayout) rootView, itemIvInfoDelete, itemIvInfopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
