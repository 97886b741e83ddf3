/*
 * Calls the billing-details endpoint on the IO dispatcher and wraps the outcome in a Resource.
 */
package com.application.zomato.gooutandroid.userDetails

import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.UserDetailsResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserDetailsRepository @Inject constructor(private val service: UserDetailsService) {

    suspend fun getUserDetails(): Resource<UserDetailsResponse> = withContext(Dispatchers.IO) {
        // A failed call, for example a network error, returns a generic error message at once.
        val resource = try {
            service.fetchBillingDetails()
        } catch (e: Exception) {
            return@withContext Resource.Companion.error(
                ResourceUtils.getString(R.string.something_went_wrong)
            )
        }

        try {
            // A 2xx status becomes success even if the body is null, so callers must handle null
            // data.
            if (resource.isSuccessful) {
                return@withContext resource.body().let {
                    Resource.Companion.success(it)
                }
            }
            // A non-2xx status returns the same generic error as an exception does.
            Resource.Companion.error(ResourceUtils.getString(R.string.something_went_wrong))
        } catch (e: Exception) {
            Resource.Companion.error(ResourceUtils.getString(R.string.something_went_wrong))
        }
    }
}
