/*
 * Keeps typed references to the four required views of adapter_bank_manager, two ImageViews and
 * two TextViews inside a LinearLayout. The inflate overloads create the tree, optionally add it to
 * a parent, and pass it to bind. bind checks the ids one at a time and stops at the first one not
 * found, throwing a NullPointerException with that id's resource name. Only when all four exist
 * does it call the private constructor.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

/**
 * Binds adapter_bank_manager: four required views under a LinearLayout root.
 */
public final class AdapterBankManagerBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelBankManager;

  @NonNull
  public final ImageView ivHeadBankManager;

  @NonNull
  public final TextView tvNameBankManager;

  @NonNull
  public final TextView tvNumberBankManager;

  private AdapterBankManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelBankManager, @NonNull ImageView ivHeadBankManager,
      @NonNull TextView tvNameBankManager, @NonNull TextView tvNumberBankManager) {
    this.rootView = rootView;
    this.ivDelBankManager = ivDelBankManager;
    this.ivHeadBankManager = ivHeadBankManager;
    this.tvNameBankManager = tvNameBankManager;
    this.tvNumberBankManager = tvNumberBankManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBankManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBankManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs.
    // Attaching to parent, when asked, is done with addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_bank_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBankManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id unchanged, so the exception names exactly that view.
    // Example: if iv_del_bank_manager and iv_head_bank_manager exist but tv_name_bank_manager does
    // not, the break comes on the third check and tv_number_bank_manager is never searched.
    missingId: {
      id = R.id.iv_del_bank_manager;
      ImageView ivDelBankManager = ViewBindings.findChildViewById(rootView, id);
      if (ivDelBankManager == null) {
        break missingId;
      }

      id = R.id.iv_head_bank_manager;
      ImageView ivHeadBankManager = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBankManager == null) {
        break missingId;
      }

      id = R.id.tv_name_bank_manager;
      TextView tvNameBankManager = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBankManager == null) {
        break missingId;
      }

      id = R.id.tv_number_bank_manager;
      TextView tvNumberBankManager = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberBankManager == null) {
        break missingId;
      }

      // All four views were found by this point; the cast needs the root to be a LinearLayout.
      return new AdapterBankManagerBinding((LinearLayout) rootView, ivDelBankManager,
          ivHeadBankManager, tvNameBankManager, tvNumberBankManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
