package com.zomato.android.zcommons.search

/** Merges extra request parameters into a search request's parameter map. */
object SearchParamsHelper {

    /** Copies [extra] into [params]; its keys win over keys already there. Nothing to copy leaves [params] as is. */
    @JvmStatic
    fun <V> addParams(params: MutableMap<String, V>, extra: Map<String, V>?) {
        extra?.let { params.putAll(it) }
    }

    @JvmStatic
    fun <V> mergeParams(params: MutableMap<String, V>, extra: Map<String, V>?) = addParams(params, extra)
}
