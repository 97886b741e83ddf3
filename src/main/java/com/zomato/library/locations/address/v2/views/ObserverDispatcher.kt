/*
 * Routes each observed value to one of several screens, chosen by the integer type fixed at
 * construction. Each branch casts the target to one screen class and the value to that screen's
 * data type, so a mismatched pair throws a ClassCastException. Type 0 rebuilds a map. It clears
 * the old markers, overlays and stored lists, then draws a marker and a label overlay for each POI
 * and a dashed arc with a rotated label for each aerial path. Types 1 and 2 start activities,
 * types 3 and 4 fill header views, and every other type sets a progress bar.
 */
package com.zomato.library.locations.address.v2.views

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.application.zomato.district.R
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.ui.IconGenerator
import com.zomato.android.zcommons.tabbed.data.NavigationHeaderData
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.commons.ZLatLng
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.address.activity.AddressFormActivity
import com.zomato.library.locations.address.init.AddressFormInitModel
import com.zomato.library.locations.address.init.AddressFormSourceMapper
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.lifecycle.Observer2
import com.zomato.reviewsFeed.feedback.FeedbackActivity
import com.zomato.reviewsFeed.feedback.data.PhotoClickEventData
import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.data.map.MapData
import com.zomato.walletkit.money.intro.ZomatoMoneyIntroPageFragment
import java.io.Serializable
import payments.zomato.paymentkit.paymentspagev5.data.PaymentsNavigationHeaderData
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsBottomSheet
import payments.zomato.paymentkit.upicollect.view.VPAVerificationActivity

/**
 * One instance serves one type and one target, so each screen that needs several kinds of updates
 * registers several dispatchers.
 */
class ObserverDispatcher(val target: Any?, val type: Int) : Observer2<Any?> {
    /**
     * The branches share no state; each one reads only its own target and value and then returns.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // The value may be typed as nullable, but a null MapData throws at the markerList
                // access below.
                val mapData = value as MapData?
                target as LocationMapFragment
                // Everything drawn by the previous emission is cleared first, so a repeated
                // emission replaces the map content instead of stacking markers and overlays. The
                // location text is reset here so that only a POI near the centre in this pass can
                // set it again.
                target.googleMap?.clear()
                target.markers.clear()
                target.poiViews.clear()
                target.binding.ninthContainer.removeAllViews()
                target.viewModel.locationText.setValue(null)
                target.poiList.clear()
                target.aerialPathList.clear()
                val markerList = mapData!!.markerList
                // A null or empty marker list leaves the map blank, and aerial paths are then not
                // drawn either, because they are handled inside this block.
                if (markerList != null && markerList.isNotEmpty()) {
                    for (i in 0 until (mapData.markerList?.size ?: 0)) {
                        // Markers missing a latitude or longitude are skipped, so poiList can end
                        // up shorter than markerList.
                        val lat = mapData.markerList?.getOrNull(i)?.latitude ?: continue
                        val lon = mapData.markerList?.getOrNull(i)?.longitude ?: continue
                        target.poiList.add(LocationMapFragment.PoiData(
                            ZLatLng(mapData.markerList!!.getOrNull(i)!!.latitude!!,
                                mapData.markerList!!.getOrNull(i)!!.longitude!!),
                            mapData.markerList!!.getOrNull(i)?.tag))
                    }
                    mapData.aerialPaths?.forEach {
                        target.aerialPathList.add(it)
                    }


                    // The marker drawable is rendered once into a bitmap at its intrinsic size,
                    // and that one descriptor is shared by every POI marker.
                    val view =
                        ResourceUtils.appContext.getDrawable(R.drawable.location_correction_poi_marker)!!
                    val bitmap = Bitmap.createBitmap(view.intrinsicWidth, view.intrinsicHeight,
                        Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    view.setBounds(0, 0, canvas.width, canvas.height)
                    view.draw(canvas)
                    val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
                    target.poiList.forEach {


                        // Anchor 0.5, 0.5 centres the icon on the coordinate. poi stays null when
                        // there is no map, and that POI then gets no PoiOverlay.
                        val poi = target.googleMap?.addMarker(MarkerOptions().position(LatLng(it.latLng.latitude, it.latLng.longitude)).icon(
                            bitmapDescriptor).anchor(0.5f, 0.5f).visible(true))

                        // The marker's current screen position becomes the overlay's left and top
                        // margins in the container. With no map projection, the overlay sits at
                        // 0,0.
                        val projection = target.googleMap?.projection
                        val point = projection?.toScreenLocation(LatLng(it.latLng.latitude, it.latLng.longitude))
                        val name = it.tag?.tagText?.text
                        val overlay: View = LayoutInflater.from(target.activity)
                            .inflate(R.layout.poi_layout, null, false)
                        overlay.layoutParams =
                            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                                leftMargin = point?.x ?: 0
                                topMargin = point?.y ?: 0
                            }
                        overlay.findViewById<ZTextView>(R.id.poi_title_lt).text = name
                        overlay.findViewById<ZTextView>(R.id.poi_title_lt).setTextColor(
                            ResourceUtils.getColorCompat(target.context, R.color.sushi_color_white))
                        // All four arrows share this one drawable instance, so a single colour
                        // filter tints all of them together.
                        val triangle =
                            target.context?.let { c -> AppCompatResources.getDrawable(c, R.drawable.poi_triangle_white_black) }
                        // The arrows take the tag colour only when the tag has no border colour
                        if (it.tag?.borderColor == null) {
                            triangle?.setColorFilter(ViewUtils.getColorFromData(target.context,
                                it.tag?.tagColorData,
                                ResourceUtils.getColorCompat(target.context,
                                    R.color.sushi_color_black)), PorterDuff.Mode.SRC_ATOP)
                        }

                        (overlay.findViewById(R.id.top_left_arrow) as ZImageView?)?.apply {
                            setImageDrawable(triangle)
                        }

                        (overlay.findViewById(R.id.top_right_arrow) as ZImageView?)?.apply {
                            setImageDrawable(triangle)

                        }
                        (overlay.findViewById(R.id.bottom_left_arrow) as ZImageView?)?.apply {
                            setImageDrawable(triangle)

                        }
                        (overlay.findViewById(R.id.bottom_right_arrow) as ZImageView?)?.apply {
                            setImageDrawable(triangle)
                        }

                        // The label fill uses the tag colour, and the border uses the border
                        // colour or, failing that, the tag colour. Black is passed as the fallback
                        // colour in each case.
                        ViewUtils.setRoundedRectangleBackground(overlay.findViewById<ZTextView>(R.id.poi_title_lt),
                            ViewUtils.getColorFromData(target.context,
                                it.tag?.tagColorData,
                                ResourceUtils.getColorCompat(target.context,
                                    R.color.sushi_color_black)),
                            ResourceUtils.getDimension3(R.dimen.sushi_corner_radius),
                            ViewUtils.getColorFromData(target.context,
                                it.tag?.borderColor ?: it.tag?.tagColorData,
                                ResourceUtils.getColorCompat(target.context,
                                    R.color.sushi_color_black)),
                            ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_pico))
                        // This replaces the white text colour set earlier, so the label's final
                        // colour comes from the tag text colour, with black as the fallback.
                        overlay.findViewById<ZTextView>(R.id.poi_title_lt).setTextColor(
                            ViewUtils.getColorFromData(target.context,
                                it.tag?.tagText?.color,
                                ResourceUtils.getColorCompat(target.context,
                                    R.color.sushi_color_black)))

                        // Touches on the overlay are passed to the fragment, which serves as the
                        // touch listener.
                        overlay.isClickable = false
                        overlay.setOnTouchListener(target)


                        // The camera target is the map centre used for the 10 m check below.
                        val mapZoiom = target.googleMap?.cameraPosition?.target
                        // A POI within 10 m of the map centre hides its label and shows its name instead
                        overlay.let { ol ->
                            if (com.google.maps.android.SphericalUtil.computeDistanceBetween(it.latLng.toLatLng(), mapZoiom) <= 10) {
                                ol.visibility = View.GONE
                                target.viewModel.locationText.setValue(it.tag?.tagText?.text)
                            } else {
                                // Other labels start INVISIBLE, so they keep their layout size but
                                // are not shown. GONE, used for the centred POI, removes the view
                                // from layout.
                                ol.visibility = View.INVISIBLE
                            }

                        }

                        target.binding.ninthContainer.addView(overlay)

                        // Each overlay starts with the RIGHT and BOTTOM orientations.
                        if (poi != null) target.poiViews.add(
                            LocationMapFragment.PoiOverlay(poi,
                                overlay,
                                LocationMapFragment.POIOrientation.RIGHT,
                                LocationMapFragment.POIOrientation.BOTTOM,
                                it))
                    }
                    // onScroll runs 200 ms after this pass, once the overlays have been added to
                    // the container.
                    target.binding.ninthContainer.postDelayed({
                        target.onScroll()
                    }, 200)

                    // Setting a click listener makes each overlay clickable again, overriding the
                    // earlier isClickable = false, and a tap reports its PoiOverlay to the
                    // fragment.
                    target.poiViews.forEach { poiOverlay ->

                        poiOverlay.view.setOnClickListener {
                            target.onPoiClicked(poiOverlay)
                        }


                    }

                    target.aerialPathList.forEach {

                        val polylineOptions = PolylineOptions()
                        val a: LatLng?
                        val order: LatLng?
                        if (it.source != null && it.destination != null) {
                            a = LatLng(it.source?.latitude!!,
                                it.source?.longitude!!)
                            order = LatLng(it.destination?.latitude!!,
                                it.destination?.longitude!!)
                        } else {
                            return@forEach
                        }

                        // distance is in metres. center lies half that distance from the source
                        // along the initial heading, so a 1000 m path puts it 500 m out.
                        val distance = com.google.maps.android.SphericalUtil.computeDistanceBetween(a, order)

                        var heading = com.google.maps.android.SphericalUtil.computeHeading(a, order)
                        val center = com.google.maps.android.SphericalUtil.computeOffset(a, 0.5 * distance, heading)

                        val distanceText = it.title?.text
                        val view = LayoutInflater.from(target.context)
                            .inflate(R.layout.map_distance_text_view, null, false)

                        // computeHeading returns values from -180 to 180, clockwise from north,
                        // and this turns them into a text rotation that lies along the path.
                        // Heading 90 (east) gives 0, so the text is horizontal. Heading 0 gives
                        // 90, heading -30 gives 60, and heading 120 gives 30.
                        val rotation = if (heading <= 0.0 && heading >= -180.0) {
                            90 + heading
                        } else if (heading > 0.0 && heading <= 180.0) {
                            heading - 90
                        } else {
                            heading
                        }

                        val tv = view?.findViewById(R.id.distance) as TextView?
                        tv?.let {
                            it.rotation = rotation.toFloat()
                            it.text = distanceText
                        }

                        // The label view is rendered to a bitmap on a transparent background and
                        // placed as a marker centred on the path midpoint.
                        val iconFactory = IconGenerator(target.context)
                        iconFactory.setBackground(ColorDrawable(ResourceUtils.getColorCompat(target.context,
                            R.color.color_transparent)))
                        iconFactory.setContentView(view)
                        val distanceBitmap = iconFactory.makeIcon()
                        target.googleMap?.addMarker(MarkerOptions().icon(
                            BitmapDescriptorFactory.fromBitmap(distanceBitmap)).position(center)
                            .anchor(0.5f, 0.5f))

                        // Offsets of the arc's centre and radius from the path's midpoint
                        val sinA = 1.0
                        val sinC = 2 * 0.1

                        // With sinA = 1 and sinC = 0.2, start_line is 2.475 × distance and
                        // end_line is 2.525 × distance. For a 1000 m path, that gives 2475 m and
                        // 2525 m.
                        val start_line =
                            (sinA - 0.1 * 0.1) * (distance) * 0.5 / sinC
                        val end_line = (sinA + 0.1 * 0.1) * (distance) * 0.5 / sinC

                        // Turning the heading by 90 degrees points it at right angles to the path.
                        // Headings from -180 to 0 turn left and headings above 0 turn right, so 45
                        // becomes 135.
                        if (heading <= 0.0 && heading >= -180.0) {
                            heading -= 90
                        } else if (heading > 0.0 && heading <= 180.0) {
                            heading += 90
                        }

                        // start is the arc's centre, 2.475 × distance from the midpoint along that
                        // right-angle direction. Each endpoint is then about √(2.475² + 0.5²) ≈
                        // 2.525 × distance away from it, which equals end_line, so the arc passes
                        // near both endpoints.
                        val start = com.google.maps.android.SphericalUtil.computeOffset(center, start_line, heading)

                        val seg = 100


                        val patternItems = listOf(
                            Dash(30.0F),
                            Gap(20.0F)
                        )
                        // The headings from the arc centre to the source and to the destination
                        // bound the arc's sweep, and the sweep is split into seg equal steps.
                        val segStart = com.google.maps.android.SphericalUtil.computeHeading(start, a)
                        val segEnd = com.google.maps.android.SphericalUtil.computeHeading(start, order)

                        val segDiff = (segEnd - segStart) / seg

                        // k runs from 1, so the point at segStart itself is not added. The 100
                        // points run from one step past the source to the destination, all at
                        // radius end_line.
                        for (k in 1..seg) {
                            polylineOptions.add(com.google.maps.android.SphericalUtil.computeOffset(start,
                                end_line,
                                (segStart + k * segDiff)))
                        }

                        // The dash pattern is 30 long and 20 apart, with a width of 3.
                        // geodesic(false) joins the closely spaced points with straight segments.
                        polylineOptions.pattern(patternItems).width(3f).geodesic(false)


                        target.googleMap?.addPolyline(polylineOptions)
                    }

                }
                return
            }
            1 -> {
                val locationSearchActivity = target as LocationSearchActivity
                val activity = value as Void?
                val context =
                    locationSearchActivity.takeIf { !it.isFinishing && !it.isDestroyed }
                context?.let {
                    AddressFormActivity.start(it,
                        AddressFormInitModel(
                            source = AddressFormSourceMapper.fromSource(locationSearchActivity.model.starterConfig.source),
                        ),
                        12312)
                }
                return
            }
            2 -> {
                val photoClickEventData = value as PhotoClickEventData?
                target as FeedbackActivity
                // A null event throws, and an event with no list opens nothing.
                val list = photoClickEventData!!.list ?: return

                val extraData: Serializable? = photoClickEventData.extraData

                val intent = Intent(target, SelectMediaActivity::class.java)

                // These extras tell the media picker its source, which photos are preselected,
                // that it should show a preview, and any extra data passed through.
                intent.putExtra("source", SelectMediaSource.WRITE_REVIEW)
                intent.putExtra(
                    "selected_media_photo_list",
                    list
                )
                intent.putExtra("SHOW_PREVIEW", true)
                intent.putExtra("extra", extraData)

                // The picker's result returns to the feedback activity under request code 6969.
                target.startActivityForResult(intent, 6969)
                return
            }
            3 -> {
                val navigationHeaderData = value as NavigationHeaderData?
                target as ZomatoMoneyIntroPageFragment
                // Only the first right button is used. A null header, null buttons or an empty
                // list leaves the button as it was.
                if (navigationHeaderData != null) {
                    navigationHeaderData.rightButtons?.let { buttons ->
                        buttons.getOrNull(0)?.let { buttonData ->
                            target.rightButton?.setButtonData(buttonData, R.dimen.sushi_spacing_micro)
                            target.rightButton?.setOnClickListener {
                                target.onRightButtonClicked(buttonData)
                            }
                        }
                    }
                }
                return
            }
            4 -> {
                val paymentsHeaderData = value as PaymentsNavigationHeaderData?
                target as PaymentOptionsBottomSheet
                // Title and subtitle are always set, even when the header is null, in which case
                // null data is passed to create.
                ViewUtils2.setTextData(target.titleView,
                    ZTextData.Companion.create(35, paymentsHeaderData?.titleData,
                        textColorAttr = R.attr.color_text_primary))
                ViewUtils2.setTextData(target.subtitleView,
                    ZTextData.Companion.create(13, paymentsHeaderData?.subtitleData,
                        textColorAttr = R.attr.color_text_secondary))
                return
            }
            else -> {
                // This branch handles every type outside 0 to 4.
                val vpaVerificationActivity = target as VPAVerificationActivity
                val progress = value as Int?
                progress ?: return
                vpaVerificationActivity.progressBar?.progress = progress
                return
            }
        }
    }
}
