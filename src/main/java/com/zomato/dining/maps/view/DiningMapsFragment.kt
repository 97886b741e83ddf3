/*
 * Hosts a Google map in a child SupportMapFragment and connects it to DiningMapsViewModel.
 * Whenever the camera settles, its centre goes to fetchMapData. Each LiveData stream of the view
 * model is passed to an observer object built with this fragment. The views and marker collections
 * are public so those observers and the listeners can work on them. The map is delivered
 * asynchronously, and googleMap is only set in that callback, so camera and clear calls made
 * before it arrives do nothing.
 */
package com.zomato.dining.maps.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.android.zcommons.baseClasses.BaseFragment
import com.zomato.android.zcommons.filters.pills.view.HorizontalPillView
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.maps.data.DiningMapInitModel
import com.zomato.dining.maps.data.DiningMarkerData
import com.zomato.dining.maps.network.DiningMapsFetcherImpl
import com.zomato.dining.maps.network.DiningMapsRepoImpl
import com.zomato.dining.maps.network.DiningMapsService
import com.zomato.dining.maps.viewmodel.DiningMapsViewModel
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.snippets.ZImageTagView

/**
 * The dining map: restaurant markers around the camera, the header tag and icons, the filter
 * pills and the prompt to turn location on. Its observers and listeners work on its state.
 */
class DiningMapsFragment : BaseFragment() {

    /**
     * Non-null only between the getMapAsync callback and onDestroyView.
     */
    var googleMap: GoogleMap? = null

    /**
     * Assigned only in onViewCreated. The click handlers use it null-safely, so taps before then
     * are dropped.
     */
    var viewModel: DiningMapsViewModel? = null
        private set

    var adapter: UniversalAdapter? = null

    var tagView: ZImageTagView? = null
    var primaryIconView: ZIconFontTextView? = null
    var secondaryIconView: ZIconFontTextView? = null
    var horizontalPillView: HorizontalPillView? = null
    var transientView: View? = null
    var locationPromptView: View? = null
    var animatedContainer: View? = null
    var animatedContainerBackground: View? = null

    // Markers on the map by identifier, the batch shown now and the one before it.
    val markers = HashMap<String, Marker>()
    val markerMap = HashMap<String, Marker>()
    val newMarkers = LinkedHashMap<String, DiningMarkerData>()
    val previousMarkers = LinkedHashMap<String, DiningMarkerData>()
    val markerBitmaps = HashMap<String, Bitmap>()
    val markerCache = HashMap<String, Any>()
    var addressMarker: Marker? = null

    // True while the expanded list covers the map, so back collapses it first.
    val shouldHandleBackPress: Boolean
        get() = animatedContainer?.visibility == View.VISIBLE

    /**
     * Read lazily from the arguments newInstance sets. A missing or differently typed argument
     * yields null, which is handed to the repository as it is.
     */
    private val initModel: DiningMapInitModel? by lazy {
        arguments?.getSerializable(KEY_INIT_MODEL) as? DiningMapInitModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_dining_maps, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tagView = view.findViewById(R.id.tag_view)
        primaryIconView = view.findViewById(R.id.primary_icon)
        secondaryIconView = view.findViewById(R.id.secondary_icon)
        horizontalPillView = view.findViewById(R.id.horizontal_pill_view)
        transientView = view.findViewById(R.id.transient_view)
        locationPromptView = view.findViewById(R.id.location_prompt_view)
        animatedContainer = view.findViewById(R.id.animated_container)
        animatedContainerBackground = view.findViewById(R.id.animated_container_background)

        // A repository and fetcher are built on every view creation. The factory only uses them
        // when this fragment has no view model yet; otherwise ViewModelProvider returns the
        // retained view model with its original repository.
        val repo = DiningMapsRepoImpl(
            initModel,
            DiningMapsFetcherImpl(RetrofitHelper.createService(DiningMapsService::class.java, "DiningSdk"))
        )
        val vm = ViewModelProvider(this, DiningMapsViewModel.Factory(repo))[DiningMapsViewModel::class.java]
        viewModel = vm
        // Observers are tied to viewLifecycleOwner, so they detach with the view and are attached
        // again on the next onViewCreated.
        setUpObservers(vm)

        // Reuses a map fragment the child fragment manager already holds under MAP_TAG, so a
        // recreated view does not stack a second map. commitNow attaches a new one before
        // getMapAsync is called.
        val mapFragment = childFragmentManager.findFragmentByTag(MAP_TAG) as? SupportMapFragment
            ?: SupportMapFragment().also {
                childFragmentManager.beginTransaction().replace(R.id.map_container, it, MAP_TAG).commitNow()
            }
        mapFragment.getMapAsync { map ->
            googleMap = map
            // Every camera stop, from a drag or from animateCameraTo, requests data at the centre
            // with updateList true and no forcing. The view model then drops a repeat of the same
            // point.
            map.setOnCameraIdleListener {
                map.cameraPosition.target?.let { vm.fetchMapData(it, true, false) }
            }
            // With a location fix, the camera animates to the user at DEFAULT_ZOOM. Without one,
            // only the prompt is shown and the camera stays where the map starts.
            if (LocationHelper.isLocationReady()) {
                val coordinates = LocationHelper.instance.coordinates
                animateCameraTo(LatLng(coordinates.latitude, coordinates.longitude), DEFAULT_ZOOM)
            } else {
                locationPromptView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each stream gets its own observer object, built once per view with this fragment and invoked
     * for every emitted value.
     */
    private fun setUpObservers(vm: DiningMapsViewModel) {
        val markersObserver = SetUpObservers14(this)
        vm.markersLD.observe(viewLifecycleOwner) { markersObserver(it) }
        val addressObserver = SetUpObservers15(this)
        vm.addAddressMarkerLD.observe(viewLifecycleOwner) { addressObserver(it) }
        val pillsObserver = SetUpObservers16(this)
        vm.pillsLD.observe(viewLifecycleOwner) { pillsObserver(it) }
        val zoomObserver = SetUpObservers2(this)
        vm.zoomLD.observe(viewLifecycleOwner) { zoomObserver(it) }
        val tagObserver = SetUpObservers3(this)
        vm.tagLD.observe(viewLifecycleOwner) { tagObserver(it) }
        val primaryIconObserver = SetUpObservers4(this)
        vm.primaryIconLD.observe(viewLifecycleOwner) { primaryIconObserver(it) }
        val secondaryIconObserver = SetUpObservers5(this)
        vm.secondaryIconLD.observe(viewLifecycleOwner) { secondaryIconObserver(it) }
    }

    /** Moves the camera; the markers around the new centre are fetched once it arrives. */
    fun animateCameraTo(latLng: LatLng, zoom: Float) {
        // Before the map is ready, googleMap is null and the move is dropped rather than queued.
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(latLng, zoom),
            MapCameraCallback(this, latLng, true, true)
        )
    }

    /**
     * A null identifier, or one with no cached bitmap, gives null.
     */
    fun getPinBitmap(identifier: String?): Bitmap? = identifier?.let { markerBitmaps[it] }

    /** Clears every marker so the next batch draws from scratch. */
    fun resetMap() {
        // Clearing the map removes every marker on it, including the address marker, so the Kotlin
        // references are emptied too. markerBitmaps and markerCache are kept across a reset.
        googleMap?.clear()
        markers.clear()
        markerMap.clear()
        newMarkers.clear()
        previousMarkers.clear()
        addressMarker = null
    }

    fun onCurrentLocationIconClicked() {
        // When location is already ready, this does nothing.
        if (!LocationHelper.isLocationReady()) locationPromptView?.visibility = View.VISIBLE
    }

    /** The header's action opens the list over the map, or closes it. */
    fun onHeaderActionClicked(expand: Boolean) {
        // The container and its backdrop switch together. shouldHandleBackPress follows the
        // container's visibility.
        val visibility = if (expand) View.VISIBLE else View.GONE
        animatedContainer?.visibility = visibility
        animatedContainerBackground?.visibility = visibility
    }

    fun handleBackPress() {
        // Only starts a fade to alpha 0. Visibility, and so shouldHandleBackPress, is not changed
        // here; the animation's end goes to MapViewHideAnimatorListener.
        animatedContainer?.animate()?.alpha(0f)?.setListener(MapViewHideAnimatorListener(this))?.start()
    }

    /**
     * The three image click handlers all forward the image's click action with the host activity.
     * The view model ignores a null action.
     */
    fun handleImageClick(imageData: ImageData) {
        viewModel?.handleMapClickActions(imageData.clickAction, activity)
    }

    fun handleActionImageClick(imageData: ImageData) {
        viewModel?.handleMapClickActions(imageData.clickAction, activity)
    }

    fun onImageClicked(imageData: ImageData) {
        viewModel?.handleMapClickActions(imageData.clickAction, activity)
    }

    override fun onDestroyView() {
        // Cleared before the base teardown, so animateCameraTo and resetMap skip map calls once
        // the view is gone.
        googleMap = null
        super.onDestroyView()
    }

    companion object {
        private const val KEY_INIT_MODEL = "init_model"
        private const val KEY_SOURCE = "source"
        private const val MAP_TAG = "DiningMap"
        private const val DEFAULT_ZOOM = 15f

        /**
         * The init model is read back lazily through initModel. A null model is stored as null.
         */
        fun newInstance(source: LocationSearchSource, initModel: DiningMapInitModel?): DiningMapsFragment =
            DiningMapsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_SOURCE, source)
                    putSerializable(KEY_INIT_MODEL, initModel)
                }
            }

        /** A marker added after its batch was replaced is dropped at once. */
        @JvmStatic
        fun removeMarker(marker: Marker?) {
            marker?.remove()
        }
    }
}
