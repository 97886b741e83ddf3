/*
 * Builds a CustomMapView in code and forwards each lifecycle call to it. Map-ready callbacks asked
 * for before the view exists are queued and replayed once onCreateView makes it. mapView is null
 * before onCreateView and after onDestroyView, so each forward is null-safe.
 */
package com.zomato.android.locationkit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.google.android.gms.maps.OnMapReadyCallback

/** A map screen part that hosts a [CustomMapView] (id mapview) and forwards its lifecycle to it. */
class CustomMapFragment : Fragment() {

    var mapView: CustomMapView? = null
        private set

    // Callbacks asked for before the view exists wait for it.
    private val pendingCallbacks = mutableListOf<OnMapReadyCallback>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = CustomMapView(inflater.context).apply { id = R.id.mapview }
        view.onCreate(savedInstanceState)
        mapView = view
        // Queued callbacks reach the new view in the order they were asked for, then the queue is
        // cleared so none is replayed twice.
        pendingCallbacks.forEach { view.getMapAsync(it) }
        pendingCallbacks.clear()
        return view
    }

    fun getMapAsync(callback: OnMapReadyCallback) {
        // With no view yet, the callback is queued rather than dropped.
        mapView?.getMapAsync(callback) ?: pendingCallbacks.add(callback)
    }

    fun setOnMapReadyCallback(callback: OnMapReadyCallback) = getMapAsync(callback)

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        // Pause and stop reach the map before the fragment's own teardown, mirroring start and
        // resume.
        mapView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView?.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onDestroyView() {
        // Dropping the reference after destroying makes later getMapAsync calls queue instead of
        // touching a dead view.
        mapView?.onDestroy()
        mapView = null
        super.onDestroyView()
    }
}
