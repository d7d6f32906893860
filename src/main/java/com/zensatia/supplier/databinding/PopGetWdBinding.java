/*
 * Holds typed references to the views of the pop_get_wd layout, so callers do not have to look
 * each one up by id. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required child by id in a fixed order and, only when all are found, builds
 * one immutable instance through the private constructor. A missing child makes bind throw a
 * NullPointerException naming that id, so no instance ever holds a null field.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

public final class PopGetWdBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out through getRoot; bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the root by the bluetooth_recycler id; this class sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView bluetoothRecycler;

  @NonNull
  public final LinearLayout llWd;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancelPrompt;

  @NonNull
  public final TextView tvConfirmPrompt;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private PopGetWdBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bluetoothRecycler, @NonNull LinearLayout llWd, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvAddress, @NonNull TextView tvCancelPrompt,
      @NonNull TextView tvConfirmPrompt, @NonNull TextView tvContent, @NonNull TextView tvName) {
    // Only bind calls this constructor, and only after every lookup has succeeded, so each
    // argument is non-null.
    this.rootView = rootView;
    this.bluetoothRecycler = bluetoothRecycler;
    this.llWd = llWd;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAddress = tvAddress;
    this.tvCancelPrompt = tvCancelPrompt;
    this.tvConfirmPrompt = tvConfirmPrompt;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGetWdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the result has no parent and the addView branch is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGetWdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the returned View is the layout's
    // own root rather than parent; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.pop_get_wd, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGetWdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view that was missing;
    // reaching the return means all nine lookups succeeded.
    missingId: {
      id = R.id.bluetooth_recycler;
      RecyclerView bluetoothRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothRecycler == null) {
        break missingId;
      }

      id = R.id.ll_wd;
      LinearLayout llWd = ViewBindings.findChildViewById(rootView, id);
      if (llWd == null) {
        break missingId;
      }

      // Lookups run in field order, so if both tv_1 and tv_2 are missing, the error names tv_1.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cancel_prompt;
      TextView tvCancelPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPrompt == null) {
        break missingId;
      }

      id = R.id.tv_confirm_prompt;
      TextView tvConfirmPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPrompt == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new PopGetWdBinding((RelativeLayout) rootView, bluetoothRecycler, llWd, tv1, tv2,
          tvAddress, tvCancelPrompt, tvConfirmPrompt, tvContent, tvName);
    }
    // getResourceName gives the id in package:type/entry form, and that text is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
