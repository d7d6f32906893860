/*
 * Contract for downloading a URL to a destination path, with callbacks for success, progress and
 * failure.
 */
package com.zensatia.supplier.http.download

interface DownFileListener {
    interface Listener {
        fun onSuccess(url: String, destinationPath: String)
        fun onProgressUpdate(progress: Int, total: Int)
        fun onFailure(e: Exception)
    }

    fun download(url: String, destinationPath: String)
}
