package com.zomato.android.zcommons.utils

/** Builds the body of an API call from the action's post body, its post params and the caller's extras. */
object RequestParamsUtils {

    /**
     * The keys of [postBody] (JSON), then of [postParams] (JSON), then [extraParams] and
     * [additionalParams]; a later source wins for a key that appears twice.
     */
    @JvmStatic
    fun getRequestParamsMap(
        postBody: String?,
        postParams: String?,
        extraParams: Map<String, Any?>?,
        additionalParams: Map<String, Any?>?,
        tag: String?,
    ): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()
        params.putAll(JsonMapUtils.jsonToMap(postBody, tag))
        params.putAll(JsonMapUtils.jsonToMap(postParams, tag))
        extraParams?.let { params.putAll(it) }
        additionalParams?.let { params.putAll(it) }
        return params
    }
}
