package com.zomato.ui.android.tracker

import android.os.Bundle

object ZAnalyticsUtil {

    /**
     * An event's parameters as an analytics bundle: numbers and booleans keep their type, anything
     * else is sent as its text; null values are left out.
     */
    @JvmStatic
    fun toBundle(eventMap: Map<String, Any?>?): Bundle {
        val bundle = Bundle()
        eventMap?.forEach { (key, value) ->
            when (value) {
                null -> Unit
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
        return bundle
    }
}
