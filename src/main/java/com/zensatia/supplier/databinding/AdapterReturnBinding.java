/*
 * Gives callers typed references to the nine views of one return row under a LinearLayout root: a
 * picture, a nested LinearLayout for the update time, and seven text views. Either inflate
 * overload reaches bind, which looks up every view by ID in a fixed order, throws at the first
 * missing one, and otherwise hands them all to the private constructor. The object then only
 * returns those references, with getRoot giving back the root view. No view state is changed here.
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
 * Binds adapter_return: nine required views under a LinearLayout root.
 */
public final class AdapterReturnBinding implements ViewBinding {
  /**
   * Layout root, stored as LinearLayout after the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPicReturn;

  /**
   * Container around the update time views; it is only looked up here, and its visibility is left
   * as the layout defines it.
   */
  @NonNull
  public final LinearLayout llUpdateTimeReturn;

  @NonNull
  public final TextView tvClassReturn;

  @NonNull
  public final TextView tvCreateTimeReturn;

  @NonNull
  public final TextView tvNameReturn;

  @NonNull
  public final TextView tvNumerReturn;

  @NonNull
  public final TextView tvStateReturn;

  @NonNull
  public final TextView tvUpdateTimeReturn;

  @NonNull
  public final TextView tvUpdateTimeTxt;

  /**
   * Private so the only way in is bind, which passes nine non-null views.
   */
  private AdapterReturnBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPicReturn,
      @NonNull LinearLayout llUpdateTimeReturn, @NonNull TextView tvClassReturn,
      @NonNull TextView tvCreateTimeReturn, @NonNull TextView tvNameReturn,
      @NonNull TextView tvNumerReturn, @NonNull TextView tvStateReturn,
      @NonNull TextView tvUpdateTimeReturn, @NonNull TextView tvUpdateTimeTxt) {
    this.rootView = rootView;
    this.ivPicReturn = ivPicReturn;
    this.llUpdateTimeReturn = llUpdateTimeReturn;
    this.tvClassReturn = tvClassReturn;
    this.tvCreateTimeReturn = tvCreateTimeReturn;
    this.tvNameReturn = tvNameReturn;
    this.tvNumerReturn = tvNumerReturn;
    this.tvStateReturn = tvStateReturn;
    this.tvUpdateTimeReturn = tvUpdateTimeReturn;
    this.tvUpdateTimeTxt = tvUpdateTimeTxt;
  }

  /**
   * Returns exactly the root view bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static AdapterReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated layout root is returned and not the
    // parent.
    View root = inflater.inflate(R.layout.adapter_return, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root; any other root type makes the cast in the constructor call throw
   * ClassCastException.
   */
  @NonNull
  public static AdapterReturnBinding bind(@NonNull View rootView) {
    // Outlives the labeled block, so after a break it still holds the ID of the view that could
    // not be found.
    int id;
    // Each step assigns id before searching and breaks on null; with tv_update_time_return and
    // tv_update_time_txt both absent, the eighth lookup breaks first and only
    // tv_update_time_return is reported.
    missingId: {
      id = R.id.iv_pic_return;
      ImageView ivPicReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivPicReturn == null) {
        break missingId;
      }

      // The result is cast to LinearLayout on assignment, so a view of another type with this ID
      // throws ClassCastException instead of counting as missing.
      id = R.id.ll_update_time_return;
      LinearLayout llUpdateTimeReturn = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateTimeReturn == null) {
        break missingId;
      }

      id = R.id.tv_class_return;
      TextView tvClassReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvClassReturn == null) {
        break missingId;
      }

      id = R.id.tv_create_time_return;
      TextView tvCreateTimeReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeReturn == null) {
        break missingId;
      }

      id = R.id.tv_name_return;
      TextView tvNameReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameReturn == null) {
        break missingId;
      }

      id = R.id.tv_numer_return;
      TextView tvNumerReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvNumerReturn == null) {
        break missingId;
      }

      id = R.id.tv_state_return;
      TextView tvStateReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvStateReturn == null) {
        break missingId;
      }

      id = R.id.tv_update_time_return;
      TextView tvUpdateTimeReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTimeReturn == null) {
        break missingId;
      }

      id = R.id.tv_update_time_txt;
      TextView tvUpdateTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTimeTxt == null) {
        break missingId;
      }

      // All nine lookups returned views before this line is reached.
      return new AdapterReturnBinding((LinearLayout) rootView, ivPicReturn, llUpdateTimeReturn,
          tvClassReturn, tvCreateTimeReturn, tvNameReturn, tvNumerReturn, tvStateReturn,
          tvUpdateTimeReturn, tvUpdateTimeTxt);
    }
    // Resolves the failing ID to its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with the name of the first missing view instead of returning a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
