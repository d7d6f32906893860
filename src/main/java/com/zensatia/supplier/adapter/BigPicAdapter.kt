/*
 * Pages a fixed set of prebuilt views, one per image URL, with list and beanList matched by index.
 * When a page is created, the PinchImageView inside that view is loaded through GlideUtil, and its
 * click handler reports the page position to the listener.
 */
package com.zensatia.supplier.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zensatia.supplier.R
import com.zensatia.supplier.utils.OnItemClickListener
import com.zensatia.supplier.utils.glide.GlideUtil
import com.zensatia.supplier.view.PinchImageView

class BigPicAdapter(var context: Context, val list: List<View>, val beanList: List<String>) :
    PagerAdapter() {

    /**
     * Must be set, through setOnItemClickListener or directly, before any image is tapped, because
     * the click handler reads it without a check.
     */
    lateinit var itemClickListener: OnItemClickListener


    override fun getCount(): Int {
        return list.size
    }


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imShow = list[position].findViewById<PinchImageView>(R.id.show_big_img)

        if (!TextUtils.isEmpty(beanList[position])) {
            GlideUtil.ShowImage(context, beanList[position], imShow)
        }
        container.addView(list[position])
        imShow.setOnClickListener {
            itemClickListener.onItemClick(it, position)
        }
        return list[position]
    }


    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

        container.removeView(list[position])
    }


    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }


}
