/*
 * Shows a shipment's tracking entries in a list and a Baidu map that follows the device's own
 * location. onCreate sets up the map and a location client that reports about once a second, then
 * requests the trail for the way_number intent extra and fills the list, or shows the empty view
 * when there is nothing. It also sends a vehicle-info request signed with an uppercase MD5 of the
 * sorted parameters; its callbacks take no action. Resume, pause and destroy are forwarded to the
 * map view, and destroy also stops the location client.
 */
package com.zensatia.supplier.activity.order

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.zensatia.supplier.adapter.LookLogisticsAdapter
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.LookLogisticsDataBean
import com.zensatia.supplier.databinding.ActivityLooklogisticsBinding
import com.zensatia.supplier.http.BaseObserver2
import com.zensatia.supplier.http.HttpUtils2
import com.zensatia.supplier.http.HttpUtils3
import com.zensatia.supplier.http.NetworkScheduler
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale

class LookLogisticsActivity : BaseActivity<ActivityLooklogisticsBinding>() {
    private var mBaiduMap: BaiduMap? = null
    private val list = ArrayList<LookLogisticsDataBean>()
    private var way_number = ""
    /**
     * Created in initView during onCreate; onDestroy calls stop on it, so it must have been
     * initialised by then.
     */
    private lateinit var mLocationClient: LocationClient
    /**
     * Wraps the same list instance, so addAll followed by notifyDataSetChanged is enough to show
     * new rows.
     */
    private val adapter: LookLogisticsAdapter by lazy { LookLogisticsAdapter(this, list) }
    override fun getViewBinding(): ActivityLooklogisticsBinding =
        ActivityLooklogisticsBinding.inflate(layoutInflater)

    override fun setTitleText(): String? {
        return "物流信息"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initEvent()
        getVehicleInfo()
    }

    override fun onResume() {
        super.onResume()
        binding.bmapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.bmapView.onPause()
    }

    private fun initView() {
        // Consent is set before the LocationClient is constructed below, as the location SDK
        // requires.
        LocationClient.setAgreePrivacy(true)
        mBaiduMap = binding.bmapView.map
        if (mBaiduMap != null) {
            mBaiduMap!!.setMyLocationEnabled(true)
        }
        mLocationClient = LocationClient(this)
        val option = LocationClientOption()
        option.setOpenGps(true)
        // bd09ll is the Baidu map's own coordinate system, so fixes can be placed on the map
        // without conversion.
        option.setCoorType("bd09ll")
        // A 1000 ms span asks for a fix about every second; each one re-centres the map in the
        // listener.
        option.setScanSpan(1000)
        mLocationClient.setLocOption(option)
        mLocationClient.registerLocationListener(locationListener)
        mLocationClient.start()
        binding.bluetoothRecycler.layoutManager = LinearLayoutManager(this)
        binding.bluetoothRecycler.adapter = adapter
        // A missing extra becomes the literal text "null" through toString and is sent as the way
        // number.
        way_number = intent.getStringExtra("way_number").toString()

        val mMap: MutableMap<String, String> = HashMap()
        mMap["way_number"] = way_number
        HttpUtils2.getInstance().dsydgzjl(mMap).compose(
            NetworkScheduler.compose(this)
        ).subscribe(object :
            BaseObserver2<List<LookLogisticsDataBean>?>() {
            override fun onSuccess(bean: List<LookLogisticsDataBean>?, msg: String) {
                // Null and empty results both show the empty view and hide the list, returning
                // before anything is added.
                if (bean.isNullOrEmpty()) {
                    binding.tvNull.visibility =View.VISIBLE
                    binding.bluetoothRecycler.visibility =View.GONE
                    return
                }
                // Appends without clearing; the list starts empty for each activity instance.
                list.addAll(bean!!)
                dismissLoadingDialog()
                adapter.notifyDataSetChanged()

            }

            override fun onFailure(errCode: Any, msg: String) {
                binding.tvNull.visibility =View.VISIBLE
                binding.bluetoothRecycler.visibility =View.GONE
                dismissLoadingDialog()
            }

        })

    }

    private fun getVehicleInfo() {
        // Time of the request in the yyyy-MM-dd HH:mm:ss form, which goes into both the signing
        // string and the parameters.
        var timestamp = formatDate(System.currentTimeMillis())
        // 签名串：密钥 + 按键名排序的参数 + 密钥
        var stringToSign = "YOUR_APP_SECRET"+
                "appkey" +"YOUR_APP_KEY"+
                "format" +"json"+"method" +"GetVehcileInfo"+
                "timestamp" +timestamp+"vehicle" +"冀AA00000"+
                "YOUR_APP_SECRET"

        // Holds the same five pairs that appear in the signing string, whose keys run
        // alphabetically: appkey, format, method, timestamp, vehicle; sign is added afterwards and
        // is not part of what is signed.
        var mMap: MutableMap<String, String> = HashMap()
        mMap["appkey"] = "YOUR_APP_KEY"
        mMap["vehicle"] = "冀AA00000"
        mMap["method"] = "GetVehcileInfo"
        mMap["timestamp"] = timestamp
        mMap["format"] = "json"
        var sign:String =md5(stringToSign)
        // md5 yields 32 lowercase hex digits; the signature is sent in uppercase.
        mMap["sign"] = sign.uppercase(Locale.ROOT)

        HttpUtils3.getInstance().getVehicleInfo(mMap)
            .compose(
            NetworkScheduler.compose(
                this
            )
        )
            .subscribe(object : BaseObserver2<Any?>() {
                override fun onSuccess(bean: Any?, msg: String) {

                }

                override fun onFailure(errCode: Any, msg: String) {

                }

            })
    }

    /**
     * Hashes the string's UTF-8 bytes and writes each of the 16 digest bytes as two hex digits;
     * %02x on a negative Byte still gives two digits, so the result is always 32 characters.
     */
    private fun md5(input: String): String {
        val md = MessageDigest.getInstance("MD5")
        val digest = md.digest(input.toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }

    fun formatDate(timestamp: Long): String {
        // Uses the device's default locale and time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return sdf.format(timestamp)
    }

    private val locationListener: BDAbstractLocationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            if (location == null || binding.bmapView == null) {
                return
            }
            val locData = MyLocationData.Builder()
                .accuracy(location.radius)
                .direction(location.direction).latitude(location.latitude)
                .longitude(location.longitude).build()
            if (mBaiduMap != null) mBaiduMap!!.setMyLocationData(locData)
            // Zoom 18 with the latest fix as centre, so the view jumps to each new location.
            val u = MapStatusUpdateFactory.newLatLngZoom(
                LatLng(location.latitude, location.longitude),
                18.0f
            )
            if (mBaiduMap != null) mBaiduMap!!.animateMapStatus(u)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stopping the client ends the location callbacks that write to the map, before the map
        // view is destroyed.
        mLocationClient.stop()
        binding.bmapView.onDestroy()
    }

    private fun initEvent() {

    }


    companion object {
        const val REQUEST_ENABLE_BT = 2
        const val EXTRA_DEVICE_ADDRESS = "address"
    }
}
