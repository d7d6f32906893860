/*
 * Lets the user request a withdrawal from the wallet balance to one of their bank cards. When the
 * screen opens, it reads the bank list and total balance from MyWalletActivity's shared list and
 * totalMoney, and it preselects the first card. Tapping the card row, the top area or the more
 * button opens a picker that replaces the chosen card. The amount field enables or disables the
 * submit button. Submitting posts the scaled amount with the chosen bank id, then broadcasts a
 * balance refresh and closes the screen.
 */
package com.zensatia.supplier.activity.mine

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.zensatia.supplier.R
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.BankManagerBean
import com.zensatia.supplier.bean.WithdrawBean
import com.zensatia.supplier.databinding.ActivityReflectBinding
import com.zensatia.supplier.dialog.Recharge_Discount_Dialog
import com.zensatia.supplier.event.EventOrder
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.utils.Utils
import com.luck.picture.lib.tools.ToastUtils

import org.greenrobot.eventbus.EventBus

class ReflectActivity : BaseActivity<ActivityReflectBinding>(),View.OnClickListener {
    var list: ArrayList<BankManagerBean.Item> = ArrayList()
    override fun getViewBinding()= ActivityReflectBinding.inflate(layoutInflater)
    /**
     * Id of the card sent with the request. initData sets it from the first list entry, and each
     * picker selection overwrites it, so the last choice is the one submitted.
     */
    var bank_id=0
    /**
     * Tapping the title bar's extra text, which initView sets to the history label, opens the
     * withdrawal history screen.
     */
    override fun moretextListener() {
        super.moretextListener()
        startActivity(Intent(this@ReflectActivity,ReflectHistoryActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initOnClick()
        initEvent()
        // initData runs after the text watcher is attached and disables the button itself, because
        // the watcher only fires on a change and the field starts empty.
        initData()
    }

    private fun initView() {
        SetStatusBarColor(R.color.lineColor)
        setTitleBarColor(R.color.lineColor)
        setMoreText("提现记录")
    }

    private fun initOnClick() {
        binding.reflectAll.setOnClickListener(this)
        binding.reflectMore.setOnClickListener(this)
        binding.reflectBankcard.setOnClickListener(this)
        binding.rechargeSubmit.setOnClickListener(this)
        binding.llTop.setOnClickListener(this)
    }

    private fun initEvent() {
        binding.reflectNumber.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Any non-empty text enables submit, since the content itself is not checked here.
                if (TextUtils.isEmpty(s.toString())){
                    binding.rechargeSubmit.setBackgroundResource(R.drawable.bg_e0e0e0_25)
                    binding.rechargeSubmit.isEnabled=false
                    binding.rechargeSubmit.isFocusable=false
                }else{
                    binding.rechargeSubmit.setBackgroundResource(R.drawable.gradual_36d3a0_17ab59_25)
                    binding.rechargeSubmit.isEnabled=true
                    binding.rechargeSubmit.isFocusable=true
                }
            }
        })
    }

    override fun onClick(v: View?) {
        if (v==binding.reflectAll){
            // Fills the field with the whole formatted balance, which also triggers the watcher
            // and so enables submit.
            binding.reflectNumber.setText(Utils.moneyFormat(MyWalletActivity.totalMoney))
        }else if (v==binding.llTop||v==binding.reflectBankcard||v==binding.reflectMore){
            showDiscountDialot()
        }else if (v==binding.rechargeSubmit){
            sendReflect()
        }
    }

    private fun initData() {
        list= MyWalletActivity.list
        // Reads the first entry directly, so MyWalletActivity.list must hold at least one card
        // before this screen opens.
        binding.reflectBankcard.text=list[0].bank_name
        bank_id=list[0].id
        binding.reflectBlance.setText("当前余额"+Utils.moneyFormat(MyWalletActivity.totalMoney))
        binding.rechargeSubmit.isEnabled=false
        binding.rechargeSubmit.isFocusable=false


    }

    /**
     * 提交提现申请
     */
    private fun sendReflect(){
        val map= HashMap<String,Any>()
        // The typed amount goes to Utils.multiply as a string together with "100", so the server
        // receives it scaled by one hundred rather than as typed.
        map.put("money",Utils.multiply(binding.reflectNumber.text.toString(),"100"))
        map.put("bank_id",bank_id)


        HttpUtils.getInstance()
            .ApplyWithdraw(map).compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<WithdrawBean>() {
                override fun onSuccess(bean: WithdrawBean?, msg: String) {
                    ToastUtils.s(this@ReflectActivity,msg)
                    // The same tag is posted both as a bare String and wrapped in EventOrder, so
                    // subscribers listening for either type are told to reload the balance.
                    EventBus.getDefault().post("REFRESH_BALANCE")
                    EventBus.getDefault().post(EventOrder("REFRESH_BALANCE"))
                    // Recomputes the local balance by subtracting the scaled amount from
                    // totalMoney. The text goes through toFloat first, so it must parse as a
                    // number. The label set on the next line is visible only until finish closes
                    // the screen.
                    val balance = Utils.subtract(MyWalletActivity.totalMoney, Utils.multiply(binding.reflectNumber.text.toString().toFloat().toString(), "100"))
                    binding.reflectBlance.setText("当前余额${Utils.moneyFormat(balance)}")
                    finish()
                }
                override fun onFailure(errCode: Any, msg: String) {
                    ToastUtils.s(this@ReflectActivity,msg)
                }
            })
    }
    private  fun showDiscountDialot(){
        // Re-reads the shared list each time the picker opens, so it shows the wallet's current
        // cards.
        list= MyWalletActivity.list
        val dialog= Recharge_Discount_Dialog()
        dialog.setData(list,object :Recharge_Discount_Dialog.OnSelectItemListener{
            // The picker reports both the id and the display name. Storing both keeps the label
            // and the id sent on submit in step.
            override fun onSelect(id: Int, name: String) {
                bank_id=id
                binding.reflectBankcard.text=name
            }

        })
        dialog.show(supportFragmentManager,"wallet")
    }

    override fun setTitleText() = "提现"
}
