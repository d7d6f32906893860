/*
 * Shows the user's bank cards in a paged list with pull-to-refresh and load-more, opens
 * AddBankActivity to add one, and deletes a card after a confirm prompt. Every load goes through
 * initData, which fetches the page held in page. Page 1 replaces the list and later pages append
 * to it. Adding (through the REFRESH_RETURN_BANK event), refreshing and deleting all reset page to
 * 1 and reload, so the list is rebuilt from the start. The EventBus registration made in onCreate
 * is dropped in onDestroy.
 */
package com.zensatia.supplier.activity.bank

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zensatia.supplier.adapter.bank.BankManagerAdapter
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.BankManagerBean
import com.zensatia.supplier.databinding.ActivityBankManagerBinding
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.popwindow.PopPrompt
import com.zensatia.supplier.utils.Utils
import com.zensatia.supplier.utils.loading.LoadUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BankManagerActivity : BaseActivity<ActivityBankManagerBinding>(), View.OnClickListener {
    override fun getViewBinding(): ActivityBankManagerBinding {
        return ActivityBankManagerBinding.inflate(layoutInflater)
    }

    override fun setTitleText(): String {
        return "银行卡管理"
    }

    /**
     * Page count from the last successful response; load-more stops once page reaches it.
     */
    private var maxPage = 1
    private var page = 1
    /**
     * Shared with the adapter, so it is changed in place and then announced with
     * notifyDataSetChanged.
     */
    private val list = ArrayList<BankManagerBean.Item>()
    private val adapter by lazy {
        BankManagerAdapter(this, list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        initOnClick()
        initView()
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        if (event == "REFRESH_RETURN_BANK") {
            page = 1
            initData()
        }
    }


    /**
     * Only the add button is given this listener, so any click here opens the add screen.
     */
    override fun onClick(v: View?) {
        startActivity(Intent(this, AddBankActivity::class.java))
    }

    private fun initData() {
        LoadUtils.show(this)
        HttpUtils.getInstance().getBankManagerList(page)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<BankManagerBean>() {
                override fun onSuccess(bean: BankManagerBean?, msg: String) {
                    LoadUtils.hide()
                    if (page == 1) {
                        list.clear()
                    }
                    bean?.items?.let {
                        // maxPage only changes when items came back; a response without items
                        // keeps the old count.
                        maxPage = bean._meta.pageCount
                        list.addAll(it)
                    }
                    adapter.notifyDataSetChanged()
                    binding.refreshBankManager.closeHeaderOrFooter()
                }
                override fun onFailure(errCode: Any, msg: String) {
                    LoadUtils.hide()
                    // The page that failed is asked for again by the next load-more.
                    if (page > 1) page--
                    binding.refreshBankManager.closeHeaderOrFooter()
                }
            })
    }

    private fun initView() {
        binding.refreshBankManager.setOnRefreshListener {
            page = 1
            initData()
        }
        binding.refreshBankManager.setOnLoadMoreListener {
            // With maxPage 3, load-more from page 2 fetches page 3; from page 3 it only closes the
            // footer.
            if (page < maxPage) {
                page++
                initData()
            } else {
                binding.refreshBankManager.closeHeaderOrFooter()
            }
        }
        binding.rvBankManager.layoutManager = LinearLayoutManager(this)
        binding.rvBankManager.adapter = adapter
        adapter.mOnItemClickListener = { view: View, i: Int ->
            PopPrompt().pop(this@BankManagerActivity, "确认删除银行卡", object :
                PopPrompt.setOnDialogClickListener {
                override fun onClick(v: View?) {
                  removeBank(i)
                }
            })
        }
    }

  fun  removeBank(position:Int){
        showLoadingDialog()
        val map=HashMap<String,Any>()
      // The position comes from the adapter's click, so it points into list as last loaded.
      map["bank_id"]= list[position].id
      HttpUtils.getInstance().delBank(map)
          .compose(NetworkScheduler.compose(this))
          .subscribe(object :BaseObserver<String>(){
              override fun onSuccess(bean: String?, msg: String) {
                  dismissLoadingDialog()
                  Utils.showToast(msg)
                  // After a delete the whole list reloads from page 1, dropping any later pages
                  // loaded before.
                  page=1
                  initData()
              }

              override fun onFailure(errCode: Any, msg: String) {
                dismissLoadingDialog()
                  Utils.showToast(msg)
              }

          })
    }

    private fun initOnClick() {
        binding.lvAddBankManager.setOnClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate so the finished activity gets no more events.
        EventBus.getDefault().unregister(this)
    }

}
