/*
 * Gives typed, non-null access to the views of the activity_mine_info layout, so callers use
 * fields instead of repeated id lookups. An instance comes either from inflate, which builds the
 * layout from its resource and passes the root to bind, or from bind called directly on a tree
 * that is already inflated. bind fetches thirty-one child views in a fixed order and hands them,
 * with the root, to the private constructor, so a returned object has every field set. If the tree
 * lacks any of those ids, bind throws instead of returning a partial object.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

/**
 * Every field is final and set once in the constructor, so an instance never changes after bind
 * returns it.
 */
public final class ActivityMineInfoBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to RelativeLayout, and it is reached from
   * outside only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching R.id entry. The field name
   * is the id with underscores dropped and camel-cased, so R.id.IDPic_back gives IDPicBack and
   * R.id.tv_mineInfo_submit gives tvMineInfoSubmit.
   */
  @NonNull
  public final TextView IDPicBack;

  @NonNull
  public final TextView IDPicJust;

  /**
   * editAddr, editRealName, editShopName and editShopPhone are the only EditText fields, so these
   * four are the layout's text inputs.
   */
  @NonNull
  public final EditText editAddr;

  @NonNull
  public final EditText editRealName;

  @NonNull
  public final EditText editShopName;

  @NonNull
  public final EditText editShopPhone;

  @NonNull
  public final ImageView infoDeleteBack;

  @NonNull
  public final ImageView infopicBack;

  @NonNull
  public final ImageView infopicJust;

  @NonNull
  public final ImageView itemIvInfoDeleteJust;

  @NonNull
  public final ImageView ivCityMore;

  @NonNull
  public final ImageView ivMineBack;

  @NonNull
  public final ImageView ivMineTotu;

  @NonNull
  public final ImageView ivTownsMore;

  @NonNull
  public final ImageView ivZoneMore;

  @NonNull
  public final TextView permissionMessage;

  /**
   * The declared type is a rule the layout must keep: if the view with this id is not a
   * LinearLayout, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout permissionOverlay;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * The RecyclerView is handed over bare, with no adapter or layout manager set here, so the
   * caller must add both before it shows any items.
   */
  @NonNull
  public final RecyclerView rlvShopPic;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvInfoTwon;

  @NonNull
  public final TextView tvInfoZone;

  @NonNull
  public final TextView tvMineCity;

  @NonNull
  public final TextView tvMineInfoSubmit;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopPhone;

  @NonNull
  public final TextView tvShopPic;

  @NonNull
  public final TextView tvTowns;

  @NonNull
  public final TextView tvZone;

  /**
   * Because the constructor is private, bind is the only way to build an instance. The constructor
   * checks nothing and relies on bind having rejected nulls first.
   */
  private ActivityMineInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView IDPicBack,
      @NonNull TextView IDPicJust, @NonNull EditText editAddr, @NonNull EditText editRealName,
      @NonNull EditText editShopName, @NonNull EditText editShopPhone,
      @NonNull ImageView infoDeleteBack, @NonNull ImageView infopicBack,
      @NonNull ImageView infopicJust, @NonNull ImageView itemIvInfoDeleteJust,
      @NonNull ImageView ivCityMore, @NonNull ImageView ivMineBack, @NonNull ImageView ivMineTotu,
      @NonNull ImageView ivTownsMore, @NonNull ImageView ivZoneMore,
      @NonNull TextView permissionMessage, @NonNull LinearLayout permissionOverlay,
      @NonNull RelativeLayout rlHead, @NonNull RecyclerView rlvShopPic, @NonNull TextView tvAddr,
      @NonNull TextView tvCity, @NonNull TextView tvInfoTwon, @NonNull TextView tvInfoZone,
      @NonNull TextView tvMineCity, @NonNull TextView tvMineInfoSubmit,
      @NonNull TextView tvRealName, @NonNull TextView tvShopName, @NonNull TextView tvShopPhone,
      @NonNull TextView tvShopPic, @NonNull TextView tvTowns, @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.IDPicBack = IDPicBack;
    this.IDPicJust = IDPicJust;
    this.editAddr = editAddr;
    this.editRealName = editRealName;
    this.editShopName = editShopName;
    this.editShopPhone = editShopPhone;
    this.infoDeleteBack = infoDeleteBack;
    this.infopicBack = infopicBack;
    this.infopicJust = infopicJust;
    this.itemIvInfoDeleteJust = itemIvInfoDeleteJust;
    this.ivCityMore = ivCityMore;
    this.ivMineBack = ivMineBack;
    this.ivMineTotu = ivMineTotu;
    this.ivTownsMore = ivTownsMore;
    this.ivZoneMore = ivZoneMore;
    this.permissionMessage = permissionMessage;
    this.permissionOverlay = permissionOverlay;
    this.rlHead = rlHead;
    this.rlvShopPic = rlvShopPic;
    this.tvAddr = tvAddr;
    this.tvCity = tvCity;
    this.tvInfoTwon = tvInfoTwon;
    this.tvInfoZone = tvInfoZone;
    this.tvMineCity = tvMineCity;
    this.tvMineInfoSubmit = tvMineInfoSubmit;
    this.tvRealName = tvRealName;
    this.tvShopName = tvShopName;
    this.tvShopPhone = tvShopPhone;
    this.tvShopPic = tvShopPic;
    this.tvTowns = tvTowns;
    this.tvZone = tvZone;
  }

  /**
   * Returns the RelativeLayout root, a narrower type than ViewBinding's View. This is the view a
   * caller passes to setContentView or adds to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. The parent is still passed so the root's layout params can be built from it.
    View root = inflater.inflate(R.layout.activity_mine_info, parent, false);
    // The view is attached by hand after inflation. parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind never inflates anything; it only looks up views in the tree it is given.
   */
  @NonNull
  public static ActivityMineInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // The labeled block is the single exit for every missing view: any break skips the remaining
    // lookups and the return, and lands on the throw below.
    missingId: {
      // The id is stored before each lookup, so a failed lookup leaves exactly that id in the
      // variable.
      id = R.id.IDPic_back;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id.
      TextView IDPicBack = ViewBindings.findChildViewById(rootView, id);
      if (IDPicBack == null) {
        break missingId;
      }

      id = R.id.IDPic_just;
      TextView IDPicJust = ViewBindings.findChildViewById(rootView, id);
      if (IDPicJust == null) {
        break missingId;
      }

      id = R.id.edit_addr;
      EditText editAddr = ViewBindings.findChildViewById(rootView, id);
      if (editAddr == null) {
        break missingId;
      }

      id = R.id.edit_realName;
      EditText editRealName = ViewBindings.findChildViewById(rootView, id);
      if (editRealName == null) {
        break missingId;
      }

      id = R.id.edit_shopName;
      EditText editShopName = ViewBindings.findChildViewById(rootView, id);
      if (editShopName == null) {
        break missingId;
      }

      id = R.id.edit_shopPhone;
      EditText editShopPhone = ViewBindings.findChildViewById(rootView, id);
      if (editShopPhone == null) {
        break missingId;
      }

      id = R.id.info_delete_back;
      ImageView infoDeleteBack = ViewBindings.findChildViewById(rootView, id);
      if (infoDeleteBack == null) {
        break missingId;
      }

      id = R.id.infopic_back;
      ImageView infopicBack = ViewBindings.findChildViewById(rootView, id);
      if (infopicBack == null) {
        break missingId;
      }

      id = R.id.infopic_just;
      ImageView infopicJust = ViewBindings.findChildViewById(rootView, id);
      if (infopicJust == null) {
        break missingId;
      }

      id = R.id.item_iv_info_delete_just;
      ImageView itemIvInfoDeleteJust = ViewBindings.findChildViewById(rootView, id);
      if (itemIvInfoDeleteJust == null) {
        break missingId;
      }

      id = R.id.iv_city_more;
      ImageView ivCityMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCityMore == null) {
        break missingId;
      }

      id = R.id.iv_mine_back;
      ImageView ivMineBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMineBack == null) {
        break missingId;
      }

      id = R.id.iv_mine_totu;
      ImageView ivMineTotu = ViewBindings.findChildViewById(rootView, id);
      if (ivMineTotu == null) {
        break missingId;
      }

      id = R.id.iv_towns_more;
      ImageView ivTownsMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTownsMore == null) {
        break missingId;
      }

      id = R.id.iv_zone_more;
      ImageView ivZoneMore = ViewBindings.findChildViewById(rootView, id);
      if (ivZoneMore == null) {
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

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rlv_shopPic;
      RecyclerView rlvShopPic = ViewBindings.findChildViewById(rootView, id);
      if (rlvShopPic == null) {
        break missingId;
      }

      id = R.id.tv_Addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_City;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_info_twon;
      TextView tvInfoTwon = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTwon == null) {
        break missingId;
      }

      id = R.id.tv_info_zone;
      TextView tvInfoZone = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoZone == null) {
        break missingId;
      }

      id = R.id.tv_mine_city;
      TextView tvMineCity = ViewBindings.findChildViewById(rootView, id);
      if (tvMineCity == null) {
        break missingId;
      }

      id = R.id.tv_mineInfo_submit;
      TextView tvMineInfoSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvMineInfoSubmit == null) {
        break missingId;
      }

      id = R.id.tv_realName;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shopPhone;
      TextView tvShopPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPhone == null) {
        break missingId;
      }

      id = R.id.tv_shopPic;
      TextView tvShopPic = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPic == null) {
        break missingId;
      }

      id = R.id.tv_towns;
      TextView tvTowns = ViewBindings.findChildViewById(rootView, id);
      if (tvTowns == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = ViewBindings.findChildViewById(rootView, id);
      if (tvZone == null) {
        break missingId;
      }

      // This is reached only when all thirty-one lookups succeeded. The cast requires the layout's
      // root element to be a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityMineInfoBinding((RelativeLayout) rootView, IDPicBack, IDPicJust, editAddr,
          editRealName, editShopName, editShopPhone, infoDeleteBack, infopicBack, infopicJust,
          itemIvInfoDeleteJust, ivCityMore, ivMineBack, ivMineTotu, ivTownsMore, ivZoneMore,
          permissionMessage, permissionOverlay, rlHead, rlvShopPic, tvAddr, tvCity, tvInfoTwon,
          tvInfoZone, tvMineCity, tvMineInfoSubmit, tvRealName, tvShopName, tvShopPhone, tvShopPic,
          tvTowns, tvZone);
    }
    // Only the first missing id in lookup order is reported. If both IDPic_back and tv_zone were
    // absent, id still holds IDPic_back, because the first break happened there. getResourceName
    // turns that int into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
