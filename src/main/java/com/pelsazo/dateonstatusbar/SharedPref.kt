/*
 * Reads and writes the app's settings in one private preferences file, which is opened by name on
 * every call. Each setter saves with apply, so readers in this process see the new value at once
 * while the disk write finishes in the background.
 */
package com.pelsazo.dateonstatusbar

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings, kept in the preferences file that Service reads.
 */
object SharedPref {

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("com.pelsazo.dateonstatusbar.shared.pref.key", Context.MODE_PRIVATE)

    /**
     * show_time and time_24 are on until set, as Service reads them; every other flag is off.
     */
    fun getBoolean(context: Context, key: String): Boolean =
        prefs(context).getBoolean(key, key == "show_time" || key == "time_24")

    fun setBoolean(context: Context, key: String, value: Boolean) =
        prefs(context).edit().putBoolean(key, value).apply()

    /**
     * An unset string reads as empty.
     */
    fun getString(context: Context, key: String): String = prefs(context).getString(key, "") ?: ""

    fun setString(context: Context, key: String, value: String) =
        prefs(context).edit().putString(key, value).apply()

    /**
     * An unset int reads as 0, so icon_style starts at style 0.
     */
    fun getInt(context: Context, key: String): Int = prefs(context).getInt(key, 0)

    fun setInt(context: Context, key: String, value: Int) =
        prefs(context).edit().putInt(key, value).apply()
}
