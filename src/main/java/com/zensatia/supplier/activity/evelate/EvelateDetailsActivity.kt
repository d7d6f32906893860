/*
 * Shows the details of one review whose id comes from the "id" intent extra. onCreate sets the
 * light background colours, initView sets up a four-column grid of review photos, and initData
 * fetches the review and fills the product, buyer, comment and photo views. Each of the three
 * scores (description, logistics, service) is drawn as a row of five star icons by createStar and
 * printed as text by setStarLevel.
 */
package com.zensatia.supplier.activity.evelate

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.zensatia.supplier.R
import com.zensatia.supplier.adapter.ShowImgAdapter
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.EvelateDetailBean
import com.zensatia.supplier.databinding.ActivityEvelateDetailsBinding
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.utils.Utils
import com.zensatia.supplier.utils.glide.GlideUtil
import com.youth.banner.util.LogUtils

class EvelateDetailsActivity : BaseActivity<ActivityEvelateDetailsBinding>() {
    /**
     * Backing list shared with imgAdapter and with the large-picture viewer, so it is refilled in
     * place.
     */
    private var imgList = ArrayList<String>()
    private val imgAdapter: ShowImgAdapter by lazy {
        ShowImgAdapter(this,imgList)
    }

    /**
     * Holds the score last passed to setStarLevel; after a successful load that is the service
     * score, since that one is set last.
     */
    private var starLevel = 5

    override fun getViewBinding(): ActivityEvelateDetailsBinding =
        ActivityEvelateDetailsBinding.inflate(layoutInflater)

    override fun setTitleText(): String {
        return "评价详情"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SetStatusBarColor(R.color.color_F8F9FC)
        setTitleBarColor(R.color.color_F8F9FC)
        initView()
        initData()
    }

    private fun initData() {
        // A missing extra turns into the text "null" through toString and is sent as the id.
        HttpUtils.getInstance().goodsCommentDetail(intent.getStringExtra("id").toString())
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<EvelateDetailBean>() {
                override fun onSuccess(bean: EvelateDetailBean?, msg: String) {
                    LogUtils.e("评论详情：$msg")
                    // Only the first product image is shown, and none at all when the list is
                    // empty.
                    if (bean!!.image.size > 0) {
                        GlideUtil.ShowRoundImage(
                            this@EvelateDetailsActivity,
                            bean.image[0],
                            binding.ivPicEvelateDetails,
                            10
                        )
                    }
                    binding.tvNameEvelateDetails.text = bean.name
                    binding.tvInfoEvelateDetails.text =
                        "规格：${bean.goods_specification}*${bean.goods_count}"
                    binding.tvRemakeEvelateDetails.text = bean.comment_content
                    binding.tvPurchaserNameEvelateDetails.text = bean.purchaser_shop_name
                    GlideUtil.ShowRoundImage(
                        this@EvelateDetailsActivity,
                        bean.purchaser_shop_avatar,
                        binding.ivPurchaserPicEvelateDetails,
                        10
                    )
                    binding.tvPurchaserTimeEvelateDetails.text = bean.create_datetime

                    // Cleared first so that reloading the detail replaces the photos instead of
                    // adding to them.
                    imgList.clear()
                    imgList.addAll(bean.comment_image)
                    imgAdapter.notifyDataSetChanged()

                    createStar(binding.llDescribeEvelateDetails, bean.comment, 5)
                    setStarLevel(binding.tvDescribeEvelateDetails, bean.comment)

                    createStar(binding.llLogisticsEvelateDetails, bean.logistics, 5)
                    setStarLevel(binding.tvLogEvelateDetails, bean.logistics)

                    createStar(binding.llServiceEvelateDetails, bean.serve, 5)
                    setStarLevel(binding.tvServiceEvelateDetails, bean.serve)
                }

                override fun onFailure(errCode: Any, msg: String) {
                    LogUtils.e(msg)
                }
            })
    }

    private fun initView() {
        binding.rvEvelateDetails.layoutManager = GridLayoutManager(this, 4)
        binding.rvEvelateDetails.adapter = imgAdapter
        // A tap opens the full-size viewer over all review photos, starting at the tapped index.
        imgAdapter.mOnItemClickListener = { _, i ->
            Utils.showBigPic(this,imgList,i)
        }
    }

    /**
     * @param llStar
     * @param num   目标星星数
     * @param total 总共的星星数
     */
    private fun createStar(llStar: LinearLayout, num: Int, total: Int) {
        // Old stars are removed so that calling this again redraws the row instead of extending
        // it.
        llStar.removeAllViews()
        var i = 0
        while (i < total) {
            val star = ImageView(this)
            // The first num positions are filled: num 3 with total 5 gives filled stars at i 0, 1
            // and 2 and hollow ones at 3 and 4; num 0 gives all hollow, and any num of 5 or more
            // gives all filled.
            if (num > i) {
                //展示实心星星
                star.setImageResource(R.mipmap.icon_star_pre)
            } else {
                //展示空心星星
                star.setImageResource(R.mipmap.icon_star_nro)
            }
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // 24 pixels of left spacing before each star, including the first.
            layoutParams.setMargins(3 * 8, 0, 0, 0)
            star.layoutParams = layoutParams
            llStar.addView(star)
            i++
        }
    }

    /**
     * Shows the whole-number score with a fixed ".0", so 4 becomes "4.0".
     */
    fun setStarLevel(tvStarNum: TextView, starLevel: Int) {
        this.starLevel = starLevel
        tvStarNum.text = starLevel.toString() + ".0"
    }
}
