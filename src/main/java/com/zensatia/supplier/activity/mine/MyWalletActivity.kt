/*
 * Shows the shop's wallet: its balance, a paged list of income and expense entries, and the bank
 * cards that decide whether a withdrawal may start. On create, the views, click handlers and
 * pull-to-refresh are wired, then three independent requests run: the balance, the current page of
 * entries, and the card list. The balance string and the card list are kept in companion fields,
 * so they outlive this instance. EventBus string events re-run these loads after other screens
 * change cards or money, and the subscription lives from initView until onDestroy.
 */
package com.zensatia.supplier.activity.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensatia.supplier.R
import com.zensatia.supplier.activity.bank.AddBankActivity
import com.zensatia.supplier.adapter.mine.WalletDetailedAdapter
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.BankManagerBean
import com.zensatia.supplier.bean.HomePageBean
import com.zensatia.supplier.bean.mine.WalletBean
import com.zensatia.supplier.databinding.ActivityMyWalletBinding
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.popwindow.PopPrompt_common
import com.zensatia.supplier.utils.Toasty
import com.zensatia.supplier.utils.Utils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also its own click listener: the withdraw and recharge buttons both dispatch to onClick.
 */
class MyWalletActivity : BaseActivity<ActivityMyWalletBinding>(), View.OnClickListener {
    /**
     * 明细适配器
     */
    private val adapter by lazy { WalletDetailedAdapter(walletBeanList, this@MyWalletActivity) }

    /**
     * 钱包收支明细的数据源
     */
    var walletBeanList: MutableList<WalletBean.ItemsDTO?> = ArrayList()

    /**
     * The page to request next; refresh resets it to 1 and load-more increments it.
     */
    var page = 1
    /**
     * The page count from the last list response, compared against page to decide whether
     * load-more stays enabled.
     */
    var maxPage = 1

    override fun getViewBinding(): ActivityMyWalletBinding =
        ActivityMyWalletBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initOnClick()
        initEvent()

        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initView() {
        EventBus.getDefault().register(this)

        setViewStatus(binding.refreshWallet)

        //设置空数据时候佈局
        (statusLayoutManager!!.emptyLayout.findViewById<View>(R.id.tv_empty) as ImageView)
            .setImageResource(R.mipmap.icon_order_null)
        (statusLayoutManager!!.emptyLayout.findViewById<View>(R.id.tv_empty_title) as TextView)
            .visibility = View.GONE
        // The empty layout stays up until the first successful list response swaps in the content.
        statusLayoutManager!!.showEmptyLayout()

        val manager = LinearLayoutManager(this@MyWalletActivity)
        // This must run before the adapter is first touched below, or the adapter would keep the
        // list created at declaration.
        walletBeanList = ArrayList()
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.rlvWallet.layoutManager = manager
        binding.rlvWallet.adapter = adapter

    }

    private fun initData() {
        // One loading dialog covers all three requests, and only the list callbacks dismiss it.
        showLoadingDialog()
        initWallet()
        initList()
        initBankList()
    }

    /**
     * Retrying from the empty layout reloads only the entries, at whatever page is current.
     */
    override fun setOnEmptyChildClick(view: View) {
        super.setOnEmptyChildClick(view)
        showLoadingDialog()
        initList()
    }

    /**
     * @explain:展示账单列表！！！！！！！！！！！！！！！
     */
    private fun initList() {
        val params  = HashMap<String,String>()
        params["page"] = "" + page
        HttpUtils.getInstance().getAccountLog(params)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<WalletBean?>() {
                override fun onSuccess(bean: WalletBean?, msg: String) {
                    dismissLoadingDialog()

                    // Ends whichever refresh or load-more animation started this request.
                    binding.refreshWallet.closeHeaderOrFooter()


                    statusLayoutManager!!.showSuccessLayout()
                    // A null body still leaves the success layout showing, with the list
                    // untouched.
                    if (bean == null) return
                    // Page 1 replaces the entries, and later pages append, so refresh starts over
                    // while load-more grows the list.
                    if (page == 1) walletBeanList.clear()
                    walletBeanList.addAll(bean.items!!)
                    adapter.notifyDataSetChanged()
                    maxPage = bean._meta!!.pageCount
                    // For example, pageCount 3: pages 1 and 2 keep load-more on, and page 3 turns
                    // it off.
                    if (page == maxPage) {
                        binding.refreshWallet.setEnableLoadMore(false)
                    }else{
                        binding.refreshWallet.setEnableLoadMore(true)
                    }
                }

                override fun onFailure(errCode: Any, msg: String) {
                    dismissLoadingDialog()
                    binding.refreshWallet.closeHeaderOrFooter()
                    // The page counter is not rolled back, so a failed load-more leaves page one
                    // step ahead.
                    statusLayoutManager!!.showErrorLayout()
                    Toasty.normal(this@MyWalletActivity, msg).show()
                }
            })
    }

    /**
     * @explain:我的钱包简列表！！！！！！！！！！！！！！！
     */
    private fun initWallet() {
        HttpUtils.getInstance().homePage()
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<HomePageBean?>() {
                override fun onSuccess(bean: HomePageBean?, msg: String) {
                    binding.walletBalance.text = Utils.moneyFormat(bean!!.account_balance.toString())
                    // Kept as the unformatted value, unlike the formatted text shown above.
                    totalMoney = bean.account_balance.toString()
                }

                override fun onFailure(errCode: Any, msg: String) {
                }
            })
    }

    /**
     * @explain:列表！！！！！！！！！！！！！！！
     */
    private fun initBankList() {
        HttpUtils.getInstance().getBankManagerList()
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<BankManagerBean?>() {
                override fun onSuccess(bean: BankManagerBean?, msg: String) {
                    // The shared companion list that onClick checks before allowing a withdrawal
                    // holds the cards of this load.
                    list.clear()
                    if (bean?.items != null) {
                        list.addAll(bean.items!!)
                    }
                }

                override fun onFailure(errCode: Any, msg: String) {
                }
            })
    }

    private fun initOnClick() {
        binding.walletReflect.setOnClickListener(this)
        binding.walletRecharge.setOnClickListener(this)
    }


    private fun initEvent() {
        binding.refreshWallet
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    page++
                    initList()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    initList()
                }
            })
    }


    override fun onClick(view: View) {
        if (view === binding.walletReflect) {
            // An empty card list, whether none were returned or none have loaded yet, blocks the
            // withdrawal and offers to add a card instead.
            if (list.size > 0) {
                val intent = Intent(this, ReflectActivity::class.java)
                startActivity(intent)
            } else {
                PopPrompt_common().pop(
                    this, "您需要添加银行卡后才能提现", "去添加",
                    object : PopPrompt_common.setOnDialogClickListener {
                        override fun onClick(v: View) {
                            // The prompt's action button opens the add-card screen.
                            GoNext()
                        }
                    })
            }
        } else if (view === binding.walletRecharge) {
            val intent = Intent(this, RechargeActivity::class.java)
            startActivity(intent)
        }
    }

    private fun GoNext() {
        val intent = Intent(this, AddBankActivity::class.java)
        startActivity(intent)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent( event:String ) {
        // "REFRESH_RETURN_BANK" reloads only the cards, while a balance or payment event reloads
        // the balance and restarts the entries at page 1.
        when( event ) {
            "REFRESH_RETURN_BANK" -> {
                initBankList()
            }

            "REFRESH_BALANCE" , "PAY_SUCCESS" -> {
                initWallet()
                page = 1
                initList()
            }

        }
    }

    override fun setTitleText(): String = "我的钱包"

    companion object {
        @JvmStatic
        var totalMoney: String = ""
        @JvmStatic
        var list = ArrayList<BankManagerBean.Item>()
    }
}
