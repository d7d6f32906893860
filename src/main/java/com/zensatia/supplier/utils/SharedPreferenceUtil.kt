package com.zensatia.supplier.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * One preferences file for the whole app, opened by MyApplication before any read. Unset keys read
 * as "" / 0 / false, except getFloat, which only holds the font scale and so reads 1f (a scale of 0
 * would make every text invisible).
 */
object SharedPreferenceUtil {
    private lateinit var sp: SharedPreferences

    fun init(context: Context, fileName: String) {
        sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    }

    /**
     * Stores value by its type; null removes the key, and any other type is stored as its text.
     */
    fun SaveData(key: String, value: Any?) {
        val editor = sp.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun getStringData(key: String): String? = sp.getString(key, "")

    fun getIntData(key: String): Int = sp.getInt(key, 0)

    fun getBooleanData(key: String): Boolean = sp.getBoolean(key, false)

    fun getFloat(key: String): Float = sp.getFloat(key, 1f)
}
