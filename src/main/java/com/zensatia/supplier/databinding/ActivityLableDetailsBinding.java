/*
 * Exposes the root and eight children of the activity_lable_details layout as typed fields. The
 * root is a LinearLayout holding an ImageView, several TextViews, a permission overlay, a
 * SmartRefreshLayout and a RecyclerView. The inflate methods inflate that layout and pass its root
 * to bind, which also serves callers holding a root they inflated themselves. bind looks up the
 * eight children by ID in field order and builds the binding only after every lookup succeeds, so
 * each public field is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLableDetailsBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPicLableDetails;

  @NonNull
  public final TextView permissionMessage;

  @NonNull
  public final LinearLayout permissionOverlay;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, found by the same lookup as the
   * plain widgets.
   */
  @NonNull
  public final SmartRefreshLayout refreshLableDetails;

  @NonNull
  public final RecyclerView rvLableDetails;

  @NonNull
  public final TextView tvInfoLableDetails;

  @NonNull
  public final TextView tvListTitleLableDetails;

  @NonNull
  public final TextView tvNameLableDetails;

  private ActivityLableDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPicLableDetails, @NonNull TextView permissionMessage,
      @NonNull LinearLayout permissionOverlay, @NonNull SmartRefreshLayout refreshLableDetails,
      @NonNull RecyclerView rvLableDetails, @NonNull TextView tvInfoLableDetails,
      @NonNull TextView tvListTitleLableDetails, @NonNull TextView tvNameLableDetails) {
    this.rootView = rootView;
    this.ivPicLableDetails = ivPicLableDetails;
    this.permissionMessage = permissionMessage;
    this.permissionOverlay = permissionOverlay;
    this.refreshLableDetails = refreshLableDetails;
    this.rvLableDetails = rvLableDetails;
    this.tvInfoLableDetails = tvInfoLableDetails;
    this.tvListTitleLableDetails = tvListTitleLableDetails;
    this.tvNameLableDetails = tvNameLableDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLableDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is created without container layout params and left for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLableDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return parent instead of the new view. Attaching is
    // therefore done below, and bind always gets the layout's own root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lable_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLableDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight checks run in field order, and the first null breaks out with id still naming that
    // view. For instance, with refresh_lable_details absent, the image and both permission views
    // are found, id is left at R.id.refresh_lable_details, and the last four lookups are skipped.
    missingId: {
      id = R.id.iv_pic_lable_details;
      ImageView ivPicLableDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivPicLableDetails == null) {
        break missingId;
      }

      id = R.id.permissionMessage;
      TextView permissionMessage = ViewBindings.findChildViewById(rootView, id);
      if (permissionMessage == null) {
        break missingId;
      }

      id = R.id.permissionOverlay;
      LinearLayout permissionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (permissionOverlay == null) {
        break missingId;
      }

      id = R.id.refresh_lable_details;
      SmartRefreshLayout refreshLableDetails = ViewBindings.findChildViewById(rootView, id);
      if (refreshLableDetails == null) {
        break missingId;
      }

      id = R.id.rv_lable_details;
      RecyclerView rvLableDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvLableDetails == null) {
        break missingId;
      }

      id = R.id.tv_info_lable_details;
      TextView tvInfoLableDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLableDetails == null) {
        break missingId;
      }

      id = R.id.tv_list_title_lable_details;
      TextView tvListTitleLableDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitleLableDetails == null) {
        break missingId;
      }

      id = R.id.tv_name_lable_details;
      TextView tvNameLableDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLableDetails == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new ActivityLableDetailsBinding((LinearLayout) rootView, ivPicLableDetails,
          permissionMessage, permissionOverlay, refreshLableDetails, rvLableDetails,
          tvInfoLableDetails, tvListTitleLableDetails, tvNameLableDetails);
    }
    // Reached only on a break. The resource name of id makes the NullPointerException message name
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
