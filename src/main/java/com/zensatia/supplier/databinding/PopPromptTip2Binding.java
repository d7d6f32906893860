/*
 * Binds the pop_prompt_tip2 layout, a RelativeLayout root with two TextViews, to typed final
 * fields. inflate builds the tree and passes it to bind. bind finds tv_confirm_prompt and then
 * tv_msg_prompt, and returns an instance only when both exist. If either is absent, it throws
 * NullPointerException naming the first missing id.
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

public final class PopPromptTip2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvConfirmPrompt;

  @NonNull
  public final TextView tvMsgPrompt;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private PopPromptTip2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvConfirmPrompt, @NonNull TextView tvMsgPrompt) {
    this.rootView = rootView;
    this.tvConfirmPrompt = tvConfirmPrompt;
    this.tvMsgPrompt = tvMsgPrompt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPromptTip2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPromptTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates from pop_prompt_tip2 unattached so the layout root is returned; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_prompt_tip2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPromptTip2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If tv_confirm_prompt is missing, the block is left before tv_msg_prompt is looked up, so
    // only the first missing id is ever reported.
    missingId: {
      id = R.id.tv_confirm_prompt;
      TextView tvConfirmPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPrompt == null) {
        break missingId;
      }

      id = R.id.tv_msg_prompt;
      TextView tvMsgPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgPrompt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new PopPromptTip2Binding((RelativeLayout) rootView, tvConfirmPrompt, tvMsgPrompt);
    }
    // Resolves the failed id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
