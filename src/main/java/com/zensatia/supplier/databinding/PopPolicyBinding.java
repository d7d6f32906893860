/*
 * Binds the pop_policy layout, a RelativeLayout root with five TextViews, to typed final fields.
 * inflate builds the view tree and passes its root to bind. bind finds policy_agree,
 * policy_content, policy_refuse, policy_title and protocol_title in that order and constructs the
 * binding only when every one is present. The first absent id ends the call with a
 * NullPointerException that names it, so callers never get a partially filled binding.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

public final class PopPolicyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts to RelativeLayout, so it must be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView policyAgree;

  @NonNull
  public final TextView policyContent;

  @NonNull
  public final TextView policyRefuse;

  @NonNull
  public final TextView policyTitle;

  @NonNull
  public final TextView protocolTitle;

  /**
   * Only bind calls this, after all five lookups have succeeded, so every field is non-null.
   */
  private PopPolicyBinding(@NonNull RelativeLayout rootView, @NonNull TextView policyAgree,
      @NonNull TextView policyContent, @NonNull TextView policyRefuse,
      @NonNull TextView policyTitle, @NonNull TextView protocolTitle) {
    this.rootView = rootView;
    this.policyAgree = policyAgree;
    this.policyContent = policyContent;
    this.policyRefuse = policyRefuse;
    this.policyTitle = policyTitle;
    this.protocolTitle = protocolTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new tree stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root, not parent; a non-null parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.pop_policy, parent, false);
    // With attachToParent true and a null parent, addView would be called on null, so callers must
    // pass a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPolicyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every check breaks here on null, leaving id at the failed lookup; reaching the return means
    // all five ids were found.
    missingId: {
      id = R.id.policy_agree;
      TextView policyAgree = ViewBindings.findChildViewById(rootView, id);
      if (policyAgree == null) {
        break missingId;
      }

      id = R.id.policy_content;
      TextView policyContent = ViewBindings.findChildViewById(rootView, id);
      if (policyContent == null) {
        break missingId;
      }

      id = R.id.policy_refuse;
      TextView policyRefuse = ViewBindings.findChildViewById(rootView, id);
      if (policyRefuse == null) {
        break missingId;
      }

      id = R.id.policy_title;
      TextView policyTitle = ViewBindings.findChildViewById(rootView, id);
      if (policyTitle == null) {
        break missingId;
      }

      // Last lookup; if it alone fails, the message names protocol_title even though the four
      // before it succeeded.
      id = R.id.protocol_title;
      TextView protocolTitle = ViewBindings.findChildViewById(rootView, id);
      if (protocolTitle == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a RelativeLayout.
      return new PopPolicyBinding((RelativeLayout) rootView, policyAgree, policyContent,
          policyRefuse, policyTitle, protocolTitle);
    }
    // Builds the message from the package:type/entry name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
