/*
 * Exposes the two TextViews of item_looktool_dialog, itemAddtoolCount and itemAddtoolName, as
 * final fields. The inflate overloads inflate the layout and pass its root to bind. bind is the
 * only caller of the private constructor; it looks up count before name and throws at the first
 * one absent, so a returned binding always holds both.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

/**
 * Binds item_looktool_dialog: two required views under a LinearLayout root.
 */
public final class ItemLooktoolDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAddtoolCount;

  @NonNull
  public final TextView itemAddtoolName;

  private ItemLooktoolDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAddtoolCount, @NonNull TextView itemAddtoolName) {
    this.rootView = rootView;
    this.itemAddtoolCount = itemAddtoolCount;
    this.itemAddtoolName = itemAddtoolName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLooktoolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLooktoolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root, not parent, reaches bind; parent still
    // supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_looktool_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLooktoolDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block with id left on the view just sought; if only
    // item_addtool_name is missing, count is found first and the message names item_addtool_name.
    missingId: {
      id = R.id.item_addtool_count;
      TextView itemAddtoolCount = ViewBindings.findChildViewById(rootView, id);
      if (itemAddtoolCount == null) {
        break missingId;
      }

      id = R.id.item_addtool_name;
      TextView itemAddtoolName = ViewBindings.findChildViewById(rootView, id);
      if (itemAddtoolName == null) {
        break missingId;
      }

      return new ItemLooktoolDialogBinding((LinearLayout) rootView, itemAddtoolCount,
          itemAddtoolName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
