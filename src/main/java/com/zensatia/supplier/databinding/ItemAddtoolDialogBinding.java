/*
 * Gives callers typed, non-null handles on the four TextViews of item_addtool_dialog in place of
 * their own lookups. Both inflate overloads funnel into bind, and bind is the only caller of the
 * private constructor, so an instance exists only once all four views have been found. bind checks
 * the views in a fixed order (increase, name, num, reduce) and, at the first one absent, throws
 * with its resource name rather than return a partial binding.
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
 * Binds item_addtool_dialog: four required views under a LinearLayout root.
 */
public final class ItemAddtoolDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAddtoolIncrease;

  @NonNull
  public final TextView itemAddtoolName;

  @NonNull
  public final TextView itemAddtoolNum;

  @NonNull
  public final TextView itemAddtoolReduce;

  private ItemAddtoolDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAddtoolIncrease, @NonNull TextView itemAddtoolName,
      @NonNull TextView itemAddtoolNum, @NonNull TextView itemAddtoolReduce) {
    this.rootView = rootView;
    this.itemAddtoolIncrease = itemAddtoolIncrease;
    this.itemAddtoolName = itemAddtoolName;
    this.itemAddtoolNum = itemAddtoolNum;
    this.itemAddtoolReduce = itemAddtoolReduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddtoolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is inflated detached and without
    // LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddtoolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams to the root; attaching via addView below keeps the return
    // value the layout's own root, which bind needs, instead of the parent. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_addtool_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddtoolDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view; if item_addtool_num
    // is absent, the message names it and the reduce lookup never runs.
    missingId: {
      id = R.id.item_addtool_increase;
      TextView itemAddtoolIncrease = ViewBindings.findChildViewById(rootView, id);
      if (itemAddtoolIncrease == null) {
        break missingId;
      }

      id = R.id.item_addtool_name;
      TextView itemAddtoolName = ViewBindings.findChildViewById(rootView, id);
      if (itemAddtoolName == null) {
        break missingId;
      }

      id = R.id.item_addtool_num;
      TextView itemAddtoolNum = ViewBindings.findChildViewById(rootView, id);
      if (itemAddtoolNum == null) {
        break missingId;
      }

      id = R.id.item_addtool_reduce;
      TextView itemAddtoolReduce = ViewBindings.findChildViewById(rootView, id);
      if (itemAddtoolReduce == null) {
        break missingId;
      }

      return new ItemAddtoolDialogBinding((LinearLayout) rootView, itemAddtoolIncrease,
          itemAddtoolName, itemAddtoolNum, itemAddtoolReduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
