/*
 * Gives callers direct references to the views of one order row layout, so they read them as
 * fields instead of looking each up by ID. A caller either inflates the layout through one of the
 * inflate overloads or passes an already inflated view to bind. Both paths end in bind, which
 * looks up every required child in a fixed order, stops and throws at the first one it cannot
 * find, and otherwise builds the object through the private constructor. After that the object
 * only holds references and exposes the root through getRoot.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

/**
 * Binds adapter_order: twelve required views under a LinearLayout root.
 */
public final class AdapterOrderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only by getRoot; its type is
   * LinearLayout because bind casts the root to that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLookLogistics;

  @NonNull
  public final ImageView ivPicOrder;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvClassOrder;

  @NonNull
  public final TextView tvCreateTimeOrder;

  @NonNull
  public final TextView tvDepositPriceOrder;

  @NonNull
  public final TextView tvNameOrder;

  @NonNull
  public final TextView tvNumerOrder;

  @NonNull
  public final TextView tvPayTimeOrder;

  @NonNull
  public final TextView tvPriceOrder;

  @NonNull
  public final TextView tvPrintStateOrder;

  @NonNull
  public final TextView tvStateOrder;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before this runs.
   */
  private AdapterOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnLookLogistics,
      @NonNull ImageView ivPicOrder, @NonNull TextView tvArea, @NonNull TextView tvClassOrder,
      @NonNull TextView tvCreateTimeOrder, @NonNull TextView tvDepositPriceOrder,
      @NonNull TextView tvNameOrder, @NonNull TextView tvNumerOrder,
      @NonNull TextView tvPayTimeOrder, @NonNull TextView tvPriceOrder,
      @NonNull TextView tvPrintStateOrder, @NonNull TextView tvStateOrder) {
    this.rootView = rootView;
    this.btnLookLogistics = btnLookLogistics;
    this.ivPicOrder = ivPicOrder;
    this.tvArea = tvArea;
    this.tvClassOrder = tvClassOrder;
    this.tvCreateTimeOrder = tvCreateTimeOrder;
    this.tvDepositPriceOrder = tvDepositPriceOrder;
    this.tvNameOrder = tvNameOrder;
    this.tvNumerOrder = tvNumerOrder;
    this.tvPayTimeOrder = tvPayTimeOrder;
    this.tvPriceOrder = tvPriceOrder;
    this.tvPrintStateOrder = tvPrintStateOrder;
    this.tvStateOrder = tvStateOrder;
  }

  /**
   * Returns the same view object that was passed to bind, so adding it to a parent uses the layout
   * root itself rather than a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, the root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static AdapterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * for addView; with attachToParent false, parent may be null.
   */
  @NonNull
  public static AdapterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root and not the
    // parent; a non-null parent still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.adapter_order, parent, false);
    if (attachToParent) {
      // Attaching only after inflation keeps bind receiving the layout root rather than the
      // container it was added to.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these IDs, but the root must be a LinearLayout or the
   * cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static AdapterOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID being searched when a break happens is still
    // readable after the block ends.
    int id;
    // Each lookup stores its ID in id before searching and breaks out on null, so the first
    // missing view in this order is the one reported; if only iv_pic_order were absent, the break
    // leaves id equal to R.id.iv_pic_order.
    missingId: {
      id = R.id.btn_look_logistics;
      Button btnLookLogistics = ViewBindings.findChildViewById(rootView, id);
      if (btnLookLogistics == null) {
        break missingId;
      }

      id = R.id.iv_pic_order;
      ImageView ivPicOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivPicOrder == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_class_order;
      TextView tvClassOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvClassOrder == null) {
        break missingId;
      }

      id = R.id.tv_create_time_order;
      TextView tvCreateTimeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeOrder == null) {
        break missingId;
      }

      id = R.id.tv_deposit_price_order;
      TextView tvDepositPriceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositPriceOrder == null) {
        break missingId;
      }

      id = R.id.tv_name_order;
      TextView tvNameOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOrder == null) {
        break missingId;
      }

      id = R.id.tv_numer_order;
      TextView tvNumerOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvNumerOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay_time_order;
      TextView tvPayTimeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTimeOrder == null) {
        break missingId;
      }

      id = R.id.tv_price_order;
      TextView tvPriceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrder == null) {
        break missingId;
      }

      id = R.id.tv_print_state_order;
      TextView tvPrintStateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintStateOrder == null) {
        break missingId;
      }

      id = R.id.tv_state_order;
      TextView tvStateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvStateOrder == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new AdapterOrderBinding((LinearLayout) rootView, btnLookLogistics, ivPicOrder, tvArea,
          tvClassOrder, tvCreateTimeOrder, tvDepositPriceOrder, tvNameOrder, tvNumerOrder,
          tvPayTimeOrder, tvPriceOrder, tvPrintStateOrder, tvStateOrder);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, for the message;
    // this local shares the label's name without clashing because labels live in their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the missing view's name instead of returning a binding that holds a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
