/*
 * One listener serves three callbacks, and each casts owner to the class it needs: insets expect a
 * GenericCartFragment, camera idle a LocationMapFragment, and date changes a
 * DateRangePickerViewModel. An instance therefore works only for the callback that matches its
 * owner. Insets pad the cart's header and bottom container. Camera idle reveals the marker and
 * address views and treats the first settle differently. Date changes update the view model and
 * shown texts, then reschedule a debounced network call.
 */
package com.application.edition.cart.base

import android.view.View
import android.view.animation.BounceInterpolator
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.application.zomato.district.R
import com.google.android.gms.maps.GoogleMap
import com.library.zomato.ordering.dateRangePicker.DateRangePickerViewModel
import com.zomato.android.zcommons.dateRangePicker.views.DateRangePickerView
import com.zomato.android.zcommons.utils.AppThemeHelper
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.library.locations.tracking.LocationTrackerImpl
import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.ui.atomiclib.AppThemeType
import java.util.Date

class ViewModelSelectionListener(val owner: Any) :
    OnApplyWindowInsetsListener, DateRangePickerView.Listener, GoogleMap.OnCameraIdleListener {

    /**
     * The top system-bar inset becomes header padding and the bottom inset becomes
     * bottom-container padding. The insets are returned unconsumed.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val fragment = owner as GenericCartFragment
        val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        fragment.binding?.headerContainer?.setPadding(0, systemBarInsets.top, 0, 0)
        fragment.getBottomContainer()?.setPadding(0, 0, 0, systemBarInsets.bottom)
        return insets
    }

    override fun onCameraIdle() {
        val fragment = owner as LocationMapFragment
        fragment.interactionRef?.get()?.getSearchInteraction()?.setMapMoving(false)
        fragment.binding.markerPin.visibility = View.VISIBLE
        // The first idle clears isInitialCameraMove, so this branch runs once. Every later idle
        // takes the else path and calls onCameraSettled(true).
        if (fragment.isInitialCameraMove) {
            fragment.isInitialCameraMove = false
            fragment.onCameraSettled(false)
            // If the map or its camera target is null, the coordinates are sent as the text null.
            LocationTrackerImpl.trackEvent(
                "map_camera_change_initial",
                fragment.googleMap?.cameraPosition?.target?.latitude.toString(),
                fragment.googleMap?.cameraPosition?.target?.longitude.toString()
            )
            fragment.binding.addressContainer.visibility = View.VISIBLE
            fragment.binding.bottomContainer.visibility = View.VISIBLE
            // The drop animation runs only when no address was prefilled and the fragment allows
            // marker animation. isMarkerAnimating is set before the animation starts.
            if (!fragment.isAddressPrefilled && fragment.shouldAnimateMarker) {
                fragment.isMarkerAnimating = true
                val markerPin = fragment.binding.markerPin
                // The stored theme, defaulting to the default type, selects the green marker for
                // GREEN_TYPE_1 and the standard marker for every other theme.
                val themeType = AppThemeHelper.getAppTheme(
                    BasePreferencesManager.getString("theme", AppThemeType.DEFAULT.types)
                )
                markerPin.setImageDrawable(
                    if (themeType == AppThemeType.GREEN_TYPE_1)
                        AppCompatResources.getDrawable(markerPin.context, R.drawable.add_address_marker_v2_green)
                    else
                        AppCompatResources.getDrawable(markerPin.context, R.drawable.add_address_marker_v2)
                )
                // Drop the marker in from above with a bounce
                markerPin.translationY = -200.0f
                // The pin moves from -200 px to 0 over 1000 ms, and the bounce interpolator makes
                // it rebound at the end.
                markerPin.animate()
                    .setInterpolator(BounceInterpolator())
                    .translationY(0.0f)
                    .setDuration(1000L)
                    .setListener(LocationMapFragment.MarkerAnimationListener(fragment))
                    .start()
            }
        } else {
            fragment.onCameraSettled(true)
            // In compact mode the top container and current-location button are hidden after each
            // settle. The hint is hidden and the details are shown in every mode before the 300 ms
            // delayed runnable is posted.
            if (fragment.isCompactMode) {
                fragment.binding.topContainer.visibility = View.GONE
                fragment.binding.currentLocationButton.visibility = View.GONE
            }
            fragment.binding.movingHintView.visibility = View.GONE
            fragment.binding.locationDetailsContainer.visibility = View.VISIBLE
            fragment.binding.addressContainer.visibility = View.VISIBLE
            fragment.handler.postDelayed(androidx.compose.ui.contentcapture.a_2(fragment, 2), 300L)
        }
    }

    /**
     * endDate is null while only a start is picked, and isEndDateSelected follows that.
     */
    override fun onDateRangeChanged(startDate: Date, endDate: Date?) {
        val viewModel = owner as DateRangePickerViewModel
        viewModel.startDate = startDate
        viewModel.endDate = endDate
        viewModel.isEndDateSelected.value = endDate != null
        val dateFormat = viewModel.dateFormat
        val shownRange = endDate?.let {
            viewModel.listenerRef.get()?.setDateTexts(0, dateFormat.format(startDate), dateFormat.format(it))
        }
        if (shownRange == null) {
            // No end date yet: show a placeholder in its place
            viewModel.listenerRef.get()?.setDateTexts(
                12,
                dateFormat.format(startDate),
                ResourceUtils.getString(R.string.endDate)
            )
        }
        val handler = viewModel.handler
        val debounceCall = viewModel.debounceNetworkCall
        // Removing the pending call before reposting restarts the debounceDelay wait on each
        // change, so rapid changes reach the network call once, with the last dates set.
        handler.removeCallbacks(debounceCall)
        debounceCall.startDate = startDate
        debounceCall.endDate = endDate
        handler.postDelayed(debounceCall, viewModel.debounceDelay)
    }
}
