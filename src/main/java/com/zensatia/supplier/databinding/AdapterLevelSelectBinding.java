/*
 * Binds adapter_level_select, a LinearLayout root holding a required TextView and ImageView. The
 * inflate overloads create the tree and pass it to bind. bind returns an instance only when both
 * ids are found and otherwise throws a NullPointerException naming the absent one.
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
 * Binds adapter_level_select: two required views under a LinearLayout root.
 */
public final class AdapterLevelSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterLevelName;

  /**
   * Only looked up by id; nothing here sets its image or state.
   */
  @NonNull
  public final ImageView adapterLevelStatus;

  private AdapterLevelSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterLevelName, @NonNull ImageView adapterLevelStatus) {
    this.rootView = rootView;
    this.adapterLevelName = adapterLevelName;
    this.adapterLevelStatus = adapterLevelStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLevelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLevelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attachToRoot is false. addView below runs only
    // when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_level_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLevelSelectBinding bind(@NonNull View rootView) {
    int id;
    // adapter_level_name is checked first, so if both views are missing only adapter_level_name
    // appears in the message.
    missingId: {
      id = R.id.adapter_level_name;
      TextView adapterLevelName = ViewBindings.findChildViewById(rootView, id);
      if (adapterLevelName == null) {
        break missingId;
      }

      id = R.id.adapter_level_status;
      ImageView adapterLevelStatus = ViewBindings.findChildViewById(rootView, id);
      if (adapterLevelStatus == null) {
        break missingId;
      }

      // Reached only after both lookups returned views; the root must be a LinearLayout for the
      // cast.
      return new AdapterLevelSelectBinding((LinearLayout) rootView, adapterLevelName,
          adapterLevelStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
