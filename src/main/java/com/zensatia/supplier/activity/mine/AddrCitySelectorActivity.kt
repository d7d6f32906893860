/*
 * A three-column picker for province, city and district that returns the chosen names and district
 * id to the calling screen. Provinces load on create, and a province tap fetches that province's
 * cities. A city answer selects its first row and fetches that city's districts, whose first row
 * is selected in turn. Each fetch first clears its own list and every pick below it, so a change
 * higher up never leaves a stale lower pick. The title bar's more text ends the screen with the
 * current picks as its result.
 */
package com.zensatia.supplier.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zensatia.supplier.adapter.mine.AddrProvinceAdapter
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.mine.ProvinceCityDistrictBean
import com.zensatia.supplier.databinding.ActivityAddrSelectorBinding
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.utils.Toasty
import com.youth.banner.util.LogUtils

import java.util.ArrayList

class AddrCitySelectorActivity : BaseActivity<ActivityAddrSelectorBinding>() {
    /**
     * Passed to setResult in moretextListener, so the calling screen checks for 102 to read the
     * picked address.
     */
    private val RESULT_CODE = 102
    var addrProvinceAdapter: AddrProvinceAdapter? = null
    var addrCityAdapter: AddrProvinceAdapter? = null
    var addrDistrictAdapter: AddrProvinceAdapter? = null
    /**
     * Each adapter is built over one of these lists, so they are only cleared and refilled in
     * place, never reassigned, and then the adapter is notified.
     */
    private val beans_province: MutableList<ProvinceCityDistrictBean> = ArrayList()
    private val beans_city: MutableList<ProvinceCityDistrictBean> = ArrayList()
    private val beans_district: MutableList<ProvinceCityDistrictBean> = ArrayList()
    /**
     * Picks returned to the caller. An empty string means that level has no current choice.
     */
    private var StrProvince = ""
    private var StrCity = ""
    private var StrDistrict = ""
    private var districtId:String=""

    override fun getViewBinding(): ActivityAddrSelectorBinding {
        return ActivityAddrSelectorBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initEvent()
        initData()
    }

    private fun initView() {
        setMoreText("确定")
        val context: Context = this
        val provinceLayoutManager = LinearLayoutManager(context)
        provinceLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.addrRecyelerviewProvince.layoutManager = provinceLayoutManager
        addrProvinceAdapter = AddrProvinceAdapter(beans_province, context, 1)
        binding.addrRecyelerviewProvince.adapter = addrProvinceAdapter
        // Highlights the tapped province, stores its id and calls getCity, which also resets the
        // city and district picks.
        addrProvinceAdapter!!.onItemClickListener = { position: Int ->
            StrProvince = beans_province[position].province_name.toString()
            addrProvinceAdapter!!.setIndex(position)
            province_id = beans_province[position].province_id
            getCity()
        }
        val cityLayoutManager = LinearLayoutManager(context)
        cityLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.addrRecyelerviewCity.layoutManager = cityLayoutManager
        addrCityAdapter = AddrProvinceAdapter(beans_city, context, 2)
        binding.addrRecyelerviewCity.adapter = addrCityAdapter
        // Stores the tapped city and its id. getDistrict then drops any district chosen under the
        // previous city.
        addrCityAdapter!!.onItemClickListener = { position: Int ->
            StrCity = beans_city[position].city_name.toString()
            addrCityAdapter!!.setIndex(position)
            city_id = beans_city[position].city_id.toString()
            //城市选择完毕后，所有区县都重置
            getDistrict()
        }
        val districtLayoutManager = LinearLayoutManager(context)
        districtLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.addrRecyelerviewDistrict.layoutManager = districtLayoutManager
        addrDistrictAdapter = AddrProvinceAdapter(beans_district, context, 3)
        binding.addrRecyelerviewDistrict.adapter = addrDistrictAdapter
        // The district is the last level, so a tap only records the name and id and starts no
        // request.
        addrDistrictAdapter!!.onItemClickListener = { position: Int ->
            StrDistrict = beans_district[position].district_name.toString()
            districtId=beans_district[position].district_id.toString()
            addrDistrictAdapter!!.setIndex(position)
            districtId= beans_district[position].district_id
        }
    }

    private fun initData() {
        province()
    }

    override fun moretextListener() {
        super.moretextListener()
        // Fields that were never filled go back as empty strings. For example, a city whose
        // district list came back empty returns district "" and districtId "".
        setResult(RESULT_CODE, Intent().putExtra("province", StrProvince).putExtra("city", StrCity)
                .putExtra("district", StrDistrict).putExtra("districtId",districtId))
        finish()
    }

    private fun province() {
       HttpUtils.getInstance().getProvince().compose(NetworkScheduler.compose(this))
                .subscribe(object : BaseObserver<List<ProvinceCityDistrictBean>?>() {
                    override fun onSuccess(bean: List<ProvinceCityDistrictBean>?, msg: String) {
                        LogUtils.e(msg)
                        beans_province.addAll(bean!!)
                        // With rows, the first province name is taken as the default and the city
                        // column is shown. With no rows, the city column is hidden.
                        if (beans_province.size > 0) {
                            StrProvince = beans_province[0].province_name.toString()
                            binding.addrRecyelerviewCity.visibility=View.VISIBLE
                        } else {
                            binding.addrRecyelerviewCity.visibility=View.GONE
                        }
                        addrProvinceAdapter!!.notifyDataSetChanged()
                        // The city fetch only chains on its own for a single-province answer. With
                        // several provinces, province_id keeps its current value ("0" at start)
                        // until the user taps a province.
                        if (beans_province.size == 1) {
                            province_id = beans_province[0].province_id
                            getCity()
                        }
                    }

                    override fun onFailure(errCode: Any, msg: String) {
                        Toasty.normal(this@AddrCitySelectorActivity,msg).show()
                    }
                })
    }

    /**
     * Sent as request parameters by getCity and getDistrict, so they must be set before those
     * calls run.
     */
    var province_id = "0"
    var city_id = ""
    private fun getCity() {
        // Emptied before the request and again on each answer, so rows from the previous province
        // are never merged with the new ones. The chosen names are cleared like in getDistrict.
        beans_city.clear()
        StrCity=""
        StrDistrict=""
        districtId=""
        HttpUtils.getInstance().getCity(province_id).compose(NetworkScheduler.compose(this))
                .subscribe(object : BaseObserver<List<ProvinceCityDistrictBean>?>() {
                    override fun onSuccess(bean: List<ProvinceCityDistrictBean>?, msg: String) {
                        beans_city.clear()
                        beans_city.addAll(bean!!)
                        if (beans_city.size > 0) {
                            StrCity = beans_city[0].city_name.toString()
                        }
                        addrCityAdapter!!.notifyDataSetChanged()
                        // Any non-empty answer highlights city row 0 and chains into getDistrict.
                        // For example, 5 cities means the first is marked and its districts are
                        // fetched right away.
                        if (beans_city.size >= 1) {
                            StrCity = beans_city[0].city_name.toString()
                            addrCityAdapter!!.setIndex(0)
                            city_id = beans_city[0].city_id
                            getDistrict()
                        }

                    }

                    // On failure only a toast is shown, and the city list and all lower picks stay
                    // empty from the reset above.
                    override fun onFailure(errCode: Any, msg: String) {
                        Toasty.normal(this@AddrCitySelectorActivity,msg).show()
                    }
                })
    }

    private fun getDistrict() {
        // Reset before the request, like in getCity, so a pending or failed request leaves no
        // district from the previous city to return.
        beans_district.clear()
        districtId=""
        StrDistrict=""
        HttpUtils.getInstance().getDistrict(city_id).compose(NetworkScheduler.compose(this))
                .subscribe(object : BaseObserver<List<ProvinceCityDistrictBean>?>() {
                    override fun onSuccess(bean: List<ProvinceCityDistrictBean>?, msg: String) {
                        beans_district.clear()
                        beans_district.addAll(bean!!)
                        // With rows, the district column is shown and row 0 becomes the default
                        // name and id. With none, the column is hidden and both fields stay ""
                        // from the reset.
                        if (beans_district.size > 0) {
                            StrDistrict = beans_district[0].district_name.toString()
                            addrDistrictAdapter?.notifyDataSetChanged()
                            binding.addrRecyelerviewDistrict.visibility = View.VISIBLE
                            StrDistrict = beans_district[0].district_name.toString()
                            districtId=beans_district[0].district_id.toString()
                            addrDistrictAdapter!!.setIndex(0)
                        } else {
                            binding.addrRecyelerviewDistrict.visibility = View.GONE
                        }
                    }

                    // On failure the district list stays empty and the result carries empty
                    // district fields.
                    override fun onFailure(errCode: Any, msg: String) {
                        Toasty.normal(this@AddrCitySelectorActivity,msg).show()
                    }
                })
    }

    private fun initEvent() {}


    /**
     * Title shown in the bar provided by BaseActivity.
     */
    override fun setTitleText(): String {
        return "选择城市"
    }
}
