/*
 * Binds the login layout's views to typed fields. inflate builds the layout without attaching it,
 * adds it to the parent only when asked, and hands the root to bind. bind looks up ten required
 * child views by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Only when all ten are found does it call the private
 * constructor, so callers then read the views as fields instead of looking them up again.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to that type; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox checkboxLoginEye;

  @NonNull
  public final EditText editLoginAccount;

  @NonNull
  public final EditText editLoginPwd;

  @NonNull
  public final ImageView ivLoginSubmit;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llLoginLogo;

  @NonNull
  public final TextView mineServiceMobile;

  @NonNull
  public final RelativeLayout rlLoginPwd;

  @NonNull
  public final TextView tvLoginPwd;

  @NonNull
  public final TextView tvRegist;

  /**
   * Private, so bind is the only way to build an instance, and every view it stores has already
   * passed a null check.
   */
  private ActivityLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox checkboxLoginEye, @NonNull EditText editLoginAccount,
      @NonNull EditText editLoginPwd, @NonNull ImageView ivLoginSubmit, @NonNull LinearLayout ll,
      @NonNull LinearLayout llLoginLogo, @NonNull TextView mineServiceMobile,
      @NonNull RelativeLayout rlLoginPwd, @NonNull TextView tvLoginPwd, @NonNull TextView tvRegist) {
    this.rootView = rootView;
    this.checkboxLoginEye = checkboxLoginEye;
    this.editLoginAccount = editLoginAccount;
    this.editLoginPwd = editLoginPwd;
    this.ivLoginSubmit = ivLoginSubmit;
    this.ll = ll;
    this.llLoginLogo = llLoginLogo;
    this.mineServiceMobile = mineServiceMobile;
    this.rlLoginPwd = rlLoginPwd;
    this.tvLoginPwd = tvLoginPwd;
    this.tvRegist = tvRegist;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the layout gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value this layout's own root; with true the inflater would
    // return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true the parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves id pointing at the failed one.
      // For example, if edit_login_pwd is absent, the first two lookups succeed, id becomes
      // R.id.edit_login_pwd, and the error names that view while the remaining seven are never
      // searched.
      id = R.id.checkbox_login_eye;
      CheckBox checkboxLoginEye = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLoginEye == null) {
        break missingId;
      }

      id = R.id.edit_login_account;
      EditText editLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (editLoginAccount == null) {
        break missingId;
      }

      id = R.id.edit_login_pwd;
      EditText editLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (editLoginPwd == null) {
        break missingId;
      }

      id = R.id.iv_login_submit;
      ImageView ivLoginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginSubmit == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_login_logo;
      LinearLayout llLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLoginLogo == null) {
        break missingId;
      }

      id = R.id.mine_service_mobile;
      TextView mineServiceMobile = ViewBindings.findChildViewById(rootView, id);
      if (mineServiceMobile == null) {
        break missingId;
      }

      id = R.id.rl_login_pwd;
      RelativeLayout rlLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginPwd == null) {
        break missingId;
      }

      id = R.id.tv_login_pwd;
      TextView tvLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPwd == null) {
        break missingId;
      }

      id = R.id.tv_regist;
      TextView tvRegist = ViewBindings.findChildViewById(rootView, id);
      if (tvRegist == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root must be a NestedScrollView or this
      // cast throws ClassCastException.
      return new ActivityLoginBinding((NestedScrollView) rootView, checkboxLoginEye,
          editLoginAccount, editLoginPwd, ivLoginSubmit, ll, llLoginLogo, mineServiceMobile,
          rlLoginPwd, tvLoginPwd, tvRegist);
    }
    // id still holds the failed view's id here, and it is turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
