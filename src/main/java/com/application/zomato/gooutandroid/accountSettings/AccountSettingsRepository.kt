/*
 * Runs the account-deletion call on the IO dispatcher and turns its outcome into a Resource for
 * the generic listing code. The response goes through NetworkUtils.toResource only when its body's
 * nested status is STATUS_SUCCESS. Any other status, a missing body or a thrown exception gives an
 * error Resource with the generic "something went wrong" string.
 */
package com.application.zomato.gooutandroid.accountSettings

import com.application.edition.commons.genericListing.GenericRepository
import com.application.edition.network.NetworkUtils
import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.Status
import com.quavaren.snippetregistrykt.protos.VerifyAccountDeletionOtpRequest
import com.quavaren.snippetregistrykt.protos.VerifyAccountDeletionResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class AccountSettingsRepository @Inject constructor(val service: AccountSettingsDataSource) :
    GenericRepository<VerifyAccountDeletionOtpRequest, VerifyAccountDeletionResponse> {

    override suspend fun fetchResults(
        request: VerifyAccountDeletionOtpRequest,
        apiTag: String?
    ): Resource<VerifyAccountDeletionResponse> = withContext(Dispatchers.IO) {
        try {
            val response = service.deleteAccount(request)
            // The ?. chain sends a null body or status to the else branch, so an HTTP failure
            // without a body also becomes an error.
            when (response.body()?.status?.status) {
                Status.STATUS_SUCCESS -> {
                    NetworkUtils.toResource(response)
                }

                else -> {
                    Resource.ResourceFactory.error(
                        ResourceUtils.getString(R.string.something_went_wrong)
                    )
                }
            }
        } catch (e: Exception) {
            // Exceptions from the call or from parsing end here and come back as the same error
            // Resource instead of being rethrown.
            Resource.ResourceFactory.error(
                ResourceUtils.getString(R.string.something_went_wrong)
            )
        }
    }
}
