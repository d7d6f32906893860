/*
 * Wraps item_senddetail_tool, whose single required view is the TextView itemSenddetailName.
 * inflate hands the inflated root to bind. bind finds that view or throws NullPointerException
 * with its resource name, and only then calls the private constructor, so the field is never null.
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
 * Binds item_senddetail_tool: one required view under a LinearLayout root.
 */
public final class ItemSenddetailToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSenddetailName;

  private ItemSenddetailToolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSenddetailName) {
    this.rootView = rootView;
    this.itemSenddetailName = itemSenddetailName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSenddetailToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSenddetailToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends LayoutParams but attaching waits for addView, so bind receives the layout's
    // root rather than parent.
    View root = inflater.inflate(R.layout.item_senddetail_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSenddetailToolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so the error path after the block can name the missing view.
      id = R.id.item_senddetail_name;
      TextView itemSenddetailName = ViewBindings.findChildViewById(rootView, id);
      if (itemSenddetailName == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails the cast.
      return new ItemSenddetailToolBinding((LinearLayout) rootView, itemSenddetailName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
