/*
 * Lets the user change their password. Each of the three fields gets a text watcher that re-runs
 * IsSubmit on every edit. IsSubmit enables and recolours the submit button only while the input
 * passes its checks. A tap on the enabled button calls submit, which sends the three values to
 * modifyPwd. On success the activity shows the server message and posts a "RESET_LOGIN" event over
 * EventBus.
 */
package com.zensatia.supplier.activity.setting

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import com.zensatia.supplier.R
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.databinding.ActivityPwdNotifyBinding
import com.zensatia.supplier.event.EventOrder
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.utils.Toasty

import org.greenrobot.eventbus.EventBus

/**
 * 修改密码
 */
class PwdNotifyActivity : BaseActivity<ActivityPwdNotifyBinding>(),
    View.OnClickListener {
    override fun getViewBinding(): ActivityPwdNotifyBinding =
        ActivityPwdNotifyBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initOnClick()
        initEvent()
    }



    fun initOnClick() {
        binding.notifypwdSubmit.setOnClickListener(this)
    }

    fun initEvent() {
        setTextWatch(binding.notifypwdOld)
        setTextWatch(binding.notifypwdNewpwd)
        setTextWatch(binding.notifypwdNewpwdAgin)
    }

    /**
     * The watcher acts only in afterTextChanged, so the button state is recomputed after any
     * change to any of the three fields.
     */
    private fun setTextWatch(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                IsSubmit()
            }
        })
    }

    /**
     * The identity check makes sure only the submit button triggers a request, even though the
     * activity is the listener.
     */
    override fun onClick(v: View) {
        if(v==binding.notifypwdSubmit){
            submit()
        }
    }

    /**
     * The button is enabled only when all three fields are non-empty, each is at least 6
     * characters, and the new and confirm values are equal. For example,
     * "123456"/"abcdef"/"abcdef" enables it, while "123456"/"abcdef"/"abcde" disables it because
     * the confirm value differs and is too short.
     */
    fun IsSubmit(){
        val old = binding.notifypwdOld.text.toString()
        val newpwd = binding.notifypwdNewpwd.text.toString()
        val newpwdagin = binding.notifypwdNewpwdAgin.text.toString()
        val enable= !TextUtils.isEmpty(old)
                &&!TextUtils.isEmpty(newpwd)&&!TextUtils.isEmpty(newpwdagin)
                &&newpwd==newpwdagin&&(old.length>=6)&&(newpwd.length>=6)&&(newpwdagin.length>=6)
        binding.notifypwdSubmit.isEnabled=enable
        // Focusability is tied to the same flag, so a disabled button also cannot take focus.
        binding.notifypwdSubmit.isFocusable=enable
        if(enable){
            binding.notifypwdSubmit.setBackgroundColor(resources.getColor(R.color.themeColor))
        }else{
            binding.notifypwdSubmit.setBackgroundColor(resources.getColor(R.color.color_E0E0E0))
        }
    }

    /**
     * The values are sent exactly as typed, with no trimming. Validation happens only through the
     * button state that IsSubmit sets.
     */
    fun submit(){
        val param = HashMap<String, String>()
        param["old_password"] = binding.notifypwdOld.text.toString()
        param["new_password"] = binding.notifypwdNewpwd.text.toString()
        param["confirm_new_password"] = binding.notifypwdNewpwdAgin.text.toString()
        HttpUtils.instance.modifyPwd(param)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(bean: Any?, msg: String) {
                    Toasty.normal(this@PwdNotifyActivity, msg).show()
                    // The activity does not finish or navigate here. What happens next depends on
                    // the subscribers to this event.
                    EventBus.getDefault().post(EventOrder("RESET_LOGIN"))
                }
                // On failure only the message is shown, and the typed fields are kept so the user
                // can retry.
                override fun onFailure(code: Any, msg: String) {
                    Toasty.normal(this@PwdNotifyActivity, msg).show()
                }
            })
    }



    override fun setTitleText(): String {
        return "修改密码"
    }
}
