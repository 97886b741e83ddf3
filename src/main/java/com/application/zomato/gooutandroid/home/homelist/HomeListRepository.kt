package com.application.zomato.gooutandroid.home.homelist

import com.application.zomato.eduikit.shimmer.type1.EdImageTextSnippetType1ShimmerData
import com.application.zomato.gooutandroid.home.service.HomeService
import com.quavaren.snippetregistrykt.protos.HomeRequest
import com.quavaren.snippetregistrykt.protos.HomeResponse
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import javax.inject.Inject

/**
 * Injected with HomeService: loads the home page and gives the placeholders shown while it loads.
 */
class HomeListRepository @Inject constructor(
    internal val service: HomeService
) {
    // The home page call under the name the view model uses (see HomeListRepositoryFetchHome.kt).
    suspend fun fetchHome(request: HomeRequest): Resource<HomeResponse> = fetchHomeResource(request)

    // Placeholder cards that stand in for a tab's list while the new tab loads.
    fun getLoadingShimmersData(): List<UniversalRvData> = List(SHIMMER_COUNT) { EdImageTextSnippetType1ShimmerData() }

    private companion object {
        const val SHIMMER_COUNT = 4
    }
}
