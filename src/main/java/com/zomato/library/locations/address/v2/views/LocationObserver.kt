package com.zomato.library.locations.address.v2.views

import androidx.fragment.app.Fragment
import com.zomato.commons.ZLatLng
import com.zomato.lifecycle.Observer2
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment

class LocationObserver(val fragment: Fragment, val kind: Int) : Observer2<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            // The last position is stored even while the map is not loaded, so it can be applied
            // later; a null value clears it.
            0 -> {
                val latLng = value as ZLatLng?
                val mapFragment = fragment as LocationMapFragment
                mapFragment.lastLatLng = latLng
                if (latLng != null && mapFragment.isMapLoaded) {
                    mapFragment.updateMapLocation(latLng)
                }
            }
            else -> {
                // The value is the sheet's new height as a share of the screen height (the
                // sheet's default ratio when null); applied after layout, dropped if the view is
                // gone.
                val d = value as Double?
                val sheet = fragment as RetryV2BottomSheetFragment
                val view = sheet.view
                view?.post {
                    val ratio = d ?: sheet.heightRatio
                    view.layoutParams?.let { params ->
                        params.height = (view.resources.displayMetrics.heightPixels * ratio).toInt()
                        view.layoutParams = params
                    }
                }
            }
        }
    }
}
