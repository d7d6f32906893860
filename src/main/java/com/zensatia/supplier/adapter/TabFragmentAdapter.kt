/*
 * Backs a ViewPager with fragments added through addTab. It keeps mList and titleList in step, so
 * position i maps to both the i-th fragment and its tab title. By default only the current
 * fragment is resumed.
 */
package com.zensatia.supplier.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TabFragmentAdapter(fm: FragmentManager, behavior: Int = BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) :
        FragmentStatePagerAdapter(fm, behavior) {

    var mList: ArrayList<Fragment> = arrayListOf()//Fragment的数组
    var titleList: ArrayList<String> = arrayListOf()//fragment的标题

    /**
     * Replaces the fragment's existing arguments with a new bundle holding title and type. A tab
     * added after the pager is set up appears only after notifyDataSetChanged.
     */
    fun addTab(fragment: Fragment, title: String, type: String?) {
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("type", type)
        fragment.arguments = bundle
        mList.add(fragment)
        titleList.add(title)
    }

    override fun getCount(): Int {
        return mList.size
    }

    override fun getItem(position: Int): Fragment {
        return mList[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titleList[position]
    }
}
