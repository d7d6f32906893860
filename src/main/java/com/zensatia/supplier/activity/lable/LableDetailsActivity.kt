/*
 * Loads the printable label records for one goods item from the server, using values from the
 * launching intent, and lists them so they can be sent to a Bluetooth printer one at a time or all
 * together. Both print paths check Bluetooth permission and set up Bluetooth first, then branch on
 * the saved printer name. Names containing "HM" get records copied into BlutoothDataBean objects:
 * shop_type 6 records go to sendLabel3 and all others to sendLabel2. Any other printer gets each
 * record's print_command through sendLabel. After sending, the printed ids are reported to the
 * server, and on success the list is reloaded through initData and an EventLable is posted on
 * EventBus.
 */
package com.zensatia.supplier.activity.lable

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensatia.supplier.R
import com.zensatia.supplier.adapter.lable.LableDetailsAdapter
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.BlutoothDataBean
import com.zensatia.supplier.bean.SendDetailsBean
import com.zensatia.supplier.databinding.ActivityLableDetailsBinding
import com.zensatia.supplier.dialog.Look_Tool_Dialog
import com.zensatia.supplier.event.EventLable
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.popwindow.PopPrompt
import com.zensatia.supplier.popwindow.PopPromptSigin
import com.zensatia.supplier.utils.BlutoothUtils
import com.zensatia.supplier.utils.PermissionUtil
import com.zensatia.supplier.utils.SharedPreferenceUtil
import com.zensatia.supplier.utils.Utils
import com.zensatia.supplier.utils.glide.GlideUtil
import com.zensatia.supplier.utils.loading.LoadUtils
import org.greenrobot.eventbus.EventBus

/**
 * The field list is shared by the adapter, both print paths and both reporting calls, so every
 * part of the screen reads the same records.
 */
class LableDetailsActivity : BaseActivity<ActivityLableDetailsBinding>() {
    /**
     * BaseActivity calls this to get the binding whose views are used below.
     */
    override fun getViewBinding(): ActivityLableDetailsBinding {
        return ActivityLableDetailsBinding.inflate(layoutInflater)
    }

    override fun setTitleText(): String {
        return "标签打印"
    }

    /**
     * initView attaches the adapter and click handler before initData starts the request whose
     * callback notifies that adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMoreText("全部打印")
        initView()
        initData()
    }

    /**
     * Runs when the header text set in onCreate is tapped, and prints every loaded record.
     */
    override fun moretextListener() {
        // With nothing loaded, only a toast is shown, so no dialog, Bluetooth setup or server
        // report happens.
        if (list.size == 0) {
            Toast.makeText(this@LableDetailsActivity, "没有可打印的标签", Toast.LENGTH_SHORT).show()
            return
        }
        // The && short-circuits, so initBluetooth runs only after the permission check returns
        // true. If either returns false, the tap does nothing further.
        if (PermissionUtil.getPermissionBluttoth(
                this@LableDetailsActivity
            ) && BlutoothUtils.initBluetooth(
                this@LableDetailsActivity
            )
        ) {
            // Nothing is sent until the user confirms in this dialog.
            PopPrompt().pop(mContext, "确定打印全部商品吗?", object : PopPrompt.setOnDialogClickListener {
                override fun onClick(v: View?) {
                    // "HM" printers receive structured label data, others the raw print command
                    if (java.lang.String.valueOf(SharedPreferenceUtil.getStringData("bluetooth_name"))
                            .contains("HM")
                    ) {
                        val list: ArrayList<BlutoothDataBean> = ArrayList()
                        val shopList = ArrayList<BlutoothDataBean>()
                        // Records are split by shop_type. For example, records with shop_type 6, 2
                        // and 6 give shopList two beans and list one bean.
                        for (datum in this@LableDetailsActivity.list) {
                            // A new list for each record keeps sign numbers from piling up across
                            // records.
                            val signNumbers: ArrayList<String> = ArrayList()
                            val bean = BlutoothDataBean()
                            // shop_type 6 labels take the name and phone from address and add the
                            // pickup point and receipt_type, but carry no supplier name or create
                            // time. The continue skips the default mapping below.
                            if (datum.shop_type == 6) {
                                bean.purchaser_shop_name = datum.address.contact_name
                                bean.goods_count = datum.goods_count
                                bean.goods_unit = datum.goods_unit
                                bean.goods_name = datum.goods_name
                                bean.storage_divide_show_name = datum.storage_divide_show_name
                                bean.distribution_order = datum.distribution_order
                                bean.purchaser_detail_address = datum.purchaser_detail_address
                                bean.purchaser_shop_town_name = datum.purchaser_town_name
                                bean.purchaser_shop_village_name = datum.purchaser_village_name
                                bean.pickup_point_name = datum.address.pickup_point_name
                                bean.pickup_point_contact_phone =
                                    datum.address.pickup_point_contact_phone
                                bean.contact_phone = datum.address.contact_phone
                                bean.pay_datetime = datum.pay_datetime
                                bean.least_buy_count = datum.least_buy_count
                                bean.purchaser_shop_route = datum.purchaser_shop_route
                                for (signNumberBean in datum.sign_number_list) {
                                    signNumbers.add(signNumberBean.sign_number)
                                }
                                bean.sign_number_list.addAll(signNumbers)
                                bean.receipt_type = datum.receipt_type
                                shopList.add(bean)
                                continue
                            }
                            // Default mapping for all other shop types, which adds
                            // supplier_shop_name and create_datetime instead of address data.
                            bean.purchaser_shop_name = datum.purchaser_shop_name
                            bean.goods_count = datum.goods_count
                            bean.goods_unit = datum.goods_unit
                            bean.goods_name = datum.goods_name
                            bean.storage_divide_show_name = datum.storage_divide_show_name
                            bean.distribution_order = datum.distribution_order
                            bean.purchaser_detail_address = datum.purchaser_detail_address
                            bean.purchaser_shop_town_name = datum.purchaser_town_name
                            bean.purchaser_shop_village_name = datum.purchaser_village_name
                            bean.supplier_shop_name = datum.supplier_shop_name
                            bean.create_datetime = datum.create_datetime
                            bean.pay_datetime = datum.pay_datetime
                            bean.least_buy_count = datum.least_buy_count
                            bean.purchaser_shop_route = datum.purchaser_shop_route
                            for (signNumberBean in datum.sign_number_list) {
                                signNumbers.add(signNumberBean.sign_number)
                            }
                            bean.sign_number_list.addAll(signNumbers)
                            list.add(bean)
                        }
                        // Both calls are made on every confirmed print-all, sendLabel2 first and
                        // then sendLabel3, even when one of the lists holds no beans.
                        BlutoothUtils.sendLabel2(list)
                        BlutoothUtils.sendLabel3(shopList)
                    } else {
                        // No local list exists in this branch, so list here is the field and every
                        // loaded record's print_command is sent, in list order.
                        val commands = java.util.ArrayList<String>()
                        for (sendDetailsBean in list) {
                            commands.add(sendDetailsBean.print_command)
                        }
                        BlutoothUtils.sendLabel(commands)
                    }
                    // Runs after either send path and reports every loaded record's id as printed.
                    printSuccessList()
                }
            })
        }
    }

    /**
     * The adapter keeps this same ArrayList instance. Refill it in place, as initData does, rather
     * than assigning a new list, or the adapter will stop seeing the data.
     */
    private var list: ArrayList<SendDetailsBean> = ArrayList()
    /**
     * Built on first use in initView over the field list.
     */
    private val adapter: LableDetailsAdapter by lazy {
        LableDetailsAdapter(this, list)
    }

    /**
     * Runs from onCreate and again after each successful print report, so the list reflects the
     * server's state after printing.
     */
    private fun initData() {
        showLoadingDialog()
        // The header shows the picture, name, unit and specification passed in the intent. Only
        // the label records come from the server.
        GlideUtil.ShowRoundImage(this, intent.getStringExtra("goodPic"), binding.ivPicLableDetails, 10)
        binding.tvNameLableDetails.text = intent.getStringExtra("goodName")
        binding.tvInfoLableDetails.text = "单位：" + intent.getStringExtra("goodUnit") + " 规格：" + intent.getStringExtra("goodSpecification")
        val map: MutableMap<String, String> = HashMap()
        // java.lang.String.valueOf turns a missing extra into the text "null", so absent values
        // are sent as that string instead of being left out.
        map["goods_id"] = java.lang.String.valueOf(intent.getStringExtra("goods_id"))
        map["operator"] = java.lang.String.valueOf(intent.getStringExtra("operator"))
        map["start_datetime"] = java.lang.String.valueOf(intent.getStringExtra("datetime"))
        // The scenario value is fixed for this screen.
        map["scenario"] = "print_confirm_send"
        // The intent's "type" extra is sent as supplier_print_count.
        map["supplier_print_count"] = java.lang.String.valueOf(intent.getStringExtra("type"))
        HttpUtils.getInstance().sendListDetails(map).compose(NetworkScheduler.compose(this)).subscribe(object : BaseObserver<List<SendDetailsBean>?>() {
            override fun onSuccess(bean: List<SendDetailsBean>?, msg: String) {
                // Clear and refill the same instance. A null body leaves the list empty, and the
                // adapter is notified either way.
                list.clear()
                if (null != bean) {
                    list.addAll(bean)
                }
                adapter.notifyDataSetChanged()
                dismissLoadingDialog()
            }

            // On failure the previous records stay in the list, and the server message is shown.
            override fun onFailure(errCode: Any, msg: String) {
                dismissLoadingDialog()
                Utils.showToast(msg)
            }
        })
    }

    private fun initView() {
        // Pull-to-refresh and load-more are both off, so reloading happens only through initData.
        binding.refreshLableDetails.setEnableLoadMore(false)
        binding.refreshLableDetails.setEnableRefresh(false)
        binding.rvLableDetails.layoutManager = LinearLayoutManager(this)
        binding.rvLableDetails.adapter = adapter
        // The adapter passes the tapped view and the row position, and the view id picks the
        // action.
        adapter.mOnItemClickListener = { view, i ->
            when (view.id) {
                // Opens the tool dialog for the tapped row's order_tool items.
                R.id.tv_tool_look_lable_details -> showDiscountDialot(list[i].order_tool)
                // Uses the same Bluetooth checks as print-all but has no confirmation dialog, and
                // prints only row i.
                R.id.btn_print_lable_details -> if (PermissionUtil.getPermissionBluttoth(
                        this@LableDetailsActivity
                    ) && BlutoothUtils.initBluetooth(
                        this@LableDetailsActivity
                    )
                ) {
                    // "HM" printers receive structured label data, others the raw print command
                    if (java.lang.String.valueOf(SharedPreferenceUtil.getStringData("bluetooth_name"))
                            .contains("HM")
                    ) {
                        val list: ArrayList<BlutoothDataBean> = ArrayList()
                        val signNumbers: ArrayList<String> = ArrayList()
                        val bean = BlutoothDataBean()
                        // A single row goes through the same split as print-all: shop_type 6 goes
                        // to sendLabel3 as a one-element list, and any other shop_type goes to
                        // sendLabel2.
                        if (this@LableDetailsActivity.list[i].shop_type == 6) {
                            bean.purchaser_shop_name = this@LableDetailsActivity.list[i].address.contact_name
                            bean.goods_count = this@LableDetailsActivity.list[i].goods_count
                            bean.goods_unit = this@LableDetailsActivity.list[i].goods_unit
                            bean.goods_name = this@LableDetailsActivity.list[i].goods_name
                            bean.storage_divide_show_name = this@LableDetailsActivity.list[i].storage_divide_show_name
                            bean.distribution_order = this@LableDetailsActivity.list[i].distribution_order
                            bean.purchaser_detail_address = this@LableDetailsActivity.list[i].purchaser_detail_address
                            bean.purchaser_shop_town_name = this@LableDetailsActivity.list[i].purchaser_town_name
                            bean.purchaser_shop_village_name = this@LableDetailsActivity.list[i].purchaser_village_name
                            bean.pickup_point_name = this@LableDetailsActivity.list[i].address.pickup_point_name
                            bean.pickup_point_contact_phone =
                                this@LableDetailsActivity.list[i].address.pickup_point_contact_phone
                            bean.contact_phone = this@LableDetailsActivity.list[i].address.contact_phone
                            bean.pay_datetime = this@LableDetailsActivity.list[i].pay_datetime
                            bean.least_buy_count = this@LableDetailsActivity.list[i].least_buy_count
                            bean.purchaser_shop_route = this@LableDetailsActivity.list[i].purchaser_shop_route
                            for (sendBean in this@LableDetailsActivity.list[i].sign_number_list) {
                                signNumbers.add(sendBean.sign_number)
                            }
                            bean.sign_number_list.addAll(signNumbers)
                            bean.receipt_type = this@LableDetailsActivity.list[i].receipt_type
                            list.add(bean)
                            BlutoothUtils.sendLabel3(list)
                        } else {
                            bean.purchaser_shop_name = this@LableDetailsActivity.list[i].purchaser_shop_name
                            bean.goods_count = this@LableDetailsActivity.list[i].goods_count
                            bean.goods_unit = this@LableDetailsActivity.list[i].goods_unit
                            bean.goods_name = this@LableDetailsActivity.list[i].goods_name
                            bean.storage_divide_show_name = this@LableDetailsActivity.list[i].storage_divide_show_name
                            bean.distribution_order = this@LableDetailsActivity.list[i].distribution_order
                            bean.purchaser_detail_address = this@LableDetailsActivity.list[i].purchaser_detail_address
                            bean.purchaser_shop_town_name = this@LableDetailsActivity.list[i].purchaser_town_name
                            bean.purchaser_shop_village_name = this@LableDetailsActivity.list[i].purchaser_village_name
                            bean.supplier_shop_name = this@LableDetailsActivity.list[i].supplier_shop_name
                            bean.create_datetime = this@LableDetailsActivity.list[i].create_datetime
                            bean.pay_datetime = this@LableDetailsActivity.list[i].pay_datetime
                            bean.least_buy_count = this@LableDetailsActivity.list[i].least_buy_count
                            bean.purchaser_shop_route = this@LableDetailsActivity.list[i].purchaser_shop_route
                            for (sendBean in this@LableDetailsActivity.list[i].sign_number_list) {
                                signNumbers.add(sendBean.sign_number)
                            }

                            bean.sign_number_list.addAll(signNumbers)
                            list.add(bean)
                            BlutoothUtils.sendLabel2(list)
                        }
                    } else {
                        val commands: ArrayList<String> = ArrayList()
                        // Outside the HM branch no local list exists, so list[i] is the field's
                        // record at the tapped position.
                        commands.add(list[i].print_command)
                        BlutoothUtils.sendLabel(commands)
                    }
                    // Reports only this row's id, whichever send path was taken.
                    printSuccess(i)
                }
            }
        }
    }

    /**
     * The selection listener's when has only an empty else, so choosing an item in the dialog does
     * nothing on this screen.
     */
    private fun showDiscountDialot(tools: ArrayList<SendDetailsBean.OrderToolItem>) {
        val dialog = Look_Tool_Dialog()
        dialog.setData(tools, object : Look_Tool_Dialog.OnSelectItemListener {
            override fun onSelect(view: View) {
                when (view.id) {
                    else -> {}
                }
            }
        })
        // "tool" is the fragment tag under which the dialog is added.
        dialog.show(supportFragmentManager, "tool")
    }

    /**
     * Sends the ids of all loaded records as strings. For example, records with ids 12 and 15
     * produce ["12", "15"].
     */
    private fun printSuccessList() {
        // The loading indicator is hidden in both callbacks.
        LoadUtils.show(this)
        val list: MutableList<String> = ArrayList()
        val size = this.list.size
        for (i in 0 until size) {
            list.add(java.lang.String.valueOf(this.list[i].id))
        }
        HttpUtils.getInstance().prinSuccessList(list).compose(NetworkScheduler.compose(this)).subscribe(object : BaseObserver<List<Any?>?>() {
            override fun onSuccess(bean: List<Any?>?, msg: String) {
                LoadUtils.hide()
                // On success the server message is shown, the records are reloaded (initData shows
                // its own loading dialog), and EventLable is posted with the screen title so
                // EventBus subscribers can react.
                PopPromptSigin().pop(this@LableDetailsActivity, msg)
                initData()
                EventBus.getDefault().post(EventLable("标签打印"))
            }

            // Failure only hides the indicator. No message is shown and the list is not reloaded.
            override fun onFailure(errCode: Any, msg: String) {
                LoadUtils.hide()
            }
        })
    }

    /**
     * Single-row report that sends one id under the "id" key.
     */
    private fun printSuccess(position: Int) {
        LoadUtils.show(this)
        val map: MutableMap<String, String> = HashMap()
        // position is the row index from the click handler. The field is not changed until
        // initData reloads it after success.
        map["id"] = java.lang.String.valueOf(list[position].id)
        HttpUtils.getInstance().prinSuccess(map).compose(NetworkScheduler.compose(this)).subscribe(object : BaseObserver<List<Any?>?>() {
            override fun onSuccess(bean: List<Any?>?, msg: String) {
                LoadUtils.hide()
                PopPromptSigin().pop(this@LableDetailsActivity, msg)
                initData()
                EventBus.getDefault().post(EventLable("标签打印"))
            }

            override fun onFailure(errCode: Any, msg: String) {
                LoadUtils.hide()
            }
        })
    }
}
