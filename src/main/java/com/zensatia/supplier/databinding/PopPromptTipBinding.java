/*
 * Binds the pop_prompt_tip layout, a RelativeLayout root with two TextViews, to typed final
 * fields. inflate builds the view tree from pop_prompt_tip and passes it to bind. bind checks
 * tv_confirm_prompt and then tv_msg_prompt, and returns an instance only when both are present.
 * Otherwise it throws NullPointerException naming the first missing id.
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

public final class PopPromptTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvConfirmPrompt;

  @NonNull
  public final TextView tvMsgPrompt;

  /**
   * Called only from bind, with both views already checked to be non-null.
   */
  private PopPromptTipBinding(@NonNull RelativeLayout rootView,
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
  public static PopPromptTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPromptTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root; addView below attaches it and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_prompt_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPromptTipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each null lookup breaks out with id at that view; the return is reached only when both views
    // were found.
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

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new PopPromptTipBinding((RelativeLayout) rootView, tvConfirmPrompt, tvMsgPrompt);
    }
    // Only reached after a break; the id's package:type/entry name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
