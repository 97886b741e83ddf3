package com.zomato.commons.helpers

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one key-value store over SharedPreferences. The app calls [init] with its application
 * context at start; until then the context that ResourceUtils holds is used. The one-letter names are
 * the short forms some callers use for the same getters and setters.
 */
object BasePreferencesManager {

    private const val PREFS_NAME = "application_settings"

    @JvmStatic
    var preferences: SharedPreferences? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        preferences = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    @JvmStatic
    val sharedPreferences: SharedPreferences
        get() {
            preferences?.let { return it }
            val context = ResourceUtils.getContext()
                ?: throw IllegalStateException("BasePreferencesManager used before init")
            init(context)
            return preferences!!
        }

    private inline fun edit(block: SharedPreferences.Editor.() -> Unit) {
        sharedPreferences.edit().apply(block).apply()
    }

    /** With a non-null default the answer is never null. */
    @JvmStatic
    fun getString(key: String?, defValue: String): String = sharedPreferences.getString(key, defValue) ?: defValue

    @JvmStatic
    @JvmName("getStringOrNull")
    fun getString(key: String?, defValue: String?): String? = sharedPreferences.getString(key, defValue)

    @JvmStatic
    fun getBoolean(key: String?, defValue: Boolean): Boolean = sharedPreferences.getBoolean(key, defValue)

    @JvmStatic
    fun getInt(key: String?, defValue: Int): Int = sharedPreferences.getInt(key, defValue)

    @JvmStatic
    fun getLong(key: String?, defValue: Long): Long = sharedPreferences.getLong(key, defValue)

    @JvmStatic
    fun getFloat(key: String?, defValue: Float): Float = sharedPreferences.getFloat(key, defValue)

    @JvmStatic
    fun getBool(key: String?, defValue: Boolean): Boolean = getBoolean(key, defValue)

    @JvmStatic
    fun getPreference(key: String?, defValue: String): String = getString(key, defValue)

    @JvmStatic
    fun get(key: String?, defValue: Int): Int = getInt(key, defValue)

    @JvmStatic
    fun putString(key: String?, value: String?) = edit { putString(key, value) }

    @JvmStatic
    fun saveString(key: String?, value: String?) = putString(key, value)

    @JvmStatic
    fun putBoolean(key: String?, value: Boolean) = edit { putBoolean(key, value) }

    /** Value first, as in the int and long setters' callers. */
    @JvmStatic
    fun putInt(value: Int, key: String?) = edit { putInt(key, value) }

    @JvmStatic
    fun putLong(value: Long, key: String?) = edit { putLong(key, value) }

    @JvmStatic
    fun saveLong(value: Long, key: String?) = putLong(value, key)

    @JvmStatic
    fun putStringSet(key: String?, value: Set<String>?) = edit { putStringSet(key, value) }

    @JvmStatic
    fun remove(key: String?) = edit { remove(key) }

    @JvmStatic
    fun setClearCacheVersion(version: Float) = edit { putFloat("clear_cache_version", version) }

    /** The signed-in user's id, 0 when nobody is signed in. */
    @JvmStatic
    fun getUserId(): Int = getInt("uid", 0)

    @JvmStatic
    fun getUid(): Int = getUserId()

    /** The install's own id, made once and kept under "app_id". */
    @JvmStatic
    fun getDeviceId(): String = getString("app_id", "").orEmpty()

    @JvmStatic
    fun getSessionId(): String? = getString("jumbo_session_id", "")

    @JvmStatic
    fun b(key: String?, defValue: Boolean): Boolean = getBoolean(key, defValue)

    @JvmStatic
    fun d(key: String?, defValue: Int): Int = getInt(key, defValue)

    @JvmStatic
    fun e(key: String?, defValue: Long): Long = getLong(key, defValue)

    @JvmStatic
    fun f(key: String?, defValue: String): String = getString(key, defValue)

    @JvmStatic
    fun h(key: String?, value: Boolean) = putBoolean(key, value)

    @JvmStatic
    fun j(value: Int, key: String?) = putInt(value, key)

    @JvmStatic
    fun k(value: Long, key: String?) = putLong(value, key)

    @JvmStatic
    fun l(key: String?, value: String?) = putString(key, value)
}
