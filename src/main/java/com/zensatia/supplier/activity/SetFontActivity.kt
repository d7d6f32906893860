/*
 * Lets the user step the app font scale through four fixed values with larger and smaller buttons,
 * each step applied to every tracked activity by MyApplication.setAppFontSize.
 */
package com.zensatia.supplier.activity

import android.os.Bundle

import com.zensatia.supplier.MyApplication
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.databinding.ActivitySetFontBinding

class SetFontActivity : BaseActivity<ActivitySetFontBinding>() {
    private val list = arrayListOf(0.6F,0.8F,1.0F,1.2F)
    /**
     * Index into list, starting at 2 (1.0F); from there one btnBig press gives 1.2F and further
     * presses are ignored, while btnSmall can go down to 0.6F.
     */
    private var pos = 2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnBig.setOnClickListener{
            if (pos < list.size-1){
                pos++
                (application as MyApplication).setAppFontSize(list[pos])
            }
        }
        binding.btnSmall.setOnClickListener{
            if (pos > 0){
                pos--
                (application as MyApplication).setAppFontSize(list[pos])
            }
        }
    }

    override fun setTitleText(): String {
        return "设置字体"
    }

    override fun getViewBinding(): ActivitySetFontBinding = ActivitySetFontBinding.inflate(layoutInflater)

}
