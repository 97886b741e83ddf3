/*
 * A Glide target that turns a downloaded marker image into a Google Maps marker. When the bitmap
 * arrives, it is resized, added at the given position, and stored in the fragment's markerMap
 * under its identifier. If googleMap is null at that moment, nothing is added.
 */
package com.zomato.dining.maps.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.application.zomato.district.R
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.maps.data.DiningMarkerData
import com.zomato.ui.atomiclib.utils.ViewUtils

class MarkerIconTarget(
    val markerData: DiningMarkerData,
    val fragment: DiningMapsFragment,
    val position: LatLng
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        // Height and width each come from the image's dp size converted to pixels, and each falls
        // back on its own to R.dimen.size_32.
        val height =
            markerData.markerInfo?.image?.height?.let { ViewUtils.dpToPx(it) }
                ?: ResourceUtils.getDimensionPixelSize(R.dimen.size_32)
        val width =
            markerData.markerInfo?.image?.width?.let { ViewUtils.dpToPx(it) }
                ?: ResourceUtils.getDimensionPixelSize(R.dimen.size_32)
        val bitmap = Bitmap.createScaledBitmap(resource, width, height, true)
        val icon = bitmap?.let { BitmapDescriptorFactory.fromBitmap(it) }

        // The 0.5, 0.5 anchor centres the icon on the position, so rotation turns it about its
        // centre; the identifier is also kept as the snippet.
        val marker = fragment.googleMap?.addMarker(
            MarkerOptions()
                .position(position)
                .anchor(0.5f, 0.5f)
                .snippet(markerData.identifier)
                .rotation(markerData.rotation?.toFloat() ?: 0.0f)
                .icon(icon)
        )

        // Markers without an identifier stay on the map but are never recorded in markerMap.
        if (marker != null && markerData.identifier != null) {
            fragment.markerMap[markerData.identifier!!] = marker
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
