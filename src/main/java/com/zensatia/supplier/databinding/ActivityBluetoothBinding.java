/*
 * Binds the Bluetooth screen: a RelativeLayout root with a RecyclerView list and a TextView named
 * tvNull. inflate builds R.layout.activity_bluetooth and gives the root to bind, which returns a
 * binding only when both children are found.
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

import com.zensatia.supplier.R;

public final class ActivityBluetoothBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other bindings in this package, this root is a
   * RelativeLayout, and getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bluetoothRecycler;

  @NonNull
  public final TextView tvNull;

  private ActivityBluetoothBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bluetoothRecycler, @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.bluetoothRecycler = bluetoothRecycler;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the layout root; addView attaches it afterwards
    // only on request.
    View root = inflater.inflate(R.layout.activity_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The list is checked first, so a layout lacking both views reports bluetooth_recycler.
      id = R.id.bluetooth_recycler;
      RecyclerView bluetoothRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothRecycler == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a LinearLayout root would throw ClassCastException
      // here.
      return new ActivityBluetoothBinding((RelativeLayout) rootView, bluetoothRecycler, tvNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
