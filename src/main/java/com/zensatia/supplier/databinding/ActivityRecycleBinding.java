/*
 * Binds a layout holding a SlidingTabLayout from the flyco tablayout library and a ViewPager
 * through the same inflate-then-bind path: bind looks up tab_recycle, then vp_recycle, and throws
 * for the first one absent.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zensatia.supplier.R;

/**
 * Binds activity_recycle: two required views under a LinearLayout root.
 */
public final class ActivityRecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class never links the tab layout to the pager; it only exposes both views.
   */
  @NonNull
  public final SlidingTabLayout tabRecycle;

  @NonNull
  public final ViewPager vpRecycle;

  private ActivityRecycleBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabRecycle, @NonNull ViewPager vpRecycle) {
    this.rootView = rootView;
    this.tabRecycle = tabRecycle;
    this.vpRecycle = vpRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; addView below attaches it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecycleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_recycle;
      // The generic return is inferred as SlidingTabLayout, so a view of another class under this
      // id fails with ClassCastException at this assignment.
      SlidingTabLayout tabRecycle = ViewBindings.findChildViewById(rootView, id);
      if (tabRecycle == null) {
        break missingId;
      }

      id = R.id.vp_recycle;
      ViewPager vpRecycle = ViewBindings.findChildViewById(rootView, id);
      if (vpRecycle == null) {
        break missingId;
      }

      return new ActivityRecycleBinding((LinearLayout) rootView, tabRecycle, vpRecycle);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
