package com.zomato.android.zcommons.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.zomato.commons.helpers.BasePreferencesManager

/**
 * Records the auto-suggest page CTA's glow when the nudge first plays: the impression event (with
 * the nudged text, glow count and delay) and the time that starts the tag's cooldown. Once per run.
 */
class GlowImpressionListener(
    private val viewText: String,
    private val numOfGlows: Int,
    private val inactiveDuration: Long,
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        if (!GlowingChoicesHelper.shownGlowTags.contains(TAG)) return
        GlowingChoicesHelper.removeShownTag(TAG)
        BasePreferencesManager.saveLong(System.currentTimeMillis(), TAG)
        GlowingChoicesHelper.sendGlowImpression(
            category = GlowingChoicesHelper.GLOW_IMPRESSION,
            subCategory = TAG,
            sourcePage = viewText,
            cycleCount = numOfGlows.toString(),
            startDelay = inactiveDuration.toString()
        )
    }

    private companion object {
        const val TAG = "as_page_cta"
    }
}
