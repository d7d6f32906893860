/*
 * Binds the zone selector screen: a LinearLayout root over a market RecyclerView and a zone
 * RecyclerView. It uses the same two ids as ActivityAddrSelectorBinding, but bind searches only
 * under the rootView it is given, so each binding picks up its own layout's lists.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

public final class ActivityAddrZoneSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addrRecyelerviewMarket;

  @NonNull
  public final RecyclerView addrRecyelerviewZone;

  private ActivityAddrZoneSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addrRecyelerviewMarket,
      @NonNull RecyclerView addrRecyelerviewZone) {
    this.rootView = rootView;
    this.addrRecyelerviewMarket = addrRecyelerviewMarket;
    this.addrRecyelerviewZone = addrRecyelerviewZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddrZoneSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddrZoneSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built from R.layout.activity_addr_zone_selector; parent only informs layout params, and
    // addView below throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_addr_zone_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddrZoneSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Market is looked up before zone, so a layout lacking both reports
      // addr_recyelerview_market.
      id = R.id.addr_recyelerview_market;
      RecyclerView addrRecyelerviewMarket = ViewBindings.findChildViewById(rootView, id);
      if (addrRecyelerviewMarket == null) {
        break missingId;
      }

      id = R.id.addr_recyelerview_zone;
      RecyclerView addrRecyelerviewZone = ViewBindings.findChildViewById(rootView, id);
      if (addrRecyelerviewZone == null) {
        break missingId;
      }

      return new ActivityAddrZoneSelectorBinding((LinearLayout) rootView, addrRecyelerviewMarket,
          addrRecyelerviewZone);
    }
    // Turns the int id into its resource name so the exception text shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
