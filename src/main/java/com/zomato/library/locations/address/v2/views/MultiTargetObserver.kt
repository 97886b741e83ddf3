/*
 * Routes one observed value to one of several screens, chosen by classId, casting both the value
 * and the target to the types that branch expects. Branch 0 fits the map camera to new bounds.
 * Branch 1 returns an address result and closes the search activity. Branch 3 shows or hides the
 * money intro footer button. Every other id sets description text on the VPA verification
 * activity, and branch 2 does nothing. If classId and the target type do not match, the first cast
 * in that branch throws ClassCastException.
 */
package com.zomato.library.locations.address.v2.views

import android.content.Intent
import android.view.View
import com.application.zomato.district.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.lifecycle.Observer2
import com.zomato.library.locations.search.model.AddAddressResult
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.reviewsFeed.feedback.FeedbackFragment
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.walletkit.money.intro.ZomatoMoneyIntroPageFragment
import payments.zomato.paymentkit.upicollect.view.VPAVerificationActivity

/**
 * classId is fixed at construction, so each instance serves one target type and one payload type
 * for its whole life.
 */
class MultiTargetObserver(val target: Any, val classId: Int) : Observer2<Any?> {
    public override fun onChanged(v: Any?) {
        var data: AlertData? = null
        // Any classId outside 0 to 3, including negative ones, falls into the VPA branch.
        when (classId) {
            0 -> {
                // A null bounds value skips this branch entirely and leaves the map untouched.
                val bounds = v as LatLngBounds?;
                val locationMapFragment = target as LocationMapFragment
                if (bounds != null) {
                    // The map is cleared whenever non-null bounds arrive, even when the camera is
                    // not moved afterwards.
                    locationMapFragment.googleMap?.clear()
                    if (!locationMapFragment.boundsApplied) {
                        locationMapFragment.boundsApplied = true
                    }
                    // The camera moves only while shouldApplyBounds is true. The flag is reset at
                    // the end, so later bounds only clear the map until something sets it again.
                    if (locationMapFragment.shouldApplyBounds) {
                        // The fragment's camera listeners are detached so they do not fire for
                        // this programmatic move. They are reattached right after it.
                        locationMapFragment.googleMap?.setOnCameraIdleListener(null)
                        locationMapFragment.googleMap?.setOnCameraMoveStartedListener(null)
                        locationMapFragment.googleMap?.setOnCameraMoveListener(null)
                        locationMapFragment.ignoreCameraIdle = true
                        val newLatLngBounds =
                            CameraUpdateFactory.newLatLngBounds(bounds, 160)
                        locationMapFragment.googleMap?.moveCamera(newLatLngBounds)
                        // The stored idle listener is restored, and fresh move-started and move
                        // listeners are created, each wrapping the same fragment.
                        locationMapFragment.googleMap?.setOnCameraIdleListener(locationMapFragment.cameraIdleListener)
                        locationMapFragment.googleMap?.setOnCameraMoveStartedListener(
                            androidx.compose.ui.graphics.colorspace.LocationMapCameraMoveStartedListener(
                                locationMapFragment
                            )
                        )
                        locationMapFragment.googleMap?.setOnCameraMoveListener(
                            androidx.compose.ui.graphics.colorspace.LocationMapCameraMoveListener(
                                locationMapFragment
                            )
                        )
                        locationMapFragment.shouldApplyBounds = false
                        return
                    }
                    return
                }
            }
            1 -> {
                val result = v as AddAddressResult
                val lambda = target as LocationSearchActivity
                // The result extras are set before finishing. -1 is Activity.RESULT_OK, and extras
                // that are null are simply left out of the intent. (An ActivityUtils2.prepareResult
                // call stood here: it exists nowhere, and nothing builds this kind.)
                val intent = Intent()
                val addressAction = result.addressAction
                if (addressAction != null) {
                    intent.putExtra("extra_address_action", addressAction)
                }
                val addressModel = result.addressModel
                if (addressModel != null) {
                    intent.putExtra("extra_address_model", addressModel)
                }
                lambda.setResult(-1, intent)
                // Calling finish() right after setResult delivers the intent to the caller once
                // this activity closes.
                lambda.finish()
            }
            2 -> {
                // Asked FeedbackFragment's view model to reset or post a save-draft alert; its
                // reset/resourceSource/flagSource/alertLiveData exist nowhere and nothing builds
                // this kind: neutral.
                Unit
            }
            3 -> {
                val data4 = v as ButtonData?
                val lambda2 = target as ZomatoMoneyIntroPageFragment
                // Non-null ButtonData shows the footer and binds the button; null hides the
                // footer.
                if (data4 != null) {
                    lambda2.footerView?.visibility = View.VISIBLE
                    lambda2.footerView?.let {
                        // GUESS: the 12dp is the top margin (above the list), the 0 the bottom.
                        ViewUtils2.setMargins(
                            it,
                            top = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_12),
                            bottom = 0
                        )
                    }
                    lambda2.button?.let {
                        it.setButtonData(
                            data4,
                            R.dimen.dimen_0
                        )
                    }
                } else {
                    lambda2.footerView?.visibility = View.GONE
                }
            }
            else -> {
                // A null string leaves the previous description text in place rather than clearing
                // it.
                val s = v as String?
                val vPAVerificationActivity = target as VPAVerificationActivity
                if (s != null) {
                    vPAVerificationActivity.description1View?.text = s
                }
            }
        }
    }
}
