/*
 * Lets the user pick a Bluetooth device and returns its address and name to the calling activity.
 * onCreate registers one receiver for discovery events and installs the row click handler. It then
 * either asks the system to turn Bluetooth on or lists the bonded devices, and finally starts a
 * scan. Bonded devices and newly found unbonded devices go into one list that the project adapter
 * renders. A tap cancels the scan and finishes with RESULT_OK, and onDestroy stops scanning and
 * unregisters the receiver.
 */
package com.zensatia.supplier.activity.bluetooth

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.databinding.ActivityBluetoothBinding

class BluetoothActivity : BaseActivity<ActivityBluetoothBinding>() {

    /**
     * Stays null on hardware without Bluetooth; the !! uses below rely on their callers running
     * only after a non-null adapter was found.
     */
    private var mBluetoothAdapter: BluetoothAdapter? = null
    /**
     * The list adapter holds this same list, so a new device shows up once notifyDataSetChanged is
     * called.
     */
    private var bluelist = arrayListOf<BluetoothDevice>()


    override fun getViewBinding(): ActivityBluetoothBinding =
        ActivityBluetoothBinding.inflate(layoutInflater)

    companion object {
        const val EXTRA_DEVICE_ADDRESS = "address"
        // 蓝牙请求码
        const val REQUEST_ENABLE_BT = 0x2
    }

    private val adapter by lazy {
        // Fully qualified because the project adapter's name clashes with the imported
        // android.bluetooth.BluetoothAdapter.
        com.zensatia.supplier.adapter.BluetoothAdapter(this,bluelist)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initEvent()
        initBluetooth()
        discoveryDevice()
    }

    private fun initView() {
        val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)
        // The same receiver is registered twice, once per action, and the single
        // unregisterReceiver in onDestroy removes both filters.
        registerReceiver(mFindBlueToothReceiver, filter)
        val filter2 = IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        registerReceiver(mFindBlueToothReceiver, filter2)
    }

    private fun initEvent() {
        adapter.onItemClickListener = {
            val str = bluelist[it].name + "\n" + bluelist[it].address;
            Log.i("TAG", str)
            if (str == "没有已配对设备" || str == "没有找到蓝牙设备" || str == "未配对" || str == "已配对") {
            } else {
                // A colon-form MAC address is 17 characters. For a device named Printer with
                // address 00:11:22:33:AA:BB, str is "Printer\n00:11:22:33:AA:BB", and the
                // substring below yields only the address. The scan is cancelled before leaving
                // the screen.
                mBluetoothAdapter!!.cancelDiscovery()
                // 地址为末尾的 17 个字符
                val address = str.substring(str.length - 17)
                val intent = Intent()
                intent.putExtra(EXTRA_DEVICE_ADDRESS, address)
                intent.putExtra("bluetooth_name", bluelist[it].name)
                // The caller reads the address under EXTRA_DEVICE_ADDRESS ("address") and the name
                // under "bluetooth_name".
                this.setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun initBluetooth() {
        //获取蓝牙设配器
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        //如果没有找到蓝牙设备
        if (mBluetoothAdapter == null) {
            Toast.makeText(this, "当前设备不支持蓝牙", Toast.LENGTH_SHORT).show()
            // 假如蓝牙不可用
        } else {
            // When Bluetooth is off, the bonded list waits until onActivityResult reports that the
            // user turned it on.
            if (!mBluetoothAdapter!!.isEnabled) {
                // Intent，action是打开蓝牙
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                // 请求开启
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT)
            } else {
                getDeviceList()
            }
        }
    }

    private fun discoveryDevice() {
        // The title stays "扫描中" until the receiver sees ACTION_DISCOVERY_FINISHED.
        setProgressBarIndeterminateVisibility(true)
        setTitle("扫描中")
        if (mBluetoothAdapter == null) return
        // 检测是否还有发现设备
        if (mBluetoothAdapter!!.isDiscovering) {
            // A scan already running is cancelled so that startDiscovery begins a fresh one.
            mBluetoothAdapter!!.cancelDiscovery()
        }
        mBluetoothAdapter!!.startDiscovery()
    }


    protected fun getDeviceList() {
        val manager = LinearLayoutManager(this)
        // The recycler gets its layout manager and adapter only here, so the list view stays empty
        // until Bluetooth is on.
        binding.bluetoothRecycler.layoutManager = manager
        binding.bluetoothRecycler.adapter = adapter
        //已配对的蓝牙设备
        val device = mBluetoothAdapter!!.bondedDevices
        // Each bonded device is appended, and the adapter is refreshed after every add.
        if (device.size > 0) {
            for (dev in device) {
                bluelist.add(dev!!)
                adapter.notifyDataSetChanged()
            }
        }
    }


    private val mFindBlueToothReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            //获取action
            val action = intent.action
            if (BluetoothDevice.ACTION_FOUND == action) {
                val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                // Bonded devices are skipped because getDeviceList already added them from
                // bondedDevices.
                if (device!!.bondState != BluetoothDevice.BOND_BONDED){
                    bluelist.add(device)
                    adapter.notifyDataSetChanged()
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED == action) {
                //搜索结束时，改变进度条和标题
                setProgressBarIndeterminateVisibility(false)
                // Replaces the "扫描中" title that discoveryDevice set.
                title = "选择蓝牙设备"
                Log.e("TAG", "onReceive: 选择蓝牙设备");
                if (bluelist.size == 0) {
                    bluelist.clear()
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_ENABLE_BT) {
            // 蓝牙被打开
            if (resultCode == Activity.RESULT_OK) {
                // initBluetooth skipped the bonded list while Bluetooth was off, so it is loaded
                // here, and the scan restarts now that the adapter is on.
                getDeviceList()
                discoveryDevice()
            } else {
                Toast.makeText(this, "蓝牙没有开启", Toast.LENGTH_SHORT).show();
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter!!.cancelDiscovery()
        }
        // The receiver was registered in initView and must be released with the activity.
        unregisterReceiver(mFindBlueToothReceiver)
    }


    override fun setTitleText(): String = "蓝牙"
}
