package com.zomato.android.zcommons.referralScratchCard.view

import com.application.zomato.district.R
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.zomato.ui.atomiclib.data.overflowindicator.OverflowPagerIndicatorV2
import com.zomato.ui.atomiclib.utils.setRoundedBackground

/**
 * One Runnable for several posted tasks; kind picks the branch and target must be the type that
 * branch casts to, or it throws ClassCastException.
 */
class DelayedScratchAction(val target: Any, val kind: Int): Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as DetailedScratchCardActivityV2
                val translateAnimation = activity.translateAnimation
                // The animation may be unset, in which case nothing starts.
                if (translateAnimation != null) {
                    activity.binding.flScratchCardTarget?.startAnimation(translateAnimation)
                }
            }
            1 -> {
                val t = target as NotificationTracking
                // The notification row is sent on Jumbo's logger queue.
                Jumbo.trackEvent { t }
            }
            2 -> {
                val pill = target as OverflowPagerIndicatorV2
                val defaultRadius = pill.resources.getDimension(R.dimen.sushi_corner_radius_large)
                // Half the measured height gives a full pill shape; before layout the height is 0,
                // so the dimension resource is used instead.
                val radius = (pill.height / 2).toFloat().takeIf { it > 0 } ?: defaultRadius
                setRoundedBackground(radius, pill.bgColor, pill)
            }
            else -> {
                // Kinds 3+ (CrystalVideoSnippetType1 progress, ZV2ResCardType16 tooltip) ran those
                // classes' private setup; nothing in the tree builds them (the classes post lambdas).
            }
        }
    }
}
