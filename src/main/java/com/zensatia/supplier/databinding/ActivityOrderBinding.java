/*
 * Gives typed access to the activity_order layout: a LinearLayout root holding a search EditText,
 * a tab strip, a TextView and a ViewPager. inflate builds the tree and calls bind. bind looks up
 * the four views in a fixed order and throws NullPointerException with the first missing id's
 * name, so a returned instance has every field set.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zensatia.supplier.R;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchOrder;

  /**
   * tabOrder and vpOrder are returned unconnected: linking the tab strip to the pager, and giving
   * the pager an adapter, is left to the caller.
   */
  @NonNull
  public final SlidingTabLayout tabOrder;

  @NonNull
  public final TextView tvSearchOrder;

  @NonNull
  public final ViewPager vpOrder;

  /**
   * Private, so bind is the only source of instances.
   */
  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchOrder,
      @NonNull SlidingTabLayout tabOrder, @NonNull TextView tvSearchOrder,
      @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.etSearchOrder = etSearchOrder;
    this.tabOrder = tabOrder;
    this.tvSearchOrder = tvSearchOrder;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, with layout params taken from
    // parent when one is given.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, so a missing et_search_order is reported even if later
      // ids are missing too.
      id = R.id.et_search_order;
      EditText etSearchOrder = ViewBindings.findChildViewById(rootView, id);
      if (etSearchOrder == null) {
        break missingId;
      }

      id = R.id.tab_order;
      SlidingTabLayout tabOrder = ViewBindings.findChildViewById(rootView, id);
      if (tabOrder == null) {
        break missingId;
      }

      id = R.id.tv_search_order;
      TextView tvSearchOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchOrder == null) {
        break missingId;
      }

      id = R.id.vp_order;
      ViewPager vpOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpOrder == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityOrderBinding((LinearLayout) rootView, etSearchOrder, tabOrder,
          tvSearchOrder, vpOrder);
    }
    // getResourceName turns the failed int id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
