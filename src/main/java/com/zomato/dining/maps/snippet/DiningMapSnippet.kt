/*
 * Shows a Google map in a rounded card, centres it on the bound data's coordinates, and adds one
 * marker per marker entry once that marker's icon bitmap has loaded. setData stores data even
 * before the map exists; onMapReady then applies style, settings and camera and calls setData
 * again so the markers get drawn. Icons load through Glide into MarkerIconTarget, which adds each
 * marker to googleMap, and markersById lets onMarkerClick find a tapped marker's click action. The
 * map view's lifecycle follows both an observed LifecycleOwner and window attach and detach.
 */
package com.zomato.dining.maps.snippet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.application.zomato.district.R
import com.application.zomato.eduikit.accordiansnippet.type1.AccordionClickListener
import com.application.zomato.eduikit.accordiansnippet.type1.AccordionSecondaryClickListener
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.zomato.android.locationkit.ui.CustomMapView
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.mapViewSnippet.type3.MapSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.mapViewSnippet.type3.MapSnippetType3Data.MarkerData

class DiningMapSnippet constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: MapSnippetInteraction? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<MapSnippetType3Data>, OnMapReadyCallback, GoogleMap.OnMarkerClickListener, LifecycleEventObserver {

    /**
     * Zoom used when the data gives no zoom level.
     */
    val DEFAULT_ZOOM_LEVEL = 16f
    /**
     * Anchor fraction used on both axes so a marker icon is centred on its coordinate.
     */
    val CENTER_ANCHOR = 0.5f

    internal var data : MapSnippetType3Data? = null
        private set

    /**
     * Fallback for any missing latitude or longitude, used for the camera and for markers.
     */
    val DEFAULT_LAT_LNG = 0.0

    private var mapView: CustomMapView? = null
    private var overlayView: View? = null
    private var bottomTag: ZTag? = null

    var googleMap : GoogleMap? = null
    /**
     * Keyed by marker id, which MarkerIconTarget also writes into each marker's snippet text, so a
     * tapped marker can be matched back to its data.
     */
    private val markersById = HashMap<String, MarkerData?>()
    /**
     * Glide targets started by the latest setData; they are cleared on the next setData so icons
     * requested for older data are cancelled.
     */
    private val pendingIconTargets = ArrayList<MarkerIconTarget>()

    init {
        View.inflate(context, R.layout.layout_map_snippet_type_3, this)
        mapView = findViewById(R.id.custom_map_view)
        overlayView = findViewById(R.id.custom_map_view_overlay)
        val markerIcon: ZIconFontTextView? = findViewById(R.id.icon)
        bottomTag = findViewById(R.id.bottom_tag)
        // MapView needs onCreate before getMapAsync; a null bundle restores no saved map state.
        mapView?.onCreate(null)
        mapView?.getMapAsync(this)
        // Taps on the marker icon and the bottom tag go to the snippet's interaction (kind 3).
        markerIcon?.setOnClickListener(AccordionClickListener(this@DiningMapSnippet, 3))
        bottomTag?.setOnClickListener(AccordionSecondaryClickListener(this@DiningMapSnippet, 3))
        ViewUtils.setRoundedCorners(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra), 0, mapView)
        ViewUtils.setRoundedCorners(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra), 0, overlayView)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> mapView?.onResume()
            Lifecycle.Event.ON_PAUSE -> mapView?.onPause()
            Lifecycle.Event.ON_DESTROY -> mapView?.onDestroy()
            else -> {}
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mapView?.onResume()
        mapView?.getMapAsync(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mapView?.onPause()
        // Removes every marker on detach; they come back only through a later setData, such as the
        // one onMapReady runs after reattaching.
        googleMap?.clear()
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        googleMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_home_dark))
        googleMap?.uiSettings?.isCompassEnabled = false
        googleMap?.uiSettings?.isMapToolbarEnabled = false
        googleMap?.uiSettings?.isZoomControlsEnabled = false
        googleMap?.uiSettings?.isMyLocationButtonEnabled = false
        googleMap?.setIndoorEnabled(false)
        // With no data yet the camera goes to 0.0, 0.0 at zoom 16; data at 12.9, 77.6 with no zoom
        // level centres on that point at zoom 16.
        val currentLatLng = LatLng(data?.mapData?.latitude?:DEFAULT_LAT_LNG, data?.mapData?.longitude?:DEFAULT_LAT_LNG)
        val center: CameraUpdate = CameraUpdateFactory.newLatLngZoom(currentLatLng, data?.mapData?.mapConfig?.zoomLevel ?: DEFAULT_ZOOM_LEVEL)
        googleMap?.animateCamera(center)
        // The overlay's listener keeps parent views from intercepting gestures while a finger is
        // on the map.
        overlayView?.setOnTouchListener(MapTouchListener(this))
        googleMap?.setOnMarkerClickListener(this)
        setData(data)
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        if (markersById.containsKey(marker.snippet)) {
            val markerData = markersById[marker.snippet]
            interaction?.onMapSnippetType3MarkerClicked(markerData?.clickAction)
        }
        // Returning true consumes the click, so the map skips its default marker behaviour even
        // for markers not found in markersById.
        return true
    }

    override fun setData(data: MapSnippetType3Data?) {
        this.data = data
        // Null data is still stored, but the existing map, markers and tag are left as they are.
        if (data == null) return
        pendingIconTargets.forEach { Glide.with(this@DiningMapSnippet).clear(it) }
        pendingIconTargets.clear()
        googleMap?.clear()
        mapView?.onResume()
        data.mapData?.markers?.let { markersList-> markersList.forEach { markerData -> val markerLatLng = LatLng(markerData.latitude?:DEFAULT_LAT_LNG, markerData.longitude?:DEFAULT_LAT_LNG)
            // Markers without an id are still drawn but are never found in markersById, so tapping
            // them does nothing.
            markerData.id?.let { markersById.put(it, markerData) }
            try {
                pendingIconTargets.add(Glide.with(this@DiningMapSnippet).asBitmap().load(markerData.icon?.url).into(
                    MarkerIconTarget(this@DiningMapSnippet, markerData, markerLatLng)
                ))
            } catch (e: Exception) {
                e.logException()
            }
        } }
        bottomTag?.setZTagDataWithVisibility(ZTagData.create(data.bottomTag))
        // When the tag gives no corner radius, the extra sushi spacing dimension is written into
        // the tag data itself before the background is applied.
        bottomTag?.setBackgroundColorOrGradient(data.bottomTag?.apply { val cornerRadius = this.cornerRadius?:ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra, context).toFloat()
            this.cornerRadius = cornerRadius })
    }
}
