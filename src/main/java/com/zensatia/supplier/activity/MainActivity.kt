/*
 * Shows the signed-in shop's home screen and ties it to a Bluetooth label printer. onCreate wires
 * the click handlers and the EventBus subscription, then fires the home-page, menu-list,
 * configuration and recycle-count requests. onResume repeats the home-page and count requests and
 * adds a location fix and a forced-update check. The home-page response sets is_review, and every
 * menu tap and most header taps check it before navigating. Printer work splits on the saved
 * device name: names containing "HM" go through PrinterHelper, and all others go through
 * DeviceConnFactoryManager slot id on a ThreadPool, whose connection state comes back through a
 * broadcast receiver.
 */
package com.zensatia.supplier.activity

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.usb.UsbManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.UIData
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.zensatia.supplier.MyApplication
import com.zensatia.supplier.R
import com.zensatia.supplier.activity.evelate.EvelateActivity
import com.zensatia.supplier.activity.mine.LoginActivity
import com.zensatia.supplier.activity.mine.MineInfoActivity
import com.zensatia.supplier.activity.mine.MineInfoLookActivity
import com.zensatia.supplier.activity.mine.MyWalletActivity
import com.zensatia.supplier.activity.order.OrderActivity
import com.zensatia.supplier.activity.order.ReturnActivity
import com.zensatia.supplier.activity.setting.SettingActivity
import com.zensatia.supplier.adapter.MainAdapter
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.ConfigBean
import com.zensatia.supplier.bean.HomePageBean
import com.zensatia.supplier.bean.HomeReviceNum
import com.zensatia.supplier.bean.MainBean
import com.zensatia.supplier.bean.VersionBean
import com.zensatia.supplier.bluetooth.DeviceConnFactoryManager
import com.zensatia.supplier.bluetooth.ThreadPool
import com.zensatia.supplier.databinding.ActivityMainBinding
import com.zensatia.supplier.event.EventOrder
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.popwindow.PopPromptTip
import com.zensatia.supplier.utils.LocationManager
import com.zensatia.supplier.utils.PermissionUtil
import com.zensatia.supplier.utils.SharedPreferenceUtil
import com.zensatia.supplier.utils.Toasty
import com.zensatia.supplier.utils.Utils
import com.zensatia.supplier.utils.glide.GlideUtil
import com.permissionx.guolindev.PermissionX
import com.printer.command.LabelCommand
import com.youth.banner.util.LogUtils
import cpcl.PrinterHelper
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<ActivityMainBinding>(), View.OnClickListener {
    /**
     * Holds the shop_tool_return_wait_receive count from the latest recycle-count response, which
     * getRecycleNum copies into adapter.num for the grid to display.
     */
    private var num: Int = 0
    private val REQUEST_CODE = 0x01
    /**
     * checkPermission compares these against the granted set and appends each missing one to
     * missingPermissions, which requestPermission then asks for under REQUEST_CODE.
     */
    private val permissions: Array<String> = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.BLUETOOTH
    )
    /**
     * checkPermission appends to this list without clearing it, so calling it twice adds the same
     * permissions again.
     */
    private val missingPermissions: java.util.ArrayList<String> = java.util.ArrayList()
    /**
     * Request code for the device-picker launch in bluetooth(); onActivityResult acts only when a
     * result carries this code together with RESULT_OK.
     */
    val BLUETOOTH_REQUEST_CODE = 0x02
    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 makes
     * the first press always fall outside the 2000 ms window.
     */
    private var mExitTime: Long = 0
    /**
     * What codes for mHandler: CONN_PRINTER is posted from printLabel when the slot is not
     * connected, and CONN_STATE_DISCONN is posted by the receiver's USB-detach branch.
     */
    private val CONN_PRINTER = 0x03
    private val PRINTER_COMMAND_ERROR = 0x04
    private val CONN_STATE_DISCONN = 0x005
    /**
     * Printer slot index into DeviceConnFactoryManager's manager array. It is only set here, so
     * every connect, close, print and state check in this class uses slot 0.
     */
    private var id: Int = 0
    /**
     * Review state from the home-page response: -1 unknown or not submitted, 0 under review, 1
     * approved, 2 rejected, matching the toasts and the status banner. Only values other than -1,
     * 0 and 2 pass the gates. RESET_LOGIN sets it back to -1.
     */
    private var is_review: Int = -1
    private var list: ArrayList<MainBean> = ArrayList()
    /**
     * Created on first access in initView with this same list instance. getList therefore clears
     * and refills list in place; assigning a new list would leave the adapter showing the old one.
     */
    private val adapter by lazy { MainAdapter(this, list) }
    private var threadPool: ThreadPool? = null

    override fun getViewBinding(): ActivityMainBinding =
        ActivityMainBinding.inflate(layoutInflater)

    override fun setTitleText(): String? = null

    /**
     * initView must attach the adapter before getList fills the list, and EventBus registration
     * comes before any request so refresh events are not missed. initBluetooth reconnects the last
     * saved printer on every creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SetTranslanteBar()
        initOnClick()
        EventBus.getDefault().register(this)
        initView()
        initSdk()
        initData()
        getList()
        getConfig()
        getRecycleNum()
        initBluetooth()
    }

    private fun initView() {
        binding.rvMain.layoutManager = GridLayoutManager(this, 2)
        binding.rvMain.adapter = adapter
        // data is the tapped item's link string and position is its index in list. The test-print
        // item is recognised by its link text, and the other items are gated on is_review before
        // their link is opened.
        adapter.mOnItemClickListener = { data, position ->
            if (data == "测试打印") {
                if (is_review == -1) {
                    Toasty.normal(this, "请先完善信息").show()
                } else if (is_review == 0) {
                    Toasty.normal(this, "资料正在审核中...").show()
                } else if (is_review == 2) {
                    Toasty.normal(this, "审核失败，请先修改信息后重新提交审核").show()
                } else {
                    Utils.showToast("测试打印")
                    printLabel()
                }
            } else {
                if (is_review == -1) {
                    Toasty.normal(this, "请先完善信息").show()
                } else if (is_review == 0) {
                    Toasty.normal(this, "资料正在审核中...").show()
                } else if (is_review == 2) {
                    Toasty.normal(this, "审核失败，请先修改信息后重新提交审核").show()
                } else if (list[position].text == "轻松拿现金") {
                    Toasty.normal(this, "该功能暂未开放").show()
                } else {
                    try {
                        // The link's "action" query parameter becomes the Intent action and the
                        // whole URI becomes its data. For example, the Bluetooth entry appended in
                        // getList yields the action "BluetoothActivity" and is routed to
                        // bluetooth() instead of being started directly.
                        Uri.parse(data).run {
                            Intent(getQueryParameter("action")).apply { setData(this@run) }
                        }.let {
                            if (it.action!!.contains("BluetoothActivity")) {
                                bluetooth(it)
                            } else {
                                if (it.action!!.contains("SendActivity")) {
                                    // Shops whose saved sale_type is 2 cannot open any target
                                    // whose action contains "SendActivity".
                                    if (SharedPreferenceUtil.getIntData("sale_type") == 2) {
                                        Toasty.normal(this, "暂不支持该功能").show()
                                    } else {
                                        startActivity(it)
                                    }
                                } else {
                                    startActivity(it)
                                }
                            }
                        }
                    } catch (e: ActivityNotFoundException) {
                        Utils.Log("$e")
                    }
                }
            }
        }
    }

    /**
     * Sets the map SDK's privacy consent, then initializes it with the application context, then
     * selects the BD09LL coordinate type. The consent call comes before initialize.
     */
    private fun initSdk() {
        /**
         * 同意隐私政策
         */
        SDKInitializer.setAgreePrivacy(MyApplication.getmContext(), true)

        /**
         * 初始化sdk
         */
        SDKInitializer.initialize(MyApplication.getmContext())
        /**
         * 坐标系类型
         */

        SDKInitializer.setCoordType(CoordType.BD09LL)
    }

    /********************************* 蓝牙相关************************************/
    private fun bluetooth(intent: Intent) {
        // Only fine location and BLUETOOTH are checked. If either is missing, a popup explains the
        // need, and on confirmation PermissionX asks for all three. The picker is launched for a
        // result either right away or once every permission is granted.
        val bluetoothPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH)
        if (!PermissionUtil.checkPermissionAllGranted(this, bluetoothPermissions)) {
            PopPromptTip().pop(
                this,
                "我们需要获取您的[位置权限]和[蓝牙权限]，用于连接打印机",
                object : PopPromptTip.setOnDialogClickListener {
                    override fun onClick(v: View?) {
                        // The overlay stays up while the system dialog is shown and is hidden in
                        // the request callback whatever the outcome.
                        binding.permissionOverlay.setVisibility(View.VISIBLE)
                        PermissionX.init(this@MainActivity)
                            .permissions(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.BLUETOOTH
                            )
                            .onExplainRequestReason { scope, deniedList ->
                                if (deniedList.contains(Manifest.permission.CAMERA)) {
                                    Utils.showToast("连接打印机需要同意权限")
                                }
                            }
                            .request { allGranted, grantedList, deniedList: List<String?> ->
                                binding.permissionOverlay.setVisibility(View.GONE)
                                if (allGranted) {
                                    startActivityForResult(intent, BLUETOOTH_REQUEST_CODE)
                                } else {
                                    Utils.showToast("您拒绝了如下权限：\$deniedList$deniedList")
                                }
                            }
                    }
                })
        } else {
            startActivityForResult(intent, BLUETOOTH_REQUEST_CODE)
        }
    }

    /**
     * Loads the home-page summary. It is called from onCreate, onResume and three EventBus events.
     * A missing shop or an empty shop name only reveals the status banner with its current
     * content. Otherwise it fills the header, the order badges and the review state.
     */
    private fun initData() {
        HttpUtils.instance.homePage().compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<HomePageBean>() {
                override fun onSuccess(bean: HomePageBean?, msg: String) {
                    bean ?: return
                    if (bean.shop == null || TextUtils.isEmpty(bean.shop.shop_name)) {
                        binding.rlStatus.visibility = View.VISIBLE
                    } else {
                        GlideUtil.ShowCircleImg(
                            this@MainActivity,
                            bean.shop.shop_avatar,
                            binding.ivHeadMain
                        )
                        binding.tvNameMain.text = bean.shop.shop_name
                        binding.tvOrderNumMain.text = "总订单量 ${bean.order_count.count}"
                        binding.tvPriceMain.text = Utils.moneyFormat(bean.account_balance.toString())
                        // Each badge is visible only when its count is above 0. INVISIBLE keeps
                        // the badge's space in the layout, and the text is rewritten only for
                        // positive counts, so a hidden badge keeps its last number.
                        binding.ivWaitSendMain.visibility =
                            if (bean.order_count.shop_order_wait_confirm_send > 0) View.VISIBLE else View.INVISIBLE
                        if (bean.order_count.shop_order_wait_confirm_send > 0) binding.ivWaitSendMain.text =
                            bean.order_count.shop_order_wait_confirm_send.toString()
                        binding.ivSendingMain.visibility =
                            if (bean.order_count.shop_order_delivering > 0) View.VISIBLE else View.INVISIBLE
                        if (bean.order_count.shop_order_delivering > 0) binding.ivSendingMain.text =
                            bean.order_count.shop_order_delivering.toString()
                        binding.ivCompleteMain.visibility =
                            if (bean.order_count.shop_order_finish > 0) View.VISIBLE else View.INVISIBLE
                        if (bean.order_count.shop_order_finish > 0) binding.ivCompleteMain.text =
                            bean.order_count.shop_order_finish.toString()
                        binding.ivReturnMain.visibility =
                            if (bean.order_count.shop_order_return_wait_agree_return > 0) View.VISIBLE else View.INVISIBLE
                        if (bean.order_count.shop_order_return_wait_agree_return > 0) binding.ivReturnMain.text =
                            bean.order_count.shop_order_return_wait_agree_return.toString()
                        binding.ivEvelateMain.visibility =
                            if (bean.order_count.shop_comment > 0) View.VISIBLE else View.INVISIBLE
                        if (bean.order_count.shop_comment > 0) binding.ivEvelateMain.text =
                            bean.order_count.shop_comment.toString()
                        // Kept both in memory for the tap gates and in preferences for other
                        // screens.
                        is_review = bean.shop.is_review
                        SharedPreferenceUtil.SaveData("is_review", is_review)
                        // Under review (0) shows a green banner whose button just closes it.
                        // Approved (1) hides the banner. Rejected (2) shows the server's failure
                        // reason in red with a "去修改" button. onClick picks its action from this
                        // button text, so the texts set here decide where the button leads.
                        if (is_review == 0) {
                            //审核中
                            binding.rlStatus.visibility = View.VISIBLE
                            binding.homeExampleStatusIv.setImageResource(R.mipmap.home_examine_doing)
                            binding.homeExampleStatusContent.text = "资料正在审核中请耐心等待"
                            binding.homeExampleStatusTv.text = "审核中｜"
                            binding.homeExampleStatusTv.setTextColor(
                                resources.getColor(
                                    R.color.color_009D5D,
                                    null
                                )
                            )
                            binding.homeExampleSubmit.text = "知道了"
                            binding.homeExampleSubmit.setBackgroundResource(R.drawable.shape_00a674_corners13)
                        } else if (is_review == 1) {
                            //审核成功
                            binding.rlStatus.visibility = View.GONE
                        } else if (is_review == 2) {
                            //审核失败
                            binding.rlStatus.visibility = View.VISIBLE
                            binding.homeExampleStatusIv.setImageResource(R.mipmap.home_examine_fail)
                            binding.homeExampleStatusContent.text = bean.shop.review_fail_reason
                            binding.homeExampleStatusTv.text = "审核失败｜"
                            binding.homeExampleStatusTv.setTextColor(
                                resources.getColor(
                                    R.color.color_C71D38,
                                    null
                                )
                            )
                            binding.homeExampleSubmit.text = "去修改"
                            binding.homeExampleSubmit.setBackgroundResource(R.drawable.shape_c71d38_corners13)
                        }
                    }
                }

                // Failures are ignored, so is_review and the header keep whatever they last held.
                override fun onFailure(errCode: Any, msg: String) {

                }
            })

    }

    /**
     * Sends the platform, application id "1" and the installed version code on every onResume.
     * Only a forced update with a non-empty URL opens the download dialog, using the server
     * message as its content; any other response does nothing.
     */
    private fun getNewVersion() {
        val map: HashMap<String, String> = HashMap()
        map["platform"] = "android"
        map["application_id"] = "1"
        map["internal_version"] = Utils.getVersionCode(this).toString()
        HttpUtils.instance.getNewVersion(map)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<VersionBean>() {
                override fun onSuccess(bean: VersionBean?, msg: String) {
                    bean ?: return
                    if (bean.is_force_update && !TextUtils.isEmpty(bean.url)) {
                        AllenVersionChecker
                            .getInstance()
                            .downloadOnly(
                                UIData.create()
                                    .setTitle(resources.getString(R.string.app_name))
                                    .setContent(msg)
                                    .setDownloadUrl(bean.url)
                            ).setForceRedownload(true).setForceUpdateListener {
                            }.executeMission(this@MainActivity)
                    }
                }

                override fun onFailure(errCode: Any, msg: String) {
                }
            })
    }

    /**
     * Stores the recycle count in num and adapter.num. The grid is redrawn only when it already
     * has items, because before getList returns there is nothing to badge.
     */
    private fun getRecycleNum() {
        HttpUtils.instance.homePageRecycleNum()
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<HomeReviceNum?>() {
                override fun onSuccess(bean: HomeReviceNum?, msg: String) {
                    bean ?: return
                    num = bean.shop_tool_return_wait_receive
                    if (adapter != null) {
                        adapter.num = num
                        if (list != null && list.isNotEmpty()) adapter.notifyDataSetChanged()
                    }
                }

                override fun onFailure(errCode: Any, msg: String) {
                }
            }
            )
    }

    /**
     * Shows the loading dialog, which both success and failure dismiss. On success the server's
     * items replace the list and a Bluetooth entry is always appended last. Even a null body
     * therefore leaves one item. The entry's icon field holds the drawable resource id as a
     * string.
     */
    private fun getList() {
        showLoadingDialog()
        HttpUtils.instance.homePageList()
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<Any?>() {
                // An overload rather than an override. The generic onSuccess below forwards to it
                // after casting the body.
                fun onSuccess(bean: List<MainBean>?, msg: String) {
                    list.clear()
                    if (bean != null) list.addAll(bean)
                    list.add(
                        MainBean(
                            "${R.drawable.icon_bluetooth}",
                            "huaxun://com.huaxun.supplier?action=BluetoothActivity",
                            "蓝牙"
                        )
                    )
                    adapter.notifyDataSetChanged()
                    dismissLoadingDialog()
                }

                override fun onSuccess(
                    bean: Any?,
                    msg: String
                ) {
                    // The cast is unchecked because of type erasure, so the element types are
                    // checked only when the adapter reads an element.
                    onSuccess(bean as List<MainBean>?, msg)
                }

                override fun onFailure(errCode: Any, msg: String) {
                    dismissLoadingDialog()
                    Toasty.normal(this@MainActivity, msg).show()
                }
            })
    }

    /**
     * Saves seven configuration values to preferences for other screens to read. A null body makes
     * bean!! throw inside onSuccess before anything is saved.
     */
    private fun getConfig() {
        HttpUtils.instance.configuration().compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<ConfigBean?>() {
                override fun onSuccess(bean: ConfigBean?, msg: String) {
                    LogUtils.e("配置接口：" + msg)
                    SharedPreferenceUtil.SaveData("privacy", bean!!.privacy_agreement)
                    SharedPreferenceUtil.SaveData("service_protocol", bean.user_privacy)
                    SharedPreferenceUtil.SaveData("regist_protocol", bean.register_privacy)
                    SharedPreferenceUtil.SaveData("problem", bean.problem)
                    SharedPreferenceUtil.SaveData("customer_phone", bean.customer_phone)
                    SharedPreferenceUtil.SaveData("purchaser_invite", bean.purchaser_invite)
                    SharedPreferenceUtil.SaveData("statistical", bean.statistical)
                }

                override fun onFailure(errCode: Any, msg: String) {
                    LogUtils.e(msg)
                }
            })
    }

    /**
     * The settings icon and the banner button skip the review gate. Every other view returns early
     * unless the shop is approved; for example, with is_review 0 a wallet tap shows the
     * under-review toast and stops.
     */
    override fun onClick(v: View) {
        if (v.id == binding.ivSetMain.id) {
            startActivity(Intent(this, SettingActivity::class.java))
        } else if (v.id == binding.homeExampleSubmit.id) {
            // The button's own text decides its action: "去修改" opens the info editor with from=修改,
            // "去完善" opens it with from=登录, and any other text just hides the banner.
            if (TextUtils.equals("去修改", binding.homeExampleSubmit.text)) {
                startActivity(Intent(this@MainActivity, MineInfoActivity::class.java).putExtra("from", "修改"))
            } else if (TextUtils.equals("去完善", binding.homeExampleSubmit.text)) {
                startActivity(Intent(this@MainActivity, MineInfoActivity::class.java).putExtra("from", "登录"))
            } else {
                binding.rlStatus.visibility = View.GONE
            }
        } else {
            if (is_review == -1) {
                Toasty.normal(this, "请先完善信息").show()
                return
            } else if (is_review == 0) {
                Toasty.normal(this, "资料正在审核中...").show()
                return
            } else if (is_review == 2) {
                Toasty.normal(this, "审核失败，请先修改信息后重新提交审核").show()
                return
            }
        }
        // Reached only after the gate or by the two ungated views, which match none of these
        // branches.
        if (v == binding.ivHeadMain) {
            startActivity(
                Intent(
                    this,
                    MineInfoLookActivity::class.java
                ).putExtra("from", "修改")
            )
        } else if (v == binding.myWallet) {
            startActivity(Intent(this, MyWalletActivity::class.java))
        } else if (v == binding.tvAllOrderMain) {
            startActivity(Intent(this, OrderActivity::class.java))
        } else if (v == binding.clWaitSendMain) {
            startActivity(Intent(this, OrderActivity::class.java).putExtra("index", 1))
        } else if (v == binding.clSendingMain) {
            startActivity(Intent(this, OrderActivity::class.java).putExtra("index", 2))
        } else if (v == binding.clCompleteMain) {
            startActivity(Intent(this, OrderActivity::class.java).putExtra("index", 3))
        } else if (v == binding.clReturnMain) {
            startActivity(Intent(this, ReturnActivity::class.java))
        } else if (v == binding.clEvelateMain) {
            startActivity(Intent(this, EvelateActivity::class.java))
        }
    }

    private fun initOnClick() {
        binding.ivSetMain.setOnClickListener(this)
        binding.ivHeadMain.setOnClickListener(this)
        binding.myWallet.setOnClickListener(this)
        binding.tvAllOrderMain.setOnClickListener(this)
        binding.clWaitSendMain.setOnClickListener(this)
        binding.clSendingMain.setOnClickListener(this)
        binding.clCompleteMain.setOnClickListener(this)
        binding.clReturnMain.setOnClickListener(this)
        binding.clEvelateMain.setOnClickListener(this)
        binding.homeExampleSubmit.setOnClickListener(this)
    }

    /**
     * Reconnects the printer saved by onActivityResult. An empty address skips this, and the saved
     * name picks the PrinterHelper path or the slot path in the same way as after a fresh pick.
     */
    private fun initBluetooth() {
        val macAddress = SharedPreferenceUtil.getStringData("address").toString()
        var name = SharedPreferenceUtil.getStringData("bluetooth_name").toString()
        if (macAddress.isNotEmpty()) {
            if (name.contains("HM")) {
                connectBT(macAddress)
            } else {
                connectBlue(macAddress, id)
            }
        }
    }

    /**
     * requestPermission sends only what this collected, so it has to run first.
     */
    private fun checkPermission() {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission)
            }
        }
    }

    private fun requestPermission() {
        if (missingPermissions.size > 0) {
            ActivityCompat.requestPermissions(this, missingPermissions.toTypedArray<String>(), REQUEST_CODE)
        }
    }

    /********************************* 打印相关************************************/
    /**
     * 断开连接
     *
     * @param id 打印机列表序号
     */
    private fun closePort(id: Int) {
        // Acts only when the slot and its port both exist. The reader is cancelled before the port
        // closes, and the port is then set to null so connectBlue can build the slot again. Any
        // exception is logged and swallowed.
        if (null != DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] && null != DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort) {
            try {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader.cancel()
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort()
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null
            } catch (e: Exception) {
                Log.e("TAG", "closePort: $e")
            }
        }
    }

    /**
     * The picker returns an address and a device name. Both are saved with the slot id so
     * initBluetooth and printLabel can reuse them, and the name then chooses the connection path.
     * data!! assumes an OK result always carries data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((resultCode == Activity.RESULT_OK) && (requestCode == BLUETOOTH_REQUEST_CODE)) {
            val address = data!!.getStringExtra("address")
            var name = data.getStringExtra("bluetooth_name").toString()
            SharedPreferenceUtil.SaveData("address", address.toString())
            SharedPreferenceUtil.SaveData("bluetooth_name", name)
            SharedPreferenceUtil.SaveData("bluetooth_id", id)
            if (name.contains("HM")) {
                connectBT(address.toString())
            } else {
                connectBlue(address.toString(), id)
            }
        }
    }

    /**
     * An empty address returns before any dialog appears. portOpenBT runs on a new thread, and a
     * result of 0 is treated as success. Toasts go through runOnUiThread, and the dialog is
     * dismissed on both the success and the exception path.
     */
    private fun connectBT(selectedBDAddress: String) {
        if (TextUtils.isEmpty(selectedBDAddress)) {
            return
        }
        val progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.activity_devicelist_connect))
        progressDialog.show()
        object : Thread() {
            override fun run() {
                super.run()
                try {
                    val portOpenBT =
                        PrinterHelper.portOpenBT(applicationContext, selectedBDAddress)
                    runOnUiThread {
                        if (portOpenBT == 0) {
                            Toasty.normal(this@MainActivity, "连接成功").show()
                        } else {
                            Toasty.normal(this@MainActivity, "连接失败").show()
                        }
                    }
                    progressDialog.dismiss()
                } catch (e: Exception) {
                    progressDialog.dismiss()
                }
            }
        }.start()
    }

    /**
     * Closes any open port in the slot, builds a new Bluetooth manager for that slot and MAC
     * address, then opens the port on the pool thread. The task reads the field id, which equals
     * the parameter at both call sites.
     */
    private fun connectBlue(address: String, id: Int) {
        closePort(id)
        DeviceConnFactoryManager.Build().setId(id)
            .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
            .setMacAddress(address).build()
        Log.i("TAG", "onActivityResult: 连接蓝牙${this@MainActivity.id}")
        threadPool = ThreadPool.getInstantiation()
        threadPool!!.addTask {   //打开端口
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[this@MainActivity.id].openPort()
        }
    }

    /**
     * Registration here and removal in onStop must stay paired, since unregistering a receiver
     * that was never registered throws IllegalArgumentException. State broadcasts sent while the
     * activity is stopped are not received.
     */
    override fun onStart() {
        super.onStart()
        val filter = IntentFilter()
        filter.addAction("action_query_printer_state")
        filter.addAction(DeviceConnFactoryManager.ACTION_CONN_STATE)
        registerReceiver(receiver, filter)
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(receiver)
    }

    /**
     * Closes every printer port and undoes the EventBus registration from onCreate. It also stops
     * the pool and clears the field, so a later printLabel would fetch it again.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.i("TAG", "onDestroy")
        DeviceConnFactoryManager.closeAllPort()
        EventBus.getDefault().unregister(this)
        val threadPool = this.threadPool
        if (null != threadPool) {
            this.threadPool!!.stopThreadPool()
            this.threadPool = null
        }
    }

    /**
     * 接收打印机连接状态广播
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        // The state and id extras default to -1. A disconnect toast appears only for this
        // activity's slot, while connecting, failed and connected toasts appear for any slot.
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            val action = intent.action
            if (DeviceConnFactoryManager.ACTION_CONN_STATE == action) {
                val state = intent.getIntExtra("state", -1)
                val deviceId = intent.getIntExtra(
                    "id",
                    -1
                )
                when (state) {
                    DeviceConnFactoryManager.CONN_STATE_DISCONNECT -> if (id == deviceId) {
                        Toasty.normal(this@MainActivity, "蓝牙未连接").show()
                    }
                    DeviceConnFactoryManager.CONN_STATE_CONNECTING -> Toasty.normal(
                        this@MainActivity,
                        "蓝牙连接中"
                    ).show()

                    DeviceConnFactoryManager.CONN_STATE_FAILED -> {
                        Toasty.normal(this@MainActivity, "蓝牙未连接").show()
                        Toast.makeText(this@MainActivity, "蓝牙连接失败！重试或重启打印机试试", Toast.LENGTH_SHORT)
                            .show()
                    }

                    DeviceConnFactoryManager.CONN_STATE_CONNECTED -> Toasty.normal(
                        this@MainActivity,
                        "蓝牙已连接"
                    ).show()
                }
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED == action) {
                mHandler.obtainMessage(CONN_STATE_DISCONN).sendToTarget()
            }
        }
    }

    /**
     * Every return to the screen saves a fresh location fix as strings, checks for a forced update
     * and reloads the home summary and recycle count.
     */
    override fun onResume() {
        super.onResume()
        LocationManager(this).startLocation { locationRepoData ->
            SharedPreferenceUtil.SaveData("longitude", locationRepoData.lon.toString())
            SharedPreferenceUtil.SaveData("latitude", locationRepoData.lat.toString())
        }
        getNewVersion()
        initData()
        getRecycleNum()
    }

    /**
     * Built without a Looper argument, so it uses the looper of the thread creating the activity,
     * the main thread. Messages posted from pool tasks therefore show their toasts on the UI
     * thread.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == CONN_STATE_DISCONN) {
                if (null != DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] ||
                    !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].connState
                ) {
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id)
                    Toast.makeText(this@MainActivity, "成功断开连接", Toast.LENGTH_SHORT).show()
                }
            } else if (msg.what == PRINTER_COMMAND_ERROR) {
                Toast.makeText(this@MainActivity, "请选择正确的打印机指令", Toast.LENGTH_SHORT).show()
            } else if (msg.what == CONN_PRINTER) {
                Toast.makeText(this@MainActivity, "请先连接打印机", Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * For names containing "HM", the check and the printing run on the calling UI thread, and
     * nothing is printed if the PrinterHelper port is closed. Other printers are handled on a pool
     * thread: if the slot is missing or not connected, CONN_PRINTER is posted; otherwise
     * sendLabel2 runs there.
     */
    fun printLabel() {
        if (SharedPreferenceUtil.getStringData("bluetooth_name").toString().contains("HM")) {
            if (!PrinterHelper.isOpened()) {
                Utils.showToast("请先连接打印机")
                return
            } else {
                sendLabel()
            }
        } else {
            Log.i("TAG", "准备打印")
            threadPool = ThreadPool.getInstantiation()
            threadPool!!.addTask {
                if ((null == DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]) ||
                    !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].connState
                ) {
                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget()
                    return@addTask
                }
                Log.i("TAG", "开始打印")
                sendLabel2()
            }
        }
    }
    /**
     * Encodes the R.string.content text as GBK into a label command and sends the bytes at once
     * through the slot's manager. A missing manager is logged and nothing is sent.
     */
    private fun sendLabel2() {
        val labelCommand = LabelCommand()
        labelCommand.addStrToCommand(
            resources.getString(R.string.content),
            "GBK"
        )
        val bytes = labelCommand.command
        val manager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
        if (null == manager) {
            Log.i("TAG", "sendLabel: 打印机为空")
            return
        }
        manager.sendDataImmediately(bytes)
    }

    /**
     * Lays out a fixed sample label on the HM printer through PrinterHelper calls. Bold and double
     * magnification are switched on for the top lines and reset to plain before the end, and the
     * centred line is followed by a return to left alignment. Any exception is logged.
     */
    private fun setTestPage() {
        val TEXT = PrinterHelper.TEXT
        val CENTER = PrinterHelper.CENTER
        val LEFT = PrinterHelper.LEFT
        try {
            PrinterHelper.printAreaSize("0", "200", "200", "350", "1")
            PrinterHelper.setBold("1")
            PrinterHelper.setMag("2", "2")
            PrinterHelper.text(TEXT, "7", "0", "10", "10", "纪庄彦台百")
            PrinterHelper.text(TEXT, "7", "0", "50", "75", "袋：年芝麻糊（无糖）")
            PrinterHelper.align(CENTER)
            PrinterHelper.text(TEXT, "7", "0", "0", "155", "G-5-0")
            PrinterHelper.setMag("1", "1")
            PrinterHelper.align(LEFT)
            PrinterHelper.text(TEXT, "7", "0", "10", "220", "订货商地址：河北省石家庄市晋州市某某某村")
            PrinterHelper.text(TEXT, "7", "0", "10", "250", "供货商：某某某***公司")
            PrinterHelper.text(TEXT, "7", "0", "10", "280", "下单时间：2025.01.06:24:00:11")
            PrinterHelper.text(TEXT, "7", "0", "10", "310", "其他时间：2025.01.06:24:00:11")
            PrinterHelper.setBold("0")
            PrinterHelper.form() //走纸
            PrinterHelper.print()
        } catch (e: java.lang.Exception) {
            Log.e("HPRTSDKSample", "Activity_Main --> onClickWIFI " + e.message)
        }
    }
    /**
     * Copies the stream one byte at a time until read() returns -1. It closes only its own buffer,
     * so the caller still owns and must close the input stream.
     */
    @Throws(IOException::class)
    private fun InputStreamToByte(input: InputStream): ByteArray {
        val bytestream = ByteArrayOutputStream()
        var ch = 0
        while (input.read().also { ch = it } != -1) {
            bytestream.write(ch)
        }
        val imgdata = bytestream.toByteArray()
        bytestream.close()
        return imgdata
    }
    /**
     * Any exception escaping setTestPage is dropped without logging.
     */
    private fun sendLabel() {
        try {
            setTestPage()
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * 连续按两次返回键就退出
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 按下KEYCODE_BACK
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For example, a first press at 5000 ms gives a gap of 5000 from 0, so the toast shows
            // and mExitTime becomes 5000. A second press at 6500 gives a gap of 1500 and finishes
            // the activity. Both cases return true, so the default back handling never runs.
            if (System.currentTimeMillis() - mExitTime > 2000) { // 如果两次按键时间间隔大于2秒，则不退出
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show()
                mExitTime = System.currentTimeMillis() // 更新mExitTime
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Delivered on the main thread. REFRESH_ORDER and REFRESH_BALANCE both reload only the home
     * summary, REGRESH_INFO also reloads the menu grid, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventOrder: EventOrder) {
        when (eventOrder.string) {
            "REFRESH_ORDER" -> {
                initData()
            }

            "RESET_LOGIN" -> {
                // Opens login and clears the saved token, get_wd_id and review state, here and in
                // memory. It does not finish this activity.
                startActivity(Intent(mContext, LoginActivity::class.java))
                SharedPreferenceUtil.SaveData("token", "")
                SharedPreferenceUtil.SaveData("get_wd_id", "")
                SharedPreferenceUtil.SaveData("is_review", -1)
                is_review = -1
            }

            "REFRESH_BALANCE" -> {
                initData()
            }

            "REGRESH_INFO" -> {
                initData()
                getList()
            }
        }
    }
}
