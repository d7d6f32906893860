/*
 * Holds typed references to the views of the activity_reflect_history layout. inflate builds the
 * view tree and passes its root to bind, which looks up the RecyclerView and SmartRefreshLayout by
 * id and stores them with the ConstraintLayout root in final fields; bind can also be called
 * directly on a tree inflated elsewhere. A missing view ends in an exception, so no half-filled
 * instance is returned.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityReflectHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView reflectHistoryRecycler;

  @NonNull
  public final SmartRefreshLayout reflectHistorySmart;

  private ActivityReflectHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView reflectHistoryRecycler,
      @NonNull SmartRefreshLayout reflectHistorySmart) {
    this.rootView = rootView;
    this.reflectHistoryRecycler = reflectHistoryRecycler;
    this.reflectHistorySmart = reflectHistorySmart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReflectHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReflectHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, while attaching is done
    // below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reflect_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReflectHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the missing view; if both views are
    // absent the recycler's name is reported, as it is checked first.
    missingId: {
      id = R.id.reflect_history_recycler;
      RecyclerView reflectHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (reflectHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.reflect_history_smart;
      SmartRefreshLayout reflectHistorySmart = ViewBindings.findChildViewById(rootView, id);
      if (reflectHistorySmart == null) {
        break missingId;
      }

      return new ActivityReflectHistoryBinding((ConstraintLayout) rootView, reflectHistoryRecycler,
          reflectHistorySmart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
