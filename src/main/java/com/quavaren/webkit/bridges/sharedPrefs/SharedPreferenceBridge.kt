package com.quavaren.webkit.bridges.sharedPrefs

import android.content.Context
import com.google.gson.JsonObject
import com.quavaren.webkit.bridges.WebBridge
import com.zomato.commons.helpers.ResourceUtils

/**
 * A small key-value store for pages: a call with a value stores it, a call without one reads it
 * back. Pages get a preferences file of their own, so they can't read or overwrite the app's
 * settings (tokens, user id).
 */
class SharedPreferenceBridge : WebBridge<SharedPrefWebPayload> {

    override val name: String = "shared_prefs"

    override suspend fun call(params: SharedPrefWebPayload?): JsonObject? {
        val key = params?.key ?: return null
        val prefs = ResourceUtils.getContext()?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            ?: return null
        params.value?.let { prefs.edit().putString(key, it).apply() }
        return JsonObject().apply {
            addProperty("key", key)
            addProperty("value", prefs.getString(key, null))
        }
    }

    companion object {
        private const val PREFS_NAME = "web_bridge_prefs"
    }
}
