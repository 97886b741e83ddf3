/*
 * Turns the two onboarding service calls into Resource results for callers. Each method awaits the
 * Retrofit response and hands it to NetworkUtils.toResource only when the body's nested status
 * equals STATUS_SUCCESS. Every other outcome, including thrown exceptions, returns an error
 * carrying the localized something_went_wrong string.
 */
package com.application.zomato.gooutandroid.onboarding

import com.application.edition.network.NetworkUtils
import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.GetOnboardingDetailsResponse
import com.quavaren.snippetregistrykt.protos.SetOnboardingDetailsRequest
import com.quavaren.snippetregistrykt.protos.SetOnboardingDetailsResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import javax.inject.Inject

class OnboardingRepository @Inject constructor(private val service: OnboardingService) {

    suspend fun getOnboardingDetails(): Resource<GetOnboardingDetailsResponse> =
        try {
            val response = service.getOnboardingDetails()
            try {
                // A missing body or status compares as null, so it falls to the error branch like
                // any non-success status, even when the HTTP call itself completed.
                if (response.body()?.status?.status == Status.STATUS_SUCCESS) {
                    NetworkUtils.toResource(response)
                } else Resource.error(ResourceUtils.l(R.string.something_went_wrong))
            } catch (e: Exception) {
                e.printStackTrace()
                Resource.error(ResourceUtils.l(R.string.something_went_wrong))
            }

        } catch (e: Exception) {
            // The outer catch covers exceptions from the suspend service call itself, such as
            // network failures, so callers receive an error Resource instead of an exception.
            e.printStackTrace()
            Resource.error(ResourceUtils.l(R.string.something_went_wrong))
        }

    suspend fun setOnboardingDetails(request: SetOnboardingDetailsRequest): Resource<SetOnboardingDetailsResponse> =
        try {
            val response = service.setOnboardingDetails(request)
            try {
                if (response.body()?.status?.status == Status.STATUS_SUCCESS) {
                    NetworkUtils.toResource(response)
                } else Resource.error(ResourceUtils.l(R.string.something_went_wrong))
            } catch (e: Exception) {
                e.printStackTrace()
                Resource.error(ResourceUtils.l(R.string.something_went_wrong))
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Resource.error(ResourceUtils.l(R.string.something_went_wrong))
        }

}
