/*
 * Binds the logistics layout's views to typed fields. inflate builds the layout without attaching
 * it, optionally adds it to a parent, and passes the root to bind. bind looks up a RecyclerView, a
 * MapView and a TextView by id in that order. The first one not found stops the search and raises
 * a NullPointerException naming its resource; otherwise the root and the three views are stored in
 * a new binding.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.zensatia.supplier.R;

public final class ActivityLooklogisticsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bluetoothRecycler;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final TextView tvNull;

  private ActivityLooklogisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bluetoothRecycler, @NonNull MapView bmapView,
      @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.bluetoothRecycler = bluetoothRecycler;
    this.bmapView = bmapView;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLooklogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLooklogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is this layout's root, not the parent, before bind
    // searches it.
    View root = inflater.inflate(R.layout.activity_looklogistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLooklogisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both bluetooth_recycler and tv_null are
      // missing, only bluetooth_recycler appears in the error.
      id = R.id.bluetooth_recycler;
      RecyclerView bluetoothRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothRecycler == null) {
        break missingId;
      }

      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityLooklogisticsBinding((RelativeLayout) rootView, bluetoothRecycler, bmapView,
          tvNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
