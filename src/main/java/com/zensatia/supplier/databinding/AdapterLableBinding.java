/*
 * Gives typed access to the five required views of adapter_lable, one ImageView and four TextViews
 * under a LinearLayout root. The inflate overloads build the tree and pass it to bind. bind
 * searches each id in id-name order and builds an instance only when all five are found. On the
 * first missing id it stops and throws a NullPointerException carrying that id's resource name, so
 * later ids are not searched.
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

/**
 * Binds adapter_lable: five required views under a LinearLayout root.
 */
public final class AdapterLableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every view field here, assigned once in the constructor and non-null for any instance
   * bind returns.
   */
  @NonNull
  public final ImageView ivPicLable;

  @NonNull
  public final TextView tvGoodsNumLable;

  @NonNull
  public final TextView tvNameLable;

  @NonNull
  public final TextView tvOrderNumLable;

  @NonNull
  public final TextView tvStateLable;

  private AdapterLableBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPicLable,
      @NonNull TextView tvGoodsNumLable, @NonNull TextView tvNameLable,
      @NonNull TextView tvOrderNumLable, @NonNull TextView tvStateLable) {
    this.rootView = rootView;
    this.ivPicLable = ivPicLable;
    this.tvGoodsNumLable = tvGoodsNumLable;
    this.tvNameLable = tvNameLable;
    this.tvOrderNumLable = tvOrderNumLable;
    this.tvStateLable = tvStateLable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLableBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller is responsible for placing getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it while
    // still returning the layout root, which bind needs as its argument.
    View root = inflater.inflate(R.layout.adapter_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLableBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it holds the id last searched when a break leaves the block.
    int id;
    missingId: {
      id = R.id.iv_pic_lable;
      ImageView ivPicLable = ViewBindings.findChildViewById(rootView, id);
      if (ivPicLable == null) {
        break missingId;
      }

      id = R.id.tv_goods_num_lable;
      TextView tvGoodsNumLable = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumLable == null) {
        break missingId;
      }

      id = R.id.tv_name_lable;
      TextView tvNameLable = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLable == null) {
        break missingId;
      }

      // Example: if tv_order_num_lable is absent, the break comes here with id set to
      // R.id.tv_order_num_lable. tv_state_lable is skipped, and the message ends in
      // id/tv_order_num_lable.
      id = R.id.tv_order_num_lable;
      TextView tvOrderNumLable = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumLable == null) {
        break missingId;
      }

      id = R.id.tv_state_lable;
      TextView tvStateLable = ViewBindings.findChildViewById(rootView, id);
      if (tvStateLable == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the argument order matches the constructor's
      // parameters.
      return new AdapterLableBinding((LinearLayout) rootView, ivPicLable, tvGoodsNumLable,
          tvNameLable, tvOrderNumLable, tvStateLable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown on every bind call that meets a missing view; nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
