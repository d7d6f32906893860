/*
 * Binds the activity_level_select layout, a RelativeLayout root, to typed fields for a
 * RecyclerView and a TextView. inflate delegates to bind, which finds both children by ID before
 * the private constructor runs, so a returned binding has both fields set.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

public final class ActivityLevelSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView levelSelectRecycler;

  @NonNull
  public final TextView levelSelectSubmit;

  private ActivityLevelSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView levelSelectRecycler, @NonNull TextView levelSelectSubmit) {
    this.rootView = rootView;
    this.levelSelectRecycler = levelSelectRecycler;
    this.levelSelectSubmit = levelSelectSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the new root rather than parent. The
    // manual add below attaches it, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_level_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the failed lookup. With level_select_recycler missing,
    // level_select_submit is never searched and the message names level_select_recycler.
    missingId: {
      id = R.id.level_select_recycler;
      RecyclerView levelSelectRecycler = ViewBindings.findChildViewById(rootView, id);
      if (levelSelectRecycler == null) {
        break missingId;
      }

      id = R.id.level_select_submit;
      TextView levelSelectSubmit = ViewBindings.findChildViewById(rootView, id);
      if (levelSelectSubmit == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ActivityLevelSelectBinding((RelativeLayout) rootView, levelSelectRecycler,
          levelSelectSubmit);
    }
    // Turns id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
