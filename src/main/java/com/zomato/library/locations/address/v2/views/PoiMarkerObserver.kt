/*
 * Redraws POIs on a LocationMapFragment for kind 0; other kinds do nothing. On each list it first
 * wipes the map, the tracked polygons and overlays, the label container and the location text. It
 * then builds one shared marker icon and walks the POIs. A selected POI becomes a polygon whose
 * name goes into locationText. Any other POI becomes a marker, plus a polygon when expanded, plus
 * a label view when the camera zoom is 15 or more. After the loop it posts a deferred action and
 * stops the ripple. A null list starts the ripple instead.
 */
package com.zomato.library.locations.address.v2.views

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.wrapcontentgrid.DeferredActionRunnable
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.zomato.android.locationkit.data.POIData
import com.zomato.commons.ZLatLng
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.lifecycle.Observer2
import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.ZTextView

class PoiMarkerObserver(val target: Any, val type: Int) : Observer2<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                // The cast checks only the List type; each element is cast to POIData when the
                // loop reads it.
                val poisData = t as List<POIData>?

                with(target as LocationMapFragment) {
                    // The reset runs before the null check, so even a null list removes all
                    // earlier markers, polygons and labels. Without it, each emission would stack
                    // on the last.
                    googleMap?.clear()
                    poiViews.clear()
                    polygons.clear()
                    binding.ninthContainer.removeAllViews()
                    // This value is filled only if a selected POI is drawn; with several selected
                    // POIs, the last one's name wins.
                    viewmodel.locationText.value = null

                    poisData?.apply {
                        // The icon is rendered once per emission and shared by every marker. The
                        // drawable must report a positive intrinsic size, because createBitmap
                        // rejects zero or negative dimensions.
                        val poiDrawable: Drawable = ResourceUtils.getDrawable(R.drawable.poi_marker)
                        val bitmap = Bitmap.createBitmap(
                            poiDrawable.intrinsicWidth,
                            poiDrawable.intrinsicHeight,
                            Bitmap.Config.ARGB_8888
                        )
                        val canvas = Canvas(bitmap)
                        // Bounds equal to the canvas make the drawable fill the whole bitmap.
                        poiDrawable.setBounds(0, 0, canvas.width, canvas.height)
                        poiDrawable.draw(canvas)

                        val poiBitmap = BitmapDescriptorFactory.fromBitmap(bitmap)

                        for (poi in this) {
                            // POIs missing either coordinate are skipped, as are those with
                            // isHidden true; a null isHidden counts as visible. A selected POI
                            // also needs coordinates, though only its polygon is drawn.
                            if (poi.latitude != null && poi.longitude != null && poi.isHidden != true) {
                                // A selected POI gets no marker and no label, only a polygon.
                                if(poi.isSelected == true) {

                                    val polygonPoints: MutableList<ZLatLng> = mutableListOf()
                                    poi.polygon?.let {
                                        for (point in it) {
                                            // Points with a missing coordinate are dropped. A null
                                            // polygon leaves the list empty, and a polygon with no
                                            // points is still added.
                                            if (point.latitude != null && point.longitude != null) {
                                                polygonPoints.add(
                                                    ZLatLng(
                                                        point.latitude!!,
                                                        point.longitude!!
                                                    )
                                                )
                                            }
                                        }
                                    }
                                    googleMap?.apply {
                                        val options = PolygonOptions()
                                            .addAll(polygonPoints.map { it.toLatLng() })
                                            .strokeWidth(3.5f)
                                            .strokeColor(
                                                ResourceUtils.getColorCompat(
                                                    context,
                                                    R.color.sushi_blue_400
                                                )
                                            )
                                            .fillColor(
                                                ResourceUtils.getColorCompat(
                                                    context,
                                                    R.color.sushi_blue_500_with_2_alpha
                                                )
                                            )

                                        // The returned Polygon is kept in polygons, which the next
                                        // emission clears.
                                        polygons.add(addPolygon(options))
                                    }

                                    viewmodel.locationText.value = poi.name
                                } else {
                                    // Anchor 0.5, 0.5 centres the icon on the POI's coordinate.
                                    val options: MarkerOptions = MarkerOptions()
                                        .position(LatLng(poi.latitude!!, poi.longitude!!))
                                        .icon(poiBitmap)
                                        .anchor(0.5f, 0.5f)

                                    // Expanded polygons use the lighter 300 stroke and the 1-alpha
                                    // fill, against 400 and 2-alpha for the selected polygon.
                                    if(poi.isExpanded == true) {
                                        val polygonPoints: MutableList<ZLatLng> = mutableListOf()

                                        poi.polygon?.let {
                                            for (point in it) {
                                                if (point.latitude != null && point.longitude != null) {
                                                    polygonPoints.add(
                                                        ZLatLng(
                                                            point.latitude!!,
                                                            point.longitude!!
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                        googleMap?.apply {
                                            val options = PolygonOptions()
                                                .addAll(polygonPoints.map { it.toLatLng() })
                                                .strokeWidth(3.5f)
                                                .strokeColor(
                                                    ResourceUtils.getColorCompat(
                                                        context,
                                                        R.color.sushi_blue_300
                                                    )
                                                )
                                                .fillColor(
                                                    ResourceUtils.getColorCompat(
                                                        context,
                                                        R.color.sushi_blue_500_with_1_alpha
                                                    )
                                                )
                                            polygons.add(addPolygon(options))
                                        }
                                        // The marker is still added, only hidden, so the label
                                        // below still gets a marker to attach to.
                                        options.visible(false)
                                    }

                                    // This is null when there is no map, which decides whether the
                                    // label is tracked below.
                                    val marker = googleMap?.addMarker(options)

                                    // With no map the zoom defaults to 0, so no label is made. For
                                    // example, zoom 14.9 gives no label and 15.0 gives one.
                                    val currentZoom = googleMap?.cameraPosition?.zoom ?: 0f
                                    // POI labels are only added when the map is zoomed in far enough
                                    if (currentZoom >= 15.0f) {
                                        // The view is inflated without a parent, so layout params
                                        // are set explicitly next.
                                        val statusBife = LayoutInflater.from(activity)
                                            .inflate(R.layout.poi_layout, null, false)

                                        statusBife.layoutParams =
                                            FrameLayout.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                            )

                                        val drawableWht =
                                            context?.let {
                                                AppCompatResources.getDrawable(
                                                    it, R.drawable.poi_triangle_white_black
                                                )
                                            }
                                        val drawableBlk = context?.let {
                                            AppCompatResources.getDrawable(
                                                it, R.drawable.poi_triangle
                                            )
                                        }

                                        // All four arrow images get the same white-bordered
                                        // triangle.
                                        statusBife.findViewById<ZImageView>(R.id.top_left_arrow)?.setImageDrawable(
                                            drawableWht
                                        )
                                        statusBife.findViewById<ZImageView>(R.id.top_right_arrow)
                                            ?.setImageDrawable(drawableWht)
                                        statusBife.findViewById<ZImageView>(R.id.bottom_left_arrow)
                                            ?.setImageDrawable(drawableWht)
                                        statusBife.findViewById<ZImageView>(R.id.bottom_right_arrow)
                                            ?.setImageDrawable(drawableWht)

                                        // The black text colour doubles as the stroke colour of
                                        // the title's rounded white background.
                                        val textColor = ResourceUtils.getColorCompat(
                                            context,
                                            R.color.sushi_black
                                        )
                                        statusBife.findViewById<ZTextView>(R.id.poi_title_lt)
                                            .setText(poi.name)
                                        statusBife.findViewById<ZTextView>(R.id.poi_title_lt)
                                            .setTextColor(textColor)

                                        ViewUtils.setRoundedBackgroundWithStroke(
                                            statusBife.findViewById(R.id.poi_title_lt),
                                            ResourceUtils.getColorCompat(context, R.color.sushi_white),
                                            ResourceUtils.getDimension3(R.dimen.sushi_corner_radius),
                                            textColor,
                                            ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_pico)
                                        )

                                        statusBife.tag = poi.id
                                        statusBife.isClickable = false
                                        // The fragment itself handles touches on the label;
                                        // isClickable is false.
                                        statusBife.setOnTouchListener(this@with)
                                        // Starting INVISIBLE rather than GONE keeps the label
                                        // measured and laid out while hidden.
                                        statusBife.visibility = View.INVISIBLE
                                        binding.ninthContainer.addView(statusBife)
                                        // A label is tracked in poiViews only when its marker
                                        // exists. With no map, the view is still added to the
                                        // container but is not tracked.
                                        marker?.let {
                                            poiViews.add(
                                                LocationMapFragment.PoiOverlay(
                                                    it,
                                                    statusBife,
                                                    LocationMapFragment.POIOrientation.RIGHT,
                                                    LocationMapFragment.POIOrientation.BOTTOM,
                                                    null
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // post queues the runnable on the container's thread, so it runs after
                        // this method returns and all labels have been added.
                        binding.ninthContainer.post(DeferredActionRunnable(this@with, 2))
                        // Any non-null list, even an empty one, stops the ripple. apply returns
                        // its non-null receiver, so the elvis branch runs only when the list is
                        // null.
                        binding.pulseBackground.stopRippleAnimation()
                    } ?: binding.pulseBackground.startRippleAnimation()
                }
            }
            else -> {
                // Ran an action on the search activity through LocationSearchActivity.executeAction,
                // which exists nowhere, and nothing builds this kind (PoiListObserver uses 0): neutral.
                Unit
            }
        }
    }
}
