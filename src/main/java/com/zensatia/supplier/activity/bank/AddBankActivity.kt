/*
 * Collects a bank card for the current user. The bank is picked in CheckBankActivity, which
 * returns its display name and its bank_type, and the card number is typed in. On submit the three
 * fields are checked in order, and each missing one shows its own prompt. Once all are filled,
 * addBank sends bank_type and the card number to the server. On success the activity posts
 * REFRESH_RETURN_BANK on EventBus so BankManagerActivity reloads its list, then closes.
 */
package com.zensatia.supplier.activity.bank

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.databinding.ActivityAddBankBinding
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.popwindow.PopPromptSigin
import com.zensatia.supplier.utils.Utils
import com.zensatia.supplier.utils.loading.LoadUtils

import org.greenrobot.eventbus.EventBus

class AddBankActivity : BaseActivity<ActivityAddBankBinding>(), View.OnClickListener {
    override fun getViewBinding(): ActivityAddBankBinding {
        return ActivityAddBankBinding.inflate(layoutInflater)
    }

    override fun setTitleText(): String {
        return "添加银行卡"
    }

    /**
     * Set only from the CheckBankActivity result and empty until a bank is picked. The submit
     * check reads the bank's shown name, not this field.
     */
    private var bank_type = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initOnClick()
    }

    override fun onClick(v: View?) {
        Utils.hintKeyboard(this)
        if (v == binding.tvBankAddBank) {
            // The chosen bank comes back in onActivityResult
            startActivityForResult(Intent(this, CheckBankActivity::class.java), 101)
        } else if (v == binding.tvSubmitAddBank) {
            // The first empty field stops the checks, so only one prompt shows per tap.
            if (TextUtils.isEmpty(binding.etNameAddBank.text.toString())) {
                PopPromptSigin().pop(this, "请输入姓名")
            } else if (TextUtils.isEmpty(binding.tvBankAddBank.text.toString())) {
                PopPromptSigin().pop(this, "请选择开户行")
            } else if (TextUtils.isEmpty(binding.etNumberAddBank.text.toString())) {
                PopPromptSigin().pop(this, "请输入银行卡号")
            } else {
                addBank()
            }
        }
    }

    private fun addBank() {
        LoadUtils.show(this)
        val map = HashMap<String, String>()
        map["bank_type"] = bank_type
        map["bank_card_number"] = binding.etNumberAddBank.text.toString()
        HttpUtils.getInstance().addBank(map).compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<String>() {
                override fun onSuccess(bean: String?, msg: String) {
                    LoadUtils.hide()
                    // Posted before finish so the list screen, still registered on EventBus,
                    // reloads from page 1.
                    EventBus.getDefault().post("REFRESH_RETURN_BANK")
                    finish()
                    Utils.showToast(msg)
                }

                override fun onFailure(errCode: Any, msg: String) {
                    LoadUtils.hide()
                    Utils.showToast(msg)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Backing out of the bank list returns no data, so the previous choice stays.
        if (data != null) {
            if (requestCode == 101) {
                bank_type = data.getStringExtra("bank_type").toString()
                binding.tvBankAddBank.setText(data.getStringExtra("bankName"))
            }
        }
    }

    private fun initOnClick() {
        binding.tvBankAddBank.setOnClickListener(this)
        binding.tvSubmitAddBank.setOnClickListener(this)
    }
}
