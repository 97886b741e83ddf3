/*
 * Runs one tab fetch as a Flow on the IO dispatcher that emits loading, then either success or
 * error. The postback params from each response are stored and added to the next request, so calls
 * on one instance are chained.
 */
package com.zomato.dining.zGalleryV2.network.repository

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.zGalleryV2.data.ZGalleryTabResponse
import com.zomato.dining.zGalleryV2.network.fetcher.GalleryFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ZGalleryRepoImpl(private val fetcher: GalleryFetcher? = null) : GalleryRepository {

    private var postBackParams: String? = null

    override fun fetchTabData(map: HashMap<String, Any>): Flow<Resource<ZGalleryTabResponse>> = flow {
        emit(Resource.loading())
        val response = fetcher?.fetchTab(postParams(map))
        // Success is judged by the raw HTTP status. A null fetcher leaves response null, which
        // leads to the error branch.
        if (response != null && response.raw().isSuccessful) {
            response.body().apply {
                // If the body is null, success is still emitted with null data, and the stored
                // postback params are cleared.
                this@ZGalleryRepoImpl.postBackParams = this?.postBackParams
                emit(Resource.success<ZGalleryTabResponse>(this))
            }
        } else {
            emit(Resource.error<ZGalleryTabResponse>(ResourceUtils.getString(R.string.something_went_wrong_generic)))
        }
    }.catch {
        // Any exception thrown upstream, such as a network failure, is turned into the same
        // generic error.
        emit(Resource.error<ZGalleryTabResponse>(ResourceUtils.getString(R.string.something_went_wrong_generic)))
    }.flowOn(Dispatchers.IO)


    private fun postParams(params: HashMap<String, Any>): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap.apply {
            postBackParams?.let {
                put(POST_BACK_PARAMS, it)
            }
            // Because putAll runs after the postback entry is added, a caller-supplied
            // postback_params key replaces the stored value.
            putAll(params)
        }
        return hashMap
    }

    companion object {
        const val defaultVersion = 0
        private const val POST_BACK_PARAMS = "postback_params"
    }
}
