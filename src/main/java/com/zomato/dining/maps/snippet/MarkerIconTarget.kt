/*
 * Takes an icon bitmap loaded by Glide, scales it, and adds a marker centred on the stored
 * position to the snippet's current map. The marker's snippet text is set to the marker id, which
 * DiningMapSnippet uses to find the click action.
 */
package com.zomato.dining.maps.snippet

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.application.zomato.district.R
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.mapViewSnippet.type3.MapSnippetType3Data.MarkerData

class MarkerIconTarget(private val snippet: DiningMapSnippet, private val markerData: MarkerData, private val position: LatLng) : CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Sizes are in dp and converted to pixels; a missing size falls back to the size_32
        // dimension.
        val width = markerData.icon?.width?.let { ViewUtils.dpToPx(it) } ?: ResourceUtils.getDimensionPixelOffset(R.dimen.size_32)
        val height = markerData.icon?.height?.let { ViewUtils.dpToPx(it) } ?: ResourceUtils.getDimensionPixelOffset(R.dimen.size_32)
        val bitmap = Bitmap.createScaledBitmap(resource, width, height, true)
        val markerIcon = bitmap?.let { BitmapDescriptorFactory.fromBitmap(it) }
        val markerOptions = MarkerOptions().position(position).snippet(markerData.id).anchor(snippet.CENTER_ANCHOR, snippet.CENTER_ANCHOR).icon(markerIcon)
        // If the map is not ready the marker is skipped; the setData from onMapReady requests the
        // icons again.
        snippet.googleMap?.addMarker(markerOptions)
    }

}
