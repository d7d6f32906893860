/*
 * Decides where a launch goes. On a first run it shows a paged image guide with dot indicators and
 * fetches app configuration; otherwise it forwards to login or the main screen and closes. The
 * guide pages are placeholder ImageViews that GuideAdapter shows with the drawables, and the dots
 * in guideLayout follow the ViewPager's selected page in both directions. Tapping the last page
 * stores the "isFirst" flag and opens login, so later launches skip the guide. A successful
 * configuration request shows a policy popup and stores the returned fields in preferences.
 */
package com.zensatia.supplier.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import com.zensatia.supplier.R
import com.zensatia.supplier.activity.mine.LoginActivity
import com.zensatia.supplier.adapter.GuideAdapter
import com.zensatia.supplier.base.BaseActivity
import com.zensatia.supplier.bean.ConfigBean
import com.zensatia.supplier.databinding.ActivityGuideBinding
import com.zensatia.supplier.http.BaseObserver
import com.zensatia.supplier.http.HttpUtils
import com.zensatia.supplier.http.NetworkScheduler
import com.zensatia.supplier.popwindow.PopPolicy
import com.zensatia.supplier.utils.OnItemClickListener
import com.zensatia.supplier.utils.SharedPreferenceUtil
import com.youth.banner.util.LogUtils

class GuideActivity : BaseActivity<ActivityGuideBinding>(){
    private var list = ArrayList<View>()
    /**
     * One drawable per guide page; its size fixes both the page count and the number of dots.
     */
    private val image = arrayListOf(
            R.drawable.guide_one,
        R.drawable.guide_two,
        R.drawable.guide_three
    )
    //this is the array dots
    private var dots = arrayOfNulls<ImageView>(image.size)
    private var onSlide = -1  //当前选中的页面


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SetTranslanteBar()

        // "isFirst" is saved as true only when the last guide page is tapped, so the guide shows
        // until then.
        if (!SharedPreferenceUtil.getBooleanData("isFirst")) {
            initView()
        }else {
            // A stored token decides between login and the main screen; finish removes this
            // activity so back does not return to it.
            if (SharedPreferenceUtil.getStringData("token").isNullOrEmpty()){
                startActivity(Intent(this@GuideActivity, LoginActivity::class.java))
            }else{
                startActivity(Intent(this@GuideActivity, MainActivity::class.java))
            }
            this.finish()
        }
    }

    private fun initView() {
        // Placeholder views, one per drawable, are added after GuideAdapter is constructed but
        // before it is attached to the ViewPager.
        list = ArrayList()
        val adapter = GuideAdapter(list, image)
        for (i in image.indices) {
            val imageView = ImageView(this)
            list.add(imageView)
        }
        binding.guideViewPager.adapter = adapter
        binding.guideViewPager.currentItem = 0
        binding.guideViewPager.offscreenPageLimit = 1
        infoDots()
        getConfig()
        adapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(v: View?, position: Int) {
                // Only the last page exits: with three images list.size-1 is 2, so position 2
                // passes, position 0 is excluded and position 1 leaves remainder 1.
                if (position!= 0 && position% (list.size-1)== 0){
                    SharedPreferenceUtil.SaveData("isFirst", true)
                    startActivity(Intent(this@GuideActivity, LoginActivity::class.java))
                    this@GuideActivity.finish()
                }
            }
        })

        binding.guideViewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            // Enables every dot, then disables the one for the selected page, so the disabled
            // state marks the current page.
            override fun onPageSelected(position: Int) {
                onSlide = position
                for (i : Int in dots.indices) {
                    dots[i]?.isEnabled = true
                }
                dots[position]?.isEnabled = false
            }

        })
    }
    private fun infoDots() {
        for (i : Int in dots.indices){
            //new iamge view
            val imageView = ImageView(this)
            //set layout parameters
            imageView.layoutParams = ViewGroup.LayoutParams(40, 40)
            //set padding
            imageView.setPadding(0, 0, 20, 0)
            //set main drawable
            imageView.setImageResource(R.drawable.banner_dot)
            //add view to layout
            binding.guideLayout.addView(imageView)
            dots[i] = imageView

            //every dot starts enabled, the tag holds its page index
            dots[i]?.isEnabled = true
            dots[i]?.tag = i
            dots[i]?.setOnClickListener {
                // Clicking a dot reads that index back and moves the ViewPager there, which fires
                // onPageSelected and updates the dot states.
                val index = it.tag as Int

                binding.guideViewPager.currentItem = index

            }
        }

        //the first dot marks the current page
        dots[0]?.isEnabled = false
    }

    private fun getConfig(){
        HttpUtils.getInstance().configuration()
            .compose(NetworkScheduler.compose(this))
            .subscribe(object : BaseObserver<ConfigBean?>() {
                override fun onSuccess(bean: ConfigBean?, msg: String) {
                    // The policy popup appears only after the configuration call succeeds; on
                    // failure the message is just logged and no popup shows.
                    val popPolicy = PopPolicy()
                    popPolicy.pop(
                        this@GuideActivity,
                        resources.getString(R.string.policy_text),
                        object : PopPolicy.setOnDialogClickListener{
                            override fun onClick(v: View?, action: String) {
                                // Picks one of two agreement pages by the tapped label; any other
                                // action leaves the url empty, and WebViewActivity is still opened
                                // with it.
                                val url = if (action == "用户协议") "http://appdownload.example/gonghuo/gonghuoshangfuwu.html" else if (action == "隐私政策") "http://appdownload.example/gonghuo/gonghuoshangyinsi.html" else ""
                                startActivity(Intent(this@GuideActivity, WebViewActivity::class.java)
                                    .putExtra("url",url)
                                    .putExtra("title",action)
                                )
                            }
                        }
                    )
                    // Each field goes under a fixed preference key, and some keys differ from the
                    // field names, e.g. user_privacy is saved as service_protocol and
                    // register_privacy as regist_protocol.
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

    override fun setTitleText(): String? {
        return null
    }

    override fun getViewBinding(): ActivityGuideBinding {
        return ActivityGuideBinding.inflate(layoutInflater)
    }

}
