/*
 * Adapts one wrapped object to two callback roles that share only target. As a Play services
 * OnSuccessListener, it casts target to a one-argument function and hands it the task result;
 * DeviceLocationFetcher uses this role by passing a lambda that calls processLocation. As an
 * androidx Function, it casts target to GenericListingViewModelImpl and pushes a listing Resource
 * into that view model's live data according to its status. Using a role that does not match the
 * target's type fails at the cast with ClassCastException.
 */
package com.zomato.android.locationkit.fetcher.gps

import android.content.Context
import android.net.ConnectivityManager

import androidx.arch.core.util.Function
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.tasks.OnSuccessListener
import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.android.zcommons.genericlisting.utils.GenericListingCurationConfig
import com.zomato.android.zcommons.genericlisting.utils.GenericListingCurator
import com.zomato.android.zcommons.genericlisting.utils.GenericListingPollingModel
import com.zomato.android.zcommons.genericlisting.viewmodel.GenericListingViewModelImpl
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.RetryClickListener
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.init.atomicProvider

/**
 * Wraps [target] either as a function invoked on task success, or as the
 * [GenericListingViewModelImpl] whose live data is updated from a listing [Resource].
 */
class ListingResponseMapper(private val target: Any) :
    OnSuccessListener<Any?>, Function<Resource<*>, GenericListingResponse?> {

    /**
     * Publishes the overlay and listing data of [input] to the view model.
     * @param input the input
     * @return the listing response carried by [input].
     */
    override fun apply(input: Resource<*>): GenericListingResponse? {
        // The cast runs before the status is read, so a target that is not this view model throws
        // even for a loading resource.
        val viewModel = target as GenericListingViewModelImpl
        val result = input.data

        // The branch is chosen by the enum's ordinal position, not by constant names, so
        // reordering the status enum changes which branch runs. An ordinal outside 0 to 2 touches
        // nothing and only returns the data.
        when (input.status.ordinal) {

            // Success
            0 -> {
                // A null success payload leaves the view model unchanged, and the method still
                // returns null.
                val response = result as GenericListingResponse?
                if (response != null) {
                    viewModel.results = response.results
                    viewModel.useStaggered = response.useStaggered
                    viewModel.bgColor.setValue(response.bgColor)
                    viewModel.overlayData.setValue(NitroOverlayData().apply { overlayType = 0 })
                    viewModel.headerData.setValue(
                        response.headerTitle ?: response.genericListingResponseData?.headerTitle
                    )
                    viewModel.bottomButton.setValue(response.bottomButton)
                    viewModel.bottomButtonContainer.setValue(response.bottomButtonContainer)
                    // These fields use postValue while their neighbours use setValue, so observers
                    // get them on a later main-thread pass, after rvItems has been set.
                    viewModel.pullToRefreshData.postValue(response.genericListingResponseData?.pullToRefreshModel)
                    viewModel.pollingData.postValue(
                        response.genericListingResponseData?.pollingData?.let {
                            GenericListingPollingModel(it.pollingTime, it.maxPollCount)
                        }
                    )
                    viewModel.blockerItems.postValue(response.blockerItems)

                    // Reads viewModel.useStaggered, so the assignment above must come first. Null
                    // counts as false. The staggered-dependent step (the bottom spacer) is the config's.
                    val list = GenericListingCurator.curateUniversalData(
                        GenericListingCurationConfig(
                            viewModel.pageType,
                            viewModel.useStaggered ?: false,
                            response.shouldIgnoreEmptySnippet
                        ),
                        response
                    )
                    viewModel.rvItems.setValue(list)

                    // Tracking happens only when atomicProvider is non-null.
                    val tracker = if (atomicProvider != null) UIKitDataTrackerProviderImpl else null
                    tracker?.trackData(response)
                }
            }

            // Error: show the no content view depending on connectivity
            1 -> {
                val overlay = NitroOverlayData()
                val connectivityManager =
                    CommunicatorHolder.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // With no active network this is null, which sends control to the else branch.
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                // When connected, the retry button calls refresh. Otherwise it calls fetchData.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    overlay.ncvType = 1
                    overlay.ncvRefreshClickListener = RetryClickListener { viewModel.refresh() }
                } else {
                    overlay.ncvType = 0
                    overlay.ncvRefreshClickListener = RetryClickListener { viewModel.fetchData() }
                }
                overlay.sizeType = 5
                overlay.overlayType = 1
                viewModel.overlayData.setValue(overlay)
            }

            // Loading
            2 -> {
                viewModel.overlayData.setValue(NitroOverlayData().apply {
                    overlayType = 2
                    sizeType = 1
                    progressBarType = 1
                })
            }
        }

        // Every branch returns input.data cast to the listing type, so a payload of another type
        // throws here.
        return result as GenericListingResponse?
    }

    /**
     * Play services may deliver null here, for example lastLocation when no location is known, so
     * the target function must accept null.
     */
    override fun onSuccess(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as (Any?) -> Unit).invoke(result)
    }
}
