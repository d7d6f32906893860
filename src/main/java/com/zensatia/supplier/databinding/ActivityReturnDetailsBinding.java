/*
 * Holds typed references to the sixteen views of the activity_return_details layout: three
 * Buttons, a nested LinearLayout, two RecyclerViews and ten TextViews, under a LinearLayout root.
 * Callers get an instance from inflate, which builds the tree and passes its root to bind, or by
 * calling bind on a tree they already have. bind finds the views by id in a fixed order and
 * reaches the private constructor only if all are present; otherwise it throws, naming the first
 * missing id. The fields are final, so an instance stays tied to the one tree it was bound to.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

public final class ActivityReturnDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLeftReturnDetails;

  @NonNull
  public final Button btnReturnDetailsRefuse;

  @NonNull
  public final Button btnRightReturnDetails;

  /**
   * A LinearLayout inside the root, distinct from rootView; both are LinearLayouts, so do not
   * confuse this field with getRoot().
   */
  @NonNull
  public final LinearLayout llFullOrderDetail;

  /**
   * One of two RecyclerViews; this class sets no adapter or layout manager on either, it only
   * holds the references.
   */
  @NonNull
  public final RecyclerView rvImgReturnDetails;

  @NonNull
  public final RecyclerView rvReturnDetails;

  @NonNull
  public final TextView tvAddressAdsReturnDetails;

  @NonNull
  public final TextView tvFullPriceOrderDetails;

  @NonNull
  public final TextView tvGoodsPriceOrderDetails;

  @NonNull
  public final TextView tvMobileAdsReturnDetails;

  @NonNull
  public final TextView tvMobileReturnDetails;

  @NonNull
  public final TextView tvNameAdsReturnDetails;

  @NonNull
  public final TextView tvPriceOrderDetails;

  @NonNull
  public final TextView tvResonReturnDetailRefuse;

  @NonNull
  public final TextView tvResonReturnDetails;

  @NonNull
  public final TextView tvTxtReturnDetailRefuse;

  private ActivityReturnDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLeftReturnDetails, @NonNull Button btnReturnDetailsRefuse,
      @NonNull Button btnRightReturnDetails, @NonNull LinearLayout llFullOrderDetail,
      @NonNull RecyclerView rvImgReturnDetails, @NonNull RecyclerView rvReturnDetails,
      @NonNull TextView tvAddressAdsReturnDetails, @NonNull TextView tvFullPriceOrderDetails,
      @NonNull TextView tvGoodsPriceOrderDetails, @NonNull TextView tvMobileAdsReturnDetails,
      @NonNull TextView tvMobileReturnDetails, @NonNull TextView tvNameAdsReturnDetails,
      @NonNull TextView tvPriceOrderDetails, @NonNull TextView tvResonReturnDetailRefuse,
      @NonNull TextView tvResonReturnDetails, @NonNull TextView tvTxtReturnDetailRefuse) {
    this.rootView = rootView;
    this.btnLeftReturnDetails = btnLeftReturnDetails;
    this.btnReturnDetailsRefuse = btnReturnDetailsRefuse;
    this.btnRightReturnDetails = btnRightReturnDetails;
    this.llFullOrderDetail = llFullOrderDetail;
    this.rvImgReturnDetails = rvImgReturnDetails;
    this.rvReturnDetails = rvReturnDetails;
    this.tvAddressAdsReturnDetails = tvAddressAdsReturnDetails;
    this.tvFullPriceOrderDetails = tvFullPriceOrderDetails;
    this.tvGoodsPriceOrderDetails = tvGoodsPriceOrderDetails;
    this.tvMobileAdsReturnDetails = tvMobileAdsReturnDetails;
    this.tvMobileReturnDetails = tvMobileReturnDetails;
    this.tvNameAdsReturnDetails = tvNameAdsReturnDetails;
    this.tvPriceOrderDetails = tvPriceOrderDetails;
    this.tvResonReturnDetailRefuse = tvResonReturnDetailRefuse;
    this.tvResonReturnDetails = tvResonReturnDetails;
    this.tvTxtReturnDetailRefuse = tvTxtReturnDetailRefuse;
  }

  /**
   * Returns the same LinearLayout that bind received as rootView, not a copy or a child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is left detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when attachToParent is true the root is added with addView
    // instead, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_return_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view throws after the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReturnDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Accepts any view whose tree came from this layout; the lookups search under rootView.
    missingId: {
      // id is assigned before each lookup so that, on a break, it holds the id that failed; e.g.
      // if rv_return_details is absent, the five views before it are found and the exception names
      // rv_return_details.
      id = R.id.btn_left_return_details;
      Button btnLeftReturnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftReturnDetails == null) {
        break missingId;
      }

      id = R.id.btn_return_details_refuse;
      Button btnReturnDetailsRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnDetailsRefuse == null) {
        break missingId;
      }

      id = R.id.btn_right_return_details;
      Button btnRightReturnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnRightReturnDetails == null) {
        break missingId;
      }

      id = R.id.ll_full_order_detail;
      LinearLayout llFullOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (llFullOrderDetail == null) {
        break missingId;
      }

      id = R.id.rv_img_return_details;
      RecyclerView rvImgReturnDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvImgReturnDetails == null) {
        break missingId;
      }

      id = R.id.rv_return_details;
      RecyclerView rvReturnDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvReturnDetails == null) {
        break missingId;
      }

      id = R.id.tv_address_ads_return_details;
      TextView tvAddressAdsReturnDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressAdsReturnDetails == null) {
        break missingId;
      }

      id = R.id.tv_full_price_order_details;
      TextView tvFullPriceOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvFullPriceOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_order_details;
      TextView tvGoodsPriceOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_mobile_ads_return_details;
      TextView tvMobileAdsReturnDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileAdsReturnDetails == null) {
        break missingId;
      }

      id = R.id.tv_mobile_return_details;
      TextView tvMobileReturnDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileReturnDetails == null) {
        break missingId;
      }

      id = R.id.tv_name_ads_return_details;
      TextView tvNameAdsReturnDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAdsReturnDetails == null) {
        break missingId;
      }

      id = R.id.tv_price_order_details;
      TextView tvPriceOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_reson_return_detail_Refuse;
      TextView tvResonReturnDetailRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvResonReturnDetailRefuse == null) {
        break missingId;
      }

      id = R.id.tv_reson_return_details;
      TextView tvResonReturnDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvResonReturnDetails == null) {
        break missingId;
      }

      id = R.id.tv_txt_return_detail_Refuse;
      TextView tvTxtReturnDetailRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtReturnDetailRefuse == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout's root is of another
      // type.
      return new ActivityReturnDetailsBinding((LinearLayout) rootView, btnLeftReturnDetails,
          btnReturnDetailsRefuse, btnRightReturnDetails, llFullOrderDetail, rvImgReturnDetails,
          rvReturnDetails, tvAddressAdsReturnDetails, tvFullPriceOrderDetails,
          tvGoodsPriceOrderDetails, tvMobileAdsReturnDetails, tvMobileReturnDetails,
          tvNameAdsReturnDetails, tvPriceOrderDetails, tvResonReturnDetailRefuse,
          tvResonReturnDetails, tvTxtReturnDetailRefuse);
    }
    // Only reached via break; getResourceName turns the failing integer id into a name of the form
    // package:id/entry so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no null is dereferenced here; callers
    // catching a different type will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
