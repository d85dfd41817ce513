/*
 * Reads and writes string, int and boolean values in one private SharedPreferences file. For a
 * missing key, the getters fall back to an empty string, 0 or false. The setters use apply(),
 * which updates memory at once and writes to disk in the background.
 */
package com.fendevan.customer.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import com.garvetor.collectionapp.Constants.Constants

/**
 * The app's settings, kept in one SharedPreferences file named by Constants.prefName.
 */
class PrefManager private constructor(context: Context) {

    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(Constants.prefName, Context.MODE_PRIVATE)

    fun getString(key: String): String = preferences.getString(key, "") ?: ""

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun getInt(key: String): Int = preferences.getInt(key, 0)

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    companion object {
        // Builds a new wrapper on every call. All instances read the same named file, so they see
        // the same values.
        fun getInstance(context: Context): PrefManager = PrefManager(context)
    }
}
