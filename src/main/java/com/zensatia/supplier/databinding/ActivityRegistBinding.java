/*
 * Holds typed references to the fourteen views of the activity_regist layout found under its
 * ConstraintLayout root: a Button, a CheckBox, five EditTexts, an ImageView, a LinearLayout and
 * five TextViews. inflate builds the tree from the layout and hands its root to bind. bind finds
 * each view by id in a fixed order and builds an instance only once all are found, passing them to
 * the private constructor with the root. The public fields are final and set once, so they keep
 * pointing at the views of the tree bound at creation.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

public final class ActivityRegistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegistSubmit;

  @NonNull
  public final CheckBox checkRegistPrivacy;

  @NonNull
  public final EditText editRegistInvitationCode;

  @NonNull
  public final EditText editRegistNewpwd;

  @NonNull
  public final EditText editRegistNewpwdAgin;

  @NonNull
  public final EditText editRegistPhone;

  @NonNull
  public final EditText editRegistVerifi;

  @NonNull
  public final ImageView ivRegistBack;

  @NonNull
  public final LinearLayout llRegistCenter;

  @NonNull
  public final TextView mineServiceMobile;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRegistNewPwd;

  @NonNull
  public final TextView tvRegistPhone;

  @NonNull
  public final TextView tvRegistVerifi;

  /**
   * Private, so instances come only from bind, which passes views it has just found under the same
   * root.
   */
  private ActivityRegistBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRegistSubmit,
      @NonNull CheckBox checkRegistPrivacy, @NonNull EditText editRegistInvitationCode,
      @NonNull EditText editRegistNewpwd, @NonNull EditText editRegistNewpwdAgin,
      @NonNull EditText editRegistPhone, @NonNull EditText editRegistVerifi,
      @NonNull ImageView ivRegistBack, @NonNull LinearLayout llRegistCenter,
      @NonNull TextView mineServiceMobile, @NonNull TextView tvPrivacy,
      @NonNull TextView tvRegistNewPwd, @NonNull TextView tvRegistPhone,
      @NonNull TextView tvRegistVerifi) {
    this.rootView = rootView;
    this.btnRegistSubmit = btnRegistSubmit;
    this.checkRegistPrivacy = checkRegistPrivacy;
    this.editRegistInvitationCode = editRegistInvitationCode;
    this.editRegistNewpwd = editRegistNewpwd;
    this.editRegistNewpwdAgin = editRegistNewpwdAgin;
    this.editRegistPhone = editRegistPhone;
    this.editRegistVerifi = editRegistVerifi;
    this.ivRegistBack = ivRegistBack;
    this.llRegistCenter = llRegistCenter;
    this.mineServiceMobile = mineServiceMobile;
    this.tvPrivacy = tvPrivacy;
    this.tvRegistNewPwd = tvRegistNewPwd;
    this.tvRegistPhone = tvRegistPhone;
    this.tvRegistVerifi = tvRegistVerifi;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, the type bind cast the root to, so
   * callers get layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false: the inflater uses it only to build the root's layout
    // params, and addView below does the attaching, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_regist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, including one inflated elsewhere; every view is
   * required, so there is no null field to check after success.
   */
  @NonNull
  public static ActivityRegistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order and the first absent view stops the chain, so if tv_Privacy and
      // tv_regist_phone were both missing only tv_Privacy would be named in the exception.
      id = R.id.btn_regist_submit;
      Button btnRegistSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistSubmit == null) {
        break missingId;
      }

      id = R.id.check_regist_privacy;
      CheckBox checkRegistPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (checkRegistPrivacy == null) {
        break missingId;
      }

      id = R.id.edit_regist_InvitationCode;
      EditText editRegistInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (editRegistInvitationCode == null) {
        break missingId;
      }

      id = R.id.edit_regist_newpwd;
      EditText editRegistNewpwd = ViewBindings.findChildViewById(rootView, id);
      if (editRegistNewpwd == null) {
        break missingId;
      }

      id = R.id.edit_regist_newpwd_agin;
      EditText editRegistNewpwdAgin = ViewBindings.findChildViewById(rootView, id);
      if (editRegistNewpwdAgin == null) {
        break missingId;
      }

      id = R.id.edit_regist_phone;
      EditText editRegistPhone = ViewBindings.findChildViewById(rootView, id);
      if (editRegistPhone == null) {
        break missingId;
      }

      id = R.id.edit_regist_verifi;
      EditText editRegistVerifi = ViewBindings.findChildViewById(rootView, id);
      if (editRegistVerifi == null) {
        break missingId;
      }

      id = R.id.iv_regist_back;
      ImageView ivRegistBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRegistBack == null) {
        break missingId;
      }

      id = R.id.ll_regist_center;
      LinearLayout llRegistCenter = ViewBindings.findChildViewById(rootView, id);
      if (llRegistCenter == null) {
        break missingId;
      }

      id = R.id.mine_service_mobile;
      TextView mineServiceMobile = ViewBindings.findChildViewById(rootView, id);
      if (mineServiceMobile == null) {
        break missingId;
      }

      id = R.id.tv_Privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_regist_newPwd;
      TextView tvRegistNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistNewPwd == null) {
        break missingId;
      }

      id = R.id.tv_regist_phone;
      TextView tvRegistPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistPhone == null) {
        break missingId;
      }

      id = R.id.tv_regist_verifi;
      TextView tvRegistVerifi = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistVerifi == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityRegistBinding((ConstraintLayout) rootView, btnRegistSubmit,
          checkRegistPrivacy, editRegistInvitationCode, editRegistNewpwd, editRegistNewpwdAgin,
          editRegistPhone, editRegistVerifi, ivRegistBack, llRegistCenter, mineServiceMobile,
          tvPrivacy, tvRegistNewPwd, tvRegistPhone, tvRegistVerifi);
    }
    // Only reached by a break, with id still holding the missing view's id; getResourceName turns
    // it into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown, so the missing view shows up at binding time
    // rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
