/*
 * Sets up app-wide services at startup and applies a user-chosen font scale to every activity.
 * onCreate publishes the instance, initialises preferences, loads the stored scale and registers
 * itself for lifecycle callbacks, in that order. Each created activity then gets the scale forced
 * onto its resources and stays in activityList until destroyed. setAppFontSize pushes a new scale
 * onto every listed activity, recreates them and persists it under "fontSzie", which getFontScale
 * reads back on the next start.
 */
package com.zensatia.supplier

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.Log

import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import androidx.multidex.MultiDexApplication

import com.baidu.mapapi.SDKInitializer
import com.zensatia.supplier.utils.SharedPreferenceUtil
import com.zensatia.supplier.utils.Utils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.util.LogUtils

import io.reactivex.plugins.RxJavaPlugins

class MyApplication : MultiDexApplication(),Application.ActivityLifecycleCallbacks, CameraXConfig.Provider {

    companion object {
        /**
         * Assigned in onCreate; getmContext throws a NullPointerException through !! if called
         * before then.
         */
        var context: MyApplication? = null
        fun getmContext(): Context = context!!
        private var fontScale = 1f
        /**
         * Holds only activities not yet destroyed: added in onActivityCreated and removed in
         * onActivityDestroyed, so setAppFontSize reaches just those.
         */
        var activityList = ArrayList<Activity>()
    }

    /**
     * Runs at construction, before onCreate, so the default header and footer creators are in
     * place before any refresh layout is inflated.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            //全局设置（优先级最低）
            ClassicsHeader(context).setDrawableSize(20f)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context).setDrawableSize(20f)
        }
    }

    override fun onCreate() {
        super.onCreate()
        context = this

        Log.e("TAG", "onCreate: "+SDKInitializer.getAgreePrivacy())
        // Preferences must be initialised before getFontScale reads them on the next line.
        SharedPreferenceUtil.init(this, "zensatia_supplier")
        fontScale = getFontScale()
        // Registered only after the stored scale is loaded, so the first activity already receives
        // it.
        this.registerActivityLifecycleCallbacks(this)

        // Sends RxJava errors that no subscriber can receive to the log instead of letting them
        // reach the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler { e -> LogUtils.e(e.message) }
    }
    /**
     * Forces the stored scale onto each new activity's resources, so it overrides the system font
     * scale. Until onCreate reads the stored value, fontScale is 1f.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val resources: Resources? = activity.resources
        if (resources != null && resources.configuration.fontScale != fontScale) {
            val configuration = resources.configuration
            configuration.fontScale = fontScale
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        Utils.Log("Created" + activity.localClassName)
        activityList.add(activity)
    }
    fun setAppFontSize(fontSize: Float) {
        for (i in activityList.indices) {
            val resources: Resources = activityList[i].resources
            val configuration = resources.configuration
            // 设置大小
            configuration.fontScale = fontSize
            resources.updateConfiguration(configuration, resources.displayMetrics)
            // recreate rebuilds the activity so its views pick up the new scale; the new instance
            // passes through onActivityCreated, which forces fontScale onto it again.
            activityList[i].recreate()
            // Saves only on change, so moving from 1.0 to 1.2 stores 1.2 once even when several
            // activities are listed.
            if (fontScale != fontSize) {
                fontScale = fontSize
                SharedPreferenceUtil.SaveData("fontSzie",  fontScale)
            }
        }
    }
    override fun onActivityDestroyed(activity: Activity) {
        Utils.Log("Destroyed" + activity.localClassName)
        activityList.remove(activity)
    }
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}

    fun getFontScale(): Float {
        return SharedPreferenceUtil.getFloat("fontSzie")
    }

    override fun getCameraXConfig(): CameraXConfig {
        return Camera2Config.defaultConfig()
    }
}
