/*
 * Stores single typed values under string keys in a private shared-preferences file named by
 * MY_PREFS_NAME, which is opened again on every call. Writes go through apply, and reads return a
 * fixed default when a key is missing.
 */
package com.renrero.vindecoder.preferences

import android.content.Context

class UserPreference(val mContext: Context) {


    private val MY_PREFS_NAME = "VIN_PREFS"

    companion object {
        val KEY_TERM_OF_USE = "KEY_TERM_OF_USE"
    }


    fun saveString(key: String, value: String) {
        val editor = mContext.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit()
        editor.putString(key, value)
        // apply does not block: the in-memory value changes at once, so a read right after sees
        // it, while the disk write happens in the background.
        editor.apply()
    }


    fun saveInt(key: String, value: Int) {
        val editor = mContext.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit()
        editor.putInt(key, value)
        editor.apply()
    }


    fun saveLong(key: String, value: Long) {
        val editor = mContext.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit()
        editor.putLong(key, value)
        editor.apply()
    }


    fun saveBoolean(key: String, value: Boolean) {
        val editor = mContext.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean(key, value)
        editor.apply()
    }


    /**
     * Missing keys read back as "", 0, 0L or false, so callers cannot tell an unset key from one
     * saved with that value.
     */
    fun getString(key: String): String {
        val prefs = mContext.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getString(key, "")
    }

    fun getInt(key: String): Int {
        val prefs = mContext.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getInt(key, 0)
    }

    fun getLong(key: String): Long {
        val prefs = mContext.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getLong(key, 0)
    }

    fun getBoolean(key: String): Boolean {
        val prefs = mContext.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean(key, false)
    }
}
