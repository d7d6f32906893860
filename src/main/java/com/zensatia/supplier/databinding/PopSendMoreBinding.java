/*
 * Makes the three TextViews of pop_send_more available as final fields. Each inflate overload ends
 * in bind, the sole caller of the private constructor. bind checks tv_edit_more_pop,
 * tv_print_more_pop and tv_send_more_pop in that order and throws at the first one absent, so a
 * returned binding has all three non-null.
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

/**
 * Binds pop_send_more: three required views under a RelativeLayout root.
 */
public final class PopSendMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvEditMorePop;

  @NonNull
  public final TextView tvPrintMorePop;

  @NonNull
  public final TextView tvSendMorePop;

  private PopSendMoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvEditMorePop,
      @NonNull TextView tvPrintMorePop, @NonNull TextView tvSendMorePop) {
    this.rootView = rootView;
    this.tvEditMorePop = tvEditMorePop;
    this.tvPrintMorePop = tvPrintMorePop;
    this.tvSendMorePop = tvSendMorePop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSendMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attaching, so the root carries no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSendMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached here so the returned root is the layout's own; addView then attaches it and
    // needs parent non-null.
    View root = inflater.inflate(R.layout.pop_send_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSendMoreBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out with id on the missing view; if tv_print_more_pop is absent, the
    // message names it and tv_send_more_pop is not looked up.
    missingId: {
      id = R.id.tv_edit_more_pop;
      TextView tvEditMorePop = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMorePop == null) {
        break missingId;
      }

      id = R.id.tv_print_more_pop;
      TextView tvPrintMorePop = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintMorePop == null) {
        break missingId;
      }

      id = R.id.tv_send_more_pop;
      TextView tvSendMorePop = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMorePop == null) {
        break missingId;
      }

      return new PopSendMoreBinding((RelativeLayout) rootView, tvEditMorePop, tvPrintMorePop,
          tvSendMorePop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
