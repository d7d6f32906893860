/*
 * Gives callers typed references to the six views of one history row under a LinearLayout root:
 * four text views, a status image and a nested LinearLayout around the reason text. Both inflate
 * overloads end in bind, which looks up every view by ID in a fixed order, throws at the first one
 * it cannot find, and otherwise builds the object through the private constructor. After that the
 * object just keeps those references and returns the root from getRoot.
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
 * Binds adapter_reflect_history: six required views under a LinearLayout root.
 */
public final class AdapterReflectHistoryBinding implements ViewBinding {
  /**
   * Root of the layout, typed LinearLayout because bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reflectHistoryMoney;

  @NonNull
  public final TextView reflectHistoryName;

  @NonNull
  public final TextView reflectHistoryReason;

  /**
   * A container found by ID like the other views; bind neither shows nor hides it.
   */
  @NonNull
  public final LinearLayout reflectHistoryReasonLl;

  @NonNull
  public final ImageView reflectHistoryStatus;

  @NonNull
  public final TextView reflectHistoryTime;

  /**
   * Only bind constructs this, after confirming every view exists.
   */
  private AdapterReflectHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reflectHistoryMoney, @NonNull TextView reflectHistoryName,
      @NonNull TextView reflectHistoryReason, @NonNull LinearLayout reflectHistoryReasonLl,
      @NonNull ImageView reflectHistoryStatus, @NonNull TextView reflectHistoryTime) {
    this.rootView = rootView;
    this.reflectHistoryMoney = reflectHistoryMoney;
    this.reflectHistoryName = reflectHistoryName;
    this.reflectHistoryReason = reflectHistoryReason;
    this.reflectHistoryReasonLl = reflectHistoryReasonLl;
    this.reflectHistoryStatus = reflectHistoryStatus;
    this.reflectHistoryTime = reflectHistoryTime;
  }

  /**
   * Returns the same root view bind was called with.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no container, nothing attached.
   */
  @NonNull
  public static AdapterReflectHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReflectHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the returned view is the layout root; when parent is given it
    // still determines the root's layout parameters.
    View root = inflater.inflate(R.layout.adapter_reflect_history, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout or the constructor call throws ClassCastException after the
   * lookups.
   */
  @NonNull
  public static AdapterReflectHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go money, name, reason, reason container, status, time; if reason and time are both
    // missing, only reflect_history_reason is reported because the third lookup breaks first.
    missingId: {
      id = R.id.reflect_history_money;
      TextView reflectHistoryMoney = ViewBindings.findChildViewById(rootView, id);
      if (reflectHistoryMoney == null) {
        break missingId;
      }

      id = R.id.reflect_history_name;
      TextView reflectHistoryName = ViewBindings.findChildViewById(rootView, id);
      if (reflectHistoryName == null) {
        break missingId;
      }

      id = R.id.reflect_history_reason;
      TextView reflectHistoryReason = ViewBindings.findChildViewById(rootView, id);
      if (reflectHistoryReason == null) {
        break missingId;
      }

      id = R.id.reflect_history_reason_ll;
      // The result is cast to LinearLayout on assignment, so a view of another type under this ID
      // throws ClassCastException rather than counting as missing.
      LinearLayout reflectHistoryReasonLl = ViewBindings.findChildViewById(rootView, id);
      if (reflectHistoryReasonLl == null) {
        break missingId;
      }

      id = R.id.reflect_history_status;
      ImageView reflectHistoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (reflectHistoryStatus == null) {
        break missingId;
      }

      id = R.id.reflect_history_time;
      TextView reflectHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (reflectHistoryTime == null) {
        break missingId;
      }

      // All six lookups succeeded before this point.
      return new AdapterReflectHistoryBinding((LinearLayout) rootView, reflectHistoryMoney,
          reflectHistoryName, reflectHistoryReason, reflectHistoryReasonLl, reflectHistoryStatus,
          reflectHistoryTime);
    }
    // Turns the numeric ID still held in id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops with the missing view named, so callers never get a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
