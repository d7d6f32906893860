/*
 * Binds the add-tool screen: a LinearLayout root with a submit Button, name and price EditTexts, a
 * RecyclerView, a LinearLayout overlay and a permission message TextView. Building goes inflate,
 * then bind, which resolves all six children by id before the private constructor stores them. A
 * binding therefore either has every field non-null or is never returned.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

public final class ActivityAddToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bntSubmitAddTool;

  @NonNull
  public final EditText etNameAddTool;

  @NonNull
  public final EditText etPriceAddTool;

  @NonNull
  public final TextView permissionMessage;

  /**
   * A second LinearLayout, distinct from rootView; bind finds it under rootView like every other
   * child.
   */
  @NonNull
  public final LinearLayout permissionOverlay;

  @NonNull
  public final RecyclerView rvAddTool;

  private ActivityAddToolBinding(@NonNull LinearLayout rootView,
      @NonNull Button bntSubmitAddTool, @NonNull EditText etNameAddTool,
      @NonNull EditText etPriceAddTool, @NonNull TextView permissionMessage,
      @NonNull LinearLayout permissionOverlay, @NonNull RecyclerView rvAddTool) {
    this.rootView = rootView;
    this.bntSubmitAddTool = bntSubmitAddTool;
    this.etNameAddTool = etNameAddTool;
    this.etPriceAddTool = etPriceAddTool;
    this.permissionMessage = permissionMessage;
    this.permissionOverlay = permissionOverlay;
    this.rvAddTool = rvAddTool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no container: the tree is built detached and with no parent to
    // size its root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent reaches the inflater as false; the later addView does the attaching, which
    // means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddToolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Six checks in alphabetical id order; the first null stops the rest, e.g. a missing
      // et_price_add_tool leaves permissionMessage, permissionOverlay and rv_add_tool unchecked.
      id = R.id.bnt_submit_add_tool;
      Button bntSubmitAddTool = ViewBindings.findChildViewById(rootView, id);
      if (bntSubmitAddTool == null) {
        break missingId;
      }

      id = R.id.et_name_add_tool;
      EditText etNameAddTool = ViewBindings.findChildViewById(rootView, id);
      if (etNameAddTool == null) {
        break missingId;
      }

      id = R.id.et_price_add_tool;
      EditText etPriceAddTool = ViewBindings.findChildViewById(rootView, id);
      if (etPriceAddTool == null) {
        break missingId;
      }

      id = R.id.permissionMessage;
      TextView permissionMessage = ViewBindings.findChildViewById(rootView, id);
      if (permissionMessage == null) {
        break missingId;
      }

      id = R.id.permissionOverlay;
      LinearLayout permissionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (permissionOverlay == null) {
        break missingId;
      }

      id = R.id.rv_add_tool;
      RecyclerView rvAddTool = ViewBindings.findChildViewById(rootView, id);
      if (rvAddTool == null) {
        break missingId;
      }

      return new ActivityAddToolBinding((LinearLayout) rootView, bntSubmitAddTool, etNameAddTool,
          etPriceAddTool, permissionMessage, permissionOverlay, rvAddTool);
    }
    // getResourceName yields the full package:type/entry name of the id left by the break, which
    // the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
