/*
 * Posts a listings request to the given URL and wraps the reply as a Resource. The reply counts as
 * a success only when the status in its body is a success status.
 */
package com.application.edition.commons.genericForm

import com.application.edition.network.NetworkUtils
import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.GenericFormListingsRequest
import com.quavaren.snippetregistrykt.protos.GenericFormListingsResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource

suspend fun fetchResults(
    url: String?,
    service: GenericFormService,
    request: GenericFormListingsRequest
): Resource<GenericFormListingsResponse> {
    return try {
        // A null or empty URL, a non-success status and any thrown exception all give the same
        // generic error message.
        if (url.isNullOrEmpty()) {
            Resource.error(
                ResourceUtils.getString(R.string.something_went_wrong)
            )
        } else {
            val response = service.fetchListings(url, request)
            // A missing body or status also falls to the error branch.
            if (response.body()?.status?.status == Status.STATUS_SUCCESS) {
                NetworkUtils.toResource(response)
            } else {
                Resource.error(
                    ResourceUtils.getString(R.string.something_went_wrong)
                )
            }
        }
    } catch (e: Exception) {
        Resource.error(
            ResourceUtils.getString(R.string.something_went_wrong)
        )
    }
}
