/*
 * Wraps item_area_select so callers reach its one TextView, itemAreaName, directly. Each inflate
 * overload ends in bind, the only caller of the private constructor, so a binding never exists
 * without that view; if the view is absent, bind throws with its resource name instead.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

/**
 * Binds item_area_select: one required view under a FrameLayout root.
 */
public final class ItemAreaSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemAreaName;

  private ItemAreaSelectBinding(@NonNull FrameLayout rootView, @NonNull TextView itemAreaName) {
    this.rootView = rootView;
    this.itemAreaName = itemAreaName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout's root; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_area_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_area_name;
      TextView itemAreaName = ViewBindings.findChildViewById(rootView, id);
      if (itemAreaName == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout, otherwise ClassCastException.
      return new ItemAreaSelectBinding((FrameLayout) rootView, itemAreaName);
    }
    // Reached only by the break, with id still holding R.id.item_area_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
