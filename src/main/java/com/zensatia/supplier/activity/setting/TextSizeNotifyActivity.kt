/*
 * Lets the user pick one of four app font scales and apply it. onCreate reads the current scale
 * from MyApplication and ticks the matching row. Tapping a row only changes the pending fontScale
 * and moves the tick. The submit button asks for confirmation, then calls setAppFontSize with the
 * pending value and recreates the activity.
 */
package com.zensatia.supplier.activity.setting

import android.os.Bundle
import android.view.View

import com.zensatia.supplier.MyApplication
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.databinding.ActivityTextSizeNotifyBinding
import com.zensatia.supplier.popwindow.PopPrompt

/**
 * 字体调整
 */
class TextSizeNotifyActivity : BaseActivity<ActivityTextSizeNotifyBinding>(),
    View.OnClickListener {
    override fun getViewBinding(): ActivityTextSizeNotifyBinding =
        ActivityTextSizeNotifyBinding.inflate(layoutInflater)

    /**
     * Holds the pending selection. It starts at 1f and is replaced by the app's current scale in
     * onCreate.
     */
    var fontScale = 1f
    /**
     * Index order matches the rows handled in setSelect and onClick: small, standard, secondary,
     * big.
     */
    private val fonts = floatArrayOf(0.8f, 1f, 1.2f, 1.4f)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fontScale = MyApplication.context!!.getFontScale()
        // Uses exact float equality. If the stored scale equals none of the four values, this loop
        // ticks no row.
        for (i in fonts.indices) {
            if (fonts[i] == fontScale) setSelect(i)
        }
        initClick()
    }

    fun initClick() {
        binding.textsizeSmallRl.setOnClickListener(this)
        binding.textsizeStandardRl.setOnClickListener(this)
        binding.textsizeSecondaryRl.setOnClickListener(this)
        binding.textsizeBigRl.setOnClickListener(this)
        binding.textsizeSubmit.setOnClickListener(this)
    }

    /**
     * Hides all four icons and then shows the one for index. An index outside 0..3 leaves all four
     * hidden.
     */
    private fun setSelect(index: Int) {
        binding.textsizeSmallIcon.visibility = View.INVISIBLE
        binding.textsizeStandardIcon.visibility = View.INVISIBLE
        binding.textsizeSecondaryIcon.visibility = View.INVISIBLE
        binding.textsizeBigIcon.visibility = View.INVISIBLE
        when (index) {
            0 -> binding.textsizeSmallIcon.visibility = View.VISIBLE
            1 -> binding.textsizeStandardIcon.visibility = View.VISIBLE
            2 -> binding.textsizeSecondaryIcon.visibility = View.VISIBLE
            3 -> binding.textsizeBigIcon.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        if(v==binding.textsizeSmallRl){
            fontScale = fonts[0]
            setSelect(0)
        }else if(v==binding.textsizeStandardRl){
            fontScale = fonts[1]
            setSelect(1)
        }else if(v==binding.textsizeSecondaryRl){
            fontScale = fonts[2]
            setSelect(2)
        }else if(v==binding.textsizeBigRl){
            fontScale = fonts[3]
            setSelect(3)
        }else if(v==binding.textsizeSubmit){
            PopPrompt().pop(this, "是否确定更改字体大小？", object : PopPrompt.setOnDialogClickListener {
                override fun onClick(v: View?) {
                    MyApplication.context!!.setAppFontSize(fontScale)
                    // Recreating re-runs onCreate, which reads the newly applied scale back and
                    // ticks its row.
                    recreate()
                }
            })
        }
    }


    override fun setTitleText(): String {
        return "字体调整"
    }
}
