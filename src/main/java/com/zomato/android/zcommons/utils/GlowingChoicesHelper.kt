/*
 * Runs and limits a sweeping "glow" animation over a view, keyed by a string tag. shouldShowGlow
 * checks the feature flags and the last glow time stored under the tag in BasePreferencesManager.
 * startGlowAnimation slides the view across its root and marks the tag in shownGlowTags until the
 * first start, which records the time and sends a tracking impression. stopGlow records the time,
 * drops the pending tag and cancels. The flag, cooldown and delay settings are read once, when the
 * companion is first initialised, so later preference changes are not seen in the same process.
 */
package com.zomato.android.zcommons.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.application.edition.commons.crashlogger.CrashLogger
import com.google.android.gms.internal.measurement.v
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.TrackingEvent
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.utils.SnippetAnimationCallbacks
import java.util.concurrent.TimeUnit

internal class GlowingChoicesHelper(callbacks: SnippetAnimationCallbacks) {

    companion object {
        /**
         * Holds tags whose animation was requested but has not begun playing; the first
         * onAnimationStart removes the tag, which limits each request to one impression.
         */
        val shownGlowTags = arrayListOf<String>()
        internal var glowIndex = 0
        private const val DEFAULT_ANIMATION_DURATION = 1800L
        private val glowingEnabled = BasePreferencesManager.getBool("glowingChoicesEnabled", false)
        private val showOnlyOnce = BasePreferencesManager.getBool("glowingChoicesShowOnlyOnce", false)
        private val coolDownMinutes = BasePreferencesManager.getLong("glowingChoicesCoolDown", 0)
        /**
         * Defaults to 3 when unset; startGlowAnimation does not read it and uses its cycleCount
         * argument instead.
         */
        @JvmField internal val repeatCount = BasePreferencesManager.getInt("glowingChoicesRepeatCount", 3)
        @JvmField internal val inactiveDelaySeconds = BasePreferencesManager.getLong("glowingChoicesInactiveDelay", 5L)
        internal const val GLOW_IMPRESSION = "GlowImpression"

        @JvmStatic
        fun shouldShowGlow(tag: String): Boolean {
            return try {
                // The tag is also the preference key; 0 means no glow time has been saved for it.
                val glowActiveStartTime = BasePreferencesManager.getLong(tag, 0L)
                if (glowingEnabled) {
                    // With showOnlyOnce, a tag glows until its first start saves a time. Otherwise
                    // the elapsed minutes must reach the cooldown: with a cooldown of 30, a glow
                    // saved 45 minutes ago passes and one saved 10 minutes ago does not.
                    if (showOnlyOnce) {
                        glowActiveStartTime == 0L
                    } else {
                        TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - glowActiveStartTime) >= coolDownMinutes
                    }
                } else false
            } catch (e: Exception) {
                if (v.a != null) {
                    CrashLogger.log(e)
                }
                false
            }
        }

        @JvmStatic
        fun isInactiveLongEnough(recordedTS: Long): Boolean {
            // Compares whole seconds since recordedTS with the configured delay, 5 by default; a
            // timestamp 4.9 seconds old truncates to 4 and fails.
            return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - recordedTS) >= inactiveDelaySeconds
        }

        fun stopGlow(glowAnimator: ObjectAnimator?, tag: String) {
            try {
                // Saving the time restarts the cooldown in shouldShowGlow even if the animation
                // never began.
                BasePreferencesManager.saveLong(System.currentTimeMillis(), tag)
                removeShownTag(tag)
                glowAnimator?.cancel()
            } catch (e: Exception) {
                if (v.a != null) {
                    CrashLogger.log(e)
                }
            }
        }

        internal fun removeShownTag(tag: String) {
            try {
                if (shownGlowTags.contains(tag)) {
                    shownGlowTags.remove(tag)
                }
            } catch (e: Exception) {
                if (v.a != null) {
                    CrashLogger.log(e)
                }
            }
        }

        fun startGlowAnimation(holder: View?, cycleCount: Int, startDelay: Long, tag: String, source: String): ObjectAnimator? {
            return try {
                // A missing view, a cycle count below 1 or a negative delay returns null without
                // touching shownGlowTags or preferences.
                if (holder == null || cycleCount <= 0 || startDelay < 0L) return null
                val animator = ObjectAnimator.ofFloat(
                    holder,
                    "translationX",
                    0f,
                    if (holder.rootView.width == 0) ViewUtils2.getScreenWidth().toFloat() else holder.rootView.width * 1.12f
                ).apply {
                    duration = DEFAULT_ANIMATION_DURATION
                    interpolator = AccelerateInterpolator()
                    // This sets the animator's own repeatCount, not the companion field of the
                    // same name, because the apply receiver comes first; repeats are extra runs,
                    // so a cycleCount of 3 plays three sweeps.
                    repeatCount = cycleCount - 1
                    // startDelay is given in seconds: 2 becomes a 2000 ms wait before the first
                    // sweep.
                    setStartDelay(TimeUnit.SECONDS.toMillis(startDelay))
                }

                if (!shownGlowTags.contains(tag)) {
                    shownGlowTags.add(tag)
                }

                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        holder.visibility = View.VISIBLE
                        // Clearing the delay means a later start() on this animator begins at
                        // once.
                        animator.startDelay = 0L
                        // Only the first start after the tag was added saves the time and logs the
                        // impression; if stopGlow removed the tag first, neither happens.
                        if (shownGlowTags.contains(tag)) {
                            shownGlowTags.remove(tag)
                            BasePreferencesManager.saveLong(System.currentTimeMillis(), tag)
                            sendGlowImpression(
                                category = GLOW_IMPRESSION,
                                subCategory = tag,
                                sourcePage = source,
                                cycleCount = cycleCount.toString(),
                                startDelay = startDelay.toString()
                            )
                        }
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // The view is hidden when the sweeps finish or are cancelled, so it shows
                        // only while animating.
                        holder.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        holder.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                animator.start()
                animator
            } catch (e: Exception) {
                if (v.a != null) {
                    CrashLogger.log(e)
                }
                null
            }
        }

        internal fun sendGlowImpression(category: String, subCategory: String, sourcePage: String, cycleCount: String, startDelay: String) {
            // Maps the arguments onto tracking fields: the source page goes to keyName, and the
            // cycle count and delay, as strings, go to subValue1 and subValue2.
            Jumbo.trackEvent(
                TrackingEvent.builder().apply {
                    this.category = category
                    this.subCategory = subCategory
                    this.keyName = sourcePage
                    this.subValue1 = cycleCount
                    this.subValue2 = startDelay
                }.build()
            )
        }
    }
}
