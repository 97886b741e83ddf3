/*
 * Runs FnfService's support-center and feedback calls on the IO dispatcher and wraps each reply as
 * a Resource. A reply counts as success only when its body's status equals STATUS_SUCCESS. Every
 * other outcome, including a missing body or any thrown exception, becomes the same error with the
 * localized something_went_wrong text, so callers cannot tell causes apart.
 */
package com.application.zomato.gooutandroid.profile.support

import com.application.edition.network.toResource
import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.ShareFeedbackRequest
import com.quavaren.snippetregistrykt.protos.ShareFeedbackResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.quavaren.snippetregistrykt.protos.SupportCenterRequest
import com.quavaren.snippetregistrykt.protos.SupportCenterResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FnfRepository(private val service: FnfService) {
    suspend fun fetchResults(url: String?, request: SupportCenterRequest): Resource<SupportCenterResponse> = withContext(Dispatchers.IO) {
        try {
            // A null url is sent as an empty string, and only tab_id and request_type are taken
            // from the request.
            val fnfApiData = service.fetchSupportCenter(url ?: "", request.tab_id, request.request_type)
            // The ?. chain turns a missing body or status into null, which fails the comparison
            // and takes the error branch.
            if (fnfApiData.body()?.status?.status == Status.STATUS_SUCCESS) {
                fnfApiData.toResource()
            } else {
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
        } catch (e: Exception) {
            Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
        }
    }

    suspend fun shareFeedback(shareFeedbackRequest: ShareFeedbackRequest): Resource<ShareFeedbackResponse> = withContext(Dispatchers.IO) {
        try {
            val response = service.shareFeedback(shareFeedbackRequest)

            if (response.body()?.status?.status == Status.STATUS_SUCCESS) {
                response.toResource()
            } else {
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
        } catch (e: Exception) {
            Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
        }
    }
}
