/*
 * Binds the pop_prompt layout, a RelativeLayout root with three TextViews, to typed final fields.
 * inflate creates the tree and passes its root to bind. bind looks up tv_cancel_prompt,
 * tv_confirm_prompt and tv_msg_prompt in that order and returns an instance only when all three
 * are found. Otherwise it throws NullPointerException naming the first id it could not find.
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

public final class PopPromptBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it, and bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancelPrompt;

  @NonNull
  public final TextView tvConfirmPrompt;

  @NonNull
  public final TextView tvMsgPrompt;

  /**
   * Reached only from bind with three views it has confirmed are non-null.
   */
  private PopPromptBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancelPrompt,
      @NonNull TextView tvConfirmPrompt, @NonNull TextView tvMsgPrompt) {
    this.rootView = rootView;
    this.tvCancelPrompt = tvCancelPrompt;
    this.tvConfirmPrompt = tvConfirmPrompt;
    this.tvMsgPrompt = tvMsgPrompt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is what gets bound; attaching happens through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPromptBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break on any null skips the return and leaves id at that lookup for the message; with
    // every view present, no break happens.
    missingId: {
      id = R.id.tv_cancel_prompt;
      TextView tvCancelPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPrompt == null) {
        break missingId;
      }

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

      // Throws ClassCastException when rootView is not a RelativeLayout.
      return new PopPromptBinding((RelativeLayout) rootView, tvCancelPrompt, tvConfirmPrompt,
          tvMsgPrompt);
    }
    // The package:type/entry resource name of the failed id is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
