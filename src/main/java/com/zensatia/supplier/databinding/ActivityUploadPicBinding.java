/*
 * Wraps the activity_upload_pic layout and exposes its three required TextViews under a
 * LinearLayout root. Callers either inflate, which creates the tree and forwards it to bind, or
 * call bind on a tree they already have. bind checks the three ids in order and builds an instance
 * only when all are present. Otherwise it throws a NullPointerException carrying the resource name
 * of the first absent id.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

/**
 * Binds activity_upload_pic: three required views under a LinearLayout root.
 */
public final class ActivityUploadPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uploadPicTvCamera;

  @NonNull
  public final TextView uploadPicTvCancel;

  @NonNull
  public final TextView uploadPicTvPicture;

  private ActivityUploadPicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView uploadPicTvCamera, @NonNull TextView uploadPicTvCancel,
      @NonNull TextView uploadPicTvPicture) {
    this.rootView = rootView;
    this.uploadPicTvCamera = uploadPicTvCamera;
    this.uploadPicTvCancel = uploadPicTvCancel;
    this.uploadPicTvPicture = uploadPicTvPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the result stands alone until the caller adds getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upload_pic, parent, false);
    if (attachToParent) {
      // Done by hand after inflating with attachToRoot false, so inflate returns the layout root
      // itself rather than the parent. parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadPicBinding bind(@NonNull View rootView) {
    int id;
    // Example: a layout with camera and cancel but no picture passes the first two checks and
    // breaks with id equal to R.id.upload_pic_tv_picture, so the message ends in
    // id/upload_pic_tv_picture.
    missingId: {
      id = R.id.upload_pic_tv_camera;
      TextView uploadPicTvCamera = ViewBindings.findChildViewById(rootView, id);
      if (uploadPicTvCamera == null) {
        break missingId;
      }

      id = R.id.upload_pic_tv_cancel;
      TextView uploadPicTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (uploadPicTvCancel == null) {
        break missingId;
      }

      id = R.id.upload_pic_tv_picture;
      TextView uploadPicTvPicture = ViewBindings.findChildViewById(rootView, id);
      if (uploadPicTvPicture == null) {
        break missingId;
      }

      // Fields are filled in the same order as the lookups above; the cast requires the layout
      // root to be a LinearLayout.
      return new ActivityUploadPicBinding((LinearLayout) rootView, uploadPicTvCamera,
          uploadPicTvCancel, uploadPicTvPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
