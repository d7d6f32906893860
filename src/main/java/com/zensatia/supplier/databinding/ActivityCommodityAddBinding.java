/*
 * Inflates the commodity-add layout and holds typed references to its forty-one child views plus
 * the LinearLayout root. Both `inflate` overloads finish in `bind`, which looks up every child by
 * id in a fixed order inside a labeled block. The first lookup that returns null breaks out of the
 * block, and the id recorded at that moment becomes the resource name in a NullPointerException.
 * Only when all lookups succeed does the private constructor receive the views and store them in
 * final fields. As a result, a binding object is never built with a missing view.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;
import com.zensatia.supplier.view.SwitchButton;

/** ViewBinding implementation for `activity_commodity_add` layout. */
public final class ActivityCommodityAddBinding implements ViewBinding {
  /**
   * Private and exposed only through `getRoot`; it is the same view that was passed to `bind`,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton commoditySwitch;

  @NonNull
  public final EditText editCommodityBuylimit;

  @NonNull
  public final EditText editCommodityDescribe;

  @NonNull
  public final EditText editCommodityName;

  @NonNull
  public final EditText editCommodityPromotion;

  @NonNull
  public final EditText editCommoditySpecifications;

  @NonNull
  public final EditText editCommodityStock;

  @NonNull
  public final EditText editCommodityUnit;

  @NonNull
  public final EditText editCommodityWholesale;

  /**
   * Typed as TextView, unlike the other `edit` fields, because `bind` looks up `edit_content` as a
   * TextView; EditText methods need a cast here.
   */
  @NonNull
  public final TextView editContent;

  @NonNull
  public final EditText editKeywords;

  @NonNull
  public final EditText editVolume;

  @NonNull
  public final EditText editWeight;

  @NonNull
  public final ImageView ivCommodityCategory;

  @NonNull
  public final ImageView ivLevelMore;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView ivThumbnailClose;

  @NonNull
  public final TextView permissionMessage;

  /**
   * A child found by id under the root, distinct from `rootView` even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout permissionOverlay;

  /**
   * `bind` only locates the two RecyclerViews; it sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView rlvCommodityDetailPic;

  @NonNull
  public final RecyclerView rlvCommodityPic;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCommodityBuyfrom;

  @NonNull
  public final TextView tvCommodityCategory;

  @NonNull
  public final TextView tvCommodityDescribe;

  @NonNull
  public final TextView tvCommodityDetailPic;

  @NonNull
  public final TextView tvCommodityLevel;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCommodityPic;

  @NonNull
  public final TextView tvCommodityPromotion;

  @NonNull
  public final TextView tvCommodityPromotionJoin;

  @NonNull
  public final TextView tvCommoditySpecifications;

  @NonNull
  public final TextView tvCommodityStock;

  @NonNull
  public final TextView tvCommoditySubmit;

  @NonNull
  public final TextView tvCommodityUnit;

  @NonNull
  public final TextView tvCommodityWholesale;

  @NonNull
  public final TextView tvKeywords;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvThumbnail;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvWeight;

  /**
   * The constructor is private, so `bind` is the only way to build an instance. The argument order
   * must match the call in `bind` exactly, because many neighbouring parameters share a type.
   * Swapping two TextView or EditText arguments would still compile but would wire fields to the
   * wrong views.
   */
  private ActivityCommodityAddBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton commoditySwitch, @NonNull EditText editCommodityBuylimit,
      @NonNull EditText editCommodityDescribe, @NonNull EditText editCommodityName,
      @NonNull EditText editCommodityPromotion, @NonNull EditText editCommoditySpecifications,
      @NonNull EditText editCommodityStock, @NonNull EditText editCommodityUnit,
      @NonNull EditText editCommodityWholesale, @NonNull TextView editContent,
      @NonNull EditText editKeywords, @NonNull EditText editVolume, @NonNull EditText editWeight,
      @NonNull ImageView ivCommodityCategory, @NonNull ImageView ivLevelMore,
      @NonNull ImageView ivThumbnail, @NonNull ImageView ivThumbnailClose,
      @NonNull TextView permissionMessage, @NonNull LinearLayout permissionOverlay,
      @NonNull RecyclerView rlvCommodityDetailPic, @NonNull RecyclerView rlvCommodityPic,
      @NonNull TextView tvCategory, @NonNull TextView tvCommodityBuyfrom,
      @NonNull TextView tvCommodityCategory, @NonNull TextView tvCommodityDescribe,
      @NonNull TextView tvCommodityDetailPic, @NonNull TextView tvCommodityLevel,
      @NonNull TextView tvCommodityName, @NonNull TextView tvCommodityPic,
      @NonNull TextView tvCommodityPromotion, @NonNull TextView tvCommodityPromotionJoin,
      @NonNull TextView tvCommoditySpecifications, @NonNull TextView tvCommodityStock,
      @NonNull TextView tvCommoditySubmit, @NonNull TextView tvCommodityUnit,
      @NonNull TextView tvCommodityWholesale, @NonNull TextView tvKeywords, @NonNull TextView tvLevel,
      @NonNull TextView tvThumbnail, @NonNull TextView tvVolume, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.commoditySwitch = commoditySwitch;
    this.editCommodityBuylimit = editCommodityBuylimit;
    this.editCommodityDescribe = editCommodityDescribe;
    this.editCommodityName = editCommodityName;
    this.editCommodityPromotion = editCommodityPromotion;
    this.editCommoditySpecifications = editCommoditySpecifications;
    this.editCommodityStock = editCommodityStock;
    this.editCommodityUnit = editCommodityUnit;
    this.editCommodityWholesale = editCommodityWholesale;
    this.editContent = editContent;
    this.editKeywords = editKeywords;
    this.editVolume = editVolume;
    this.editWeight = editWeight;
    this.ivCommodityCategory = ivCommodityCategory;
    this.ivLevelMore = ivLevelMore;
    this.ivThumbnail = ivThumbnail;
    this.ivThumbnailClose = ivThumbnailClose;
    this.permissionMessage = permissionMessage;
    this.permissionOverlay = permissionOverlay;
    this.rlvCommodityDetailPic = rlvCommodityDetailPic;
    this.rlvCommodityPic = rlvCommodityPic;
    this.tvCategory = tvCategory;
    this.tvCommodityBuyfrom = tvCommodityBuyfrom;
    this.tvCommodityCategory = tvCommodityCategory;
    this.tvCommodityDescribe = tvCommodityDescribe;
    this.tvCommodityDetailPic = tvCommodityDetailPic;
    this.tvCommodityLevel = tvCommodityLevel;
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityPic = tvCommodityPic;
    this.tvCommodityPromotion = tvCommodityPromotion;
    this.tvCommodityPromotionJoin = tvCommodityPromotionJoin;
    this.tvCommoditySpecifications = tvCommoditySpecifications;
    this.tvCommodityStock = tvCommodityStock;
    this.tvCommoditySubmit = tvCommoditySubmit;
    this.tvCommodityUnit = tvCommodityUnit;
    this.tvCommodityWholesale = tvCommodityWholesale;
    this.tvKeywords = tvKeywords;
    this.tvLevel = tvLevel;
    this.tvThumbnail = tvThumbnail;
    this.tvVolume = tvVolume;
    this.tvWeight = tvWeight;
  }

  /**
   * Returns LinearLayout rather than View, so callers get the root's concrete type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root's XML layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityCommodityAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params during inflation. Attachment
    // happens in the next step, so `root` is always the inflated layout and never the parent. With
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_commodity_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The precondition is that `rootView` is a LinearLayout whose descendants include every id
   * below. A missing child causes a NullPointerException naming that child. A root of another type
   * fails only at the final cast.
   */
  @NonNull
  public static ActivityCommodityAddBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the value assigned just before a failing lookup
    // survives the `break` and can be reported.
    int id;
    // A `break missingId` jumps past the constructor call straight to the exception at the end.
    // This avoids repeating a throw statement after each of the forty-one lookups.
    missingId: {
      id = R.id.commodity_switch;
      // `findChildViewById` searches the root's descendants, and its generic result is cast to the
      // local variable's type. A view that has the right id but the wrong class therefore fails
      // with ClassCastException here rather than returning null.
      SwitchButton commoditySwitch = ViewBindings.findChildViewById(rootView, id);
      if (commoditySwitch == null) {
        break missingId;
      }

      // Each lookup follows the same three steps: record the id, fetch the view, and break on
      // null. A new view added to the layout needs all three, plus a matching field and
      // constructor argument.
      id = R.id.edit_commodityBuylimit;
      EditText editCommodityBuylimit = ViewBindings.findChildViewById(rootView, id);
      if (editCommodityBuylimit == null) {
        break missingId;
      }

      id = R.id.edit_commodityDescribe;
      EditText editCommodityDescribe = ViewBindings.findChildViewById(rootView, id);
      if (editCommodityDescribe == null) {
        break missingId;
      }

      id = R.id.edit_commodityName;
      EditText editCommodityName = ViewBindings.findChildViewById(rootView, id);
      // For example, if `edit_commodityName` is absent, the first three lookups succeed and `id`
      // holds R.id.edit_commodityName when this break runs. The exception message then names that
      // id, and later lookups never run.
      if (editCommodityName == null) {
        break missingId;
      }

      id = R.id.edit_commodityPromotion;
      EditText editCommodityPromotion = ViewBindings.findChildViewById(rootView, id);
      if (editCommodityPromotion == null) {
        break missingId;
      }

      id = R.id.edit_commoditySpecifications;
      EditText editCommoditySpecifications = ViewBindings.findChildViewById(rootView, id);
      if (editCommoditySpecifications == null) {
        break missingId;
      }

      id = R.id.edit_commodityStock;
      EditText editCommodityStock = ViewBindings.findChildViewById(rootView, id);
      if (editCommodityStock == null) {
        break missingId;
      }

      id = R.id.edit_commodityUnit;
      EditText editCommodityUnit = ViewBindings.findChildViewById(rootView, id);
      if (editCommodityUnit == null) {
        break missingId;
      }

      id = R.id.edit_commodityWholesale;
      EditText editCommodityWholesale = ViewBindings.findChildViewById(rootView, id);
      if (editCommodityWholesale == null) {
        break missingId;
      }

      // Looked up as a TextView, which also matches an EditText in the layout because EditText
      // extends TextView.
      id = R.id.edit_content;
      TextView editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_Keywords;
      EditText editKeywords = ViewBindings.findChildViewById(rootView, id);
      if (editKeywords == null) {
        break missingId;
      }

      id = R.id.edit_volume;
      EditText editVolume = ViewBindings.findChildViewById(rootView, id);
      if (editVolume == null) {
        break missingId;
      }

      id = R.id.edit_weight;
      EditText editWeight = ViewBindings.findChildViewById(rootView, id);
      if (editWeight == null) {
        break missingId;
      }

      id = R.id.iv_commodity_category;
      ImageView ivCommodityCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCommodityCategory == null) {
        break missingId;
      }

      id = R.id.iv_level_more;
      ImageView ivLevelMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelMore == null) {
        break missingId;
      }

      id = R.id.iv_Thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_Thumbnail_close;
      ImageView ivThumbnailClose = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnailClose == null) {
        break missingId;
      }

      // The lookup order only decides which id is reported when several views are missing. The
      // first absent one in this sequence wins.
      id = R.id.permissionMessage;
      TextView permissionMessage = ViewBindings.findChildViewById(rootView, id);
      if (permissionMessage == null) {
        break missingId;
      }

      id = R.id.permissionOverlay;
      // The generic result is cast to LinearLayout here, so this id must refer to a LinearLayout
      // or a subclass of it.
      LinearLayout permissionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (permissionOverlay == null) {
        break missingId;
      }

      // A RecyclerView comes from the androidx library, so the layout must declare that class or a
      // subclass for the cast to hold.
      id = R.id.rlv_commodityDetailPic;
      RecyclerView rlvCommodityDetailPic = ViewBindings.findChildViewById(rootView, id);
      if (rlvCommodityDetailPic == null) {
        break missingId;
      }

      id = R.id.rlv_commodityPic;
      RecyclerView rlvCommodityPic = ViewBindings.findChildViewById(rootView, id);
      if (rlvCommodityPic == null) {
        break missingId;
      }

      id = R.id.tv_Category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_commodityBuyfrom;
      TextView tvCommodityBuyfrom = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityBuyfrom == null) {
        break missingId;
      }

      id = R.id.tv_commodity_category;
      TextView tvCommodityCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityCategory == null) {
        break missingId;
      }

      id = R.id.tv_commodityDescribe;
      TextView tvCommodityDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityDescribe == null) {
        break missingId;
      }

      id = R.id.tv_commodityDetailPic;
      TextView tvCommodityDetailPic = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityDetailPic == null) {
        break missingId;
      }

      id = R.id.tv_commodity_level;
      TextView tvCommodityLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityLevel == null) {
        break missingId;
      }

      id = R.id.tv_commodityName;
      TextView tvCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tv_commodityPic;
      TextView tvCommodityPic = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityPic == null) {
        break missingId;
      }

      id = R.id.tv_commodityPromotion;
      TextView tvCommodityPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityPromotion == null) {
        break missingId;
      }

      // The id spelling here, with the `_join` suffix, must match the layout XML exactly. Renaming
      // it in XML without updating this line breaks the build at `R.id`.
      id = R.id.tv_commodityPromotion_join;
      TextView tvCommodityPromotionJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityPromotionJoin == null) {
        break missingId;
      }

      id = R.id.tv_commoditySpecifications;
      TextView tvCommoditySpecifications = ViewBindings.findChildViewById(rootView, id);
      if (tvCommoditySpecifications == null) {
        break missingId;
      }

      id = R.id.tv_commodityStock;
      TextView tvCommodityStock = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityStock == null) {
        break missingId;
      }

      id = R.id.tv_commoditySubmit;
      TextView tvCommoditySubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommoditySubmit == null) {
        break missingId;
      }

      id = R.id.tv_commodityUnit;
      TextView tvCommodityUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityUnit == null) {
        break missingId;
      }

      id = R.id.tv_commodityWholesale;
      TextView tvCommodityWholesale = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityWholesale == null) {
        break missingId;
      }

      id = R.id.tv_Keywords;
      TextView tvKeywords = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywords == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // `tv_Thumbnail` and `iv_Thumbnail` are separate ids that differ only in their prefix. Each
      // must exist in the layout.
      id = R.id.tv_Thumbnail;
      TextView tvThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor means every earlier check passed.
      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found. A root of the
      // wrong type that also lacks a child reports the missing id rather than a
      // ClassCastException.
      return new ActivityCommodityAddBinding((LinearLayout) rootView, commoditySwitch,
          editCommodityBuylimit, editCommodityDescribe, editCommodityName, editCommodityPromotion,
          editCommoditySpecifications, editCommodityStock, editCommodityUnit,
          editCommodityWholesale, editContent, editKeywords, editVolume, editWeight,
          ivCommodityCategory, ivLevelMore, ivThumbnail, ivThumbnailClose, permissionMessage,
          permissionOverlay, rlvCommodityDetailPic, rlvCommodityPic, tvCategory, tvCommodityBuyfrom,
          tvCommodityCategory, tvCommodityDescribe, tvCommodityDetailPic, tvCommodityLevel,
          tvCommodityName, tvCommodityPic, tvCommodityPromotion, tvCommodityPromotionJoin,
          tvCommoditySpecifications, tvCommodityStock, tvCommoditySubmit, tvCommodityUnit,
          tvCommodityWholesale, tvKeywords, tvLevel, tvThumbnail, tvVolume, tvWeight);
    }
    // Reached only through a `break`, so `id` always holds the id of the first view that was not
    // found. `getResourceName` converts it to the package:type/entry form and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException whose message carries the resource name, so
    // the failure points at the layout entry rather than at a later null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
