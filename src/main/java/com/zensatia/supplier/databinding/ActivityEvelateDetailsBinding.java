/*
 * Binds the views of the activity_evelate_details layout, whose root is a NestedScrollView, to
 * typed, final fields. Either inflate overload inflates that layout and hands the root to bind.
 * bind looks up each required descendant in a fixed order and builds the binding only when all of
 * them are found. A missing view ends the lookups with a NullPointerException that names its
 * resource id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

/**
 * The private constructor means every instance comes out of bind, so every field refers to a view
 * bind actually found.
 */
public final class ActivityEvelateDetailsBinding implements ViewBinding {
  /**
   * Typed NestedScrollView to match the cast in bind; getRoot returns it without a further cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivPicEvelateDetails;

  @NonNull
  public final ImageView ivPurchaserPicEvelateDetails;

  /**
   * The three LinearLayout fields expose containers rather than text views, so callers can change
   * their visibility or children directly.
   */
  @NonNull
  public final LinearLayout llDescribeEvelateDetails;

  @NonNull
  public final LinearLayout llLogisticsEvelateDetails;

  @NonNull
  public final LinearLayout llServiceEvelateDetails;

  /**
   * This class sets no adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView rvEvelateDetails;

  @NonNull
  public final TextView tvDescribeEvelateDetails;

  @NonNull
  public final TextView tvInfoEvelateDetails;

  @NonNull
  public final TextView tvLogEvelateDetails;

  @NonNull
  public final TextView tvNameEvelateDetails;

  @NonNull
  public final TextView tvPurchaserNameEvelateDetails;

  @NonNull
  public final TextView tvPurchaserTimeEvelateDetails;

  @NonNull
  public final TextView tvRemakeEvelateDetails;

  @NonNull
  public final TextView tvServiceEvelateDetails;

  private ActivityEvelateDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivPicEvelateDetails, @NonNull ImageView ivPurchaserPicEvelateDetails,
      @NonNull LinearLayout llDescribeEvelateDetails,
      @NonNull LinearLayout llLogisticsEvelateDetails,
      @NonNull LinearLayout llServiceEvelateDetails, @NonNull RecyclerView rvEvelateDetails,
      @NonNull TextView tvDescribeEvelateDetails, @NonNull TextView tvInfoEvelateDetails,
      @NonNull TextView tvLogEvelateDetails, @NonNull TextView tvNameEvelateDetails,
      @NonNull TextView tvPurchaserNameEvelateDetails,
      @NonNull TextView tvPurchaserTimeEvelateDetails, @NonNull TextView tvRemakeEvelateDetails,
      @NonNull TextView tvServiceEvelateDetails) {
    this.rootView = rootView;
    this.ivPicEvelateDetails = ivPicEvelateDetails;
    this.ivPurchaserPicEvelateDetails = ivPurchaserPicEvelateDetails;
    this.llDescribeEvelateDetails = llDescribeEvelateDetails;
    this.llLogisticsEvelateDetails = llLogisticsEvelateDetails;
    this.llServiceEvelateDetails = llServiceEvelateDetails;
    this.rvEvelateDetails = rvEvelateDetails;
    this.tvDescribeEvelateDetails = tvDescribeEvelateDetails;
    this.tvInfoEvelateDetails = tvInfoEvelateDetails;
    this.tvLogEvelateDetails = tvLogEvelateDetails;
    this.tvNameEvelateDetails = tvNameEvelateDetails;
    this.tvPurchaserNameEvelateDetails = tvPurchaserNameEvelateDetails;
    this.tvPurchaserTimeEvelateDetails = tvPurchaserTimeEvelateDetails;
    this.tvRemakeEvelateDetails = tvRemakeEvelateDetails;
    this.tvServiceEvelateDetails = tvServiceEvelateDetails;
  }

  /**
   * Narrows the ViewBinding return type so callers get the NestedScrollView itself.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvelateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityEvelateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so layout params come from
    // the parent and the add happens once, below.
    View root = inflater.inflate(R.layout.activity_evelate_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose descendants carry all of these ids; the root itself must also be a
   * NestedScrollView for the final cast to succeed.
   */
  @NonNull
  public static ActivityEvelateDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of the labelled block skips the return and reaches the throw with id set to the
    // view just found missing.
    missingId: {
      // Lookups follow field order, so if several views are absent the error names only the
      // earliest one in this sequence.
      id = R.id.iv_pic_evelate_details;
      // The result type is inferred from the declaration, so a view with this id but of another
      // class throws a ClassCastException instead of being reported as missing.
      ImageView ivPicEvelateDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivPicEvelateDetails == null) {
        break missingId;
      }

      id = R.id.iv_purchaser_pic_evelate_details;
      ImageView ivPurchaserPicEvelateDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaserPicEvelateDetails == null) {
        break missingId;
      }

      id = R.id.ll_describe_evelate_details;
      LinearLayout llDescribeEvelateDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDescribeEvelateDetails == null) {
        break missingId;
      }

      id = R.id.ll_logistics_evelate_details;
      LinearLayout llLogisticsEvelateDetails = ViewBindings.findChildViewById(rootView, id);
      if (llLogisticsEvelateDetails == null) {
        break missingId;
      }

      id = R.id.ll_service_evelate_details;
      LinearLayout llServiceEvelateDetails = ViewBindings.findChildViewById(rootView, id);
      if (llServiceEvelateDetails == null) {
        break missingId;
      }

      id = R.id.rv_evelate_details;
      RecyclerView rvEvelateDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvEvelateDetails == null) {
        break missingId;
      }

      id = R.id.tv_describe_evelate_details;
      TextView tvDescribeEvelateDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeEvelateDetails == null) {
        break missingId;
      }

      id = R.id.tv_info_evelate_details;
      TextView tvInfoEvelateDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoEvelateDetails == null) {
        break missingId;
      }

      id = R.id.tv_log_evelate_details;
      TextView tvLogEvelateDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvLogEvelateDetails == null) {
        break missingId;
      }

      id = R.id.tv_name_evelate_details;
      TextView tvNameEvelateDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEvelateDetails == null) {
        break missingId;
      }

      id = R.id.tv_purchaser_name_evelate_details;
      TextView tvPurchaserNameEvelateDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaserNameEvelateDetails == null) {
        break missingId;
      }

      id = R.id.tv_purchaser_time_evelate_details;
      TextView tvPurchaserTimeEvelateDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaserTimeEvelateDetails == null) {
        break missingId;
      }

      id = R.id.tv_remake_evelate_details;
      TextView tvRemakeEvelateDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRemakeEvelateDetails == null) {
        break missingId;
      }

      // This is the final lookup; after it, only the root cast can still fail.
      id = R.id.tv_service_evelate_details;
      TextView tvServiceEvelateDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceEvelateDetails == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; since many share the TextView
      // type, an out-of-order argument would compile and fill the wrong field.
      return new ActivityEvelateDetailsBinding((NestedScrollView) rootView, ivPicEvelateDetails,
          ivPurchaserPicEvelateDetails, llDescribeEvelateDetails, llLogisticsEvelateDetails,
          llServiceEvelateDetails, rvEvelateDetails, tvDescribeEvelateDetails,
          tvInfoEvelateDetails, tvLogEvelateDetails, tvNameEvelateDetails,
          tvPurchaserNameEvelateDetails, tvPurchaserTimeEvelateDetails, tvRemakeEvelateDetails,
          tvServiceEvelateDetails);
    }
    // For example, a missing tv_remake_evelate_details is reported as "Missing required view with
    // ID: com.zensatia.supplier:id/tv_remake_evelate_details".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps callers from ever holding a binding with a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
