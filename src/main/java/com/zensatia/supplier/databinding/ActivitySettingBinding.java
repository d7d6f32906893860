/*
 * Holds typed references to the views of the activity_setting layout: one Button and eleven
 * MenuItemLayout views under a LinearLayout root. inflate builds the tree and passes its root to
 * bind; bind looks up all twelve views by id in a fixed order and builds an instance only when
 * every one is found, otherwise it throws naming the first missing id. Because the fields are
 * final, an instance is tied to the one tree it was bound to.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;
import com.zensatia.supplier.view.MenuItemLayout;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoginoutSetting;

  @NonNull
  public final MenuItemLayout menuVersion;

  @NonNull
  public final MenuItemLayout settingCache;

  @NonNull
  public final MenuItemLayout settingFeeback;

  @NonNull
  public final MenuItemLayout settingHelp;

  @NonNull
  public final MenuItemLayout settingLogout;

  @NonNull
  public final MenuItemLayout settingManage;

  @NonNull
  public final MenuItemLayout settingMineTextsizeNotify;

  @NonNull
  public final MenuItemLayout settingNotifyMobile;

  @NonNull
  public final MenuItemLayout settingNotifyPwd;

  @NonNull
  public final MenuItemLayout settingPhone;

  @NonNull
  public final MenuItemLayout settingPolicy;

  /**
   * Private; bind is the only caller, and it passes views found in the tree under rootView.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLoginoutSetting, @NonNull MenuItemLayout menuVersion,
      @NonNull MenuItemLayout settingCache, @NonNull MenuItemLayout settingFeeback,
      @NonNull MenuItemLayout settingHelp, @NonNull MenuItemLayout settingLogout,
      @NonNull MenuItemLayout settingManage, @NonNull MenuItemLayout settingMineTextsizeNotify,
      @NonNull MenuItemLayout settingNotifyMobile, @NonNull MenuItemLayout settingNotifyPwd,
      @NonNull MenuItemLayout settingPhone, @NonNull MenuItemLayout settingPolicy) {
    this.rootView = rootView;
    this.btnLoginoutSetting = btnLoginoutSetting;
    this.menuVersion = menuVersion;
    this.settingCache = settingCache;
    this.settingFeeback = settingFeeback;
    this.settingHelp = settingHelp;
    this.settingLogout = settingLogout;
    this.settingManage = settingManage;
    this.settingMineTextsizeNotify = settingMineTextsizeNotify;
    this.settingNotifyMobile = settingNotifyMobile;
    this.settingNotifyPwd = settingNotifyPwd;
    this.settingPhone = settingPhone;
    this.settingPolicy = settingPolicy;
  }

  /**
   * Returns the LinearLayout root stored at binding, the ancestor of every view held in the
   * fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params; addView below
    // attaches instead and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it on the failing view; with setting_phone
      // and setting_policy both absent, setting_phone is reported because it comes first.
      id = R.id.btn_loginout_setting;
      Button btnLoginoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginoutSetting == null) {
        break missingId;
      }

      id = R.id.menu_version;
      // findChildViewById is generic, so the cast to MenuItemLayout happens at this assignment; a
      // view with this id of another class throws ClassCastException instead of being reported as
      // missing.
      MenuItemLayout menuVersion = ViewBindings.findChildViewById(rootView, id);
      if (menuVersion == null) {
        break missingId;
      }

      id = R.id.setting_cache;
      MenuItemLayout settingCache = ViewBindings.findChildViewById(rootView, id);
      if (settingCache == null) {
        break missingId;
      }

      id = R.id.setting_feeback;
      MenuItemLayout settingFeeback = ViewBindings.findChildViewById(rootView, id);
      if (settingFeeback == null) {
        break missingId;
      }

      id = R.id.setting_help;
      MenuItemLayout settingHelp = ViewBindings.findChildViewById(rootView, id);
      if (settingHelp == null) {
        break missingId;
      }

      id = R.id.setting_logout;
      MenuItemLayout settingLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingLogout == null) {
        break missingId;
      }

      id = R.id.setting_manage;
      MenuItemLayout settingManage = ViewBindings.findChildViewById(rootView, id);
      if (settingManage == null) {
        break missingId;
      }

      id = R.id.setting_mine_textsizeNotify;
      MenuItemLayout settingMineTextsizeNotify = ViewBindings.findChildViewById(rootView, id);
      if (settingMineTextsizeNotify == null) {
        break missingId;
      }

      id = R.id.setting_notifyMobile;
      MenuItemLayout settingNotifyMobile = ViewBindings.findChildViewById(rootView, id);
      if (settingNotifyMobile == null) {
        break missingId;
      }

      id = R.id.setting_notifyPwd;
      MenuItemLayout settingNotifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (settingNotifyPwd == null) {
        break missingId;
      }

      id = R.id.setting_phone;
      MenuItemLayout settingPhone = ViewBindings.findChildViewById(rootView, id);
      if (settingPhone == null) {
        break missingId;
      }

      id = R.id.setting_policy;
      MenuItemLayout settingPolicy = ViewBindings.findChildViewById(rootView, id);
      if (settingPolicy == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, btnLoginoutSetting, menuVersion,
          settingCache, settingFeeback, settingHelp, settingLogout, settingManage,
          settingMineTextsizeNotify, settingNotifyMobile, settingNotifyPwd, settingPhone,
          settingPolicy);
    }
    // getResourceName converts the integer id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
