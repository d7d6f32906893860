/*
 * Holds typed references to the views of the activity_text_size_notify layout: four ImageView and
 * RelativeLayout pairs plus a TextView. Both inflate overloads create the view tree and hand it to
 * bind. bind is the only caller of the private constructor, so every instance has all fields
 * filled. bind looks the views up one by one, stops at the first id it cannot find, and turns that
 * id into the message of a NullPointerException. getRoot returns the LinearLayout that bind was
 * given.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

/**
 * Binds activity_text_size_notify: nine required views under a LinearLayout root.
 */
public final class ActivityTextSizeNotifyBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the view it receives to LinearLayout, so a
   * root of any other type fails there with ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once in the constructor and never reassigned. It stays non-null
   * because bind returns an instance only after every lookup has succeeded.
   */
  @NonNull
  public final ImageView textsizeBigIcon;

  @NonNull
  public final RelativeLayout textsizeBigRl;

  @NonNull
  public final ImageView textsizeSecondaryIcon;

  @NonNull
  public final RelativeLayout textsizeSecondaryRl;

  @NonNull
  public final ImageView textsizeSmallIcon;

  @NonNull
  public final RelativeLayout textsizeSmallRl;

  @NonNull
  public final ImageView textsizeStandardIcon;

  @NonNull
  public final RelativeLayout textsizeStandardRl;

  @NonNull
  public final TextView textsizeSubmit;

  /**
   * Private, so bind is the only way to get an instance; the argument order matches the lookup
   * order in bind.
   */
  private ActivityTextSizeNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView textsizeBigIcon, @NonNull RelativeLayout textsizeBigRl,
      @NonNull ImageView textsizeSecondaryIcon, @NonNull RelativeLayout textsizeSecondaryRl,
      @NonNull ImageView textsizeSmallIcon, @NonNull RelativeLayout textsizeSmallRl,
      @NonNull ImageView textsizeStandardIcon, @NonNull RelativeLayout textsizeStandardRl,
      @NonNull TextView textsizeSubmit) {
    this.rootView = rootView;
    this.textsizeBigIcon = textsizeBigIcon;
    this.textsizeBigRl = textsizeBigRl;
    this.textsizeSecondaryIcon = textsizeSecondaryIcon;
    this.textsizeSecondaryRl = textsizeSecondaryRl;
    this.textsizeSmallIcon = textsizeSmallIcon;
    this.textsizeSmallRl = textsizeSmallRl;
    this.textsizeStandardIcon = textsizeStandardIcon;
    this.textsizeStandardRl = textsizeStandardRl;
    this.textsizeSubmit = textsizeSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextSizeNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and asks for no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextSizeNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches separately below; passing parent still
    // lets the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.activity_text_size_notify, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // The same checks apply whether the tree was just inflated here or came from elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityTextSizeNotifyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below;
    // reaching the return means all nine lookups succeeded.
    missingId: {
      id = R.id.textsize_big_icon;
      // findChildViewById returns null when no view under rootView has this id. The checks run in
      // id-name order, so the first missing id in that order is the one reported.
      ImageView textsizeBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (textsizeBigIcon == null) {
        break missingId;
      }

      // Example: if textsize_big_icon is found but textsize_big_rl is not, id is still
      // R.id.textsize_big_rl when the break happens. The message then names that view, and no
      // later id is searched.
      id = R.id.textsize_big_rl;
      RelativeLayout textsizeBigRl = ViewBindings.findChildViewById(rootView, id);
      if (textsizeBigRl == null) {
        break missingId;
      }

      id = R.id.textsize_secondary_icon;
      ImageView textsizeSecondaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (textsizeSecondaryIcon == null) {
        break missingId;
      }

      id = R.id.textsize_secondary_rl;
      RelativeLayout textsizeSecondaryRl = ViewBindings.findChildViewById(rootView, id);
      if (textsizeSecondaryRl == null) {
        break missingId;
      }

      id = R.id.textsize_small_icon;
      ImageView textsizeSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (textsizeSmallIcon == null) {
        break missingId;
      }

      id = R.id.textsize_small_rl;
      RelativeLayout textsizeSmallRl = ViewBindings.findChildViewById(rootView, id);
      if (textsizeSmallRl == null) {
        break missingId;
      }

      id = R.id.textsize_standard_icon;
      ImageView textsizeStandardIcon = ViewBindings.findChildViewById(rootView, id);
      if (textsizeStandardIcon == null) {
        break missingId;
      }

      id = R.id.textsize_standard_rl;
      RelativeLayout textsizeStandardRl = ViewBindings.findChildViewById(rootView, id);
      if (textsizeStandardRl == null) {
        break missingId;
      }

      id = R.id.textsize_submit;
      TextView textsizeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (textsizeSubmit == null) {
        break missingId;
      }

      // The cast is checked only here, so a non-LinearLayout root throws ClassCastException even
      // though every child was found.
      return new ActivityTextSizeNotifyBinding((LinearLayout) rootView, textsizeBigIcon,
          textsizeBigRl, textsizeSecondaryIcon, textsizeSecondaryRl, textsizeSmallIcon,
          textsizeSmallRl, textsizeStandardIcon, textsizeStandardRl, textsizeSubmit);
    }
    // getResourceName gives the full name in package:type/entry form, so the message ends in
    // something like id/textsize_big_rl.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported with a NullPointerException, the same type as a null reference;
    // nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
