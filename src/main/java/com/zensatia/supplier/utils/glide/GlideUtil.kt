/*
 * Loads image URLs into ImageViews through Glide in one of four display styles: plain
 * centre-cropped, circular, GIF without disk caching, or rounded corners. Each public method takes
 * a Glide RequestManager from an Activity, Fragment or Context, pairs it with a fixed style code,
 * and passes both to initLoadImage, which builds and starts the request. The Context overloads for
 * round, plain and circle images ignore their argument and use the application context instead, so
 * those loads are not tied to any screen's lifecycle. clearMemory empties Glide's memory cache at
 * once and clears its disk cache on a new thread.
 */
package com.zensatia.supplier.utils.glide

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.zensatia.supplier.MyApplication

object GlideUtil {
    private const val TAG = "GlideUtil"

    /**
     * Style codes are compared in initLoadImage, and any value other than 1, 2 or 3 falls to the
     * plain branch.
     */
    private const val LOAD_DEFULT = 0 //默认
    private const val LOAD_AVATAR = 1 //头像
    private const val LOAD_GIF = 2 //gif图片
    private const val LOAD_ROUND = 3 //圆角图片

    /**
     * @param   radius          半径大小
     */
    fun ShowRoundImage(context: Context, url: String?, imageView: ImageView, radius:Int){
        // Uses the application context rather than the argument, so the context parameter has no
        // effect here.
        val glide: RequestManager = Glide.with(MyApplication.getmContext())
        initLoadImage(glide, url, imageView, LOAD_ROUND, radius)
    }
    /**
     * For example, a radius of 16 here gives CenterCrop followed by RoundedCorners(16) in
     * initLoadImage.
     */
    fun ShowRoundImage(context: Activity, url: String?, imageView: ImageView, radius:Int){
        val glide: RequestManager = Glide.with(context)
        initLoadImage(glide, url, imageView, LOAD_ROUND, radius)
    }
    fun ShowRoundImage(context: Fragment, url: String?, imageView: ImageView, radius:Int){
        val glide: RequestManager = Glide.with(context)
        initLoadImage(glide, url, imageView, LOAD_ROUND, radius)
    }

    /**
     * 显示图片
     *
     * @param imageView
     * @param url
     */
    fun ShowImage(context: Context?, url: String?, imageView: ImageView){
        val glide = Glide.with(MyApplication.getmContext())
        initLoadImage(glide, url, imageView, LOAD_DEFULT)
    }
    fun ShowImage(context: Activity?, url: String?, imageView: ImageView) {
        // Throws NullPointerException when the activity is null.
        val glide = Glide.with(context!!)
        initLoadImage(glide, url, imageView, LOAD_DEFULT)
    }
    fun ShowImage(context: Fragment?, url: String?, imageView: ImageView) {
        val glide = Glide.with(context!!)
        initLoadImage(glide, url, imageView, LOAD_DEFULT)
    }

    /**
     * 显示圆形图片
     *
     * @param imageView
     * @param url
     */
    fun ShowCircleImg(context: Context?, url: String?, imageView: ImageView){
        val glide = Glide.with(MyApplication.getmContext())
        initLoadImage(glide, url, imageView, LOAD_AVATAR)
    }
    fun ShowCircleImg(context: Activity?, url: String?, imageView: ImageView){
        val glide = Glide.with(context!!)
        initLoadImage(glide, url, imageView, LOAD_AVATAR)
    }
    fun ShowCircleImg(context: Fragment?, url: String?, imageView: ImageView){
        val glide = Glide.with(context!!)
        initLoadImage(glide, url, imageView, LOAD_AVATAR)
    }

    /**
     * 显示GIF
     *
     * @param imageView
     * @param url
     */
    fun ShowGifImg(context: Context?, url: String?, imageView: ImageView) {
        // Unlike the other Context overloads, this one uses the passed context and fails on null.
        val glide = Glide.with(context!!)
        initLoadImage(glide, url, imageView, LOAD_GIF)
    }
    fun ShowGifImg(context: Activity?, url: String?, imageView: ImageView) {
        val glide = Glide.with(context!!)
        initLoadImage(glide, url, imageView, LOAD_GIF)
    }
    fun ShowGifImg(context: Fragment?, url: String?, imageView: ImageView) {
        val glide = Glide.with(context!!)
        initLoadImage(glide, url, imageView, LOAD_GIF)
    }

    /**
     * 根据不同的类别，加载不同的图
     */
    private fun initLoadImage(
        glide: RequestManager,
        url: String?,
        imageView: ImageView,
        type: Int,
        radius:Int = 8
    )
    {
        // Return values are discarded, so circleCrop and diskCacheStrategy take effect only by
        // changing options itself. The round branch ignores options and applies CenterCrop
        // before RoundedCorners, so corners are cut on the cropped image; radius is in pixels and
        // defaults to 8.
        val options = RequestOptions().centerCrop()
        // Avatar requests get no cross-fade, unlike the plain and round branches.
        if (type == LOAD_AVATAR) { //加载头像
            options.circleCrop()
            glide.load(url).apply(options).into(imageView)
        } else if (type == LOAD_GIF) { //加载gif图片
            options.diskCacheStrategy(DiskCacheStrategy.NONE)
            // asGif makes Glide decode the result as an animated GIF, and DiskCacheStrategy.NONE
            // keeps it out of Glide's disk cache.
            glide.asGif().load(url).apply(options).into(imageView)
        } else if(type==LOAD_ROUND){
            //采用CenterCrop()加载圆角图片
            glide.load(url)
                .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(radius)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)
        }else {
            // Plain images keep the centerCrop from options and fade in, and the radius is unused
            // in this branch.
            glide.load(url).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(imageView)
        }
    }

    /**
     * 清除缓存
     */
    fun clearMemory(context: Context?) {
        //清除内存缓存
        Glide.get(context!!).clearMemory()

        // The disk cache is cleared on a separate thread because Glide disallows that on the main
        // thread, and this method returns before the clearing finishes.
        Thread {
            //清除本地缓存
            Glide.get(context).clearDiskCache()
        }.start()
    }
}
