/*
 * Lets the user pick a zone in the district given by the "districtId" extra, then a market in that
 * zone, and returns both names and ids with result code 104. initData calls zone(), whose success
 * handler preselects the first zone and calls market() for it. market() then preselects that
 * zone's first market. Until the user taps, the four selection fields therefore hold the first
 * entries of each list. Tapping a zone reloads the markets, and tapping a market only records it.
 * Confirm returns the current fields, while back returns four empty strings.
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
import com.zensatia.supplier.databinding.ActivityAddrZoneSelectorBinding
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.utils.Toasty

class AddrZoneSelectorActivity : BaseActivity<ActivityAddrZoneSelectorBinding>() {
    /**
     * Used by both the confirm and the back result, so a back exit shows only through its empty
     * extras.
     */
    private val RESULT_CODE = 104
    var addrZoneAdapter: AddrProvinceAdapter? = null
    var addrMarketAdapter: AddrProvinceAdapter? = null
    private var beans_Zone = mutableListOf<ProvinceCityDistrictBean>()
    private var beans_Market = mutableListOf<ProvinceCityDistrictBean>()
    /**
     * This field and zoneId are written by zone() on load and by zone taps; they stay empty if the
     * zone request fails or returns no zones.
     */
    private var zone_name: String = ""
    private var zoneId: String = ""
    private var districtId: String = ""

    /**
     * This field and market_id are filled with the first market once market() succeeds with
     * entries, and are overwritten by market taps.
     */
    private var market_name: String = ""
    private var market_id: String = ""

    override fun getViewBinding(): ActivityAddrZoneSelectorBinding {
        return ActivityAddrZoneSelectorBinding.inflate(layoutInflater)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initEvent()
        initData()
    }

    // Leaving via back returns empty values
    override fun backLsitener() {
        super.backLsitener()
        setResult(
            RESULT_CODE, Intent().putExtra("zone_name", "").putExtra("zoneId", "")
                .putExtra("market_name", "").putExtra("market_id", "")
        )
        finish()
    }

    private fun initView() {
        setMoreText("确定")
        // Turns the nullable extra into the non-null String that area() receives.
        districtId = java.lang.String.valueOf(intent.getStringExtra("districtId"))
        val context: Context = this
        var manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.addrRecyelerviewZone.layoutManager = manager
        addrZoneAdapter = AddrProvinceAdapter(beans_Zone, context, 6)
        binding.addrRecyelerviewZone.adapter = addrZoneAdapter
        // A zone tap stores the new zone id before calling market(), because market() requests
        // markets for zoneId.
        addrZoneAdapter!!.onItemClickListener = { i ->
            zone_name = beans_Zone[i].zone_name.toString()
            zoneId = beans_Zone[i].id.toString()
            addrZoneAdapter!!.setIndex(i)
            market()
        }
        manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.addrRecyelerviewMarket.layoutManager = manager
        addrMarketAdapter = AddrProvinceAdapter(beans_Market, context, 7)
        binding.addrRecyelerviewMarket.adapter = addrMarketAdapter
        // Markets are the last level, so a tap only records the name and id and moves the
        // highlight.
        addrMarketAdapter!!.onItemClickListener = { i ->
            market_name = beans_Market[i].market_name.toString()
            market_id = beans_Market[i].id.toString()
            addrMarketAdapter!!.setIndex(i)
        }
    }

    private fun initEvent() {}
    private fun initData() {
        zone()
    }

    override fun moretextListener() {
        super.moretextListener()
        // After a successful zone load, the first zone is already preselected. Confirming without
        // a tap therefore still returns a zone, and the zone's first market once market() has
        // loaded them.
        setResult(RESULT_CODE, Intent().putExtra("zone_name", zone_name).putExtra("zoneId", zoneId)
            .putExtra("market_name", market_name).putExtra("market_id", market_id))
        finish()
    }

    private fun zone() {
        // Cleared before the request so a reload starts from an empty list; zone() itself runs
        // only from initData.
        beans_Zone.clear()
        HttpUtils.getInstance().area(districtId)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<List<ProvinceCityDistrictBean>?>() {
                override fun onSuccess(bean: List<ProvinceCityDistrictBean>?, msg: String) {
                    if (beans_Zone != null) {
                        beans_Zone.addAll(bean!!)
                    }
                    // Example: three zones returned → the adapter is refreshed, the list shown,
                    // zone 0's name and id stored and highlighted, and its markets requested. Zero
                    // zones → the list is hidden and the zone fields keep their previous values.
                    if (beans_Zone != null && beans_Zone.size > 0) {
                        if (addrZoneAdapter != null) {
                            addrZoneAdapter!!.notifyDataSetChanged()
                        }
                        binding.addrRecyelerviewZone.visibility = View.VISIBLE
                        // Preselect the first zone
                        zone_name = beans_Zone[0].zone_name
                        zoneId = beans_Zone[0].id.toString()
                        addrZoneAdapter!!.setIndex(0)
                        // Chains the market request after zoneId is set to the first zone, so
                        // markets always load for the preselected zone.
                        market()
                    } else {
                        binding.addrRecyelerviewZone.visibility = View.GONE
                    }
                }

                override fun onFailure(errCode: Any, msg: String) {
                    Toasty.normal(this@AddrZoneSelectorActivity, msg).show()
                }
            })
    }

    private fun market() {
        // Clearing here drops the previous zone's markets before the new zone's markets arrive.
        beans_Market.clear()
        HttpUtils.getInstance().market(zoneId)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<List<ProvinceCityDistrictBean>?>() {
                override fun onSuccess(bean: List<ProvinceCityDistrictBean>?, msg: String) {
                    if (beans_Market != null) {
                        beans_Market.addAll(bean!!)
                    }
                    // Example: a zone with two markets → market 0's name and id are stored, the
                    // list is shown and row 0 is highlighted. An empty result hides the market
                    // list and does not change market_name or market_id.
                    if (beans_Market != null && beans_Market.size > 0) {
                        market_name = beans_Market[0].market_name
                        addrMarketAdapter?.notifyDataSetChanged()
                        binding.addrRecyelerviewMarket.visibility = View.VISIBLE
                        market_id = beans_Market[0].id.toString()
                        addrMarketAdapter!!.setIndex(0)
                    } else {
                        binding.addrRecyelerviewMarket.visibility = View.GONE
                    }
                }

                override fun onFailure(errCode: Any, msg: String) {
                    // On failure the message is shown and the market list stays empty after the
                    // clear above.
                    Toasty.normal(this@AddrZoneSelectorActivity, msg).show()
                }
            })
    }

    override fun setTitleText(): String {
        // Title for this screen, supplied to the base activity.
        return "选择市场区域"
    }
}
