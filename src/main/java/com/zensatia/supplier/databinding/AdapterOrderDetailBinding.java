/*
 * Gives callers typed references to the ten views of one order detail row, fetched once by ID and
 * kept as fields. Either inflate overload funnels into bind, which looks up each required child in
 * a fixed order, throws at the first one that cannot be found, and otherwise passes all of them to
 * the private constructor. The object holds references only and hands out the root through
 * getRoot. Four of its IDs, iv_pic_recycle_item, tv_name_recycle_item, tv_num_recycle_item and
 * tv_price_recycle_item, are the same resource IDs AdapterRecycleItemBinding looks up, so a lookup
 * by ID alone does not tell the two layouts apart.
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
 * Binds adapter_order_detail: ten required views under a LinearLayout root.
 */
public final class AdapterOrderDetailBinding implements ViewBinding {
  /**
   * Layout root, typed as LinearLayout because bind casts to that type; only getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPicRecycleItem;

  @NonNull
  public final TextView tvCreateInfoOrderDetails;

  @NonNull
  public final TextView tvCreateInfoPriceOrderDetails;

  @NonNull
  public final TextView tvEditOrderDetails;

  @NonNull
  public final TextView tvNameRecycleItem;

  @NonNull
  public final TextView tvNumRecycleItem;

  @NonNull
  public final TextView tvPriceRecycleItem;

  @NonNull
  public final TextView tvPrintRecycleItem;

  @NonNull
  public final TextView tvSendInfoOrderDetails;

  @NonNull
  public final TextView tvSendInfoPriceOrderDetails;

  /**
   * Reachable only from bind, so by the time it runs every argument has been checked for null.
   */
  private AdapterOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPicRecycleItem, @NonNull TextView tvCreateInfoOrderDetails,
      @NonNull TextView tvCreateInfoPriceOrderDetails, @NonNull TextView tvEditOrderDetails,
      @NonNull TextView tvNameRecycleItem, @NonNull TextView tvNumRecycleItem,
      @NonNull TextView tvPriceRecycleItem, @NonNull TextView tvPrintRecycleItem,
      @NonNull TextView tvSendInfoOrderDetails, @NonNull TextView tvSendInfoPriceOrderDetails) {
    this.rootView = rootView;
    this.ivPicRecycleItem = ivPicRecycleItem;
    this.tvCreateInfoOrderDetails = tvCreateInfoOrderDetails;
    this.tvCreateInfoPriceOrderDetails = tvCreateInfoPriceOrderDetails;
    this.tvEditOrderDetails = tvEditOrderDetails;
    this.tvNameRecycleItem = tvNameRecycleItem;
    this.tvNumRecycleItem = tvNumRecycleItem;
    this.tvPriceRecycleItem = tvPriceRecycleItem;
    this.tvPrintRecycleItem = tvPrintRecycleItem;
    this.tvSendInfoOrderDetails = tvSendInfoOrderDetails;
    this.tvSendInfoPriceOrderDetails = tvSendInfoPriceOrderDetails;
  }

  /**
   * Gives back the exact view bind received, which is what a caller attaches to a container or
   * hands to a list item holder.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout parameters are not built
   * from any container.
   */
  @NonNull
  public static AdapterOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it; when
   * false, parent only informs the inflated root's layout parameters.
   */
  @NonNull
  public static AdapterOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so this call returns the layout root; with true it would
    // return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.adapter_order_detail, parent, false);
    if (attachToParent) {
      // Attaches after inflation, so the view passed on to bind is still the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a LinearLayout, or the cast at construction throws
   * ClassCastException even after all ten lookups succeed.
   */
  @NonNull
  public static AdapterOrderDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still names the view whose lookup
    // failed.
    int id;
    // Lookups run in this order and stop at the first null; with tv_edit_order_details and
    // tv_send_info_order_details both missing, the break happens at the fourth lookup and only
    // R.id.tv_edit_order_details is reported.
    missingId: {
      id = R.id.iv_pic_recycle_item;
      ImageView ivPicRecycleItem = ViewBindings.findChildViewById(rootView, id);
      if (ivPicRecycleItem == null) {
        break missingId;
      }

      id = R.id.tv_create_info_order_details;
      TextView tvCreateInfoOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateInfoOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_create_info_price_order_details;
      TextView tvCreateInfoPriceOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateInfoPriceOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_edit_order_details;
      TextView tvEditOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvEditOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_name_recycle_item;
      TextView tvNameRecycleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRecycleItem == null) {
        break missingId;
      }

      id = R.id.tv_num_recycle_item;
      TextView tvNumRecycleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNumRecycleItem == null) {
        break missingId;
      }

      id = R.id.tv_price_recycle_item;
      TextView tvPriceRecycleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRecycleItem == null) {
        break missingId;
      }

      id = R.id.tv_print_recycle_item;
      TextView tvPrintRecycleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintRecycleItem == null) {
        break missingId;
      }

      id = R.id.tv_send_info_order_details;
      TextView tvSendInfoOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSendInfoOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_send_info_price_order_details;
      TextView tvSendInfoPriceOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSendInfoPriceOrderDetails == null) {
        break missingId;
      }

      // All ten views were found, so every constructor argument is non-null.
      return new AdapterOrderDetailBinding((LinearLayout) rootView, ivPicRecycleItem,
          tvCreateInfoOrderDetails, tvCreateInfoPriceOrderDetails, tvEditOrderDetails,
          tvNameRecycleItem, tvNumRecycleItem, tvPriceRecycleItem, tvPrintRecycleItem,
          tvSendInfoOrderDetails, tvSendInfoPriceOrderDetails);
    }
    // Converts the numeric ID held in id to its package:id/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops binding with the missing view's name rather than producing an object with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
