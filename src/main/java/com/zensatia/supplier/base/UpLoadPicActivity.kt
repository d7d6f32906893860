/*
 * Presents a small chooser screen whose three buttons open the PictureSelector camera, open its
 * gallery, or close the screen. The gallery mode comes from the launching intent's "type" and
 * "total" extras, and every picker launch uses the same CHOOSE_REQUEST code. When the picker
 * returns OK, the selected media list is written into the launching intent as "resultList" and set
 * as this activity's result. The screen then closes itself from onRestart, so the caller receives
 * that result, with fade animations on both open and close.
 */
package com.zensatia.supplier.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.zensatia.supplier.R
import com.zensatia.supplier.databinding.ActivityUploadPicBinding
import com.zensatia.supplier.utils.inflateBinding
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

import java.io.Serializable

/**
 * 选择图片 拍照/相册
 */
class UpLoadPicActivity : FragmentActivity() , View.OnClickListener{

    private lateinit var mContext : Context
    // 首次访问时填充布局并设为内容视图
    private val binding: ActivityUploadPicBinding by lazy {
        inflateBinding(ActivityUploadPicBinding::class.java, layoutInflater)
            .also { setContentView(it.root) }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)
        // This layout is replaced once initOnClick first touches binding, whose lazy initializer
        // calls setContentView with the binding's root; the click listeners are attached to that
        // root's views.
        setContentView(R.layout.activity_upload_pic)
        mContext = this
        initOnClick()
    }


    private fun initOnClick(){
        binding.uploadPicTvCamera.setOnClickListener(this)
        binding.uploadPicTvPicture.setOnClickListener(this)
        binding.uploadPicTvCancel.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
      // The clicked view is matched against the binding's three views; any other view is ignored.
      if (view == binding.uploadPicTvCamera){
          initCamera()
      }else if (view == binding.uploadPicTvPicture){
          initPicture()
      }else if (view == binding.uploadPicTvCancel){
          finish()
      }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed pick sets no result here, so the caller gets the default cancelled
        // code once onRestart finishes the screen.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // The list is stored in this activity's own launching intent, which is then
                    // handed back as the result data.
                    intent.putExtra("resultList" ,selectList as Serializable)
                    setResult(RESULT_OK,intent)

                    }
                }
            }
         }



    //调起 拍照
    private fun initCamera(){
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .previewImage(true)
            .compress(true)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * 调起系统相册
     */
    private fun initPicture(){

        // Type 2 picks one video; any other or missing type picks images.
        if (intent.getIntExtra("type" , 0) == 2){
            //选择视频
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(false)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST)//结果回调onActivityResult code

        }
        else{
            // A missing or zero total gives single-image mode; for example, total 3 allows up to
            // three images in multiple mode.
            if(intent.getIntExtra("total", 0) == 0){
                // 单张
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)
                    .isCamera(false)
                    .compress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST)//结果回调onActivityResult code
            }else{
                // 多张
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(intent.getIntExtra("total", 0))
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .isCamera(false)
                    .compress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST)//结果回调onActivityResult code
            }
        }

    }

    /**
     * Coming back from any other screen, including the picker, closes this sheet; the finish is
     * posted, so the picker's result is set first and goes back with it.
     */
    override fun onRestart() {
        super.onRestart()
        window.decorView.post { finish() }
    }



  public  override fun finish() {
        // Runs on every finish, including the one posted from onRestart, so closing fades the same
        // way opening does.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)
        super.finish()
    }
}
