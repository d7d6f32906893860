/*
 * Countdown that disables a TextView and shows the whole seconds left, e.g. 59500 ms as "59 s".
 * When done, it restores the label and makes the view clickable again; call start() to run it.
 */
package com.zensatia.supplier.utils

import android.os.CountDownTimer
import android.widget.TextView

class TimeCount(millisInFuture: Long, countDownInterval: Long, private val textView: TextView) :
    CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        textView.isClickable = false
        textView.text = (millisUntilFinished / 1000).toString() + " s"
    }

    override fun onFinish() {
        textView.text = "获取验证码"
        textView.isClickable = true
    }


}
