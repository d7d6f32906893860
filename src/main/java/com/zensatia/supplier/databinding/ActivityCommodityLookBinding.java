/*
 * Binds the views of the activity_commodity_look layout to typed, final fields so screen code can
 * reach them without its own findViewById calls. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up every required child by id in a fixed order and returns a
 * binding only when all of them are present. If any is absent, it throws a NullPointerException
 * naming the first missing id. Once built, the binding holds plain view references and changes
 * nothing on its own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;
import com.zensatia.supplier.view.SwitchButton;

/**
 * Instances come only from bind, reached directly or through either inflate overload, so every
 * binding that exists has all of its view fields filled.
 */
public final class ActivityCommodityLookBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is typed LinearLayout because bind casts the layout
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's SwitchButton view, so callers use its API directly without a cast.
   */
  @NonNull
  public final SwitchButton commoditySwitch;

  /**
   * The edit-prefixed fields are declared as TextView, so callers see only the TextView API unless
   * they cast to a narrower class themselves.
   */
  @NonNull
  public final TextView editCommodityBuylimit;

  @NonNull
  public final TextView editCommodityDescribe;

  @NonNull
  public final TextView editCommodityName;

  @NonNull
  public final TextView editCommodityPromotion;

  @NonNull
  public final TextView editCommoditySpecifications;

  @NonNull
  public final TextView editCommodityStock;

  @NonNull
  public final TextView editCommodityUnit;

  @NonNull
  public final TextView editCommodityWholesale;

  @NonNull
  public final TextView editKeywords;

  @NonNull
  public final TextView editVolume;

  @NonNull
  public final TextView editWeight;

  /**
   * The image fields are plain ImageView references; this class loads no image into them.
   */
  @NonNull
  public final ImageView ivCommodityCategory;

  @NonNull
  public final ImageView ivLevelMore;

  @NonNull
  public final ImageView ivThumbnail;

  /**
   * This class sets no adapter or layout manager on either RecyclerView, so the caller must supply
   * both before items appear.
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

  private ActivityCommodityLookBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton commoditySwitch, @NonNull TextView editCommodityBuylimit,
      @NonNull TextView editCommodityDescribe, @NonNull TextView editCommodityName,
      @NonNull TextView editCommodityPromotion, @NonNull TextView editCommoditySpecifications,
      @NonNull TextView editCommodityStock, @NonNull TextView editCommodityUnit,
      @NonNull TextView editCommodityWholesale, @NonNull TextView editKeywords,
      @NonNull TextView editVolume, @NonNull TextView editWeight,
      @NonNull ImageView ivCommodityCategory, @NonNull ImageView ivLevelMore,
      @NonNull ImageView ivThumbnail, @NonNull RecyclerView rlvCommodityDetailPic,
      @NonNull RecyclerView rlvCommodityPic, @NonNull TextView tvCategory,
      @NonNull TextView tvCommodityBuyfrom, @NonNull TextView tvCommodityCategory,
      @NonNull TextView tvCommodityDescribe, @NonNull TextView tvCommodityDetailPic,
      @NonNull TextView tvCommodityLevel, @NonNull TextView tvCommodityName,
      @NonNull TextView tvCommodityPic, @NonNull TextView tvCommodityPromotion,
      @NonNull TextView tvCommodityPromotionJoin, @NonNull TextView tvCommoditySpecifications,
      @NonNull TextView tvCommodityStock, @NonNull TextView tvCommodityUnit,
      @NonNull TextView tvCommodityWholesale, @NonNull TextView tvKeywords,
      @NonNull TextView tvLevel, @NonNull TextView tvThumbnail, @NonNull TextView tvVolume,
      @NonNull TextView tvWeight) {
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
    this.editKeywords = editKeywords;
    this.editVolume = editVolume;
    this.editWeight = editWeight;
    this.ivCommodityCategory = ivCommodityCategory;
    this.ivLevelMore = ivLevelMore;
    this.ivThumbnail = ivThumbnail;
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
    this.tvCommodityUnit = tvCommodityUnit;
    this.tvCommodityWholesale = tvCommodityWholesale;
    this.tvKeywords = tvKeywords;
    this.tvLevel = tvLevel;
    this.tvThumbnail = tvThumbnail;
    this.tvVolume = tvVolume;
    this.tvWeight = tvWeight;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower LinearLayout return type, so callers can pass
   * it to setContentView or treat it as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root is neither attached nor given
   * layout params from a parent; this suits a root that setContentView will own.
   */
  @NonNull
  public static ActivityCommodityLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the null case reaches parent.addView
   * and throws a NullPointerException there.
   */
  @NonNull
  public static ActivityCommodityLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still asking the inflater not to attach lets it build layout params
    // suited to that parent; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_commodity_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same checks whether or not the root was just added to parent, so a missing
    // view still throws after the root is already attached.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, which lets a caller bind a layout it
   * inflated or included some other way.
   */
  @NonNull
  public static ActivityCommodityLookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block gives every failed lookup one exit: break skips the return and lands on
    // the throw with id still holding the failing lookup's id.
    missingId: {
      // The lookups run in field order, so when several views are missing only the first is
      // reported; if edit_keywords and tv_weight were both absent, the message would name
      // edit_keywords.
      id = R.id.commodity_switch;
      // findChildViewById is generic and the result type is inferred from this declaration, so a
      // view with this id but of an incompatible class fails with a ClassCastException rather than
      // taking the missing-view path.
      SwitchButton commoditySwitch = ViewBindings.findChildViewById(rootView, id);
      if (commoditySwitch == null) {
        break missingId;
      }

      id = R.id.edit_commodityBuylimit;
      TextView editCommodityBuylimit = ViewBindings.findChildViewById(rootView, id);
      if (editCommodityBuylimit == null) {
        break missingId;
      }

      id = R.id.edit_commodityDescribe;
      TextView editCommodityDescribe = ViewBindings.findChildViewById(rootView, id);
      if (editCommodityDescribe == null) {
        break missingId;
      }

      id = R.id.edit_commodityName;
      TextView editCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (editCommodityName == null) {
        break missingId;
      }

      id = R.id.edit_commodityPromotion;
      TextView editCommodityPromotion = ViewBindings.findChildViewById(rootView, id);
      if (editCommodityPromotion == null) {
        break missingId;
      }

      id = R.id.edit_commoditySpecifications;
      TextView editCommoditySpecifications = ViewBindings.findChildViewById(rootView, id);
      if (editCommoditySpecifications == null) {
        break missingId;
      }

      id = R.id.edit_commodityStock;
      TextView editCommodityStock = ViewBindings.findChildViewById(rootView, id);
      if (editCommodityStock == null) {
        break missingId;
      }

      id = R.id.edit_commodityUnit;
      TextView editCommodityUnit = ViewBindings.findChildViewById(rootView, id);
      if (editCommodityUnit == null) {
        break missingId;
      }

      id = R.id.edit_commodityWholesale;
      TextView editCommodityWholesale = ViewBindings.findChildViewById(rootView, id);
      if (editCommodityWholesale == null) {
        break missingId;
      }

      id = R.id.edit_keywords;
      TextView editKeywords = ViewBindings.findChildViewById(rootView, id);
      if (editKeywords == null) {
        break missingId;
      }

      id = R.id.edit_volume;
      TextView editVolume = ViewBindings.findChildViewById(rootView, id);
      if (editVolume == null) {
        break missingId;
      }

      id = R.id.edit_weight;
      TextView editWeight = ViewBindings.findChildViewById(rootView, id);
      if (editWeight == null) {
        break missingId;
      }

      // The ImageView lookups follow the same pattern; id is overwritten before each one so the
      // error path always sees the current id.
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

      // Both RecyclerView lookups only check that the view exists; the list contents are left to
      // the caller.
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

      // Like each other lookup, this one adds a view the layout must contain, so removing the view
      // from the layout makes bind throw for every caller.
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

      id = R.id.tv_keywords;
      TextView tvKeywords = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywords == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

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

      // This is the last lookup; once it passes, id is no longer read and the return below runs.
      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and is reached only after all children
      // were found. Most arguments share the TextView type, so arguments out of order against the
      // constructor would still compile but fill the wrong fields.
      return new ActivityCommodityLookBinding((LinearLayout) rootView, commoditySwitch,
          editCommodityBuylimit, editCommodityDescribe, editCommodityName, editCommodityPromotion,
          editCommoditySpecifications, editCommodityStock, editCommodityUnit,
          editCommodityWholesale, editKeywords, editVolume, editWeight, ivCommodityCategory,
          ivLevelMore, ivThumbnail, rlvCommodityDetailPic, rlvCommodityPic, tvCategory,
          tvCommodityBuyfrom, tvCommodityCategory, tvCommodityDescribe, tvCommodityDetailPic,
          tvCommodityLevel, tvCommodityName, tvCommodityPic, tvCommodityPromotion,
          tvCommodityPromotionJoin, tvCommoditySpecifications, tvCommodityStock, tvCommodityUnit,
          tvCommodityWholesale, tvKeywords, tvLevel, tvThumbnail, tvVolume, tvWeight);
    }
    // getResourceName yields package:type/entry. A missing tv_weight is reported as "Missing
    // required view with ID: com.zensatia.supplier:id/tv_weight".
    String missingId = rootView.getResources().getResourceName(id);
    // The throw means bind never returns null or a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
