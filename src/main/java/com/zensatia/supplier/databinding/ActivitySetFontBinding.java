/*
 * Holds typed references to the two Buttons, btn_big and btn_small, of the activity_set_font
 * layout and its LinearLayout root. inflate builds the tree and passes the root to bind, which
 * finds both buttons by id or throws.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

public final class ActivitySetFontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBig;

  @NonNull
  public final Button btnSmall;

  private ActivitySetFontBinding(@NonNull LinearLayout rootView, @NonNull Button btnBig,
      @NonNull Button btnSmall) {
    this.rootView = rootView;
    this.btnBig = btnBig;
    this.btnSmall = btnSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; parent is passed only for layout params and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetFontBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When btn_big is missing the break skips the btn_small lookup, so the message names btn_big
    // even if both are absent.
    missingId: {
      id = R.id.btn_big;
      Button btnBig = ViewBindings.findChildViewById(rootView, id);
      if (btnBig == null) {
        break missingId;
      }

      id = R.id.btn_small;
      Button btnSmall = ViewBindings.findChildViewById(rootView, id);
      if (btnSmall == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySetFontBinding((LinearLayout) rootView, btnBig, btnSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
