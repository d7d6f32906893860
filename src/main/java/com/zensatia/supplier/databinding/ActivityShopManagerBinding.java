/*
 * Binds a layout of two ImageViews, three LinearLayouts, a RecyclerView and eight TextViews to
 * final typed fields. inflate delegates to bind, which checks each id in field order. The private
 * constructor runs only when every lookup has returned a view, so no field is null after
 * construction. Nothing is cached or changed afterwards; the binding is only a set of references
 * into the inflated hierarchy.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

/**
 * Binds activity_shop_manager: fourteen required views under a LinearLayout root.
 */
public final class ActivityShopManagerBinding implements ViewBinding {
  /**
   * Returned by getRoot; its LinearLayout type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids in camelCase, so iv_back_shop_manager becomes
   * ivBackShopManager; a renamed id needs matching edits here, in the constructor and in bind.
   */
  @NonNull
  public final ImageView ivBackShopManager;

  @NonNull
  public final ImageView ivHelpShopManager;

  @NonNull
  public final LinearLayout llOnsaleShopManager;

  @NonNull
  public final LinearLayout llReviewShopManager;

  @NonNull
  public final LinearLayout llSaleShopManager;

  @NonNull
  public final RecyclerView rvShopManager;

  /**
   * Eight TextViews follow; because they share one type, only the argument order in bind and the
   * constructor keeps tvToolNumShopManager from being bound to the view under
   * tv_tool_price_shop_manager.
   */
  @NonNull
  public final TextView tvAllPriceShopManager;

  @NonNull
  public final TextView tvAuditNumShopManager;

  @NonNull
  public final TextView tvPromotionNumShopManager;

  @NonNull
  public final TextView tvSalesNumShopManager;

  @NonNull
  public final TextView tvTimeShopManager;

  @NonNull
  public final TextView tvToolNumShopManager;

  @NonNull
  public final TextView tvToolPriceShopManager;

  @NonNull
  public final TextView tvWaitPriceShopManager;

  private ActivityShopManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackShopManager, @NonNull ImageView ivHelpShopManager,
      @NonNull LinearLayout llOnsaleShopManager, @NonNull LinearLayout llReviewShopManager,
      @NonNull LinearLayout llSaleShopManager, @NonNull RecyclerView rvShopManager,
      @NonNull TextView tvAllPriceShopManager, @NonNull TextView tvAuditNumShopManager,
      @NonNull TextView tvPromotionNumShopManager, @NonNull TextView tvSalesNumShopManager,
      @NonNull TextView tvTimeShopManager, @NonNull TextView tvToolNumShopManager,
      @NonNull TextView tvToolPriceShopManager, @NonNull TextView tvWaitPriceShopManager) {
    this.rootView = rootView;
    this.ivBackShopManager = ivBackShopManager;
    this.ivHelpShopManager = ivHelpShopManager;
    this.llOnsaleShopManager = llOnsaleShopManager;
    this.llReviewShopManager = llReviewShopManager;
    this.llSaleShopManager = llSaleShopManager;
    this.rvShopManager = rvShopManager;
    this.tvAllPriceShopManager = tvAllPriceShopManager;
    this.tvAuditNumShopManager = tvAuditNumShopManager;
    this.tvPromotionNumShopManager = tvPromotionNumShopManager;
    this.tvSalesNumShopManager = tvSalesNumShopManager;
    this.tvTimeShopManager = tvTimeShopManager;
    this.tvToolNumShopManager = tvToolNumShopManager;
    this.tvToolPriceShopManager = tvToolPriceShopManager;
    this.tvWaitPriceShopManager = tvWaitPriceShopManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityShopManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is inflated without parent layout params and returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for it without adding
    // the view; the manual addView below attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view exception leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShopManagerBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the throw after it can still read the id of the failed
    // lookup.
    int id;
    missingId: {
      // Each step assigns id before searching; if iv_help_shop_manager were the first id absent,
      // the break would leave id equal to it and the twelve later lookups would not run.
      id = R.id.iv_back_shop_manager;
      ImageView ivBackShopManager = ViewBindings.findChildViewById(rootView, id);
      if (ivBackShopManager == null) {
        break missingId;
      }

      id = R.id.iv_help_shop_manager;
      ImageView ivHelpShopManager = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpShopManager == null) {
        break missingId;
      }

      id = R.id.ll_onsale_shop_manager;
      LinearLayout llOnsaleShopManager = ViewBindings.findChildViewById(rootView, id);
      if (llOnsaleShopManager == null) {
        break missingId;
      }

      id = R.id.ll_review_shop_manager;
      LinearLayout llReviewShopManager = ViewBindings.findChildViewById(rootView, id);
      if (llReviewShopManager == null) {
        break missingId;
      }

      id = R.id.ll_sale_shop_manager;
      LinearLayout llSaleShopManager = ViewBindings.findChildViewById(rootView, id);
      if (llSaleShopManager == null) {
        break missingId;
      }

      id = R.id.rv_shop_manager;
      // Matches only if the view under rv_shop_manager is a RecyclerView or a subclass; any other
      // class makes this assignment throw ClassCastException.
      RecyclerView rvShopManager = ViewBindings.findChildViewById(rootView, id);
      if (rvShopManager == null) {
        break missingId;
      }

      id = R.id.tv_all_price_shop_manager;
      TextView tvAllPriceShopManager = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPriceShopManager == null) {
        break missingId;
      }

      id = R.id.tv_audit_num_shop_manager;
      TextView tvAuditNumShopManager = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditNumShopManager == null) {
        break missingId;
      }

      id = R.id.tv_promotion_num_shop_manager;
      TextView tvPromotionNumShopManager = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionNumShopManager == null) {
        break missingId;
      }

      id = R.id.tv_sales_num_shop_manager;
      TextView tvSalesNumShopManager = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesNumShopManager == null) {
        break missingId;
      }

      id = R.id.tv_time_shop_manager;
      TextView tvTimeShopManager = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeShopManager == null) {
        break missingId;
      }

      id = R.id.tv_tool_num_shop_manager;
      TextView tvToolNumShopManager = ViewBindings.findChildViewById(rootView, id);
      if (tvToolNumShopManager == null) {
        break missingId;
      }

      id = R.id.tv_tool_price_shop_manager;
      TextView tvToolPriceShopManager = ViewBindings.findChildViewById(rootView, id);
      if (tvToolPriceShopManager == null) {
        break missingId;
      }

      id = R.id.tv_wait_price_shop_manager;
      TextView tvWaitPriceShopManager = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPriceShopManager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout, even
      // after all lookups succeeded.
      return new ActivityShopManagerBinding((LinearLayout) rootView, ivBackShopManager,
          ivHelpShopManager, llOnsaleShopManager, llReviewShopManager, llSaleShopManager,
          rvShopManager, tvAllPriceShopManager, tvAuditNumShopManager, tvPromotionNumShopManager,
          tvSalesNumShopManager, tvTimeShopManager, tvToolNumShopManager, tvToolPriceShopManager,
          tvWaitPriceShopManager);
    }
    // getResourceName yields a string of the form package:id/entry, ending in
    // id/tv_wait_price_shop_manager when only the last lookup fails; the String may share the
    // label's name because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
