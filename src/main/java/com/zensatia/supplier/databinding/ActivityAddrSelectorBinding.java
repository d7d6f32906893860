/*
 * Binds the address selector screen, whose LinearLayout root holds five RecyclerViews for city,
 * district, market, province and zone. inflate builds the tree from
 * R.layout.activity_addr_selector and hands the root to bind. bind resolves all five lists by id
 * and builds the binding only when each one exists; otherwise it throws, naming the first id it
 * failed on.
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

public final class ActivityAddrSelectorBinding implements ViewBinding {
  /**
   * Returned by getRoot; the five list fields are found beneath this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addrRecyelerviewCity;

  @NonNull
  public final RecyclerView addrRecyelerviewDistrict;

  @NonNull
  public final RecyclerView addrRecyelerviewMarket;

  @NonNull
  public final RecyclerView addrRecyelerviewProvince;

  @NonNull
  public final RecyclerView addrRecyelerviewZone;

  private ActivityAddrSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addrRecyelerviewCity, @NonNull RecyclerView addrRecyelerviewDistrict,
      @NonNull RecyclerView addrRecyelerviewMarket,
      @NonNull RecyclerView addrRecyelerviewProvince,
      @NonNull RecyclerView addrRecyelerviewZone) {
    this.rootView = rootView;
    this.addrRecyelerviewCity = addrRecyelerviewCity;
    this.addrRecyelerviewDistrict = addrRecyelerviewDistrict;
    this.addrRecyelerviewMarket = addrRecyelerviewMarket;
    this.addrRecyelerviewProvince = addrRecyelerviewProvince;
    this.addrRecyelerviewZone = addrRecyelerviewZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddrSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): detached, and with no parent for the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddrSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand keeps the root's layout params from parent while letting
    // bind see the layout root itself; with attaching, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_addr_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddrSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order is alphabetical by id: city, district, market, province, zone. If only the zone list
      // is missing, the first four lookups pass and the message names addr_recyelerview_zone.
      id = R.id.addr_recyelerview_city;
      RecyclerView addrRecyelerviewCity = ViewBindings.findChildViewById(rootView, id);
      if (addrRecyelerviewCity == null) {
        break missingId;
      }

      id = R.id.addr_recyelerview_district;
      RecyclerView addrRecyelerviewDistrict = ViewBindings.findChildViewById(rootView, id);
      if (addrRecyelerviewDistrict == null) {
        break missingId;
      }

      id = R.id.addr_recyelerview_market;
      RecyclerView addrRecyelerviewMarket = ViewBindings.findChildViewById(rootView, id);
      if (addrRecyelerviewMarket == null) {
        break missingId;
      }

      id = R.id.addr_recyelerview_province;
      RecyclerView addrRecyelerviewProvince = ViewBindings.findChildViewById(rootView, id);
      if (addrRecyelerviewProvince == null) {
        break missingId;
      }

      id = R.id.addr_recyelerview_zone;
      RecyclerView addrRecyelerviewZone = ViewBindings.findChildViewById(rootView, id);
      if (addrRecyelerviewZone == null) {
        break missingId;
      }

      // Every list is non-null by now; the cast still fails with ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityAddrSelectorBinding((LinearLayout) rootView, addrRecyelerviewCity,
          addrRecyelerviewDistrict, addrRecyelerviewMarket, addrRecyelerviewProvince,
          addrRecyelerviewZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
