/*
 * Binds the adapter_commodity layout, whose LinearLayout root must contain fourteen child views:
 * nine TextViews, two ImageViews, two LinearLayouts and one RelativeLayout, each stored in a
 * public final field. The inflate overloads create the view tree and feed its root to bind, and
 * bind may also wrap a view inflated elsewhere. bind resolves the ids one by one in a fixed order
 * and stops at the first that is absent, so the constructor runs only with every view present and
 * callers can use any field without a null check.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

public final class AdapterCommodityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterCommodityCenter;

  @NonNull
  public final ImageView adapterCommodityImg;

  @NonNull
  public final TextView adapterCommodityLeft;

  @NonNull
  public final LinearLayout adapterCommodityLlBottom;

  @NonNull
  public final LinearLayout adapterCommodityLlPromotion;

  @NonNull
  public final TextView adapterCommodityName;

  @NonNull
  public final TextView adapterCommodityPricePromotion;

  @NonNull
  public final TextView adapterCommodityPriceWholesale;

  @NonNull
  public final TextView adapterCommodityPriceWholesale1;

  @NonNull
  public final TextView adapterCommodityRight;

  @NonNull
  public final TextView adapterCommoditySales;

  @NonNull
  public final ImageView adapterCommodityStatus;

  @NonNull
  public final TextView adapterCommodityStock;

  @NonNull
  public final RelativeLayout adapterRlStock;

  /**
   * Private, so instances come only from bind after every lookup succeeded; nine parameters share
   * the TextView type, so swapping two in the call from bind would compile yet bind the wrong
   * views, and the argument order must match these assignments.
   */
  private AdapterCommodityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterCommodityCenter, @NonNull ImageView adapterCommodityImg,
      @NonNull TextView adapterCommodityLeft, @NonNull LinearLayout adapterCommodityLlBottom,
      @NonNull LinearLayout adapterCommodityLlPromotion, @NonNull TextView adapterCommodityName,
      @NonNull TextView adapterCommodityPricePromotion,
      @NonNull TextView adapterCommodityPriceWholesale,
      @NonNull TextView adapterCommodityPriceWholesale1, @NonNull TextView adapterCommodityRight,
      @NonNull TextView adapterCommoditySales, @NonNull ImageView adapterCommodityStatus,
      @NonNull TextView adapterCommodityStock, @NonNull RelativeLayout adapterRlStock) {
    this.rootView = rootView;
    this.adapterCommodityCenter = adapterCommodityCenter;
    this.adapterCommodityImg = adapterCommodityImg;
    this.adapterCommodityLeft = adapterCommodityLeft;
    this.adapterCommodityLlBottom = adapterCommodityLlBottom;
    this.adapterCommodityLlPromotion = adapterCommodityLlPromotion;
    this.adapterCommodityName = adapterCommodityName;
    this.adapterCommodityPricePromotion = adapterCommodityPricePromotion;
    this.adapterCommodityPriceWholesale = adapterCommodityPriceWholesale;
    this.adapterCommodityPriceWholesale1 = adapterCommodityPriceWholesale1;
    this.adapterCommodityRight = adapterCommodityRight;
    this.adapterCommoditySales = adapterCommoditySales;
    this.adapterCommodityStatus = adapterCommodityStatus;
    this.adapterCommodityStock = adapterCommodityStock;
    this.adapterRlStock = adapterRlStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root that bind casts; a
    // non-null parent still supplies LayoutParams, and attaching happens only through the addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommodityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are absent the exception names the earliest
      // one; for example, with both adapter_commodity_img and adapter_rl_stock missing, the block
      // is left while id still holds adapter_commodity_img.
      id = R.id.adapter_commodity_center;
      TextView adapterCommodityCenter = ViewBindings.findChildViewById(rootView, id);
      if (adapterCommodityCenter == null) {
        break missingId;
      }

      id = R.id.adapter_commodity_img;
      ImageView adapterCommodityImg = ViewBindings.findChildViewById(rootView, id);
      if (adapterCommodityImg == null) {
        break missingId;
      }

      id = R.id.adapter_commodity_left;
      TextView adapterCommodityLeft = ViewBindings.findChildViewById(rootView, id);
      if (adapterCommodityLeft == null) {
        break missingId;
      }

      id = R.id.adapter_commodity_ll_bottom;
      // The generic lookup is checked at this assignment, so a view with this id that is not a
      // LinearLayout throws ClassCastException instead of reaching the break.
      LinearLayout adapterCommodityLlBottom = ViewBindings.findChildViewById(rootView, id);
      if (adapterCommodityLlBottom == null) {
        break missingId;
      }

      // The R.id name keeps the capital P of the layout id while the field is camel-cased;
      // renaming the id in the layout requires changing this reference too.
      id = R.id.adapter_commodity_ll_Promotion;
      LinearLayout adapterCommodityLlPromotion = ViewBindings.findChildViewById(rootView, id);
      if (adapterCommodityLlPromotion == null) {
        break missingId;
      }

      id = R.id.adapter_commodity_name;
      TextView adapterCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (adapterCommodityName == null) {
        break missingId;
      }

      id = R.id.adapter_commodity_price_promotion;
      TextView adapterCommodityPricePromotion = ViewBindings.findChildViewById(rootView, id);
      if (adapterCommodityPricePromotion == null) {
        break missingId;
      }

      id = R.id.adapter_commodity_price_wholesale;
      TextView adapterCommodityPriceWholesale = ViewBindings.findChildViewById(rootView, id);
      if (adapterCommodityPriceWholesale == null) {
        break missingId;
      }

      id = R.id.adapter_commodity_price_wholesale1;
      TextView adapterCommodityPriceWholesale1 = ViewBindings.findChildViewById(rootView, id);
      if (adapterCommodityPriceWholesale1 == null) {
        break missingId;
      }

      id = R.id.adapter_commodity_right;
      TextView adapterCommodityRight = ViewBindings.findChildViewById(rootView, id);
      if (adapterCommodityRight == null) {
        break missingId;
      }

      id = R.id.adapter_commodity_sales;
      TextView adapterCommoditySales = ViewBindings.findChildViewById(rootView, id);
      if (adapterCommoditySales == null) {
        break missingId;
      }

      id = R.id.adapter_commodity_status;
      ImageView adapterCommodityStatus = ViewBindings.findChildViewById(rootView, id);
      if (adapterCommodityStatus == null) {
        break missingId;
      }

      id = R.id.adapter_commodity_stock;
      TextView adapterCommodityStock = ViewBindings.findChildViewById(rootView, id);
      if (adapterCommodityStock == null) {
        break missingId;
      }

      // Looked up last although it is the only RelativeLayout; adding another required view needs
      // its own id assignment, null check, constructor parameter and field.
      id = R.id.adapter_rl_stock;
      RelativeLayout adapterRlStock = ViewBindings.findChildViewById(rootView, id);
      if (adapterRlStock == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new AdapterCommodityBinding((LinearLayout) rootView, adapterCommodityCenter,
          adapterCommodityImg, adapterCommodityLeft, adapterCommodityLlBottom,
          adapterCommodityLlPromotion, adapterCommodityName, adapterCommodityPricePromotion,
          adapterCommodityPriceWholesale, adapterCommodityPriceWholesale1, adapterCommodityRight,
          adapterCommoditySales, adapterCommodityStatus, adapterCommodityStock, adapterRlStock);
    }
    // Reached only through a break, with id still holding the value of the lookup that failed,
    // which getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
