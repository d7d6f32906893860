package com.zensatia.supplier.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import androidx.core.content.pm.PackageInfoCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.zensatia.supplier.MyApplication
import com.zensatia.supplier.R
import com.zensatia.supplier.adapter.BigPicAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Utils {
    private const val TAG = "Utils"

    /**
     * Money arrives in fen; "1250" shows as "12.50". Text that is not a number counts as 0.
     */
    fun moneyFormat(fen: String): String {
        return toDecimal(fen).divide(BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).toPlainString()
    }

    /**
     * add, subtract and multiply work on decimal strings and drop trailing zeros, so
     * multiply("12.5", "100") gives "1250".
     */
    fun add(a: String, b: String): String = plain(toDecimal(a).add(toDecimal(b)))

    fun subtract(a: String, b: String): String = plain(toDecimal(a).subtract(toDecimal(b)))

    fun multiply(a: String, b: String): String = plain(toDecimal(a).multiply(toDecimal(b)))

    private fun toDecimal(s: String?): BigDecimal = s?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    private fun plain(d: BigDecimal): String =
        if (d.signum() == 0) "0" else d.stripTrailingZeros().toPlainString()

    /**
     * Mainland mobile numbers: 11 digits starting with 13 to 19.
     */
    fun isMobileNO(mobile: String): Boolean = mobile.matches(Regex("1[3-9]\\d{9}"))

    /**
     * Opens the dialer with the number filled in; nothing is dialled until the user confirms.
     */
    fun callPhone(context: Context, phone: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun showToast(msg: String) {
        Toasty.normal(MyApplication.getmContext(), msg).show()
    }

    fun Log(msg: String) {
        android.util.Log.d(TAG, msg)
    }

    /**
     * Full-screen viewer over urls, opened at position. Tapping a picture closes it.
     */
    fun showBigPic(context: Context, urls: List<String>, position: Int) {
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val inflater = LayoutInflater.from(context)
        val pages = urls.map { inflater.inflate(R.layout.layout_big_pic, null) }
        val adapter = BigPicAdapter(context, pages, urls)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                dialog.dismiss()
            }
        })
        val pager = ViewPager(context)
        pager.adapter = adapter
        pager.currentItem = position
        dialog.setContentView(pager)
        dialog.show()
    }

    /**
     * Opens the PictureSelector gallery for up to max images, with the real pictures of selected
     * already ticked (the "default"/"imagepath" placeholders are left out). The result comes back
     * to onActivityResult under PictureConfig.CHOOSE_REQUEST (188).
     */
    fun selectPic(activity: Activity, max: Int, selected: List<LocalMedia>) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine)
            .maxSelectNum(max)
            .selectionMode(if (max > 1) PictureConfig.MULTIPLE else PictureConfig.SINGLE)
            .selectionData(selected.filter { it.path != "default" && it.path != "imagepath" })
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * PictureSelector refuses to open without an image engine; this one loads through Glide.
     */
    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(
            context: Context, url: String, imageView: ImageView,
            longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
        ) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }
    }

    /**
     * One "file[]" part per picked picture (androidQToPath before path); the "default"
     * placeholder is skipped. Returns null when there is no picture to send.
     */
    fun pics(selectpics: MutableList<LocalMedia>): RequestBody? {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        var count = 0
        for (media in selectpics) {
            if (media.path == "default") continue
            val path = if (!TextUtils.isEmpty(media.androidQToPath)) media.androidQToPath else media.path
            if (TextUtils.isEmpty(path)) continue
            val file = File(path)
            builder.addFormDataPart("file[]", file.name, file.asRequestBody("image/jpeg".toMediaType()))
            count++
        }
        return if (count == 0) null else builder.build()
    }

    /**
     * The whole file as one line of base64, without the data: prefix.
     */
    fun imageToBase64(file: File): String = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)

    fun getVersionCode(context: Context): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))

    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    fun hintKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = activity.currentFocus ?: activity.window.decorView
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Makes view a square whose side is ratio of the screen width left after margin pixels, e.g.
     * 0.25f for a row of four.
     */
    fun setViewWidthHeight(context: Context, view: ImageView, margin: Int, ratio: Float) {
        val side = ((context.resources.displayMetrics.widthPixels - margin) * ratio).toInt()
        val params = view.layoutParams
        params.width = side
        params.height = side
        view.layoutParams = params
    }

    /**
     * Shows an HTML fragment with images scaled to the page width.
     */
    fun showInfo(webView: WebView, html: String?) {
        val page = "<html><head><meta name=\"viewport\" content=\"width=device-width\">" +
                "<style>img{max-width:100%;height:auto}</style></head><body>" + (html ?: "") + "</body></html>"
        webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null)
    }

    /**
     * Masks all but the last 4 digits, e.g. "**** **** **** 1234".
     */
    fun bankFormat(cardNumber: String): CharSequence {
        val last = if (cardNumber.length > 4) cardNumber.substring(cardNumber.length - 4) else cardNumber
        return "**** **** **** $last"
    }

    /**
     * Enables or disables the button; with dim set, a disabled button is also drawn faded.
     */
    fun changed(button: Button, enabled: Boolean, dim: Boolean) {
        button.isEnabled = enabled
        button.isFocusable = enabled
        if (dim) button.alpha = if (enabled) 1f else 0.5f
    }

    fun getDataStr(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    fun getAndroiodScreenHeight(activity: FragmentActivity): Int =
        activity.resources.displayMetrics.heightPixels
}
