/*
 * Binds the base screen layout: a LinearLayout root with a RelativeLayout title bar, back and more
 * ImageViews, a more TextView, a title TextView, a plain View and a FrameLayout. inflate builds
 * R.layout.activity_base and hands the root to bind, which needs all seven children before the
 * private constructor stores them. Nothing here fills baseLayout; the reference is only exposed.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView baseIvBack;

  @NonNull
  public final ImageView baseIvMore;

  /**
   * Only held here; what goes into this FrameLayout is up to the caller.
   */
  @NonNull
  public final FrameLayout baseLayout;

  @NonNull
  public final RelativeLayout baseTitlebar;

  @NonNull
  public final TextView baseTvMore;

  @NonNull
  public final TextView baseTvTitle;

  /**
   * Typed as plain View, so any widget class carrying base_view_line satisfies the lookup.
   */
  @NonNull
  public final View baseViewLine;

  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView baseIvBack,
      @NonNull ImageView baseIvMore, @NonNull FrameLayout baseLayout,
      @NonNull RelativeLayout baseTitlebar, @NonNull TextView baseTvMore,
      @NonNull TextView baseTvTitle, @NonNull View baseViewLine) {
    this.rootView = rootView;
    this.baseIvBack = baseIvBack;
    this.baseIvMore = baseIvMore;
    this.baseLayout = baseLayout;
    this.baseTitlebar = baseTitlebar;
    this.baseTvMore = baseTvMore;
    this.baseTvTitle = baseTvTitle;
    this.baseViewLine = baseViewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so below only when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Seven checks in alphabetical id order, from base_iv_back to base_view_line; e.g. if
      // base_tv_title and base_view_line are both absent, the message names base_tv_title.
      id = R.id.base_iv_back;
      ImageView baseIvBack = ViewBindings.findChildViewById(rootView, id);
      if (baseIvBack == null) {
        break missingId;
      }

      id = R.id.base_iv_more;
      ImageView baseIvMore = ViewBindings.findChildViewById(rootView, id);
      if (baseIvMore == null) {
        break missingId;
      }

      id = R.id.base_layout;
      FrameLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.base_titlebar;
      RelativeLayout baseTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitlebar == null) {
        break missingId;
      }

      id = R.id.base_tv_more;
      TextView baseTvMore = ViewBindings.findChildViewById(rootView, id);
      if (baseTvMore == null) {
        break missingId;
      }

      id = R.id.base_tv_title;
      TextView baseTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTvTitle == null) {
        break missingId;
      }

      id = R.id.base_view_line;
      View baseViewLine = ViewBindings.findChildViewById(rootView, id);
      if (baseViewLine == null) {
        break missingId;
      }

      // All seven views are found; the cast to LinearLayout is the last thing that can fail.
      return new ActivityBaseBinding((LinearLayout) rootView, baseIvBack, baseIvMore, baseLayout,
          baseTitlebar, baseTvMore, baseTvTitle, baseViewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
