/*
 * Wraps the activity_find_pwd layout in one object with a typed field per view: a ConstraintLayout
 * root holding a Button, four EditTexts, an ImageView and four TextViews. inflate builds the
 * layout and hands its root to bind, and bind may also be called on a root obtained another way.
 * bind resolves all ten IDs first and constructs the binding last. A returned instance therefore
 * never has a null field, and a layout missing any ID yields an exception instead of a binding.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

public final class ActivityFindPwdBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout. The typed return is allowed because getRoot
   * covariantly overrides the View-returning interface method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFindpwdSubmit;

  @NonNull
  public final EditText editNewpwd;

  @NonNull
  public final EditText editNewpwdAgin;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editVerifi;

  @NonNull
  public final ImageView ivFindpwdBack;

  @NonNull
  public final TextView tvNewPwd;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifi;

  private ActivityFindPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFindpwdSubmit, @NonNull EditText editNewpwd,
      @NonNull EditText editNewpwdAgin, @NonNull EditText editPhone, @NonNull EditText editVerifi,
      @NonNull ImageView ivFindpwdBack, @NonNull TextView tvNewPwd, @NonNull TextView tvPhone,
      @NonNull TextView tvTitle, @NonNull TextView tvVerifi) {
    this.rootView = rootView;
    this.btnFindpwdSubmit = btnFindpwdSubmit;
    this.editNewpwd = editNewpwd;
    this.editNewpwdAgin = editNewpwdAgin;
    this.editPhone = editPhone;
    this.editVerifi = editVerifi;
    this.ivFindpwdBack = ivFindpwdBack;
    this.tvNewPwd = tvNewPwd;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvVerifi = tvVerifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the layout params while leaving attachment to
    // the check below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_find_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the view that was not
    // found. Traced example: if edit_verifi is missing, the Button and three EditTexts are found,
    // the fifth lookup returns null, and the five later lookups never run.
    missingId: {
      id = R.id.btn_findpwd_submit;
      Button btnFindpwdSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnFindpwdSubmit == null) {
        break missingId;
      }

      id = R.id.edit_newpwd;
      EditText editNewpwd = ViewBindings.findChildViewById(rootView, id);
      if (editNewpwd == null) {
        break missingId;
      }

      id = R.id.edit_newpwd_agin;
      EditText editNewpwdAgin = ViewBindings.findChildViewById(rootView, id);
      if (editNewpwdAgin == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_verifi;
      EditText editVerifi = ViewBindings.findChildViewById(rootView, id);
      if (editVerifi == null) {
        break missingId;
      }

      id = R.id.iv_findpwd_back;
      ImageView ivFindpwdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFindpwdBack == null) {
        break missingId;
      }

      // The ID tv_newPwd is mixed case, unlike the other IDs here; the R.id constant matches the
      // layout's spelling exactly.
      id = R.id.tv_newPwd;
      TextView tvNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPwd == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verifi;
      TextView tvVerifi = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifi == null) {
        break missingId;
      }

      // All ten lookups succeeded. The cast requires the layout root to be a ConstraintLayout.
      return new ActivityFindPwdBinding((ConstraintLayout) rootView, btnFindpwdSubmit, editNewpwd,
          editNewpwdAgin, editPhone, editVerifi, ivFindpwdBack, tvNewPwd, tvPhone, tvTitle,
          tvVerifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
