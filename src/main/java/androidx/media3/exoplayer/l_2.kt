/*
 * Holds one untyped target and casts it per callback: it hands back a stored analytics collector,
 * pads an offer wall fragment's top and bottom containers for the system bars, and reacts to
 * camera moves in a location map fragment.
 */
package androidx.media3.exoplayer

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.analytics.AnalyticsCollector
import com.application.edition.promo.base.GenericOfferWallFragment
import com.application.zomato.district.R
import com.google.android.gms.maps.GoogleMap
import com.google.common.base.Function
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.address.v2.views.LocationMapFragment

class l_2(val target: Any?) : Function<Clock, AnalyticsCollector>, OnApplyWindowInsetsListener, GoogleMap.OnCameraMoveListener {
    override fun apply(p0: Clock?): AnalyticsCollector {
        // The clock is ignored, and the same collector instance is returned every time.
        return target as AnalyticsCollector
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val fragment = target as GenericOfferWallFragment
        // 7 is the system bars type mask
        val systemBarInsets = insets.getInsets(7)
        fragment.topBinding?.let {
            it.topContainer.setPadding(0, systemBarInsets.top, 0, 0)
        }
        fragment.bottomBinding?.let {
            it.bottomContainer.setPadding(0, 0, 0, ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16) + systemBarInsets.bottom)
        }
        return insets
    }

    override fun onCameraMove() {
        val fragment = target as LocationMapFragment
        // The search callback hears of a move only when moves are not ignored and notifying is on;
        // if the reference yields null, no one is told.
        if (!fragment.ignoreCameraMove && fragment.notifyCameraMove) {
            val reference = fragment.listenerReference
            if (reference != null) {
                val callback = reference.get()
                if (callback != null) {
                    callback.getSearchCallback()?.onCameraMoved(true)
                }
            }
        }
        fragment.binding.overlayContainer.removeAllViews()
        // Location data is cleared only once the map has been measured and skipReset is off, so
        // moves before layout keep the current location.
        if (fragment.binding.mapContainer.measuredWidth > 0 && !fragment.skipReset) {
            fragment.viewmodel.locationData.setValue(null)
        }
    }
}
