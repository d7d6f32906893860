/*
 * Starts downloading fileUrl on a new thread as soon as it is built. It saves the data as
 * downpdf.pdf in a benmeng folder, on external storage when that is mounted and under the app
 * cache directory otherwise. Every download writes to the same file name, and the caller gets no
 * signal when it finishes or fails.
 */
package com.zensatia.supplier.http

import android.content.Context
import android.os.Environment

import com.zensatia.supplier.utils.Utils

import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

class DownloadFile {

    lateinit var mContext: Context
    lateinit var fileUrl: String

    constructor(mContext: Context, fileUrl: String) {
        this.mContext = mContext
        this.fileUrl = fileUrl
        // Property initializers, runnable among them, run before this constructor body, so the
        // thread starts with both fields set.
        Thread(runnable).start()
    }

    private val runnable = Runnable {
        try {
            // 连接
            val connection = URL(fileUrl).openConnection()
            (connection as HttpURLConnection).connect()
            // 输入流
            val inputStream = connection.inputStream
            // 存储卡下的目录
            val dir: File
            // 判断SD卡是否存在
            dir = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                // 获取存储卡路径
                File(Environment.getExternalStorageDirectory().absolutePath + "/benmeng")
            } else {
                //获取内存路径
                File(mContext.cacheDir.toString() + "/benmeng")
            }
            // 创建存储文件夹
            if (!dir.exists()) dir.mkdirs()
            // 创建文件
            val file = File(dir, "downpdf.pdf")
            // FileOutputStream truncates the file, so an older downpdf.pdf is replaced rather than
            // appended to.
            if (!file.exists()) file.createNewFile()
            // 输出流对象指向创建好的文件
            val out = FileOutputStream(file)
            // 缓存
            val bt = ByteArray(1024)
            // Copies the data in 1024-byte chunks until read returns -1 at the end of the stream.
            var len: Int
            // 写入输出流
            while (inputStream.read(bt).also { len = it } != -1) {
                out.write(bt, 0, len)
            }
            // 关闭流
            out.close()
            inputStream.close()
        } catch (e: Exception) {
            // Any exception stops the download and is only logged.
            Utils.Log("下载错误" + e.message)
            e.printStackTrace()
        }
    }

}
