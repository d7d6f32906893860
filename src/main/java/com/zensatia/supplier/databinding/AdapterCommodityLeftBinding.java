/*
 * Binds the adapter_commodity_left layout: a RelativeLayout root holding two TextViews, stored as
 * tvLineLeft and tvNameLeft. inflate builds the view tree and passes its root to bind, which looks
 * up both ids and builds the instance only if each is found; otherwise it throws with the name of
 * the first missing id.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

public final class AdapterCommodityLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLineLeft;

  @NonNull
  public final TextView tvNameLeft;

  private AdapterCommodityLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvLineLeft, @NonNull TextView tvNameLeft) {
    this.rootView = rootView;
    this.tvLineLeft = tvLineLeft;
    this.tvNameLeft = tvNameLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommodityLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommodityLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is the layout root
    // that bind casts; with a non-null parent the root still gets that parent's LayoutParams
    // before the manual addView.
    View root = inflater.inflate(R.layout.adapter_commodity_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommodityLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.tv_line_left;
      TextView tvLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLineLeft == null) {
        break missingId;
      }

      // Reached only after tv_line_left was found, so if both are absent the message names
      // tv_line_left, not tv_name_left.
      id = R.id.tv_name_left;
      TextView tvNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLeft == null) {
        break missingId;
      }

      return new AdapterCommodityLeftBinding((RelativeLayout) rootView, tvLineLeft, tvNameLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
