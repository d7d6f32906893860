/*
 * Binds adapter_main, whose LinearLayout root holds one required ImageView and three required
 * TextViews. The inflate overloads create the tree and forward it to bind, the only caller of the
 * private constructor. bind looks the four ids up in id-name order. It either returns a fully
 * filled instance or throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

/**
 * Binds adapter_main: four required views under a LinearLayout root.
 */
public final class AdapterMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvMainReciveNum;

  /**
   * Required like the others: bind throws if the layout lacks tv_test_bluetooth_main, so the view
   * cannot be dropped from the layout without changing this class too.
   */
  @NonNull
  public final TextView tvTestBluetoothMain;

  private AdapterMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMain,
      @NonNull TextView tvMain, @NonNull TextView tvMainReciveNum,
      @NonNull TextView tvTestBluetoothMain) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.tvMain = tvMain;
    this.tvMainReciveNum = tvMainReciveNum;
    this.tvTestBluetoothMain = tvTestBluetoothMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the LinearLayout root comes back for bind; attaching follows only when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here with id still set, so the throw names that view. tv_main
    // is checked before tv_main_recive_num, so if both are missing only tv_main is reported.
    missingId: {
      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_main_recive_num;
      TextView tvMainReciveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMainReciveNum == null) {
        break missingId;
      }

      id = R.id.tv_test_bluetooth_main;
      TextView tvTestBluetoothMain = ViewBindings.findChildViewById(rootView, id);
      if (tvTestBluetoothMain == null) {
        break missingId;
      }

      // All four lookups succeeded; a root of another class throws ClassCastException on this
      // cast.
      return new AdapterMainBinding((LinearLayout) rootView, ivMain, tvMain, tvMainReciveNum,
          tvTestBluetoothMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught in this class; it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
