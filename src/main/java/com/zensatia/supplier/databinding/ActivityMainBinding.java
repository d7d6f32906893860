/*
 * Binds the main layout's views to typed fields. inflate builds the layout without attaching it,
 * adds it to the parent only when attachToParent is set, and then passes the root to bind. bind
 * walks a fixed list of ids, storing each one in id before its lookup and breaking out of the
 * labeled block on the first null. The code after the block therefore knows which view was missing
 * and throws with its resource name. When every lookup succeeds, the private constructor stores
 * the root and all the views, and getRoot returns that root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

/**
 * Binding for activity_main with 25 required views. If any one of them is absent from the tree,
 * bind throws and no binding is made.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its RelativeLayout type matches the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clCompleteMain;

  @NonNull
  public final ConstraintLayout clEvelateMain;

  @NonNull
  public final ConstraintLayout clReturnMain;

  @NonNull
  public final ConstraintLayout clSendingMain;

  @NonNull
  public final ConstraintLayout clWaitSendMain;

  @NonNull
  public final TextView homeExampleStatusContent;

  @NonNull
  public final ImageView homeExampleStatusIv;

  @NonNull
  public final TextView homeExampleStatusTv;

  @NonNull
  public final TextView homeExampleSubmit;

  /**
   * Like ivEvelateMain, ivReturnMain, ivSendingMain and ivWaitSendMain, this field is a TextView,
   * while ivHeadMain and ivSetMain are ImageViews; the layout must use matching view types under
   * those ids.
   */
  @NonNull
  public final TextView ivCompleteMain;

  @NonNull
  public final TextView ivEvelateMain;

  @NonNull
  public final ImageView ivHeadMain;

  @NonNull
  public final TextView ivReturnMain;

  @NonNull
  public final TextView ivSendingMain;

  @NonNull
  public final ImageView ivSetMain;

  @NonNull
  public final TextView ivWaitSendMain;

  @NonNull
  public final ImageView myWallet;

  @NonNull
  public final TextView permissionMessage;

  @NonNull
  public final LinearLayout permissionOverlay;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvAllOrderMain;

  @NonNull
  public final TextView tvNameMain;

  @NonNull
  public final TextView tvOrderNumMain;

  @NonNull
  public final TextView tvPriceMain;

  /**
   * Private, so only bind creates instances, and bind passes each view only after it has passed
   * its null check.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clCompleteMain, @NonNull ConstraintLayout clEvelateMain,
      @NonNull ConstraintLayout clReturnMain, @NonNull ConstraintLayout clSendingMain,
      @NonNull ConstraintLayout clWaitSendMain, @NonNull TextView homeExampleStatusContent,
      @NonNull ImageView homeExampleStatusIv, @NonNull TextView homeExampleStatusTv,
      @NonNull TextView homeExampleSubmit, @NonNull TextView ivCompleteMain,
      @NonNull TextView ivEvelateMain, @NonNull ImageView ivHeadMain,
      @NonNull TextView ivReturnMain, @NonNull TextView ivSendingMain,
      @NonNull ImageView ivSetMain, @NonNull TextView ivWaitSendMain, @NonNull ImageView myWallet,
      @NonNull TextView permissionMessage, @NonNull LinearLayout permissionOverlay,
      @NonNull RelativeLayout rlStatus, @NonNull RecyclerView rvMain,
      @NonNull TextView tvAllOrderMain, @NonNull TextView tvNameMain,
      @NonNull TextView tvOrderNumMain, @NonNull TextView tvPriceMain) {
    this.rootView = rootView;
    this.clCompleteMain = clCompleteMain;
    this.clEvelateMain = clEvelateMain;
    this.clReturnMain = clReturnMain;
    this.clSendingMain = clSendingMain;
    this.clWaitSendMain = clWaitSendMain;
    this.homeExampleStatusContent = homeExampleStatusContent;
    this.homeExampleStatusIv = homeExampleStatusIv;
    this.homeExampleStatusTv = homeExampleStatusTv;
    this.homeExampleSubmit = homeExampleSubmit;
    this.ivCompleteMain = ivCompleteMain;
    this.ivEvelateMain = ivEvelateMain;
    this.ivHeadMain = ivHeadMain;
    this.ivReturnMain = ivReturnMain;
    this.ivSendingMain = ivSendingMain;
    this.ivSetMain = ivSetMain;
    this.ivWaitSendMain = ivWaitSendMain;
    this.myWallet = myWallet;
    this.permissionMessage = permissionMessage;
    this.permissionOverlay = permissionOverlay;
    this.rlStatus = rlStatus;
    this.rvMain = rvMain;
    this.tvAllOrderMain = tvAllOrderMain;
    this.tvNameMain = tvNameMain;
    this.tvOrderNumMain = tvOrderNumMain;
    this.tvPriceMain = tvPriceMain;
  }

  /**
   * Returns the same root that bind received and cast, so it is the view that inflate added to the
   * parent when attaching.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the layout gets no parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested: with true the inflater would
    // return the parent, and bind would then search and cast the parent instead of this layout's
    // root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When this is true the parent must be non-null; addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view tree, not only one from inflate, as long as its root is a
   * RelativeLayout holding every listed id.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups only test for null. findChildViewById is generic, so the cast to each declared
      // type happens at the assignment, and a view of the wrong type throws ClassCastException
      // there instead of the missing-view error.
      id = R.id.cl_complete_main;
      ConstraintLayout clCompleteMain = ViewBindings.findChildViewById(rootView, id);
      if (clCompleteMain == null) {
        break missingId;
      }

      id = R.id.cl_evelate_main;
      ConstraintLayout clEvelateMain = ViewBindings.findChildViewById(rootView, id);
      if (clEvelateMain == null) {
        break missingId;
      }

      id = R.id.cl_return_main;
      ConstraintLayout clReturnMain = ViewBindings.findChildViewById(rootView, id);
      if (clReturnMain == null) {
        break missingId;
      }

      id = R.id.cl_sending_main;
      ConstraintLayout clSendingMain = ViewBindings.findChildViewById(rootView, id);
      if (clSendingMain == null) {
        break missingId;
      }

      id = R.id.cl_wait_send_main;
      ConstraintLayout clWaitSendMain = ViewBindings.findChildViewById(rootView, id);
      if (clWaitSendMain == null) {
        break missingId;
      }

      id = R.id.home_example_status_content;
      TextView homeExampleStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (homeExampleStatusContent == null) {
        break missingId;
      }

      id = R.id.home_example_status_iv;
      ImageView homeExampleStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (homeExampleStatusIv == null) {
        break missingId;
      }

      id = R.id.home_example_status_tv;
      TextView homeExampleStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (homeExampleStatusTv == null) {
        break missingId;
      }

      id = R.id.home_example_submit;
      TextView homeExampleSubmit = ViewBindings.findChildViewById(rootView, id);
      if (homeExampleSubmit == null) {
        break missingId;
      }

      id = R.id.iv_complete_main;
      TextView ivCompleteMain = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleteMain == null) {
        break missingId;
      }

      id = R.id.iv_evelate_main;
      TextView ivEvelateMain = ViewBindings.findChildViewById(rootView, id);
      if (ivEvelateMain == null) {
        break missingId;
      }

      id = R.id.iv_head_main;
      ImageView ivHeadMain = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadMain == null) {
        break missingId;
      }

      id = R.id.iv_return_main;
      TextView ivReturnMain = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnMain == null) {
        break missingId;
      }

      id = R.id.iv_sending_main;
      TextView ivSendingMain = ViewBindings.findChildViewById(rootView, id);
      if (ivSendingMain == null) {
        break missingId;
      }

      id = R.id.iv_set_main;
      ImageView ivSetMain = ViewBindings.findChildViewById(rootView, id);
      if (ivSetMain == null) {
        break missingId;
      }

      id = R.id.iv_wait_send_main;
      TextView ivWaitSendMain = ViewBindings.findChildViewById(rootView, id);
      if (ivWaitSendMain == null) {
        break missingId;
      }

      id = R.id.my_wallet;
      ImageView myWallet = ViewBindings.findChildViewById(rootView, id);
      if (myWallet == null) {
        break missingId;
      }

      // R.id field names follow the layout ids as written, so camelCase ids such as this one sit
      // unchanged next to snake_case ones.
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

      id = R.id.rl_status;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      // Worked case: if rv_main is absent, the twenty lookups above succeed, id becomes
      // R.id.rv_main, and the break skips the last four lookups. The message then names rv_main
      // even if tv_price_main is also missing.
      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_all_order_main;
      TextView tvAllOrderMain = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrderMain == null) {
        break missingId;
      }

      id = R.id.tv_name_main;
      TextView tvNameMain = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMain == null) {
        break missingId;
      }

      id = R.id.tv_order_num_main;
      TextView tvOrderNumMain = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumMain == null) {
        break missingId;
      }

      id = R.id.tv_price_main;
      TextView tvPriceMain = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMain == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed. The root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, clCompleteMain, clEvelateMain,
          clReturnMain, clSendingMain, clWaitSendMain, homeExampleStatusContent, homeExampleStatusIv,
          homeExampleStatusTv, homeExampleSubmit, ivCompleteMain, ivEvelateMain, ivHeadMain,
          ivReturnMain, ivSendingMain, ivSetMain, ivWaitSendMain, myWallet, permissionMessage,
          permissionOverlay, rlStatus, rvMain, tvAllOrderMain, tvNameMain, tvOrderNumMain, tvPriceMain);
    }
    // Resolves the id left by the break into its full resource name, in package:type/entry form,
    // so the exception says which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it, and a missing view fails at the call itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
