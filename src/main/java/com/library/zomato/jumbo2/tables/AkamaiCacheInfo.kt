package com.library.zomato.jumbo2.tables

/**
 * The CDN cache details of one cacheable response. It goes out as the same "AkamaiCacheInfo"
 * event row PerfLogger sends: the URL as sub-event, X-Cache as detail, the cache status as extra
 * details and the cacheable check as additional details.
 */
object AkamaiCacheInfo {

    class Builder {
        var task: String? = null
        var requestUrl: String? = null
        var xCache: String? = null
        var akamaiCacheStatus: String? = null
        var xCheckCacheable: String? = null

        fun build(): JumboEvent = JumboEvent.builder()
            .setEventName(task ?: "AkamaiCacheInfo")
            .setSubEventName(requestUrl)
            .setDetail(xCache)
            .setExtraDetails(akamaiCacheStatus)
            .setAdditionalDetails(xCheckCacheable)
            .build()
    }

    @JvmStatic
    fun builder(): Builder = Builder()
}
