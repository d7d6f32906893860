/*
 * Binds a layout of three EditTexts and a TextView to typed fields: inflate passes its inflated
 * root to bind, bind looks each id up in field order, and the constructor runs only when all four
 * views are found.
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

import com.zensatia.supplier.R;

/**
 * Binds activity_pwd_notify: four required views under a LinearLayout root.
 */
public final class ActivityPwdNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three EditText fields share the notifypwd_ prefix and one type, so only the lookup order
   * in bind and the constructor's argument order keep them from being swapped.
   */
  @NonNull
  public final EditText notifypwdNewpwd;

  @NonNull
  public final EditText notifypwdNewpwdAgin;

  @NonNull
  public final EditText notifypwdOld;

  /**
   * Typed as TextView, so the layout may put any TextView subclass, Button included, under
   * notifypwd_submit.
   */
  @NonNull
  public final TextView notifypwdSubmit;

  private ActivityPwdNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText notifypwdNewpwd, @NonNull EditText notifypwdNewpwdAgin,
      @NonNull EditText notifypwdOld, @NonNull TextView notifypwdSubmit) {
    this.rootView = rootView;
    this.notifypwdNewpwd = notifypwdNewpwd;
    this.notifypwdNewpwdAgin = notifypwdNewpwdAgin;
    this.notifypwdOld = notifypwdOld;
    this.notifypwdSubmit = notifypwdSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pwd_notify, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdNotifyBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so once a null result breaks out of the missingId block
    // it names the failing view for the error below.
    int id;
    missingId: {
      id = R.id.notifypwd_newpwd;
      EditText notifypwdNewpwd = ViewBindings.findChildViewById(rootView, id);
      if (notifypwdNewpwd == null) {
        break missingId;
      }

      id = R.id.notifypwd_newpwd_agin;
      EditText notifypwdNewpwdAgin = ViewBindings.findChildViewById(rootView, id);
      if (notifypwdNewpwdAgin == null) {
        break missingId;
      }

      id = R.id.notifypwd_old;
      EditText notifypwdOld = ViewBindings.findChildViewById(rootView, id);
      if (notifypwdOld == null) {
        break missingId;
      }

      id = R.id.notifypwd_submit;
      TextView notifypwdSubmit = ViewBindings.findChildViewById(rootView, id);
      if (notifypwdSubmit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityPwdNotifyBinding((LinearLayout) rootView, notifypwdNewpwd,
          notifypwdNewpwdAgin, notifypwdOld, notifypwdSubmit);
    }
    // Reached only through a break; converts the failing numeric id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
