/*
 * Wraps an inflated order-details layout so callers reach its views through typed final fields
 * instead of repeated findViewById calls. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor. bind resolves the ids one at a time in a fixed order. It
 * either hands every found view to the constructor or throws for the first id it cannot find, so a
 * constructed binding never holds a null view. Nothing is cached or changed after construction;
 * the object is only a set of references into the inflated hierarchy.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

/**
 * Binds activity_order_details: twenty-three required views under a LinearLayout root.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which ViewBinding requires; the cast in bind
   * fixes its type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field name is its layout id turned from snake_case into camelCase, so
   * btn_confrim_order_details becomes btnConfrimOrderDetails; renaming an id in the layout needs
   * the matching rename here, in the constructor and in bind.
   */
  @NonNull
  public final Button btnConfrimOrderDetails;

  @NonNull
  public final Button btnPrintOrderDetails;

  @NonNull
  public final TextView confirOrderReduction;

  @NonNull
  public final ImageView ivOrderDetailAddtool;

  @NonNull
  public final LinearLayout llCancelTimeOrderDetails;

  @NonNull
  public final LinearLayout orderDiscountFullreduction;

  /**
   * This id is already camelCase in the layout, so the field name matches it letter for letter.
   */
  @NonNull
  public final LinearLayout permissionOverlay;

  @NonNull
  public final RelativeLayout rlOrderDetailTool;

  /**
   * Both RecyclerView fields share a type, so swapping rlvOrderDetailTool and rvOrderDetails in
   * bind would still compile but wire each field to the other list.
   */
  @NonNull
  public final RecyclerView rlvOrderDetailTool;

  @NonNull
  public final RecyclerView rvOrderDetails;

  @NonNull
  public final TextView tvAddressAdsOrderDetails;

  @NonNull
  public final TextView tvCancelTimeOrderDetails;

  @NonNull
  public final TextView tvCreatePriceOrderDetails;

  @NonNull
  public final TextView tvCreateTimeOrderDetails;

  @NonNull
  public final TextView tvGroupnumberOrderDetails;

  @NonNull
  public final TextView tvMobileAdsOrderDetails;

  @NonNull
  public final TextView tvMobileOrderDetails;

  @NonNull
  public final TextView tvNameAdsOrderDetails;

  @NonNull
  public final TextView tvNumberOrderDetails;

  @NonNull
  public final TextView tvPayTimeOrderDetails;

  @NonNull
  public final TextView tvRemakeOrderDetails;

  @NonNull
  public final TextView tvSendPriceOrderDetails;

  @NonNull
  public final TextView tvStateOrderDetails;

  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfrimOrderDetails, @NonNull Button btnPrintOrderDetails,
      @NonNull TextView confirOrderReduction, @NonNull ImageView ivOrderDetailAddtool,
      @NonNull LinearLayout llCancelTimeOrderDetails,
      @NonNull LinearLayout orderDiscountFullreduction, @NonNull LinearLayout permissionOverlay,
      @NonNull RelativeLayout rlOrderDetailTool, @NonNull RecyclerView rlvOrderDetailTool,
      @NonNull RecyclerView rvOrderDetails, @NonNull TextView tvAddressAdsOrderDetails,
      @NonNull TextView tvCancelTimeOrderDetails, @NonNull TextView tvCreatePriceOrderDetails,
      @NonNull TextView tvCreateTimeOrderDetails, @NonNull TextView tvGroupnumberOrderDetails,
      @NonNull TextView tvMobileAdsOrderDetails, @NonNull TextView tvMobileOrderDetails,
      @NonNull TextView tvNameAdsOrderDetails, @NonNull TextView tvNumberOrderDetails,
      @NonNull TextView tvPayTimeOrderDetails, @NonNull TextView tvRemakeOrderDetails,
      @NonNull TextView tvSendPriceOrderDetails, @NonNull TextView tvStateOrderDetails) {
    // Plain reference assignments: the fields hold the same View objects that sit in the
    // hierarchy, so changes made through a field show on screen.
    this.rootView = rootView;
    this.btnConfrimOrderDetails = btnConfrimOrderDetails;
    this.btnPrintOrderDetails = btnPrintOrderDetails;
    this.confirOrderReduction = confirOrderReduction;
    this.ivOrderDetailAddtool = ivOrderDetailAddtool;
    this.llCancelTimeOrderDetails = llCancelTimeOrderDetails;
    this.orderDiscountFullreduction = orderDiscountFullreduction;
    this.permissionOverlay = permissionOverlay;
    this.rlOrderDetailTool = rlOrderDetailTool;
    this.rlvOrderDetailTool = rlvOrderDetailTool;
    this.rvOrderDetails = rvOrderDetails;
    this.tvAddressAdsOrderDetails = tvAddressAdsOrderDetails;
    this.tvCancelTimeOrderDetails = tvCancelTimeOrderDetails;
    this.tvCreatePriceOrderDetails = tvCreatePriceOrderDetails;
    this.tvCreateTimeOrderDetails = tvCreateTimeOrderDetails;
    this.tvGroupnumberOrderDetails = tvGroupnumberOrderDetails;
    this.tvMobileAdsOrderDetails = tvMobileAdsOrderDetails;
    this.tvMobileOrderDetails = tvMobileOrderDetails;
    this.tvNameAdsOrderDetails = tvNameAdsOrderDetails;
    this.tvNumberOrderDetails = tvNumberOrderDetails;
    this.tvPayTimeOrderDetails = tvPayTimeOrderDetails;
    this.tvRemakeOrderDetails = tvRemakeOrderDetails;
    this.tvSendPriceOrderDetails = tvSendPriceOrderDetails;
    this.tvStateOrderDetails = tvStateOrderDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that bind received, not a copy, so attaching or showing this object
    // displays the bound views.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root gets no parent layout params
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout attributes are resolved against
    // it; the third argument is always false here and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view exception leaves the new root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // The labelled block is a single failure exit: any failed lookup breaks out past the return
    // and falls to the throw below.
    missingId: {
      // Each step sets id before its lookup, which is what makes the error name the right view;
      // lookups run in field order, so if btn_print_order_details and tv_state_order_details were
      // both absent, the message would name btn_print_order_details.
      id = R.id.btn_confrim_order_details;
      // findChildViewById returns null rather than throwing when no view under rootView has this
      // id, so every lookup is followed by a null check.
      Button btnConfrimOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnConfrimOrderDetails == null) {
        break missingId;
      }

      id = R.id.btn_print_order_details;
      Button btnPrintOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintOrderDetails == null) {
        break missingId;
      }

      id = R.id.confir_order_reduction;
      TextView confirOrderReduction = ViewBindings.findChildViewById(rootView, id);
      if (confirOrderReduction == null) {
        break missingId;
      }

      id = R.id.iv_order_detail_addtool;
      ImageView ivOrderDetailAddtool = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderDetailAddtool == null) {
        break missingId;
      }

      id = R.id.ll_cancel_time_order_details;
      LinearLayout llCancelTimeOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (llCancelTimeOrderDetails == null) {
        break missingId;
      }

      id = R.id.order_discount_fullreduction;
      LinearLayout orderDiscountFullreduction = ViewBindings.findChildViewById(rootView, id);
      if (orderDiscountFullreduction == null) {
        break missingId;
      }

      id = R.id.permissionOverlay;
      LinearLayout permissionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (permissionOverlay == null) {
        break missingId;
      }

      id = R.id.rl_order_detail_tool;
      RelativeLayout rlOrderDetailTool = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderDetailTool == null) {
        break missingId;
      }

      id = R.id.rlv_order_detail_tool;
      RecyclerView rlvOrderDetailTool = ViewBindings.findChildViewById(rootView, id);
      if (rlvOrderDetailTool == null) {
        break missingId;
      }

      id = R.id.rv_order_details;
      RecyclerView rvOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_address_ads_order_details;
      TextView tvAddressAdsOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressAdsOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_cancel_time_order_details;
      TextView tvCancelTimeOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTimeOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_create_price_order_details;
      TextView tvCreatePriceOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePriceOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_create_time_order_details;
      TextView tvCreateTimeOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_groupnumber_order_details;
      TextView tvGroupnumberOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupnumberOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_mobile_ads_order_details;
      TextView tvMobileAdsOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileAdsOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_mobile_order_details;
      TextView tvMobileOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_name_ads_order_details;
      TextView tvNameAdsOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAdsOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_number_order_details;
      TextView tvNumberOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_pay_time_order_details;
      TextView tvPayTimeOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTimeOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_remake_order_details;
      TextView tvRemakeOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRemakeOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_send_price_order_details;
      TextView tvSendPriceOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPriceOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_state_order_details;
      TextView tvStateOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvStateOrderDetails == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, since the two Buttons or the
      // TextViews would be swapped silently by a misordering; the cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, btnConfrimOrderDetails,
          btnPrintOrderDetails, confirOrderReduction, ivOrderDetailAddtool,
          llCancelTimeOrderDetails, orderDiscountFullreduction, permissionOverlay,
          rlOrderDetailTool, rlvOrderDetailTool, rvOrderDetails, tvAddressAdsOrderDetails,
          tvCancelTimeOrderDetails, tvCreatePriceOrderDetails, tvCreateTimeOrderDetails,
          tvGroupnumberOrderDetails, tvMobileAdsOrderDetails, tvMobileOrderDetails,
          tvNameAdsOrderDetails, tvNumberOrderDetails, tvPayTimeOrderDetails, tvRemakeOrderDetails,
          tvSendPriceOrderDetails, tvStateOrderDetails);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, such as one
    // ending in id/tv_state_order_details when only the last lookup failed; the String may share
    // the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of bind or inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
