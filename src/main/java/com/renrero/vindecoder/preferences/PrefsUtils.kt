/*
 * Persists AppPreferences and HistoryPreferences as JSON strings in the app's default shared
 * preferences, using Jackson. Each read method returns a fresh empty object when the key is
 * missing, empty or unparsable, so callers always get a usable instance. Each save method
 * serializes the whole object and replaces the stored string.
 */
package com.renrero.vindecoder.preferences

import android.content.Context
import android.preference.PreferenceManager

import com.fasterxml.jackson.databind.ObjectMapper

class PrefsUtils
{
    // Ready-made keys for the two stored JSON strings.
    companion object {
        val PREFS_KEY = "id_prefs"
        val PREFS_HISTORY_KEY = "id_history_prefs"
    }

    fun readPreference(context: Context, key: String): AppPreferences {
        var preferences = AppPreferences()
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        if (sharedPreferences != null) {
            val jsonString = sharedPreferences.getString(key, "")
            // An absent key yields the "" default, so parsing is skipped and the empty
            // AppPreferences created above is returned.
            if (jsonString!!.length != 0) {
                try {
                    // Jackson builds a new instance through the no-argument constructor; on any
                    // parse error the empty default stays in place.
                    preferences = ObjectMapper().readValue(jsonString, AppPreferences::class.java)
                } catch (e: Exception) {
                    e.toString()
                }

            }

        }
        return preferences
    }

    fun savePreference(context: Context, preferences: AppPreferences, key: String) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        if (sharedPreferences != null) {
            val editor = sharedPreferences.edit()
            if (editor != null) {
                try {
                    // Nothing is stored until commit, which writes synchronously; if serialization
                    // throws first, the old value under key stays as it was.
                    editor.remove(key)
                    val jsonString = ObjectMapper().writeValueAsString(preferences)
                    editor.putString(key, jsonString)
                    editor.commit()
                } catch (ex: Exception) {
                }

            }
        }
    }

    fun readHistoryPreference(context: Context, key: String): HistoryPreferences {
        var preferences = HistoryPreferences()
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        if (sharedPreferences != null) {
            val jsonString = sharedPreferences.getString(key, "")
            if (jsonString!!.length != 0) {
                try {
                    // Same fallback as readPreference: a parse failure leaves an empty history.
                    preferences = ObjectMapper().readValue(jsonString, HistoryPreferences::class.java)
                } catch (e: Exception) {
                    e.toString()
                }

            }

        }
        return preferences
    }

    fun saveHistoryPreference(context: Context, preferences: HistoryPreferences, key: String) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        if (sharedPreferences != null) {
            val editor = sharedPreferences.edit()
            if (editor != null) {
                try {
                    editor.remove(key)
                    val jsonString = ObjectMapper().writeValueAsString(preferences)
                    editor.putString(key, jsonString)
                    editor.commit()
                } catch (ex: Exception) {
                }

            }
        }
    }
}
