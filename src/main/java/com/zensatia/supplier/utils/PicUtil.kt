package com.zensatia.supplier.utils

import android.text.TextUtils
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object PicUtil {

    /**
     * Builds a multipart form with one "file[]" part per picture, every part labeled image/jpeg.
     * androidQToPath is preferred over path. Entries whose path is "default", or that have neither
     * path, add no part. If no part is added, OkHttp's build() throws IllegalStateException.
     */
    fun pics(selectpics: List<LocalMedia>): RequestBody {
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (i in selectpics.indices){
            if (selectpics[i].path !="default") {
                var file: File? = null
                if (!TextUtils.isEmpty(selectpics[i].androidQToPath)) {
                    file = File(selectpics[i].androidQToPath)
                } else if (!TextUtils.isEmpty(selectpics[i].path)) {
                    file = File(selectpics[i].path)
                }
                var body: RequestBody? = null
                if (file != null) {
                    body = RequestBody.create(
                        "image/jpeg".toMediaType(),
                        file
                    )
                }
                if (body != null) {
                    file?.name?.let {
                        builder.addFormDataPart(
                            "file[]",
                            it, body)
                    }
                }
            }

        }

        return builder.build()
    }
}
