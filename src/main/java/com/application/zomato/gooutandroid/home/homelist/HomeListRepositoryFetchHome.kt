/*
 * Extends HomeListRepository with a suspend call that fetches the discovery response for a home
 * request and wraps it as a Resource.
 */
package com.application.zomato.gooutandroid.home.homelist

import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.network.NetworkUtils2
import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.HomeRequest
import com.quavaren.snippetregistrykt.protos.HomeResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource

suspend fun HomeListRepository.fetchHomeResource(request: HomeRequest): Resource<HomeResponse> {
    return try {
        NetworkUtils2.toResource(service.fetchDiscovery(request))
    } catch (e: Exception) {
        // Any exception is logged and turned into an error Resource carrying the generic localized
        // message, so callers receive a Resource rather than a thrown exception.
        CrashLogger.logException(e)
        Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
    }
}
