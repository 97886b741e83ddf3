/*
 * Applies the experience page's bottom bar state: a non-null container shows the bar, fills its
 * button, tints the background and wires the click listener, while null hides the bar.
 */
package com.zomato.dining.experiences

import android.view.View
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.resolveColor

class BottomContainerObserver(private val fragment: ExperiencePageFragment) : Function1<BottomContainer?, Unit> {
    override fun invoke(container: BottomContainer?) {
        if (container != null) {
            fragment.binding.bottomContainer.visibility = View.VISIBLE
            fragment.binding.button.setMultiLineButtonDataWithVisibility(container.button)
            // The container's bgColor is used when resolveColor gives a value; with no context, or
            // a color that does not resolve, the bar falls back to sushi_grey_100.
            val bgColor = fragment.context?.let { safeContext ->
                safeContext.resolveColor(container.bgColor)
                    ?: ResourceUtils.getColor(fragment.context, R.color.sushi_grey_100)
            } ?: ResourceUtils.getColor(fragment.context, R.color.sushi_grey_100)
            fragment.binding.bottomContainer.setBackgroundColor(bgColor)
            // The tap is tracked only while v.a is non-null.
            if (v.a != null) {
                UIKitDataTrackerProviderImpl.instance.trackTapWithDefaults(container.button)
            }
            fragment.binding.button.setOnClickListener(ExperienceButtonClickListener(0, fragment, container))
        } else {
            fragment.binding.bottomContainer.visibility = View.GONE
        }
    }
}
