/*
 * Decides whether a tooltip may be shown and, if so, shows it as a popup after a delay. In-memory
 * counters track what has been shown while this object lives, and preferences keep a per-id
 * disable flag and a shown count that persist across launches. showTooltip checks those limits,
 * cancels any pending launch, waits on the fragment's lifecycle scope, then builds the popup on
 * the main thread only if the fragment is resumed. The popup's callbacks update the counters when
 * it is shown and disable the id when it is tapped or closed.
 */
package com.zomato.library.locations.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.application.zomato.district.R
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.ToolTipConfigData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.utils.TooltipInteractions
import com.zomato.ui.lib.utils.TooltipPopup
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object TooltipDisplayController {
    /**
     * Holds the pending delayed launch, so a newer request can cancel an older one that has not
     * finished.
     */
    private var currentJob: Job? = null
    /**
     * Only true is ever stored, keyed by tooltip id, once that tooltip's onShown fires.
     */
    private val shownTooltipIds = mutableMapOf<String, Boolean>()
    /**
     * Counts onShown calls per id, but it is read only when impressionLimitPerSession is above 1.
     */
    private val impressionCounts = mutableMapOf<String, Int>()
    /**
     * Raised for every shown tooltip with a non-empty id; because the gate needs it below 1,
     * condition one fails for every id after the first such showing.
     */
    private var sessionShownCount = 0
    /**
     * Builds an AnimatorSet that plays a scale pulse and a vertical hop together on the popup's
     * content view.
     */
    private val animationProvider: (View, ToolTipConfigData?) -> Animator? = { contentView, tooltipConfig ->
        if (contentView == null) {
            null
        } else {
            val maxHop: Int
            val repeatCount: Int = 1
            // With repeatCount 1, the hop distance is one micro spacing dimension.
            maxHop = repeatCount * 1
            // The repeater starts at 1 and is raised on each end until it reaches 6, so the hop
            // runs six times: one play and five restarts.
            val repeater = Ref.IntRef()
            repeater.element = repeatCount
            // A breath: the tooltip swells slightly and settles back.
            val pulseAnimation =
                AnimatorUtil.getScaleAnimator(contentView, 300L, 1f, 1.05f, 1f)
            // This duration is set after creation, so the pulse runs for 200 ms.
            pulseAnimation.duration = 200L
            // If the view has no resources, the distance falls back to 0f and the hop does not
            // move the view.
            val hopPixels = contentView.resources?.getDimension(R.dimen.sushi_spacing_micro)?.times(maxHop) ?: 0f
            val hopAnimation =
                ObjectAnimator.ofFloat(contentView, View.TRANSLATION_Y, 0f, hopPixels).apply {
                    duration = 400L
                    interpolator = AccelerateDecelerateInterpolator()
                    addListener(TooltipAnimationRepeater(repeater))
                }
            // The pulse and the first hop start together; the hop lasts twice as long (400 ms
            // against 200 ms).
            AnimatorSet().apply {
                playTogether(pulseAnimation, hopAnimation)
            }
        }
    }

    /**
     * Returns immediately; any popup appears only after the delay, from the launched coroutine.
     */
    fun showTooltip(
        activity: FragmentActivity?,
        snippetId: String?,
        targetView: View?,
        tooltip: ZTooltipDataContainer,
        interaction: TooltipInteractions.Callback,
        parenFragment: Fragment
    ) {
        /**
         * Defaults apply when either the config or the specific value is null
         */
        var shouldShowTooltip = false
        val tooltipConfig = tooltip.config
        // Defaults: a limit of 2 showings across launches and 1 impression per session.
        val sessionLimit = tooltipConfig?.sessionCount ?: 2
        val impressionLimitPerSession = tooltipConfig?.impressionPerSession ?: 1
        // A missing id becomes "", and an empty id skips every limit below.
        val tooltipId = tooltip.id ?: ""
        val shouldShowAlways =
            tooltip.config?.shouldShowPopupAlways ?: false
        if (tooltip.tooltipData != null) {
            // Neither an empty id nor shouldShowAlways checks any counter or preference. onShown
            // still counts a non-empty id, even when shouldShowAlways is set.
            if (tooltipId.isEmpty() || shouldShowAlways) {
                shouldShowTooltip = true
            } else {
                val isNotShownInCurrSession = shownTooltipIds[tooltipId] != true
                val isValidSessionCount = sessionShownCount < 1
                /**
                 * Condition 1:
                 * i.   check if tooltip for Id not shown in curr session
                 * ii.  check if count of tooltips shown in curr session currently below max limit
                 */
                var parCondOne = isNotShownInCurrSession && isValidSessionCount
                /**
                 * Condition 2:
                 * i.   check if tooltip impression count for session is available
                 *      (only need to do this if impression limit > 1)
                 * ii.  check if available impression count is below impression limit
                 */
                var parCondTwo = false
                // With a limit of 3, an id already shown twice has a count of 2, which is below 3,
                // so it can show again even though condition one fails.
                if (impressionLimitPerSession > 1) {
                    val impressionCount = impressionCounts[tooltipId] ?: 0
                    if (impressionCount < impressionLimitPerSession) {
                        parCondTwo = true
                    }
                }
                /**
                 * Then check the conditions stored in shared prefs:
                 * show tooltip if it hasn't been disabled and hasn't crossed the session limit
                 */
                if (parCondOne || parCondTwo) {
                    // Both persisted gates must still pass. With sessionLimit 2, after two
                    // showings the stored count is 2, and 2 < 2 blocks the tooltip.
                    val shouldShowForIdInMemory =
                        BasePreferencesManager.getBoolean("SHOULD_SHOW_TOOLTIP.$tooltipId", true)
                    val impressionCount = BasePreferencesManager.getInt("TOOLTIP_SESSION_COUNT.$tooltipId", 0)
                    if (shouldShowForIdInMemory && impressionCount < sessionLimit) {
                        shouldShowTooltip = true
                    }
                }
            }
            if (shouldShowTooltip) {
                // Cancelling the unfinished earlier launch lets only the latest request reach the
                // screen.
                if (currentJob != null && currentJob?.isActive == true) {
                    currentJob?.cancel()
                }
                currentJob =
                    parenFragment.lifecycleScope.launch(Dispatchers.IO + TooltipCoroutineErrorHandler(CoroutineExceptionHandler)) {
                        // Defaults to 100 ms when there is no config or no delay set.
                        delay(tooltip.config?.delayInMillis ?: 100L)
                        // The lifecycle state is checked after the delay, so a fragment paused
                        // during the wait gets no popup.
                        if (parenFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            // The popup is built and shown on the main thread.
                            withContext(Dispatchers.Main) {
                                TooltipPopup.Builder(
                                    WeakReference(
                                        activity
                                    ),
                                    tooltip,
                                    targetView!!
                                ).apply {
                                    /**
                                     * customise tooltip config with interaction callback
                                     */
                                    val isDismissOnVisibilityTimeout =
                                        tooltip.config?.dismissOnOutsideTouch ?: true
                                    // This takes config.dismissOnOutsideTouch, defaulting to true.
                                    dismissOnOutsideTouch = isDismissOnVisibilityTimeout
                                    this.snippetId = snippetId
                                    // Wraps the caller's callback. onDismiss and onActionClick are
                                    // not passed on to it.
                                    interactionListener = object : TooltipInteractions.Callback {
                                        override fun onDismiss() {

                                        }
                                        override fun shouldDismissOnClick(): Boolean {
                                            return true
                                        }

                                        // Closing stores false under SHOULD_SHOW_TOOLTIP.<id>,
                                        // which blocks this id on every later call until that key
                                        // changes.
                                        override fun onCloseClick() {
                                            tooltip.id?.let {
                                                BasePreferencesManager.putBoolean("SHOULD_SHOW_TOOLTIP.$it", false)
                                            }
                                            interaction.onCloseClick()
                                        }

                                        override fun onActionClick(actionData: ActionItemData?) {

                                        }

                                        // Counters change only for a non-empty id, so tooltips
                                        // without an id never use up the limits.
                                        override fun onShown(shownTooltip: TooltipPopup?) {
                                            tooltip.id?.let {
                                                if (it.isNotEmpty()) {
                                                    sessionShownCount += 1
                                                    shownTooltipIds[it] = true
                                                    val v = impressionCounts[it] ?: 0
                                                    impressionCounts[it] = 1 + v
                                                    BasePreferencesManager.putInt(
                                                        BasePreferencesManager.getInt("TOOLTIP_SESSION_COUNT.$it", 0) + 1,
                                                        "TOOLTIP_SESSION_COUNT.$it"
                                                    )
                                                }
                                            }
                                            interaction.onShown(shownTooltip)
                                        }

                                        override fun onTooltipClick(
                                            clickPayload: ActionItemData?,
                                            precedingTrackingData: UiTrackingData?
                                        ) {
                                            // A tap disables this id through the same preference
                                            // flag as the close button.
                                            tooltip.id?.let {
                                                BasePreferencesManager.putBoolean("SHOULD_SHOW_TOOLTIP.$it", false)
                                            }
                                            interaction.onTooltipClick(clickPayload, precedingTrackingData)
                                        }
                                    }
                                }.build().apply {
                                    /**
                                     * Attach the breathing animation to the tooltip's content view
                                     */
                                    popupWindow?.contentView?.let {
                                        // The animator is given to the popup before show() is
                                        // called, and only if the popup has a content view.
                                        animator = animationProvider(it, tooltip.config)
                                    }
                                    show()
                                }
                            }
                        }
                    }
            }
        }
    }
}
