/*
 * Binds the adapter_bluetooth layout: a RelativeLayout root holding a TextView and an ImageView,
 * both exposed as public final fields. The inflate overloads inflate the layout and pass its root
 * to bind, while bind can also wrap a view inflated elsewhere. bind resolves each child id and
 * reaches the private constructor only when both are found, so a built instance never holds a null
 * view.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

public final class AdapterBluetoothBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBluetoothName;

  @NonNull
  public final ImageView itemBluetoothRight;

  private AdapterBluetoothBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemBluetoothName, @NonNull ImageView itemBluetoothRight) {
    this.rootView = rootView;
    this.itemBluetoothName = itemBluetoothName;
    this.itemBluetoothRight = itemBluetoothRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root, which bind needs, while a
    // non-null parent still supplies its LayoutParams; the attach is done by hand, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBluetoothBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.item_bluetooth_name;
      TextView itemBluetoothName = ViewBindings.findChildViewById(rootView, id);
      if (itemBluetoothName == null) {
        break missingId;
      }

      id = R.id.item_bluetooth_right;
      ImageView itemBluetoothRight = ViewBindings.findChildViewById(rootView, id);
      if (itemBluetoothRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when both
      // child ids are present.
      return new AdapterBluetoothBinding((RelativeLayout) rootView, itemBluetoothName,
          itemBluetoothRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
