/*
 * Lets the user pick a town in the district whose id arrives as the "districtId" extra, then a
 * village in that town, and hands the choice back to the caller. initData requests the town list
 * once. Tapping a town records its name and id, highlights it and loads that town's villages into
 * the second list. Tapping a village only records and highlights it. The confirm action returns
 * the town name, village name and village id with result code 103; the town id stays inside this
 * screen.
 */
package com.zensatia.supplier.activity.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensatia.supplier.adapter.mine.AddrProvinceAdapter
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.mine.ProvinceCityDistrictBean
import com.zensatia.supplier.databinding.ActivityAddrTownSelectorBinding
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.utils.Toasty

class AddrTownSelectorActivity : BaseActivity<ActivityAddrTownSelectorBinding>() {
    /**
     * Result code passed to setResult on confirm; the caller reads the town and village extras
     * under this code.
     */
    private val RESULT_CODE = 103
    var adapter_town: AddrProvinceAdapter? = null
    /**
     * Handed to the town adapter in initView and filled in place by getTowns, which appends to it.
     */
    var beans_town: MutableList<ProvinceCityDistrictBean> = mutableListOf()
    var adapter_village: AddrProvinceAdapter? = null
    /**
     * Handed to the village adapter in initView; getVillage clears it and refills it for each
     * tapped town.
     */
    var beans_village: MutableList<ProvinceCityDistrictBean> = mutableListOf()

    /**
     * Empty until a town is tapped, so confirming first returns an empty town name.
     */
    private var StrTown: String = ""

    /**
     * Reset to empty on every town tap, so a confirmed village always belongs to the town tapped
     * last, or is empty.
     */
    private var StrVillage: String = ""

    /**
     * May be null when the extra is missing, and is passed unchanged to getTown.
     */
    private var district_id: String? = ""

    /**
     * Set on a town tap and sent by getVillage; it is never put into the result.
     */
    private var town_id: String = ""
    private var village_id: String = ""

    override fun getViewBinding(): ActivityAddrTownSelectorBinding {
        return ActivityAddrTownSelectorBinding.inflate(layoutInflater)
    }


    // Returns the chosen town and village to the caller
    override fun moretextListener() {
        // The base handler runs first; the result is then set and the screen closed, so confirming
        // always ends this activity.
        super.moretextListener()
        setResult(
            RESULT_CODE, Intent().putExtra("town", StrTown)
                .putExtra("village", StrVillage).putExtra("villageId", village_id)
        )
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView runs before initData so that district_id and both adapters exist before the
        // town request is sent and its callback refreshes the list.
        initView()
        initEvent()
        initData()
    }

    private fun initView() {
        setMoreText("确定")
        district_id = intent.getStringExtra("districtId")
        val context = this
        var manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.addrRecyelerviewTown.layoutManager = manager
        adapter_town = AddrProvinceAdapter(beans_town, context, 4)
        binding.addrRecyelerviewTown.adapter = adapter_town
        // The town id is stored before getVillage is called because getVillage sends town_id;
        // swapping those steps would request the previous town's villages.
        adapter_town!!.onItemClickListener = { i ->
            StrTown = beans_town[i].town_name
            adapter_town!!.setIndex(i)
            town_id = beans_town[i].town_id
            // Load the villages of the selected town
            getVillage()
        }
        // A fresh LayoutManager is created for the village list because a RecyclerView
        // LayoutManager can be attached to only one RecyclerView.
        manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.addrRecyelerviewVillage.layoutManager = manager

        adapter_village = AddrProvinceAdapter(beans_village, context, 5)
        binding.addrRecyelerviewVillage.adapter = adapter_village
        // Villages are the last level, so a tap here loads nothing further.
        adapter_village!!.onItemClickListener = { i ->
            StrVillage = beans_village[i].village_name.toString()
            village_id = beans_village[i].village_id.toString()
            adapter_village!!.setIndex(i)
        }
    }

    private fun initEvent() {}
    private fun initData() {
        getTowns()
    }

    private fun getTowns() {
        HttpUtils.getInstance().getTown(district_id)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<List<ProvinceCityDistrictBean>>() {
                override fun onSuccess(bean: List<ProvinceCityDistrictBean>?, msg: String) {
                    if (bean != null) {
                        // The list starts empty because getTowns runs only once, from initData; a
                        // null body leaves it empty with no message.
                        beans_town.addAll(bean)
                        if (adapter_town != null) {
                            adapter_town!!.notifyDataSetChanged()
                        }
                    }
                }

                override fun onFailure(errCode: Any, msg: String) {
                    // On failure the server message is shown and the town list stays as it was.
                    Toasty.normal(this@AddrTownSelectorActivity, msg).show()
                }
            })
    }

    private fun getVillage() {
        // The previous town's villages and chosen village are removed before the new town's
        // villages are requested, so the two lists never merge and no old village comes back.
        beans_village.clear()
        StrVillage = ""
        village_id = ""
        HttpUtils.getInstance().getVillage(town_id)
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<List<ProvinceCityDistrictBean>>() {
                override fun onSuccess(bean: List<ProvinceCityDistrictBean>?, msg: String) {
                    if (bean != null) {
                        // A null body adds nothing and leaves the visibility as it was.
                        beans_village.addAll(bean)
                        // The village list is only shown when the town has villages
                        if (beans_village.size > 0) {
                            adapter_village!!.notifyDataSetChanged()
                            binding.addrRecyelerviewVillage.visibility = View.VISIBLE
                        } else {
                            binding.addrRecyelerviewVillage.visibility = View.GONE
                        }
                    }
                }

                override fun onFailure(errCode: Any, msg: String) {
                    Toasty.normal(this@AddrTownSelectorActivity, msg).show()
                }
            })
    }

    override fun setTitleText(): String {
        return "选择地址"
    }
}
