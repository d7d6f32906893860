/*
 * Binds adapter_lable_details, holding typed references to one Button, one ImageView and nine
 * TextViews under a LinearLayout root. Both inflate overloads create the view tree and forward it
 * to bind, the only caller of the private constructor. bind looks the ids up in id-name order. The
 * first one it cannot find stops the process with a NullPointerException that names it. An
 * instance therefore exists only when every field refers to a real view in the tree.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

/**
 * Binds adapter_lable_details: eleven required views under a LinearLayout root.
 */
public final class AdapterLableDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one Button among the fields; like the TextViews it is only looked up by id, and nothing
   * here sets a listener on it.
   */
  @NonNull
  public final Button btnPrintLableDetails;

  @NonNull
  public final ImageView ivVipLableDetails;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCreateNumLableDetails;

  @NonNull
  public final TextView tvCreatePriceLableDetails;

  @NonNull
  public final TextView tvNameLableDetails;

  @NonNull
  public final TextView tvSendNumLableDetails;

  @NonNull
  public final TextView tvSendPriceLableDetails;

  @NonNull
  public final TextView tvStateLableDetails;

  @NonNull
  public final TextView tvToolLookLableDetails;

  @NonNull
  public final TextView tvToolNumLableDetails;

  /**
   * Private so that no instance can hold a null view; the views are passed in the same order bind
   * finds them.
   */
  private AdapterLableDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPrintLableDetails, @NonNull ImageView ivVipLableDetails,
      @NonNull TextView tvArea, @NonNull TextView tvCreateNumLableDetails,
      @NonNull TextView tvCreatePriceLableDetails, @NonNull TextView tvNameLableDetails,
      @NonNull TextView tvSendNumLableDetails, @NonNull TextView tvSendPriceLableDetails,
      @NonNull TextView tvStateLableDetails, @NonNull TextView tvToolLookLableDetails,
      @NonNull TextView tvToolNumLableDetails) {
    this.rootView = rootView;
    this.btnPrintLableDetails = btnPrintLableDetails;
    this.ivVipLableDetails = ivVipLableDetails;
    this.tvArea = tvArea;
    this.tvCreateNumLableDetails = tvCreateNumLableDetails;
    this.tvCreatePriceLableDetails = tvCreatePriceLableDetails;
    this.tvNameLableDetails = tvNameLableDetails;
    this.tvSendNumLableDetails = tvSendNumLableDetails;
    this.tvSendPriceLableDetails = tvSendPriceLableDetails;
    this.tvStateLableDetails = tvStateLableDetails;
    this.tvToolLookLableDetails = tvToolLookLableDetails;
    this.tvToolNumLableDetails = tvToolNumLableDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLableDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), giving a root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLableDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned View is the LinearLayout itself; attaching
    // follows only when asked.
    View root = inflater.inflate(R.layout.adapter_lable_details, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLableDetailsBinding bind(@NonNull View rootView) {
    // Tracks the current lookup; after a break it still holds the id that failed.
    int id;
    // Every check below breaks out of this block on null, skipping the return and reaching the
    // throw. With eleven checks, the first missing id in order is the only one reported.
    missingId: {
      id = R.id.btn_print_lable_details;
      Button btnPrintLableDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintLableDetails == null) {
        break missingId;
      }

      id = R.id.iv_vip_lable_details;
      ImageView ivVipLableDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLableDetails == null) {
        break missingId;
      }

      // tv_area is the only id here without the lable_details suffix, but it is looked up the same
      // way and is just as required.
      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_create_num_lable_details;
      TextView tvCreateNumLableDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateNumLableDetails == null) {
        break missingId;
      }

      // Example: a tree with every view except tv_create_price_lable_details and
      // tv_state_lable_details breaks here. The message names the price view, and the state view
      // is never searched.
      id = R.id.tv_create_price_lable_details;
      TextView tvCreatePriceLableDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePriceLableDetails == null) {
        break missingId;
      }

      id = R.id.tv_name_lable_details;
      TextView tvNameLableDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLableDetails == null) {
        break missingId;
      }

      id = R.id.tv_send_num_lable_details;
      TextView tvSendNumLableDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNumLableDetails == null) {
        break missingId;
      }

      id = R.id.tv_send_price_lable_details;
      TextView tvSendPriceLableDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPriceLableDetails == null) {
        break missingId;
      }

      id = R.id.tv_state_lable_details;
      TextView tvStateLableDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvStateLableDetails == null) {
        break missingId;
      }

      id = R.id.tv_tool_look_lable_details;
      TextView tvToolLookLableDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvToolLookLableDetails == null) {
        break missingId;
      }

      id = R.id.tv_tool_num_lable_details;
      TextView tvToolNumLableDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvToolNumLableDetails == null) {
        break missingId;
      }

      // All eleven lookups succeeded; a root that is not a LinearLayout throws ClassCastException
      // here instead.
      return new AdapterLableDetailsBinding((LinearLayout) rootView, btnPrintLableDetails,
          ivVipLableDetails, tvArea, tvCreateNumLableDetails, tvCreatePriceLableDetails,
          tvNameLableDetails, tvSendNumLableDetails, tvSendPriceLableDetails, tvStateLableDetails,
          tvToolLookLableDetails, tvToolNumLableDetails);
    }
    // getResourceName returns the package:type/entry form, so the message is the fixed prefix
    // followed by a name ending in id/ and the failed entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
