package com.zomato.android.zcommons.utils

/** Null-tolerant map merges for request bodies and query maps. */
object MapUtils {

    /** Copies every entry of [source] over [target]; a null on either side leaves things as they are. */
    @JvmStatic
    fun <K, V> putAll(target: MutableMap<K, V>?, source: Map<out K, V>?) {
        if (target == null || source == null) return
        target.putAll(source)
    }

    /** Same as [putAll]: only a present source is merged. */
    @JvmStatic
    fun <K, V> putAllIfNotNull(target: MutableMap<K, V>?, source: Map<out K, V>?) = putAll(target, source)
}
