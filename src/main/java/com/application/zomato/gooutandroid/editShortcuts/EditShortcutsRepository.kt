/*
 * Wraps two Retrofit calls, one fetching the shortcut list and one saving onboarding details, into
 * Resource results. A successful response becomes success with its body. A non-success status or a
 * thrown exception becomes an error carrying the localized generic message. Callers therefore
 * branch on the Resource rather than catching exceptions.
 */
package com.application.zomato.gooutandroid.editShortcuts

import com.application.zomato.district.R
import com.application.zomato.gooutandroid.onboarding.OnboardingService
import com.quavaren.snippetregistrykt.protos.EditShortcutsResponse
import com.quavaren.snippetregistrykt.protos.SetOnboardingDetailsRequest
import com.quavaren.snippetregistrykt.protos.SetOnboardingDetailsResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import javax.inject.Inject

class EditShortcutsRepository @Inject constructor(
    private val editShortcutsService: EditShortcutsService,
    private val onboardingService: OnboardingService
) {

    suspend fun getEditShortcutsResponse(): Resource<EditShortcutsResponse> {

        return try {
            val response = editShortcutsService.fetchEditShortcuts()

            if (response.isSuccessful) {
                // body() can be null for an empty successful body, and that null is passed
                // through.
                Resource.success(response.body())
            } else {
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
        } catch (e: Exception) {
            // Catching Exception also catches coroutine cancellation and turns it into an error
            // result.
            e.printStackTrace()
            Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
        }
    }

    suspend fun setEditShortcutsResponse(request: SetOnboardingDetailsRequest): Resource<SetOnboardingDetailsResponse> {
        return try {
            val response =
                onboardingService.setOnboardingDetails(request)
            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
        } catch (e: Exception) {
            // Unlike in the fetch, the exception is not logged here.
            Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
        }
    }
}
