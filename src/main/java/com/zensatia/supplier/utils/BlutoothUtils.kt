/*
 * Checks and re-establishes a saved Bluetooth printer connection, and prints labels through one of
 * two printer SDKs. initBluetooth reads the saved printer name, port id and address from shared
 * preferences. For printers not handled by the cpcl PrinterHelper, it may start an asynchronous
 * reconnect through connectBlue and closePort on the shared DeviceConnFactoryManager slots.
 * sendLabel3 and sendLabel2 draw one PrinterHelper label per sign number, while sendLabel sends
 * raw command strings through the manager slot at id.
 */
package com.zensatia.supplier.utils

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import com.zensatia.supplier.bean.BlutoothDataBean
import com.zensatia.supplier.bluetooth.DeviceConnFactoryManager
import com.zensatia.supplier.bluetooth.ThreadPool
import com.printer.command.LabelCommand
import cpcl.PrinterHelper

object BlutoothUtils {
    private var threadPool: ThreadPool? = null

    private val per = ArrayList<String>()
    private val id=0

    /**
     * 初始化蓝牙的数据
     */

    fun initBluetooth( context: Activity):Boolean {
       // Returns true only when the printer is already connected. A reconnect started here
       // finishes later on a pool thread, so this call still returns false.
       var isOnline=false
        val bluetoothName=SharedPreferenceUtil.getStringData("bluetooth_name").toString()
        Log.e("TAG", "initBluetooth: "+bluetoothName )
        // Names containing HM are handled entirely by PrinterHelper: the result is its current
        // open state, with a toast when it is closed, and no reconnect is attempted.
        if (bluetoothName.contains("HM")) {
            if(!PrinterHelper.isOpened())Toasty.normal(context,"蓝牙未连接，请先链接打印机").show()
            return PrinterHelper.isOpened()

        }else{
            val currentport=SharedPreferenceUtil.getIntData("bluetooth_id")
            val address=SharedPreferenceUtil.getStringData("address").toString()


            // The saved port id indexes the manager array. A slot that is missing or not connected
            // leads to a reconnect when an address was saved; otherwise only a toast is shown.
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[currentport] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[currentport].connState) {
                isOnline=true
            }else{
                if (TextUtils.isEmpty(address)){
                    Toasty.normal(context,"蓝牙未连接，请先链接打印机").show()
                }else {
                    Toasty.normal(context,"蓝牙未连接，尝试链接").show()
                    connectBlue(address, currentport)

                }
            }
        }
        return isOnline
    }

    /**
     * Replaces whatever manager sits at the given slot. Its old port is closed first, then a new
     * Bluetooth manager for the MAC address is built into the slot. The port is opened on the
     * thread pool, so the caller is not blocked while it opens.
     */
    private fun connectBlue(
        address: String,
        currentport: Int
    ) {
        closePort(currentport)

        DeviceConnFactoryManager.Build()
            .setId(currentport)
            .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
            .setMacAddress(address)
            .build()
        Log.i("TAG", "onActivityResult: 连接蓝牙$id")
        //打开端口
        threadPool = ThreadPool.getInstantiation()
        threadPool!!.addTask(Runnable {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[currentport].openPort()
        })

    }

    /**
     * Does nothing unless the slot holds a manager with a port. The reader is cancelled before the
     * port closes, and mPort is cleared so a later call sees no port.
     */
    private fun closePort( id: Int) {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null)) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader.cancel()
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort()
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null
        }
    }




    /**
     * Prints address labels with a delivery or pickup mark. The layout matches sendLabel2 except
     * for that mark and the footer lines.
     */
    fun sendLabel3(list: List<BlutoothDataBean>) {
        try {
            for (items in list) {
                var bagNumber:Int?=null//实际数量
                var bagCount:Int?=null//拆成包数量
                if (items.goods_count != null) {
                    val bagNumberTemp = items.goods_count?.toInt()
                    bagCount = items.least_buy_count?.let { bagNumberTemp?.div(it.toInt()) }
                    bagNumber=bagNumberTemp
                }
                // An item with no sign numbers gets one empty entry added to its own list, so it
                // still prints one label, without a barcode. This changes the caller's list, so
                // printing the same item again finds the entry already present.
                if (items.sign_number_list.size==0) items.sign_number_list.add("")
                // Each sign number is one label page, opened by printAreaSize and ended by form
                // and print. The index i feeds the counter, so three numbers print 1/3, 2/3 and
                // 3/3.
                items.sign_number_list.forEachIndexed { i, sign_number ->
                    PrinterHelper.printAreaSize("0", "200", "200", "400", "1");
                    PrinterHelper.setBold("1");// 设置字体加粗
                    PrinterHelper.setMag("2", "2");
                    //打印店铺名称
                    PrinterHelper.text(PrinterHelper.TEXT, "7", "0", "10", "10", items.purchaser_shop_name);
                    PrinterHelper.text(PrinterHelper.TEXT, "7", "0", "470", "10", "${i + 1}/${items.sign_number_list.size}");
                    PrinterHelper.text(PrinterHelper.TEXT, "7", "0", "50", "75", "${items.least_buy_count}${items.goods_unit}:${items.goods_name}");
                    PrinterHelper.setMag("3", "3");
                    //打印路线
                    PrinterHelper.text(PrinterHelper.TEXT, "7", "0", "30", "170", "${items.purchaser_shop_route}线");

                    PrinterHelper.align(PrinterHelper.CENTER)
                    PrinterHelper.setMag("1", "1");
                    //打印自提或送货
                    PrinterHelper.setMag("3", "3")
                    // Only receipt_type 1 prints the delivery text; null or any other value prints
                    // self pickup.
                    PrinterHelper.text(PrinterHelper.TEXT, "7", "0", "190", "170", if (items.receipt_type!=null&&items.receipt_type == 1) "送货" else "自提");
                    PrinterHelper.align(PrinterHelper.CENTER)
                    PrinterHelper.setMag("1", "1");
                    // The Code 128 barcode carries the sign number and is skipped for the empty
                    // placeholder.
                    if (sign_number.length>0) PrinterHelper.barcode(
                        PrinterHelper.BARCODE,
                        PrinterHelper.code128,
                        "1",
                        "2",
                        "70",
                        "0",
                        "170",
                        true, "1", "1", "2", sign_number
                    );
                    PrinterHelper.text(
                        PrinterHelper.TEXT,
                        "7",
                        "0",
                        "0",
                        "135",
                        "${items.storage_divide_show_name} ${items.distribution_order}"
                    );
                    //店铺地址
                    PrinterHelper.align(PrinterHelper.LEFT);
                    PrinterHelper.text(PrinterHelper.TEXT, "7", "0", "10", "270", "订货人地址：${items.purchaser_shop_town_name}${items.purchaser_shop_village_name}${items.purchaser_detail_address}");
                    PrinterHelper.text(PrinterHelper.TEXT, "7", "0", "10", "320", "自提点：${items.pickup_point_name}(${items.pickup_point_contact_phone}) " );
                    PrinterHelper.text(PrinterHelper.TEXT, "7", "0", "10", "350", "订货人电话：" + items.contact_phone);
                    PrinterHelper.text(PrinterHelper.TEXT, "7", "0", "10", "380","支付时间：" + items.pay_datetime);
                    PrinterHelper.setBold("0");// 取消字体加粗

                    PrinterHelper.form();
                    PrinterHelper.print();
                }
            }

        } catch (e: java.lang.Exception) {
            // One exception ends the whole run. Labels already sent stay printed, while the
            // remaining sign numbers and items are dropped; the error is only logged.
            Log.e("HPRTSDKSample", "Activity_Main --> onClickWIFI " + e.message);
        }
    }
    /**
     * Same page flow as sendLabel3, but without the delivery or pickup mark, and with a footer of
     * supplier name, order time and payment time instead of pickup point and phone.
     */
    fun sendLabel2(list: List<BlutoothDataBean>) {
        try {
            for (items in list) {
                var bagNumber:Int?=null//实际数量
                var bagCount:Int?=null//拆成包数量
                if (items.goods_count != null) {
                    val bagNumberTemp = items.goods_count?.toInt()
                    bagCount = items.least_buy_count?.let { bagNumberTemp?.div(it.toInt()) }
                    bagNumber=bagNumberTemp
                }
                // Same placeholder rule as sendLabel3: an empty list gains one empty entry, giving
                // one label without a barcode.
                if (items.sign_number_list.size==0) items.sign_number_list.add("")
                items.sign_number_list.forEachIndexed { i, sign_number ->
                    PrinterHelper.printAreaSize("0", "200", "200", "400", "1");
                    PrinterHelper.setBold("1");// 设置字体加粗
                    PrinterHelper.setMag("2", "2");
                    //打印店铺名称
                    PrinterHelper.text(PrinterHelper.TEXT, "7", "0", "10", "10", items.purchaser_shop_name);
                    PrinterHelper.text(PrinterHelper.TEXT, "7", "0", "470", "10", "${i + 1}/${items.sign_number_list.size}");
                    PrinterHelper.text(PrinterHelper.TEXT, "7", "0", "50", "75", "${items.least_buy_count}${items.goods_unit}:${items.goods_name}");
                    PrinterHelper.setMag("3", "3");
                    //打印路线
                    PrinterHelper.text(PrinterHelper.TEXT, "7", "0", "30", "170", "${items.purchaser_shop_route}线");
                    PrinterHelper.align(PrinterHelper.CENTER)
                    PrinterHelper.setMag("1", "1");

                    if (sign_number.length>0) PrinterHelper.barcode(
                        PrinterHelper.BARCODE,
                        PrinterHelper.code128,
                        "1",
                        "2",
                        "70",
                        "0",
                        "170",
                        true, "1", "1", "2", sign_number
                    );
                    PrinterHelper.text(
                        PrinterHelper.TEXT,
                        "7",
                        "0",
                        "0",
                        "135",
                        "${items.storage_divide_show_name} ${items.distribution_order}"
                    );
                    //店铺地址
                    PrinterHelper.align(PrinterHelper.LEFT);
                    PrinterHelper.text(PrinterHelper.TEXT, "7", "0", "10", "270", "订货商地址：${items.purchaser_shop_town_name}${items.purchaser_shop_village_name}${items.purchaser_detail_address}");
                    PrinterHelper.text(PrinterHelper.TEXT, "7", "0", "10", "300", "供货商：" + items.supplier_shop_name );
                    PrinterHelper.text(PrinterHelper.TEXT, "7", "0", "10", "330","下单时间：" + items.create_datetime);
                    PrinterHelper.text(PrinterHelper.TEXT, "7", "0", "10", "360","支付时间：" + items.pay_datetime);
                    PrinterHelper.setBold("0");// 取消字体加粗

                    PrinterHelper.form();
                    PrinterHelper.print();
                }
            }

        } catch (e: java.lang.Exception) {
            Log.e("HPRTSDKSample", "Activity_Main --> onClickWIFI " + e.message);
        }
    }


    /**
     * Each string is GBK encoded into its own label command and sent immediately through the
     * manager slot at id. If that slot is empty, the method returns at once, so none of the
     * remaining strings is sent.
     */
    fun sendLabel(list: List<String>) {

        for (strings in list) {
            val tsc = LabelCommand()

            tsc.addStrToCommand(strings, "GBK")

            val datas = tsc.command
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
                Log.i("TAG", "sendLabel: 打印机为空")
                return
            }
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas)
        }

    }

}
