package com.zomato.feature

import android.content.Context
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Feature flags backed by remote config: each flag property reads its key's remote value, and falls
 * back to its default when flags are off, the key has no value, or the value doesn't parse.
 */
class ZomatoFeatureDelegate(
    val context: Context,
    private val isFeatureFlagEnabled: Boolean,
) {

    /** A registered flag: its remote-config key and default value. */
    class Flag<out T>(val name: String, val value: T)

    /** Every flag created on this delegate, by key; remote config is seeded with their defaults. */
    val flags: MutableMap<String, Flag<Any>> = LinkedHashMap()

    /** The key's remote value as text; null when there is none or remote config can't be read. */
    fun getRemoteValue(key: String): String? {
        if (!isFeatureFlagEnabled) return null
        return try {
            ZomatoFeatureDelegateRemoteConfig().getString(key).takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            null
        }
    }

    inner class BooleanFlag(private val key: String, private val default: Boolean) : ReadOnlyProperty<Any?, Boolean> {
        init {
            flags[key] = Flag(key, default)
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
            getRemoteValue(key)?.toBooleanStrictOrNull() ?: default
    }

    inner class LongFlag(private val key: String, private val default: Long) : ReadOnlyProperty<Any?, Long> {
        init {
            flags[key] = Flag(key, default)
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): Long =
            getRemoteValue(key)?.toLongOrNull() ?: default
    }
}
