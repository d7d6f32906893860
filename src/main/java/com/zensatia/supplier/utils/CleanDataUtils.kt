package com.zensatia.supplier.utils

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * Size and clearing of the app's internal and external cache folders.
 */
object CleanDataUtils {

    /**
     * Total of both cache folders with two decimals and a unit letter, e.g. "0.00K", "1.25M".
     */
    fun getTotalCacheSize(context: Context): String {
        var size = folderSize(context.cacheDir)
        size += folderSize(context.externalCacheDir)
        return formatSize(size)
    }

    fun clearAllCache(context: Context) {
        deleteContents(context.cacheDir)
        deleteContents(context.externalCacheDir)
    }

    private fun folderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0L
        if (file.isFile) return file.length()
        return file.listFiles()?.sumOf { folderSize(it) } ?: 0L
    }

    /**
     * Empties dir but keeps the folder itself, which the system created.
     */
    private fun deleteContents(dir: File?) {
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun formatSize(bytes: Long): String {
        val kb = bytes / 1024.0
        return when {
            kb < 1024 -> String.format(Locale.ROOT, "%.2fK", kb)
            kb < 1024 * 1024 -> String.format(Locale.ROOT, "%.2fM", kb / 1024)
            else -> String.format(Locale.ROOT, "%.2fG", kb / 1024 / 1024)
        }
    }
}
