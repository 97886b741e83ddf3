/*
 * Draws a static preview map once the Google map is ready. Each entry in mapData's marker list
 * becomes a custom pin: a layout is inflated, rendered to a bitmap and added as a marker, and its
 * point is appended to the caller-owned latLngs list. The camera is then fitted to all collected
 * points. The map is also handed to LocationCorrectionPromptFragment.mapView, and the last built
 * icon is stored in LocationCorrectionPromptFragment.markerIcon, so both are shared through that
 * class. At the end all gestures and zoom controls are switched off, leaving a non-interactive
 * map.
 */
package com.zomato.library.locations.fragment

import android.graphics.drawable.ColorDrawable
import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.core.widget.ImageViewCompat
import com.application.zomato.district.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ui.IconGenerator
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.lib.data.map.MapData
import kotlin.jvm.internal.Ref

class MapReadyCallback(val fragment: LocationCorrectionPromptFragment, val mapData: MapData?, val latLngs: Ref.ObjectRef<MutableList<LatLng>?>) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        LocationCorrectionPromptFragment.mapView?.setGoogleMap(googleMap)
        // Everything below needs an attached activity; without one, no markers are drawn and the
        // camera is left unchanged.
        fragment.activity?.let { activity ->
            MapsInitializer.initialize(activity)
            if (googleMap == null) return@let
            val size = mapData?.markerList?.size ?: 0
            for (index in 0 until size) {
                // A missing marker or coordinate falls back to 0.0. Such an entry is plotted at
                // latitude 0, longitude 0 and widens the bounds to include that point.
                val markerData = AndroidUtils.getOrNull(index, mapData?.markerList)
                latLngs.element?.add(LatLng(markerData?.latitude ?: 0.0, markerData?.longitude ?: 0.0))
                // Reads back the point at the same index, which is the one just appended only when
                // latLngs was empty on entry. If latLngs.element is null, nothing is added and no
                // marker is drawn.
                latLngs.element?.let { list ->
                    AndroidUtils.getOrNull(index, list)?.let { latLng ->
                        val markerIcon = markerData?.markerIcon
                        val tagData = markerData?.tag
                        val inflatedView = LayoutInflater.from(fragment.context).inflate(R.layout.layout_correction_flow_marker_pin, null, false)
                        // The !! throws if the layout has no pin_image_view. The pin is tinted
                        // with markerIcon's bgColor, or sushi_black when that is absent.
                        inflatedView.findViewById<ZImageView?>(R.id.pin_image_view)!!.let { imageView ->
                            ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(ViewUtils.getColorFromColorData(fragment.context, markerIcon?.bgColor, ResourceUtils.getColorCompat(fragment.context, R.color.sushi_black))))
                        }
                        // The background and the pin image below are both resized to the size_40
                        // by nitro_vertical_padding_44 pixel dimensions.
                        inflatedView.findViewById<ZImageView?>(R.id.pin_image_view_background)?.let { imageView ->
                            val layoutParams = imageView.layoutParams
                            layoutParams?.width = ResourceUtils.getDimensionPixelSize(R.dimen.size_40)
                            layoutParams?.height = ResourceUtils.getDimensionPixelSize(R.dimen.nitro_vertical_padding_44)
                            imageView.layoutParams = layoutParams
                        }
                        inflatedView.findViewById<ZImageView?>(R.id.pin_image_view)?.let { imageView ->
                            val layoutParams = imageView.layoutParams
                            layoutParams?.width = ResourceUtils.getDimensionPixelSize(R.dimen.size_40)
                            layoutParams?.height = ResourceUtils.getDimensionPixelSize(R.dimen.nitro_vertical_padding_44)
                            imageView.layoutParams = layoutParams
                        }
                        inflatedView.findViewById<ZIconFontTextView>(R.id.pin_icon)?.text = markerIcon?.iconData?.code
                        inflatedView.findViewById<ZTag>(R.id.title_ZTag)?.apply {
                            this.setText(tagData?.tagText?.text)
                            // The tag uses the same bgColor as the pin, with sushi_color_black as
                            // the fallback.
                            tagColor = (ViewUtils.getColorFromColorData(fragment.context, markerIcon?.bgColor, ResourceUtils.getColorCompat(fragment.context, R.color.sushi_color_black)))
                        }
                        // Renders the inflated view over a transparent background, so the bitmap
                        // shows only the pin and its tag.
                        val bitmap = IconGenerator(fragment.context).apply {
                            setBackground(ColorDrawable(ResourceUtils.getColorCompat(fragment.context, R.color.color_transparent)))
                            setContentView(inflatedView)
                        }.makeIcon()
                        LocationCorrectionPromptFragment.markerIcon = BitmapDescriptorFactory.fromBitmap(bitmap)
                        // Anchor (0.5, 1.0) puts the bitmap's bottom centre on the coordinate. The
                        // string template turns a null tagText into the title "null".
                        val marker = MarkerOptions().position(LatLng(latLng.latitude, latLng.longitude)).icon(LocationCorrectionPromptFragment.markerIcon).title("${tagData?.tagText}").anchor(0.5F, 1.0F)
                        googleMap.addMarker(marker)
                    }
                }
            }
            // Collects every appended point, including any already in latLngs before this call.
            val builder = LatLngBounds.builder()
            latLngs.element?.forEach {
                builder.include(it)
            }
            try {
                // Passing width and height explicitly lets the bounds update run before the map
                // view is laid out. build() throws when no point was included, and the catch then
                // falls back to DEFAULT_ZOOM.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), ViewUtils.getDeviceWidth(), ResourceUtils.getDimension(R.dimen.height282).toInt(), ResourceUtils.getDimension(R.dimen.map_padding100).toInt()))
            } catch (ex: Exception) {
                googleMap.moveCamera(CameraUpdateFactory.zoomTo(LocationCorrectionPromptFragment.DEFAULT_ZOOM))
            }
            // All gestures, zoom gestures and zoom buttons are disabled, so the map works as a
            // static preview.
            googleMap.uiSettings.apply {
                setAllGesturesEnabled(false)
                isZoomGesturesEnabled = false
                isZoomControlsEnabled = false
            }
        }
    }
}
