package com.zomato.library.locations.address.v2.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.application.edition.cart.base.ViewModelSelectionListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.zcommons.baseClasses.BaseFragment
import com.zomato.commons.ZLatLng
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.library.locations.address.v2.viewmodels.LocationMapViewModel
import com.zomato.library.locations.databinding.FragmentLocationMapBinding
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.library.locations.search.ui.LocationSearchViewModel2
import com.zomato.ui.lib.data.map.MapData
import java.io.Serializable
import java.lang.ref.WeakReference

/**
 * The map page of the location flow: a pin over the map, points of interest around it and the
 * address rows below. The observers and listeners of this package drive it through its state.
 */
class LocationMapFragment : BaseFragment(), View.OnTouchListener {

    /** What the page hosting the map offers it. */
    interface Callback {
        fun searchViewModel(): LocationSearchViewModel2?
        fun locationViewModel(): EventTracker?
        fun provideSearchViewModel(): EventTracker?
        fun getSearchInteraction(): SearchCallback?
        fun getSearchListener(): SearchCallback?
        fun getSearchCallback(): SearchCallback?
        fun getLocationSearchListener(): SearchCallback?
    }

    /** The search screen around the map, told about map moves and the primary action's state. */
    interface SearchCallback {
        fun onMapClicked()
        fun onCameraMoved(byUser: Boolean)
        fun setMapMoving(moving: Boolean)
        fun setLoadingState(loading: Boolean)
        fun setActionEnabled(enabled: Boolean)
        fun setActionText(text: String?)
    }

    interface EventTracker {
        fun trackEvent(event: String?)
    }

    enum class POIOrientation {
        LEFT,
        RIGHT,
        TOP,
        BOTTOM
    }

    /** A point of interest from the map data: where it is and its label. */
    data class PoiData(val latLng: ZLatLng, val tag: TagData?)

    /** A POI's marker with the label view drawn beside it. */
    class PoiOverlay(
        val marker: Marker,
        val view: View,
        val horizontalOrientation: POIOrientation,
        val verticalOrientation: POIOrientation,
        val data: PoiData?
    )

    class PoiMarker(
        val marker: Marker,
        val view: View,
        val horizontalOrientation: POIOrientation,
        val verticalOrientation: POIOrientation,
        val data: PoiData?
    )

    /** A location listed with the map; tapping it moves the camera there. */
    data class MapItem(val location: ZomatoLocation?) : Serializable

    /** Ends the pin's drop animation. */
    class MarkerAnimationListener(private val fragment: LocationMapFragment) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            fragment.isMarkerAnimating = false
        }

        override fun onAnimationCancel(animation: Animator) {
            fragment.isMarkerAnimating = false
        }
    }

    lateinit var binding: FragmentLocationMapBinding

    var googleMap: GoogleMap? = null

    // The ready map under the name the map callbacks use.
    var map: GoogleMap?
        get() = googleMap
        set(value) {
            googleMap = value
        }

    // The user's own location the pin can be anchored back to.
    var zlocation: ZomatoLocation? = null

    var cameraSource = CAMERA_SOURCE_DEFAULT

    // True while the pin sits on the user's own location.
    var locationAnchored = false

    var cameraMovingListener: (() -> Unit)? = null
    var cameraLocationClickListener: (() -> Unit)? = null

    val viewmodel = LocationMapViewModel()
    val viewModel: LocationMapViewModel
        get() = viewmodel

    var host: WeakReference<LocationSearchFragment.Host>? = null
    var hostRef: WeakReference<Callback>? = null
    val interactionRef: WeakReference<Callback>? get() = hostRef
    val interactionReference: WeakReference<Callback>? get() = hostRef
    val listenerReference: WeakReference<Callback>? get() = hostRef
    val fragmentHostInterface: WeakReference<Callback>? get() = hostRef

    val handler = Handler(Looper.getMainLooper())
    val bigPinAnimationHandler = Handler(Looper.getMainLooper())
    val zoomInPanAnimHandler = Handler(Looper.getMainLooper())

    val cameraIdleListener: GoogleMap.OnCameraIdleListener = ViewModelSelectionListener(this)

    val poiList = ArrayList<PoiData>()
    val poiViews = ArrayList<PoiOverlay>()
    // Outlines drawn for the selected POIs; dropped with the POIs on each redraw.
    val polygons = ArrayList<Polygon>()
    val markers = ArrayList<Marker>()
    val aerialPathList = ArrayList<MapData.AerialPathData>()

    var lastLatLng: ZLatLng? = null
    var targetLatLng: ZLatLng? = null

    // Sent with the back press tracking.
    var eventData: String? = null

    var isMapLoaded = false
    var isInitialCameraMove = true
    var isMarkerAnimating = false
    var isAddressPrefilled = false
    var shouldAnimateMarker = true
    var isCompactMode = false
    var isContinueButtonEnabled = true
    var isZToLocationV2Enabled = false
    var pinnedLocEnabled = false
    var fetchingAccurate = false

    // Pages that show the my-location buttons only while a point of interest is picked set this;
    // the others place one button by where the search bar sits.
    var showsLocationButtons = false

    // The point of interest last tapped on the map, null until one is.
    var selectedPoi: PoiData? = null
    var isAccurateFetching = false
    var shouldApplyBounds = true
    var boundsApplied = false
    var shouldLayout = true

    // Camera moves made from code are not reported as the user's.
    var ignoreCameraMove = false
    var ignoreCameraIdle = false
    var notifyCameraMove = true

    // Keeps the picked location while the camera settles after a snap.
    var skipReset = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? LocationSearchFragment.Host)?.let { host = WeakReference(it) }
        (context as? Callback)?.let { hostRef = WeakReference(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLocationMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mapFragment = childFragmentManager.findFragmentByTag(MAP_TAG) as? SupportMapFragment
            ?: SupportMapFragment().also {
                childFragmentManager.beginTransaction().replace(binding.mapContainer.id, it, MAP_TAG).commitNow()
            }
        mapFragment.getMapAsync(MapReadyCallback(this))
    }

    /** Overlays pass touches on to the map under them. */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean = false

    fun moveCameraTo(latLng: ZLatLng) {
        targetLatLng = latLng
        ignoreCameraMove = true
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng.toLatLng(), DEFAULT_ZOOM))
    }

    fun updateMapLocation(latLng: ZLatLng) {
        lastLatLng = latLng
        if (isMapLoaded) moveCameraTo(latLng)
    }

    fun onCameraTargetChanged(latLng: ZLatLng) {
        lastLatLng = latLng
        ignoreCameraMove = false
    }

    /** The camera stopped; afterUserMove is false for the settle after the page opened. */
    fun onCameraSettled(afterUserMove: Boolean) {
        ignoreCameraMove = false
        fragmentHostInterface?.get()?.getLocationSearchListener()?.setActionEnabled(isContinueButtonEnabled)
    }

    fun onCurrentLocationTapped() {
        fetchingAccurate = true
        setMapLoadingState(true)
    }

    fun onMapAnimationEnded() {
        isMarkerAnimating = false
        binding.markerPin.visibility = View.VISIBLE
    }

    fun onPoiClicked(poiOverlay: PoiOverlay) {
        selectedPoi = poiOverlay.data
        val latLng = poiOverlay.data?.latLng ?: ZLatLng(poiOverlay.marker.position)
        viewmodel.locationText.value = poiOverlay.data?.tag?.tagText?.text
        moveCameraTo(latLng)
    }

    /** Keeps each POI label next to its marker as the map scrolls. */
    fun onScroll() {
        val projection = googleMap?.projection ?: return
        poiViews.forEach { overlay ->
            val point = projection.toScreenLocation(overlay.marker.position)
            overlay.view.x = if (overlay.horizontalOrientation == POIOrientation.LEFT) point.x - overlay.view.width.toFloat() else point.x.toFloat()
            overlay.view.y = if (overlay.verticalOrientation == POIOrientation.TOP) point.y - overlay.view.height.toFloat() else point.y.toFloat()
            if (overlay.view.visibility == View.INVISIBLE) overlay.view.visibility = View.VISIBLE
        }
    }

    /** After a snap the camera sits on the snapped point; the next idle refetches its address. */
    fun refreshAfterSnap() {
        skipReset = false
        targetLatLng?.let { moveCameraTo(it) }
    }

    /** The camera target moved under the pin: it becomes the picked location. */
    fun onCameraLocationChanged() {
        val target = map?.cameraPosition?.target ?: return
        onCameraTargetChanged(ZLatLng(target))
    }

    /** Lifts the pin while the map moves; MapAnimationListener hides the controls meanwhile. */
    fun showMapAnimation() {
        if (isMarkerAnimating) return
        isMarkerAnimating = true
        binding.markerPin.animate()
            .translationY(0f)
            .setDuration(PIN_ANIMATION_DURATION)
            .setListener(MapAnimationListener(this))
            .start()
    }

    /** The anchor button shows once the pin has left the user's location, the custom one while the user moves it. */
    fun updateButtons() {
        if (map == null) return
        val canAnchor = !locationAnchored && zlocation?.zlatlng != null
        binding.anchorCurrentLocationBtn.visibility = if (canAnchor) View.VISIBLE else View.GONE
        binding.setCustomLocationBtn.visibility = if (cameraSource == CAMERA_SOURCE_USER) View.VISIBLE else View.GONE
    }

    /** Moves the pin back onto the user's own location. */
    fun onAnchorLocationClicked() {
        val latLng = zlocation?.zlatlng ?: return
        locationAnchored = true
        cameraSource = CAMERA_SOURCE_PROGRAMMATIC
        moveCameraTo(latLng)
        updateButtons()
    }

    /** Keeps the point under the pin as the user's pick. */
    fun setCustomLocation() {
        val target = map?.cameraPosition?.target ?: return
        locationAnchored = false
        cameraSource = CAMERA_SOURCE_DEFAULT
        lastLatLng = ZLatLng(target)
        updateButtons()
        notifyResult()
    }

    /** Shows loading while the points of interest around the pin are fetched again. */
    fun showPoiProgress() {
        binding.overlayContainer.removeAllViews()
        poiViews.clear()
        setMapLoadingState(true)
    }

    fun showCurrentLocation(latLng: ZLatLng) {
        lastLatLng = latLng
        binding.pinIv.visibility = View.VISIBLE
        binding.markerPin.visibility = View.GONE
    }

    fun showLocationUnavailable() {
        binding.movingHintView.visibility = View.VISIBLE
        binding.anchorCurrentLocationBtn.visibility = View.GONE
    }

    fun hideProgress() = setMapLoadingState(false)

    fun setLoading(loading: Boolean) = setMapLoadingState(loading)

    fun setMapLoadingState(loading: Boolean) {
        fragmentHostInterface?.get()?.getLocationSearchListener()?.setLoadingState(loading)
        binding.movingHintView.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /** Hands the settled location to the search screen. */
    fun notifyResult() {
        setMapLoadingState(false)
        hostRef?.get()?.searchViewModel()?.let { vm -> lastLatLng?.let { vm.latLngLiveData.value = it } }
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        bigPinAnimationHandler.removeCallbacksAndMessages(null)
        zoomInPanAnimHandler.removeCallbacksAndMessages(null)
        googleMap = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_MODE = 0
        private const val DEFAULT_ZOOM = 17f
        private const val PIN_ANIMATION_DURATION = 200L
        private const val MAP_TAG = "LocationMap"
    }
}
