/*
 * Gives typed access to the activity_mobile_notify layout: a RelativeLayout root holding two
 * EditText fields and two TextView fields. inflate builds the tree and calls bind. bind fetches
 * the four views in a fixed order and throws if any is missing, so a returned instance has all
 * fields non-null.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

public final class ActivityMobileNotifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText mobileNotifyNumber;

  @NonNull
  public final TextView mobileNotifySubmit;

  @NonNull
  public final EditText mobileNotifyVerifiEdit;

  @NonNull
  public final TextView mobileNotifyVerifiTv;

  /**
   * Reachable only from bind; it stores the four views unchecked.
   */
  private ActivityMobileNotifyBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText mobileNotifyNumber, @NonNull TextView mobileNotifySubmit,
      @NonNull EditText mobileNotifyVerifiEdit, @NonNull TextView mobileNotifyVerifiTv) {
    this.rootView = rootView;
    this.mobileNotifyNumber = mobileNotifyNumber;
    this.mobileNotifySubmit = mobileNotifySubmit;
    this.mobileNotifyVerifiEdit = mobileNotifyVerifiEdit;
    this.mobileNotifyVerifiTv = mobileNotifyVerifiTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, while the parent still supplies
    // its layout params.
    View root = inflater.inflate(R.layout.activity_mobile_notify, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileNotifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if mobileNotify_number is missing,
      // nothing after it is looked up.
      id = R.id.mobileNotify_number;
      EditText mobileNotifyNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNotifyNumber == null) {
        break missingId;
      }

      id = R.id.mobileNotify_submit;
      TextView mobileNotifySubmit = ViewBindings.findChildViewById(rootView, id);
      if (mobileNotifySubmit == null) {
        break missingId;
      }

      id = R.id.mobileNotify_verifi_edit;
      EditText mobileNotifyVerifiEdit = ViewBindings.findChildViewById(rootView, id);
      if (mobileNotifyVerifiEdit == null) {
        break missingId;
      }

      id = R.id.mobileNotify_verifi_tv;
      TextView mobileNotifyVerifiTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileNotifyVerifiTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ActivityMobileNotifyBinding((RelativeLayout) rootView, mobileNotifyNumber,
          mobileNotifySubmit, mobileNotifyVerifiEdit, mobileNotifyVerifiTv);
    }
    // id holds the first id whose lookup returned null. It is turned into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
