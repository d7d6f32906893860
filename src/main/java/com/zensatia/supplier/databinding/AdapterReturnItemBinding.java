/*
 * Holds direct references to the nine child views of the adapter_return_item layout, so callers
 * can reach them without repeated ID searches. Both inflate overloads create the layout detached,
 * attach it to a parent only on request, and pass the root to bind. bind searches for every child
 * in a fixed order and builds an instance only when all are found; otherwise it throws, naming the
 * first absent ID.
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
 * A view binding for the {@code R.layout.adapter_return_item} resource.
 *
 * @see AdapterReturnItemBinding#bind(View)
 * @see AdapterReturnItemBinding#inflate(LayoutInflater)
 */
public final class AdapterReturnItemBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the passed view to LinearLayout, so binding a root
     * of any other type fails with a ClassCastException before construction.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is set once in the private constructor and is never null, since bind
     * constructs only after all nine lookups succeed.
     */
    @NonNull
    public final TextView itemPlaceAnOrder;

    @NonNull
    public final TextView itemReturnGoods;

    @NonNull
    public final TextView itemReturnMoney;

    @NonNull
    public final TextView itemShip;

    @NonNull
    public final ImageView ivPicRecycleItem;

    @NonNull
    public final TextView tvNameRecycleItem;

    @NonNull
    public final TextView tvNumRecycleItem;

    @NonNull
    public final TextView tvPriceRecycleItem;

    @NonNull
    public final TextView tvPrintRecycleItem;

    private AdapterReturnItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemPlaceAnOrder, @NonNull TextView itemReturnGoods,
            @NonNull TextView itemReturnMoney, @NonNull TextView itemShip,
            @NonNull ImageView ivPicRecycleItem, @NonNull TextView tvNameRecycleItem,
            @NonNull TextView tvNumRecycleItem, @NonNull TextView tvPriceRecycleItem,
            @NonNull TextView tvPrintRecycleItem) {
        this.rootView = rootView;
        this.itemPlaceAnOrder = itemPlaceAnOrder;
        this.itemReturnGoods = itemReturnGoods;
        this.itemReturnMoney = itemReturnMoney;
        this.itemShip = itemShip;
        this.ivPicRecycleItem = ivPicRecycleItem;
        this.tvNameRecycleItem = tvNameRecycleItem;
        this.tvNumRecycleItem = tvNumRecycleItem;
        this.tvPriceRecycleItem = tvPriceRecycleItem;
        this.tvPrintRecycleItem = tvPrintRecycleItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout root gets no parent-derived layout params and stays
     * detached.
     */
    @NonNull
    public static AdapterReturnItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterReturnItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false lets the inflater build fitting layout params
        // while still returning the layout root; with true it would return the parent, and bind
        // would receive that instead.
        View root = inflater.inflate(R.layout.adapter_return_item, parent, false);
        // If attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterReturnItemBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of this labelled block, skipping the constructor call at its
        // end and leaving id set to the view that was not found.
        missingId: {
            id = R.id.item_Place_an_order;
            TextView itemPlaceAnOrder = ViewBindings.findChildViewById(rootView, id);
            if (itemPlaceAnOrder == null) {
                break missingId;
            }

            id = R.id.item_return_goods;
            TextView itemReturnGoods = ViewBindings.findChildViewById(rootView, id);
            if (itemReturnGoods == null) {
                break missingId;
            }

            id = R.id.item_return_money;
            TextView itemReturnMoney = ViewBindings.findChildViewById(rootView, id);
            if (itemReturnMoney == null) {
                break missingId;
            }

            id = R.id.item_Ship;
            TextView itemShip = ViewBindings.findChildViewById(rootView, id);
            if (itemShip == null) {
                break missingId;
            }

            id = R.id.iv_pic_recycle_item;
            ImageView ivPicRecycleItem = ViewBindings.findChildViewById(rootView, id);
            if (ivPicRecycleItem == null) {
                break missingId;
            }

            id = R.id.tv_name_recycle_item;
            TextView tvNameRecycleItem = ViewBindings.findChildViewById(rootView, id);
            if (tvNameRecycleItem == null) {
                break missingId;
            }

            id = R.id.tv_num_recycle_item;
            TextView tvNumRecycleItem = ViewBindings.findChildViewById(rootView, id);
            if (tvNumRecycleItem == null) {
                break missingId;
            }

            id = R.id.tv_price_recycle_item;
            TextView tvPriceRecycleItem = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceRecycleItem == null) {
                break missingId;
            }

            id = R.id.tv_print_recycle_item;
            TextView tvPrintRecycleItem = ViewBindings.findChildViewById(rootView, id);
            if (tvPrintRecycleItem == null) {
                break missingId;
            }

            return new AdapterReturnItemBinding((LinearLayout) rootView, itemPlaceAnOrder,
                    itemReturnGoods, itemReturnMoney, itemShip, ivPicRecycleItem,
                    tvNameRecycleItem, tvNumRecycleItem, tvPriceRecycleItem, tvPrintRecycleItem);
        }
        // Example: if the first four TextViews are found but iv_pic_recycle_item is absent, the
        // block exits there, the last four IDs are never searched, and getResourceName yields a
        // name such as com.zensatia.supplier:id/iv_pic_recycle_item for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
