/*
 * Observes values for a LocationMapFragment or a NativeOTPActivity, chosen by kind. Kind 0 sets
 * the location label's text and animates its resize; any other kind posts a delayed task built
 * with the activity.
 */
package com.zomato.library.locations.address.v2.views

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.lifecycle.Observer2
import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity

class ViewStateObserver(val target: Any?, val kind: Int) : Observer2<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val s = value as String?
                val fragment = target as LocationMapFragment
                fragment.binding.locationLabel.setText(s)
                // An empty string still counts as text and keeps the wrap-content width.
                val hasText = s != null
                // The 100 ms transition is started before the layout params change, so the resize
                // inside locationLabelContainer is animated.
                val set: TransitionSet = AutoTransition()
                set.setDuration(100L)
                TransitionManager.beginDelayedTransition(fragment.binding.locationLabelContainer, set)
                if (hasText) {
                    fragment.binding.locationLabel.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                } else {
                    // Collapse the label to zero width when there is no text.
                    fragment.binding.locationLabel.layoutParams = LinearLayout.LayoutParams(0, ResourceUtils.getDimensionPixelSize(R.dimen.dimen_11))
                }
            }
            else -> {
                val activity = target as NativeOTPActivity
                // The task runs on the main looper 500 ms later, whatever thread delivered the
                // value.
                Handler(Looper.getMainLooper()).postDelayed(androidx.work.impl.workers.a_2(activity, 6), 500L)
            }
        }
    }
}
