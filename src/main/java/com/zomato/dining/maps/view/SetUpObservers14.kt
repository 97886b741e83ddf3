/*
 * Receives marker lists and rebuilds the markers drawn on the fragment's GoogleMap, or resets the
 * map when the list is null. Each call shifts the fragment's newMarkers into previousMarkers,
 * fills newMarkers and the pin bitmap cache from the incoming list, then removes every map marker
 * recorded for the previous list. Next it adds a fresh marker for each entry in newMarkers,
 * choosing the icon by the entry's type. Shown map markers are tracked in fragment.markers by
 * identifier, and that shared state carries over from one call to the next.
 */
package com.zomato.dining.maps.view

import android.content.Context
import android.graphics.Bitmap
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.v
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ui.IconGenerator
import com.zomato.dining.maps.data.DiningMarkerData
import com.zomato.dining.maps.data.MarkerInfoData
import com.zomato.dining.maps.utils.DiningMarkerUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.init.logException

/**
 * Rebuilds the map markers whenever a new marker list arrives; a null list resets the map.
 */
internal class SetUpObservers14(private val fragment: DiningMapsFragment) : (List<DiningMarkerData>?) -> Unit {

    override fun invoke(list: List<DiningMarkerData>?) {
        if (list != null) {
            val activity = fragment.activity
            // A finishing or destroyed activity makes the whole update a no-op, so the maps and
            // the map keep their last state.
            val aliveActivity = if (activity != null && !(activity.isFinishing || activity.isDestroyed)) activity else null
            if (aliveActivity != null) {
                val previousMarkers = fragment.previousMarkers
                // The order matters: previousMarkers must take the old newMarkers before
                // newMarkers is cleared, or the markers last drawn could not be found and removed.
                previousMarkers.clear()
                val newMarkers = fragment.newMarkers
                previousMarkers.putAll(newMarkers)
                newMarkers.clear()
                val markerBitmaps = fragment.markerBitmaps
                markerBitmaps.clear()
                fragment.markerCache.clear()
                for (markerData in list) {
                    val identifier = markerData.identifier
                    // Duplicate identifiers keep their first entry, and entries without an
                    // identifier are never stored, so they are never drawn.
                    if (identifier != null && !newMarkers.containsKey(identifier)) {
                        newMarkers[identifier] = markerData
                    }
                    if (markerData.type == "pin") {
                        val context: Context? = fragment.context
                        val bitmap: Bitmap? = if (context != null) {
                            val iconGenerator: IconGenerator? = DiningMarkerUtils.createPinIconPair(context, markerData, false).first
                            iconGenerator?.makeIcon()
                        } else {
                            null
                        }
                        // For a duplicated pin identifier this runs for each copy, so the bitmap
                        // of the last copy wins, while newMarkers keeps the first copy's data.
                        if (bitmap != null && markerData.identifier != null) {
                            // A non-null bitmap implies a context and generator existed; a pin
                            // without an identifier gets no cached bitmap.
                            markerBitmaps[markerData.identifier!!] = bitmap
                        }
                    }
                }
                // Markers that were shown before and are still part of the new list
                val retainedMarkers = LinkedHashMap<String, DiningMarkerData>()
                // Example: the last call stored {A, B} and the new list is [B, C], so
                // previousMarkers is {A, B}, newMarkers is {B, C} and only B is retained.
                for ((key, value) in previousMarkers) {
                    if (newMarkers.containsKey(key)) {
                        retainedMarkers[key] = value
                    }
                }
                val retainedIdentifiers = retainedMarkers.values.map { it.identifier }
                val removedIdentifiers = ArrayList<String>()
                val markers = fragment.markers
                // Every previous identifier is handled here, retained ones included, so in the
                // example both A and B are taken off the map, and then B and C are added again
                // below.
                for (previousData in previousMarkers.values) {
                    val identifier = previousData.identifier
                    if (identifier != null) {
                        val marker: Marker? = markers[identifier]
                        marker?.remove()
                        val hiddenMarker: Marker? = markers[identifier]
                        hiddenMarker?.isVisible = false
                        removedIdentifiers.add(identifier)
                    }
                }
                // Entries are dropped from markers only after the loop, so the map is not changed
                // while it is being read.
                for (identifier in removedIdentifiers) {
                    markers.remove(identifier)
                }
                for (markerData in newMarkers.values) {
                    if (v.a != null) {
                        UIKitDataTrackerProviderImpl.trackImpression(markerData.markerInfo)
                    }
                    // A missing coordinate falls back to 0.0, so such a marker is placed on the
                    // equator or the prime meridian instead of being skipped.
                    val latLng = LatLng(markerData.latitude ?: 0.0, markerData.longitude ?: 0.0)
                    when (markerData.type) {
                        "dot" -> {
                            try {
                                val context: Context? = fragment.context
                                val markerInfo: MarkerInfoData? = markerData.markerInfo
                                val bgColor: ColorData? = markerInfo?.bgColor
                                val strokeMarkerInfo: MarkerInfoData? = markerData.markerInfo
                                val strokeColor: ColorData? = strokeMarkerInfo?.strokeColor
                                val dotDescriptor: BitmapDescriptor = DiningMarkerUtils.createDotDescriptor(context, bgColor, strokeColor)
                                val markerOptions = MarkerOptions().position(latLng).icon(dotDescriptor)
                                    .snippet(markerData.identifier).anchor(0.5f, 0.5f)
                                val googleMap: GoogleMap? = fragment.googleMap
                                val addedMarker: Marker? = googleMap?.addMarker(markerOptions)
                                addedMarker?.setIcon(dotDescriptor)
                                if (addedMarker != null && markerData.identifier != null) {
                                    markers[markerData.identifier!!] = addedMarker
                                }
                            } catch (e: Exception) {
                                logException(e)
                            }
                        }
                        "pin" -> {
                            try {
                                val markerOptions = MarkerOptions().position(latLng)
                                val pinBitmap: Bitmap? = fragment.getPinBitmap(markerData.identifier)
                                // A null bitmap leaves the icon unset, and the Maps SDK then draws
                                // its default marker.
                                markerOptions.icon(if (pinBitmap != null) BitmapDescriptorFactory.fromBitmap(pinBitmap) else null)
                                markerOptions.snippet(markerData.identifier)
                                markerOptions.anchor(0.5f, 0.5f)
                                val googleMap: GoogleMap? = fragment.googleMap
                                val addedMarker: Marker? = googleMap?.addMarker(markerOptions)
                                // Only pins whose identifier was also in the previous list skip
                                // DiningMapsFragment.removeMarker. In the example, C is passed to
                                // it right after being added, and B is not.
                                if (!retainedIdentifiers.contains(markerData.identifier)) {
                                    DiningMapsFragment.removeMarker(addedMarker)
                                }
                                if (addedMarker != null && markerData.identifier != null) {
                                    markers[markerData.identifier!!] = addedMarker
                                }
                            } catch (e: Exception) {
                                logException(e)
                            }
                        }
                        "image" -> {
                            try {
                                // The load is asynchronous, and nothing is put into markers in
                                // this branch. The decoded bitmap goes to MarkerIconTarget
                                // together with the data, the fragment and the position.
                                val request = Glide.with(fragment).asBitmap()
                                val url: String? = markerData.markerInfo?.image?.url
                                request.load(url).into(MarkerIconTarget(markerData, fragment, latLng))
                            } catch (e: Exception) {
                                logException(e)
                            }
                        }
                    }
                }
            }
        } else {
            // Only a null list resets the map; an empty list clears and removes the previous
            // markers but adds nothing.
            fragment.resetMap()
        }
    }
}
