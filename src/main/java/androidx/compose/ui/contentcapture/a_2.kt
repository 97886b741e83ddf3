package androidx.compose.ui.contentcapture

import android.view.View
import android.view.animation.DecelerateInterpolator
import com.zomato.chatsdk.chatuikit.snippets.BaseMessageInputSnippet
import com.zomato.commons.ZLatLng
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.library.locations.tracking.LocationTrackerImpl
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4

class a_2(

    val target: Any,

    val kind: Int

) : Runnable {

    override fun run() {

        when (kind) {

            // Kind 0 is the compose library's content-capture update, merged here by the shrinker. It reads the
            // library's internal state, the compose jar runs its own copy, and nothing in the app builds this kind.
            0 -> Unit

            1 -> {

                val snippet = target as BaseMessageInputSnippet

                snippet.transientView?.visibility = View.GONE

            }

            2 -> {

                val fragment = target as LocationMapFragment

                val trackingHelper = LocationTrackerImpl.Companion

                // If the map, camera position or target is null, the string "null" is tracked.
                val latitude = fragment.googleMap?.cameraPosition?.target?.latitude.toString()

                val longitude = fragment.googleMap?.cameraPosition?.target?.longitude.toString()

                trackingHelper.trackEvent("map_camera_change", latitude, longitude)

                // The target callback runs only when a real target exists.
                fragment.googleMap?.cameraPosition?.target?.let { target -> fragment.onCameraTargetChanged(ZLatLng(target)) }

            }

            3 -> {

                val activity = target as LocationSearchActivity

                // The three checks are independent, so one run can press back more than once.
                if (activity.binding.pinContainer.visibility == View.VISIBLE) {

                    activity.onBackPressed()

                }

                if (activity.binding.bannerContainer.visibility == View.VISIBLE) {

                    activity.isDismissingOverlay = true

                    activity.onBackPressed()

                }

                if (activity.binding.mapContainer.visibility == View.VISIBLE) {

                    activity.isDismissingOverlay = true

                    activity.onBackPressed()

                }

            }

            else -> {

                val inputType = target as ZInputTextType4

                // The container scales to half size and moves down by one fifth of its height, for
                // example 40 px for a height of 200. This happens over 700 ms after a 450 ms
                // delay.
                inputType.inputTextContainer?.let { container ->

                    container.animate()

                        ?.scaleX(0.5f)

                        ?.scaleY(0.5f)

                        ?.translationY((container.height / 5).toFloat())

                        ?.setDuration(700L)

                        ?.setInterpolator(DecelerateInterpolator())

                        ?.setStartDelay(450L)

                    // Its start and end steps (mediarouter W kind 5, camera view z kind 6) exist nowhere and can't be
                    // recovered; nothing in the tree builds this kind (the snippet's bottom-button click is resetState()).

                }

            }

        }

    }

}
