/*
 * Adapts a dining search view model and a location map fragment to a mapping function and a map
 * camera listener, both casting the single field `a` when called. The mapping feeds prefetched
 * search data through the view model and wraps the built snippets in a resource. The camera
 * listener resets the pin UI into a fetching state whenever the map starts moving. The future
 * resolver role attaches nothing and returns null.
 */
package androidx.camera.camera2.internal

import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.application.zomato.district.R
import com.google.android.gms.maps.GoogleMap
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.home.prefetch.DiningPrefetchedResultModel
import com.zomato.dining.search.viewmodels.DiningSearchViewModel
import com.zomato.library.locations.address.v2.views.LocationMapFragment

// The camera streaming resolver, compose colour-space transfer function and rive asset-loader error roles of this
// merged class are the libraries' own code: their jars run their own copies, and nothing in the app builds this
// class for them, so only the resolver's neutral form is kept here.
class H0(val a: Any) : CallbackToFutureAdapter.Resolver<Void>,
    androidx.arch.core.util.Function<DiningPrefetchedResultModel, Resource<*>>,
    GoogleMap.OnCameraMoveStartedListener {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any? = null

    /**
     * The view model is updated in order: response handling, then filters, then snippets. The
     * response's filter info wins over the prefetched one, so with a null response both filter
     * calls get `input.filterInfo`.
     */
    override fun apply(input: DiningPrefetchedResultModel): Resource<*> {
        val viewModel = a as DiningSearchViewModel
        viewModel.handleSearchResponse(input.searchResponse)
        viewModel.setFilterInfo(input.searchResponse?.filterInfo ?: input.filterInfo)
        viewModel.syncAppliedFilters(input.searchResponse?.filterInfo ?: input.filterInfo)
        val finalList = viewModel.buildResultSnippets(input.searchResponse, input.results)
        // An empty snippet list becomes an error resource rather than an empty success.
        return if (finalList.isNotEmpty()) Resource.ResourceFactory.success(finalList) else Resource.ResourceFactory.error<Any>()
    }

    override fun onCameraMoveStarted(reason: Int) {
        val fragment = a as LocationMapFragment
        // Only gesture moves are tracked as user pin moves; moves from animations or the API still
        // reset the UI below.
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            fragment.viewmodel.trackPinMovedByUser()
        }
        // A null token removes every pending callback and message on both handlers, cancelling
        // queued pin and zoom animations.
        fragment.bigPinAnimationHandler.removeCallbacksAndMessages(null)
        fragment.zoomInPanAnimHandler.removeCallbacksAndMessages(null)

        fragment.viewmodel.completeAddress.setValue(null)
        fragment.fragmentHostInterface?.get()?.getLocationSearchListener()?.setLoadingState(true)
        fragment.binding.completeAddressText.setVisibility(View.GONE)
        if (fragment.isZToLocationV2Enabled) {
            fragment.binding.fourthRow.setVisibility(View.GONE)
            fragment.binding.fifthRow.setVisibility(View.GONE)
        }
        fragment.binding.pulseBackground.startRippleAnimation()
        fragment.fragmentHostInterface?.get()?.getLocationSearchListener()?.setActionEnabled(false)
        fragment.fragmentHostInterface?.get()?.getLocationSearchListener()?.setActionText(ResourceUtils.getString(R.string.fetching_pin_location))
        fragment.isContinueButtonEnabled = false
    }
}
