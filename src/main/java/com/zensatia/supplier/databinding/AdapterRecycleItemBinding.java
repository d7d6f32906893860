/*
 * Gives callers typed references to the four views of one list item, an image and three text views
 * under a LinearLayout root. Both inflate overloads end in bind, which finds each view by ID in a
 * fixed order and throws at the first one missing; otherwise it builds the object. The same four
 * resource IDs are also looked up by AdapterOrderDetailBinding, so an ID here does not on its own
 * identify which layout a view came from.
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
 * Binds adapter_recycle_item: four required views under a LinearLayout root.
 */
public final class AdapterRecycleItemBinding implements ViewBinding {
  /**
   * Layout root, stored as LinearLayout after bind's cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPicRecycleItem;

  @NonNull
  public final TextView tvNameRecycleItem;

  @NonNull
  public final TextView tvNumRecycleItem;

  @NonNull
  public final TextView tvPriceRecycleItem;

  /**
   * Private; bind supplies only views it has already found.
   */
  private AdapterRecycleItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPicRecycleItem, @NonNull TextView tvNameRecycleItem,
      @NonNull TextView tvNumRecycleItem, @NonNull TextView tvPriceRecycleItem) {
    this.rootView = rootView;
    this.ivPicRecycleItem = ivPicRecycleItem;
    this.tvNameRecycleItem = tvNameRecycleItem;
    this.tvNumRecycleItem = tvNumRecycleItem;
    this.tvPriceRecycleItem = tvPriceRecycleItem;
  }

  /**
   * Returns the view that bind was given, not a new one.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root's XML layout parameters are not applied against any
   * container.
   */
  @NonNull
  public static AdapterRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind searches from the layout root; a non-null parent
    // still shapes its layout parameters.
    View root = inflater.inflate(R.layout.adapter_recycle_item, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, otherwise the cast at construction throws ClassCastException.
   */
  @NonNull
  public static AdapterRecycleItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is picture, name, number, price; the break leaves id at the first of these that
    // is missing.
    missingId: {
      id = R.id.iv_pic_recycle_item;
      ImageView ivPicRecycleItem = ViewBindings.findChildViewById(rootView, id);
      if (ivPicRecycleItem == null) {
        break missingId;
      }

      id = R.id.tv_name_recycle_item;
      TextView tvNameRecycleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRecycleItem == null) {
        break missingId;
      }

      id = R.id.tv_num_recycle_item;
      TextView tvNumRecycleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNumRecycleItem == null) {
        break missingId;
      }

      id = R.id.tv_price_recycle_item;
      TextView tvPriceRecycleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRecycleItem == null) {
        break missingId;
      }

      // All four views were found, so no constructor argument is null.
      return new AdapterRecycleItemBinding((LinearLayout) rootView, ivPicRecycleItem,
          tvNameRecycleItem, tvNumRecycleItem, tvPriceRecycleItem);
    }
    // Resolves the failing ID into a readable package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
