package com.zensatia.supplier.http.download

object FileUtils {

    /**
     * A URL ending in '/' gives an empty name; a query string stays attached.
     */
    fun extractFileNameFromURL(url: String): String {
        // Everything after the last '/', or the whole string if there is none
        val lastSlashIndex = url.lastIndexOf('/')
        return url.substring(lastSlashIndex + 1)
    }
}
