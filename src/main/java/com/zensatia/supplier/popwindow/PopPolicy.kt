/*
 * Shows the policy text in a full-screen popup that the user must accept or refuse. Accepting
 * stores isFirst as true in shared preferences and closes the popup. Refusing blanks seven cached
 * preference values and ends the process. Tapping either title passes the tapped view and a fixed
 * label to the listener and leaves the popup open.
 */
package com.zensatia.supplier.popwindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.zensatia.supplier.R
import com.zensatia.supplier.databinding.PopPolicyBinding
import com.zensatia.supplier.utils.SharedPreferenceUtil

class PopPolicy : PopupWindow() {
    fun pop( context: Context, string: String, onDialogClick: setOnDialogClickListener) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = PopPolicyBinding.inflate(inflater)
        val view = binding.root

        binding.policyContent.text = string

        binding.policyAgree.setOnClickListener{
            SharedPreferenceUtil.SaveData("isFirst",true)
            dismiss()
        }
        binding.policyRefuse.setOnClickListener{
            // Each of these keys is overwritten with an empty string before the process exits.
            SharedPreferenceUtil.SaveData("privacy","")
            SharedPreferenceUtil.SaveData("service_protocol","")
            SharedPreferenceUtil.SaveData("regist_protocol","")
            SharedPreferenceUtil.SaveData("problem","")
            SharedPreferenceUtil.SaveData("customer_phone","")
            SharedPreferenceUtil.SaveData("purchaser_invite","")
            SharedPreferenceUtil.SaveData("statistical","")
            dismiss()
            // 杀死应用进程
            System.exit(0)
        }
        // The titles do not dismiss; the caller decides what to show for the label it receives.
        binding.policyTitle.setOnClickListener{
            onDialogClick.onClick(it,"隐私政策")
        }
        binding.protocolTitle.setOnClickListener{
            onDialogClick.onClick(it,"用户协议")
        }

        setBackgroundDrawable(ColorDrawable(0x50000000))
        setContentView(view)
        this.width = WindowManager.LayoutParams.MATCH_PARENT
        this.height = WindowManager.LayoutParams.MATCH_PARENT
        animationStyle =R.style.pupopWindowAnimation
        showAtLocation(view, Gravity.CENTER,0,0)

        // 拦截所有按键事件
        view.requestFocus()
        // Returning true consumes every key event delivered to this view, back included.
        view.setOnKeyListener{v, keyCode, event ->
            return@setOnKeyListener true
        }
    }

    interface setOnDialogClickListener {
        fun onClick(v: View?,content:String)
    }

}
