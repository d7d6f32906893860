/*
 * Binds the town selector screen: a LinearLayout root over two RecyclerViews, one for towns and
 * one for villages. inflate builds R.layout.activity_addr_town_selector and passes the root to
 * bind, which requires both lists to exist before it constructs the binding.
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

public final class ActivityAddrTownSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addrRecyelerviewTown;

  @NonNull
  public final RecyclerView addrRecyelerviewVillage;

  private ActivityAddrTownSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addrRecyelerviewTown,
      @NonNull RecyclerView addrRecyelerviewVillage) {
    this.rootView = rootView;
    this.addrRecyelerviewTown = addrRecyelerviewTown;
    this.addrRecyelerviewVillage = addrRecyelerviewVillage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddrTownSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddrTownSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs; with attach
    // true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_addr_town_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddrTownSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Town is checked before village, so when both are missing the exception names
      // addr_recyelerview_town.
      id = R.id.addr_recyelerview_town;
      RecyclerView addrRecyelerviewTown = ViewBindings.findChildViewById(rootView, id);
      if (addrRecyelerviewTown == null) {
        break missingId;
      }

      id = R.id.addr_recyelerview_village;
      RecyclerView addrRecyelerviewVillage = ViewBindings.findChildViewById(rootView, id);
      if (addrRecyelerviewVillage == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the root cast to LinearLayout must also hold.
      return new ActivityAddrTownSelectorBinding((LinearLayout) rootView, addrRecyelerviewTown,
          addrRecyelerviewVillage);
    }
    // Runs only after a break, when id holds the failed lookup's id, and always ends in
    // NullPointerException rather than returning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
