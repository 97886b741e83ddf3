/*
 * Loads a generic listing and reduces every failure to one error Resource with a shared message.
 * The InitModel's request type chooses GET or POST. Success also depends on the status field in
 * the response body, not only on the HTTP result.
 */
package com.application.zomato.gooutandroid.genericListing

import com.application.edition.commons.genericListing.GenericListingService
import com.application.edition.network.NetworkUtils2
import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.GenericListingsRequest
import com.quavaren.snippetregistrykt.protos.GenericListingsResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource

class GenericListingRepo(
    private val service: GenericListingService,
    private val initModel: GenericListingFragment.InitModel?,
) {

    suspend fun fetchResults(
        url: String?,
        request: GenericListingsRequest,
    ): Resource<GenericListingsResponse> {
        return try {
            // A null or empty URL returns the error before any network call is made.
            if (url.isNullOrEmpty()) {
                return Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }

            // A null initModel, or any request type other than GET, falls through to a POST that
            // carries the request body.
            val response = if (initModel?.requestType == ApiCallOnTapActionData.RequestType.REQUEST_TYPE_GET) {
                service.fetchListing(url)
            } else {
                service.postListing(url, request)
            }

            val responseData: GenericListingsResponse? = response.body()
            // A null body, a missing status, or any non-success status gives the error, so only
            // STATUS_SUCCESS reaches toResource.
            if (responseData?.status?.status == Status.STATUS_SUCCESS) {
                NetworkUtils2.toResource(response)
            } else {
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
        } catch (err: Exception) {
            Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
        }
    }
}
