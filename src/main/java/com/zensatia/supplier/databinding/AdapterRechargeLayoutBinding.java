/*
 * Gives callers typed references to the four views of one recharge row, held under a LinearLayout
 * root. Both inflate overloads end in bind, which looks each view up by ID in a fixed order,
 * throws at the first one missing, and otherwise builds the object. One of the four is itself a
 * RelativeLayout container; the rest are an image, a text view and a second image. After
 * construction the object only returns references and changes no view.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

/**
 * Binds adapter_recharge_layout: four required views under a LinearLayout root.
 */
public final class AdapterRechargeLayoutBinding implements ViewBinding {
  /**
   * Layout root; LinearLayout because bind casts to it before storing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterRechargeImg;

  @NonNull
  public final TextView itemRechargeBank;

  @NonNull
  public final ImageView itemRechargeDiscount;

  @NonNull
  public final RelativeLayout itemRechargeRl;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private AdapterRechargeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterRechargeImg, @NonNull TextView itemRechargeBank,
      @NonNull ImageView itemRechargeDiscount, @NonNull RelativeLayout itemRechargeRl) {
    this.rootView = rootView;
    this.adapterRechargeImg = adapterRechargeImg;
    this.itemRechargeBank = itemRechargeBank;
    this.itemRechargeDiscount = itemRechargeDiscount;
    this.itemRechargeRl = itemRechargeRl;
  }

  /**
   * Returns the root exactly as bind received it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching.
   */
  @NonNull
  public static AdapterRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it; parent may be null
   * only when attachToParent is false.
   */
  @NonNull
  public static AdapterRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, because attachToRoot is false here.
    View root = inflater.inflate(R.layout.adapter_recharge_layout, parent, false);
    if (attachToParent) {
      // Adds the view after inflation so bind still searches from the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static AdapterRechargeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, bank text, discount image, then container, and the first null ends the
    // search with id left at that view's ID.
    missingId: {
      id = R.id.adapter_recharge_img;
      ImageView adapterRechargeImg = ViewBindings.findChildViewById(rootView, id);
      if (adapterRechargeImg == null) {
        break missingId;
      }

      id = R.id.item_recharge_bank;
      TextView itemRechargeBank = ViewBindings.findChildViewById(rootView, id);
      if (itemRechargeBank == null) {
        break missingId;
      }

      id = R.id.item_recharge_discount;
      ImageView itemRechargeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemRechargeDiscount == null) {
        break missingId;
      }

      id = R.id.item_recharge_rl;
      // The found view is cast to RelativeLayout at assignment, so a view with this ID of another
      // type throws ClassCastException instead of reading as missing.
      RelativeLayout itemRechargeRl = ViewBindings.findChildViewById(rootView, id);
      if (itemRechargeRl == null) {
        break missingId;
      }

      // Every one of the four lookups returned a view before this line runs.
      return new AdapterRechargeLayoutBinding((LinearLayout) rootView, adapterRechargeImg,
          itemRechargeBank, itemRechargeDiscount, itemRechargeRl);
    }
    // Maps the failing numeric ID to its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails while binding, naming the view, so no object with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
