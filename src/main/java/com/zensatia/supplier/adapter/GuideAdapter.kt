/*
 * Pages a fixed list of guide views, giving each one a full-size layout and a background drawable
 * from image, chosen by position. Each created page forwards its taps to the optional
 * itemClickListener along with the page position.
 */
package com.zensatia.supplier.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zensatia.supplier.utils.OnItemClickListener

class GuideAdapter(var list: List<View>, var image: List<Int>) : PagerAdapter() {

    var itemClickListener: OnItemClickListener? = null


    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(list[position])
    }


    override fun getItemPosition(`object`: Any): Int {
        return super.getItemPosition(`object`)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val newItem = list[position]
        val realCount = count
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // realCount equals list.size, so the index is position modulo that count. With three
        // views, position 2 uses image[2]. image needs at least as many entries as list.
        newItem.setBackgroundResource(image[position % realCount])
        newItem.setLayoutParams(params)
        container.addView(newItem, 0)

        newItem.setOnClickListener(View.OnClickListener {
            // When no listener is set, taps do nothing.
            if (itemClickListener != null) {
                itemClickListener!!.onItemClick(it, position)
            }
        })

        return list[position]
    }


    fun setOnItemClickListener(itemClickListener: OnItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

}
