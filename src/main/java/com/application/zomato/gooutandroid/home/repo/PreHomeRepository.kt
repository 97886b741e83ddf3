/*
 * Fetches the pre-home tabs on the IO dispatcher and wraps the outcome in a Resource, so callers
 * get a success or error value instead of an exception.
 */
package com.application.zomato.gooutandroid.home.repo

import com.application.zomato.district.R
import com.application.zomato.gooutandroid.home.service.HomeService
import com.quavaren.snippetregistrykt.protos.PreHomeRequest
import com.quavaren.snippetregistrykt.protos.PreHomeResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreHomeRepository @Inject constructor(
    private val service : HomeService
) {

    suspend fun fetchTabs(request : PreHomeRequest) : Resource<PreHomeResponse>{
        // The network call and the read of the body run on Dispatchers.IO, which keeps them off
        // the caller's thread.
        return withContext(Dispatchers.IO){

            try {
                val response  = service.fetchPreHome(request)
                val body = response.body()
                // A response with no body becomes an error result rather than a success.
                if (body != null) {
                    Resource.success(body)
                }else{
                    Resource.error(errorTitle = "")
                }
            }catch (e : Exception){
                // Any exception from the call maps to an error that carries the generic
                // something-went-wrong title.
                Resource.error(
                    errorTitle = ResourceUtils.getString(
                    R.string.something_went_wrong)
                )
            }

        }
    }
}
