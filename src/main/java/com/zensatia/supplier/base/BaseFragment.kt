/*
 * Base fragment that calls getData once, as soon as the view is created and the fragment is also
 * visible to the user, whichever of the two happens last. It also offers the same reusable loading
 * dialog and status-layout setup as the activity base.
 */
package com.zensatia.supplier.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.zensatia.supplier.R
import com.trello.rxlifecycle3.components.support.RxFragment
import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager

abstract class BaseFragment : RxFragment() {
    /**
     * Set once in onActivityCreated and never reset.
     */
    var isViewInit = false
    private var isVisibleToUser //还有用户是否可见的标志
            = false
    /**
     * Once set, getData is never called again for this fragment instance, even if visibility flips
     * back and forth.
     */
    private var isDataInitiated = false
    private var dialog: Dialog? = null
    /**
     * Assigned in onActivityCreated, so calling showLoadingDialog before then throws.
     */
    lateinit var mContext: Context
    /**
     * Assigned only by setViewStatus, so reading it before that call throws.
     */
    lateinit var statusLayoutManager: StatusLayoutManager

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isViewInit = true
        mContext = requireContext()
        // A fragment outside a ViewPager keeps the default visible hint of true, so getData runs
        // here. In a pager, a page that is not yet visible waits for setUserVisibleHint(true).
        lazyLoad()
    }

    //如果是与ViewPager一起使用，调用的是setUserVisibleHint
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        lazyLoad()
    }

    abstract fun getData()
    private fun lazyLoad() {
        // Example: setUserVisibleHint(true) arrives before the view exists, so it is skipped
        // because isViewInit is false. onActivityCreated then runs lazyLoad again, and all three
        // checks pass.
        if (userVisibleHint && isViewInit && !isDataInitiated) {
            isDataInitiated = true
            getData()
        }
    }


    protected open fun setOnEmptyChildClick(view: View?) {

    }

    open fun showLoadingDialog(context: Context) {
        if (dialog == null) {
            dialog = Dialog(mContext, R.style.QMUI_Dialog)
            dialog!!.setContentView(R.layout.dialog_loading_indicator_view)
        }
        // Calls show only if the dialog is not already showing.
        if (!dialog!!.isShowing()) {
            dialog!!.show()
        }
    }


    open fun showLoadingDialog(cancelable: Boolean) {
        if (dialog == null) {
            dialog = Dialog(mContext, R.style.QMUI_Dialog)
            dialog!!.setContentView(R.layout.dialog_loading_indicator_view)
            // Cancelability is set only when the dialog is created, so later calls cannot change
            // it.
            dialog!!.setCancelable(cancelable)
        }
        dialog!!.show()
    }

    open fun dismissLoadingDialog() {
        if (dialog == null) return
        if (dialog!!.isShowing()) {
            dialog!!.dismiss()
        }
    }

    open fun setViewStatus(contentLayout: View?) {
        // contentLayout must be non-null. Like the activity version, all three click callbacks go
        // to setOnEmptyChildClick.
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

}
