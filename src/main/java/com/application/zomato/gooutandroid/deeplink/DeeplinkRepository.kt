/*
 * Runs DeeplinkApi link-resolution calls on the IO dispatcher and converts each raw reply into a
 * Resource through ResponseMapper, so callers get a status and data without blocking their own
 * thread.
 */
package com.application.zomato.gooutandroid.deeplink

import com.application.edition.login.utils.ResponseMapper
import com.quavaren.snippetregistrykt.protos.ResolveLinkRequest
import com.quavaren.snippetregistrykt.protos.ResolveLinkResponse
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeeplinkRepository(private val service: DeeplinkApi) {

    /**
     * Both methods take the same ResolveLinkRequest and differ only in which service endpoint
     * receives it.
     */
    suspend fun resolveExternalLinks(request: ResolveLinkRequest): Resource<ResolveLinkResponse> {
        return withContext(Dispatchers.IO) {
            ResponseMapper.toResource(service.resolveExternalLink(request))
        }
    }

    suspend fun resolveLinks(request: ResolveLinkRequest): Resource<ResolveLinkResponse> {
        return withContext(Dispatchers.IO) {
            ResponseMapper.toResource(service.resolveLink(request))
        }
    }
}
