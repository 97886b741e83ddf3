package com.zomato.dining.resPageV2

import com.zomato.commons.network.Resource

/**
 * Untyped fetch; callers must cast the result themselves, and it may be null.
 */
interface ResPageRawRepository {
    suspend fun fetchRawResPage(requestData: HashMap<*, *>): Any?

    // The typed fetch the page's view model runs.
    suspend fun fetchResPage(params: Map<String, String>): Resource<ResPageV2Response>
}
