/*
 * Gives typed access to the activity_my_wallet layout: a LinearLayout root holding a
 * pull-to-refresh container, a RecyclerView and four TextViews. inflate creates the tree from the
 * resource and passes its root to bind. bind looks up all six views in a fixed order and either
 * returns a fully filled instance or throws NullPointerException naming the first missing id.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type comes from the SmartRefreshLayout library, not AndroidX. The view with this id must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshWallet;

  /**
   * No adapter or layout manager is set here; the caller must supply both before the list shows
   * any rows.
   */
  @NonNull
  public final RecyclerView rlvWallet;

  @NonNull
  public final TextView tvWalletMoneyText;

  @NonNull
  public final TextView walletBalance;

  @NonNull
  public final TextView walletRecharge;

  @NonNull
  public final TextView walletReflect;

  /**
   * Private, so instances come only from bind, which has already rejected every null.
   */
  private ActivityMyWalletBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshWallet, @NonNull RecyclerView rlvWallet,
      @NonNull TextView tvWalletMoneyText, @NonNull TextView walletBalance,
      @NonNull TextView walletRecharge, @NonNull TextView walletReflect) {
    this.rootView = rootView;
    this.refreshWallet = refreshWallet;
    this.rlvWallet = rlvWallet;
    this.tvWalletMoneyText = tvWalletMoneyText;
    this.walletBalance = walletBalance;
    this.walletRecharge = walletRecharge;
    this.walletReflect = walletReflect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root. The parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.refresh_wallet;
      SmartRefreshLayout refreshWallet = ViewBindings.findChildViewById(rootView, id);
      if (refreshWallet == null) {
        break missingId;
      }

      id = R.id.rlv_wallet;
      RecyclerView rlvWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlvWallet == null) {
        break missingId;
      }

      id = R.id.tv_wallet_money_text;
      TextView tvWalletMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletMoneyText == null) {
        break missingId;
      }

      id = R.id.wallet_balance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      id = R.id.wallet_Recharge;
      TextView walletRecharge = ViewBindings.findChildViewById(rootView, id);
      if (walletRecharge == null) {
        break missingId;
      }

      id = R.id.wallet_reflect;
      TextView walletReflect = ViewBindings.findChildViewById(rootView, id);
      if (walletReflect == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout and throws ClassCastException
      // if it is not.
      return new ActivityMyWalletBinding((LinearLayout) rootView, refreshWallet, rlvWallet,
          tvWalletMoneyText, walletBalance, walletRecharge, walletReflect);
    }
    // If, say, wallet_Recharge and wallet_reflect were both absent, only wallet_Recharge is
    // reported, because the break happens at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
