/*
 * Lists the banks fetched once from the server and returns the tapped one to its caller. initData
 * fills the shared list and refreshes the adapter. A tap sets RESULT_OK with the bank's name under
 * bankName and its type under bank_type, the keys AddBankActivity reads for request 101, and then
 * closes the screen.
 */
package com.zensatia.supplier.activity.bank

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zensatia.supplier.adapter.bank.CheckBankAdapter
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.BankBean
import com.zensatia.supplier.databinding.ActivityCheckBankBinding
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler

class CheckBankActivity : BaseActivity<ActivityCheckBankBinding>() {
    override fun getViewBinding(): ActivityCheckBankBinding {
        return ActivityCheckBankBinding.inflate(layoutInflater)
    }

    override fun setTitleText(): String {
        return "选择银行"
    }


    private val list = ArrayList<BankBean>()
    private val adapter by lazy {
        CheckBankAdapter(this, list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTopLine(true)
        initView()
        initData()
    }

    private fun initData() {
        HttpUtils.getInstance().getBankList()
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<List<BankBean>>() {
                override fun onSuccess(bean: List<BankBean>?, msg: String) {
                    // Cleared first so the list holds exactly the banks from this response; a null
                    // body leaves it empty.
                    list.clear()
                    bean?.let { list.addAll(it) }
                    adapter.notifyDataSetChanged()
                }

                // A failed request is ignored, leaving the list as it was, which is empty on first
                // load.
                override fun onFailure(errCode: Any, msg: String) {

                }
            })

    }


    private fun initView() {
        binding.rvBankCheck.layoutManager = LinearLayoutManager(this)
        binding.rvBankCheck.adapter = adapter
        // i is the tapped row's position in list, which the adapter shows directly.
        adapter.mOnItemClickListener = { view: View, i: Int ->
            // Hand the chosen bank back to the caller
            setResult(
                RESULT_OK, Intent()
                    .putExtra("bankName", list[i].bank_name)
                    .putExtra("bank_type", list[i].bank_type)
            )
            finish()
        }
    }
}
