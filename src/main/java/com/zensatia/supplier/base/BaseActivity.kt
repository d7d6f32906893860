/*
 * Wraps each subclass screen in a shared shell that has a title bar with back, more-image and
 * more-text controls, locks the screen to portrait and sets a white status bar. onCreate inflates
 * the shell, sets it as content, asks the subclass for its binding and then calls initBaseView to
 * nest that binding's root and set up the title bar. baseBinding is only set inside onCreate, so
 * any title-bar helper called before super.onCreate throws UninitializedPropertyAccessException.
 * The class also builds a loading/empty/error status layout, keeps one reusable loading dialog and
 * drops repeated launches of the same target that come within 500 ms.
 */
package com.zensatia.supplier.base

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.zensatia.supplier.R
import com.zensatia.supplier.databinding.ActivityBaseBinding
import com.zensatia.supplier.utils.statusbarutils.StatusBarUtil
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager

abstract class BaseActivity<VB : ViewBinding> : RxFragmentActivity() {
    /**
     * Target (class name or action) of the last launch attempt, compared by checkDoubleClick.
     */
    private var mActivityJumpTag: String? = null
    /**
     * Uptime in milliseconds of the last launch attempt with a tag, whether or not it was allowed.
     */
    private var mClickTime: Long = 0


    /**
     * Used as the Context for the loading dialog.
     */
    var mContext: BaseActivity<VB> = this
    private lateinit var baseBinding: ActivityBaseBinding
    lateinit var binding: VB
        protected set
    /**
     * Stays null until setViewStatus is called.
     */
    @JvmField protected var statusLayoutManager: StatusLayoutManager? = null
    /**
     * Created on first use and then reused by both showLoadingDialog overloads.
     */
    private var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT //强制为竖屏
        SetStatusBarColor(R.color.white)
        baseBinding = ActivityBaseBinding.inflate(layoutInflater)
        setContentView(baseBinding.root)
        // The subclass returns its inflated binding here, and initBaseView adds its root to
        // baseLayout, so the root must not already have a parent.
        binding = getViewBinding()
        initBaseView()
    }


    private fun initBaseView() {
        baseBinding.baseLayout.addView(binding.root)
        // A null title hides the whole bar, back button included; an empty string keeps the bar
        // with a blank title. setTitleText is called twice, so it should return the same value
        // each time.
        if (setTitleText()==null){
            baseBinding.baseTitlebar.visibility= View.GONE
        }else{
            baseBinding.baseTitlebar.visibility= View.VISIBLE
            baseBinding.baseTvTitle.text = setTitleText()
        }
        // Each control calls an open hook, and by default back finishes the activity.
        baseBinding.baseIvBack.setOnClickListener{backLsitener()}
        baseBinding.baseIvMore.setOnClickListener{moreImgListener()}
        baseBinding.baseTvMore.setOnClickListener{moretextListener()}
    }

    /**
     * One hook for all three status-layout click callbacks, so an override must tell them apart by
     * the view it gets.
     */
    protected open fun setOnEmptyChildClick(view: View) {

    }

    ///更多图片点击监听
    open fun moreImgListener(){}

    ///更多文字点击监听
    open fun moretextListener(){}


    ///设置标题栏文字
    abstract fun setTitleText():String?

    ///设置布局资源
    abstract fun getViewBinding():VB

    ///设置标题颜色深浅
    protected open fun setTitleDarkWhite(darkWhite: Boolean) {
        baseBinding.baseIvBack.setImageResource(R.mipmap.icon_back_white)
        baseBinding.baseTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
        baseBinding.baseTvMore.setTextColor(ContextCompat.getColor(this,R.color.white))
    }


    /**
     * 设置更新状态栏目
     *
     * @param color
     */
    protected open fun SetStatusBarColor(color: Int) {
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this,color))
        // Asks for dark status-bar icons. If that returns false, a translucent black is laid over
        // the bar instead, which keeps light icons readable on the white colour.
        val isDark = StatusBarUtil.setStatusBarDarkTheme(this, true)
        if (!isDark) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000)
        }
    }

    /**
     * 设置透明状态栏
     */
    protected open fun SetTranslanteBar() {
        // Makes the status bar translucent and asks for light icons, the opposite of
        // SetStatusBarColor.
        StatusBarUtil.translucentStatusBar(this)
        StatusBarUtil.setStatusBarDarkTheme(this,false)
    }


    open fun setTitleStr(string: String) {
        baseBinding.baseTvTitle.text=string
    }

    open fun setTitleBarColor(color: Int) {
        baseBinding.baseTitlebar.setBackgroundColor(ContextCompat.getColor(this,color))
    }

    open fun setMoreImg(drawable: Int) {
        baseBinding.baseIvMore.visibility= View.VISIBLE
        baseBinding.baseIvMore.setImageResource(drawable)
    }

    open fun setMoreText(more: String) {
        // An empty string hides the text view instead of showing a blank one.
        if (TextUtils.isEmpty(more)){
            baseBinding.baseTvMore.visibility= View.GONE
        }else{
            baseBinding.baseTvMore.visibility= View.VISIBLE
            baseBinding.baseTvMore.setText(more)
        }
    }

    open fun setMoreTextImage(more: String,drawable: Int) {
        baseBinding.baseTvMore.visibility= View.VISIBLE
        baseBinding.baseTvMore.setText(more)
        baseBinding.baseIvMore.visibility= View.VISIBLE
        baseBinding.baseIvMore.setImageResource(drawable)
    }

    open fun backLsitener(){
        finish()
    }

    open fun showTopLine(show: Boolean) {
        baseBinding.baseViewLine.visibility = if (show) View.VISIBLE else View.GONE
    }

    open fun hidenBack() {
        baseBinding.baseIvBack.visibility= View.GONE
    }

    /**
     * A launch rejected by checkDoubleClick is dropped without notice, so no result ever comes
     * back for that requestCode.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        if (checkDoubleClick(intent)) {
            super.startActivityForResult(intent, requestCode, options)
        }
    }

    /**
     * 双击判断
     */
    protected open fun checkDoubleClick(intent: Intent): Boolean {
        var flag = true
        // The tag is the component class name, or else the action. Intents with neither always
        // pass and leave the stored tag and time unchanged.
        val jumpTag: String? = if (intent.component != null) {
            intent.component!!.className
        } else if (intent.action != null) {
            intent.action
        } else {
            return true
        }
        // Example: a launch of the same target at 1000 ms and again at 1300 ms gives 1000 >= 800,
        // so it is blocked. Because the time is updated even when blocked, a third try at 1700 ms
        // gives 1300 >= 1200 and is blocked too, so steady tapping keeps extending the window.
        if (jumpTag == mActivityJumpTag && mClickTime >= SystemClock.uptimeMillis() - 500) {
            flag = false
        }
        mActivityJumpTag = jumpTag
        mClickTime = SystemClock.uptimeMillis()
        return flag
    }


    open fun setViewStatus(contentLayout: View?) {
        // contentLayout must be non-null, or the !! throws. Clicks on the empty, error and custom
        // views all go to setOnEmptyChildClick.
        statusLayoutManager = StatusLayoutManager.Builder(contentLayout!!)
            .setLoadingLayout(R.layout.layout_loading_indicator)
            .setEmptyLayout(R.layout.layout_no_data)
            .setErrorLayout(R.layout.layout_no_error)
            .setErrorClickViewID(R.id.tv_error)
            .setEmptyClickViewID(R.id.tv_empty)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View) {
                    setOnEmptyChildClick(view)
                }

                override fun onErrorChildClick(view: View) {
                    setOnEmptyChildClick(view)
                }

                override fun onCustomerChildClick(view: View) {
                    setOnEmptyChildClick(view)
                }
            }).build();

    }

    /**
     * Returns null if setViewStatus has not been called.
     */
    open fun getStatusLayoutManager(): StatusLayoutManager? {
        return statusLayoutManager
    }

    open fun showLoadingDialog() {
        if (dialog == null) {
            dialog = Dialog(mContext, R.style.QMUI_Dialog)
            dialog!!.setContentView(R.layout.dialog_loading_indicator_view)
        }
        dialog!!.show()
    }


    open fun showLoadingDialog(cancelable: Boolean) {
        if (dialog == null) {
            dialog = Dialog(mContext, R.style.QMUI_Dialog)
            dialog!!.setContentView(R.layout.dialog_loading_indicator_view)
            // Cancelability is applied only when the dialog is first created. A later call with a
            // different value, or a first call through the no-argument overload, leaves the dialog
            // as it was first built.
            dialog!!.setCancelable(cancelable)
        }
        dialog!!.show()
    }

    open fun dismissLoadingDialog() {
        // Does nothing when no dialog has been created yet or it is not showing.
        if (dialog == null) return
        if (dialog!!.isShowing()){
            dialog!!.dismiss()
        }
    }

}
