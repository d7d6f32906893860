/*
 * Shows a full-screen payment-method chooser whose balance option is filled in from the home-page
 * request. pop inflates the layout and starts the request on the io scheduler, with results
 * delivered on the main thread. It then wires the two option views and the cancel view, and
 * configures and shows the window centered. Choosing either option passes the clicked view to
 * setOnDialogClickListener and dismisses, while cancel or a touch on the root only dismisses. The
 * request runs independently of the window, so its result can arrive before or after the popup is
 * shown.
 */
package com.zensatia.supplier.popwindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.lifecycle.LifecycleObserver

import com.zensatia.supplier.R
import com.zensatia.supplier.bean.HomePageBean
import com.zensatia.supplier.databinding.PopPaytypeBinding
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.utils.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class PopCheckPayType : PopupWindow(), LifecycleObserver {
    fun pop(context: Context, onDialogClick: setOnDialogClickListener) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = PopPaytypeBinding.inflate(inflater)
        val view = binding.getRoot()

        HttpUtils.getInstance().homePage().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .debounce(1, TimeUnit.SECONDS)
            .subscribe(object : BaseObserver<HomePageBean>() {
                override fun onSuccess(bean: HomePageBean?, msg: String) {
                    // A null body leaves the balance label at its layout text.
                    if (bean == null)
                        return
                    binding.tvYuePayType.text = "余额(¥${Utils.moneyFormat(bean.account_balance.toString())})"
                }

                // Failures are ignored as well, leaving the label unchanged.
                override fun onFailure(errCode: Any, msg: String) {

                }
            })

        // The clicked view is passed through so the caller can tell the two options apart, for
        // example by its id.
        binding.tvYuePayType.setOnClickListener { v ->
            onDialogClick.onClick(v)
            dismiss()
        }

        binding.tvWxPayType.setOnClickListener { v ->
            onDialogClick.onClick(v)
            dismiss()
        }

        // Cancel dismisses without notifying the listener.
        binding.tvCancelPayType.setOnClickListener {
            dismiss()
        }


        //设置PopupWindow的View
        contentView = view
        //设置PopupWindow弹出窗体的宽
        width = ViewGroup.LayoutParams.MATCH_PARENT
        //设置PopupWindow弹出窗体的高
        height = ViewGroup.LayoutParams.MATCH_PARENT
        //设置PopupWindow弹出窗体可点击
        isFocusable = true
        //设置PopupWindow弹出窗体的背景
        setBackgroundDrawable(ColorDrawable(0x50000000))

        animationStyle = R.style.pupopWindowAnimation
        showAtLocation(view, Gravity.CENTER, 0, 0)
//点击别的地方消失
        view.setOnTouchListener { v, event ->
            dismiss()

            // Consuming the touch makes any touch on the root view close the window without a
            // choice being reported.
            true
        }
    }

    interface setOnDialogClickListener {
        fun onClick(v: View?);
    }
}
