/*
 * Gives callers typed references to the five views of a recycle entry: a submit button, a nested
 * RecyclerView and three text views under a LinearLayout root. Either inflate overload leads into
 * bind, which finds each view by ID in a fixed order, throws on the first one missing, and
 * otherwise passes all of them to the private constructor. bind only locates the nested list and
 * does not set it up; it shows no items until it gets a layout manager and an adapter.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

/**
 * Binds adapter_recycle: five required views under a LinearLayout root.
 */
public final class AdapterRecycleBinding implements ViewBinding {
  /**
   * Root of the layout, stored as LinearLayout after the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitRecycle;

  /**
   * Found as-is; no layout manager or adapter is set on it here.
   */
  @NonNull
  public final RecyclerView rvRecycle;

  @NonNull
  public final TextView tvInfoRecycle;

  @NonNull
  public final TextView tvRemakeRecycle;

  @NonNull
  public final TextView tvTitleRecycle;

  /**
   * Only bind calls this, after all five lookups have succeeded.
   */
  private AdapterRecycleBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmitRecycle,
      @NonNull RecyclerView rvRecycle, @NonNull TextView tvInfoRecycle,
      @NonNull TextView tvRemakeRecycle, @NonNull TextView tvTitleRecycle) {
    this.rootView = rootView;
    this.btnSubmitRecycle = btnSubmitRecycle;
    this.rvRecycle = rvRecycle;
    this.tvInfoRecycle = tvInfoRecycle;
    this.tvRemakeRecycle = tvRemakeRecycle;
    this.tvTitleRecycle = tvTitleRecycle;
  }

  /**
   * Returns the exact view bind received as its root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false).
   */
  @NonNull
  public static AdapterRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root comes back; the parent, if given, only supplies
    // layout parameters here.
    View root = inflater.inflate(R.layout.adapter_recycle, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a LinearLayout; another root type makes the constructor call throw
   * ClassCastException.
   */
  @NonNull
  public static AdapterRecycleBinding bind(@NonNull View rootView) {
    int id;
    // The button is checked first, so if it and the list are both missing, only btn_submit_recycle
    // appears in the message.
    missingId: {
      id = R.id.btn_submit_recycle;
      Button btnSubmitRecycle = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRecycle == null) {
        break missingId;
      }

      id = R.id.rv_recycle;
      // The result is cast to RecyclerView when assigned, so a view of another type under this ID
      // throws ClassCastException.
      RecyclerView rvRecycle = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycle == null) {
        break missingId;
      }

      id = R.id.tv_info_recycle;
      TextView tvInfoRecycle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoRecycle == null) {
        break missingId;
      }

      id = R.id.tv_remake_recycle;
      TextView tvRemakeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemakeRecycle == null) {
        break missingId;
      }

      id = R.id.tv_title_recycle;
      TextView tvTitleRecycle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecycle == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new AdapterRecycleBinding((LinearLayout) rootView, btnSubmitRecycle, rvRecycle,
          tvInfoRecycle, tvRemakeRecycle, tvTitleRecycle);
    }
    // Looks up the resource name of the ID that failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
