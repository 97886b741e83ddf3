package com.application.zomato.gooutandroid.home.homelist

import com.application.zomato.gooutandroid.home.service.HomeService
import com.quavaren.snippetregistrykt.protos.HomeRequest
import com.quavaren.snippetregistrykt.protos.HomeResponse
import com.zomato.commons.network.Resource
import javax.inject.Inject

/**
 * Injected with HomeService; declares no members of its own.
 */
class HomeListRepository @Inject constructor(
    internal val service: HomeService
) {
    // The home page call under the name the view model uses (see HomeListRepositoryFetchHome.kt).
    suspend fun fetchHome(request: HomeRequest): Resource<HomeResponse> = fetchHomeResource(request)
}
