package com.zomato.dining.resPageV2

import com.zomato.commons.network.Resource

/**
 * The restaurant page's repository for its view model: the init model's params go with every
 * request, under the caller's.
 */
open class ResPageV2Repository(
    initModel: ResPageV2InitModel?,
    fetcher: ResPageRepository,
) : ResPageRawRepository {

    private val repo = ResPageV2RepoImpl(initModel, fetcher)

    override suspend fun fetchResPage(params: Map<String, String>): Resource<ResPageV2Response> =
        repo.fetchResPage(params)

    // Only string keys with a value are sent; the parsed page, or null on failure, comes back.
    override suspend fun fetchRawResPage(requestData: HashMap<*, *>): Any? {
        val params = HashMap<String, String>()
        requestData.forEach { (key, value) ->
            if (key is String && value != null) params[key] = value.toString()
        }
        return fetchResPage(params).data
    }
}
