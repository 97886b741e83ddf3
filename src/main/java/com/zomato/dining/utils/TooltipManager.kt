/*
 * Decides whether a tooltip may show, then shows it in a TooltipPopupController with an entry
 * animation. The gate reads three stores: an in-memory map of ids already shown, an in-memory
 * count of shows across all ids, and per-id BasePreferencesManager keys for a lifetime show count
 * and a show flag. The wrapped listener writes back to those stores, raising the counts and
 * marking the id in onShow and passing false for the flag in onCtaClick, so later showToolTip
 * calls see the result. createShowAnimator supplies the fade-and-bob animation that
 * showDefaultToolTip uses.
 */
package com.zomato.dining.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.application.zomato.district.R
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.dining.search.view.EmptyClickCallbacks
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.ToolTipConfigData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.utils.TooltipInteractions
import com.zomato.ui.lib.utils.TooltipPopupController
import java.lang.ref.WeakReference

object TooltipManager {
    /**
     * Once sessionShowCount reaches 1, every tooltip that is gated by id is blocked for as long as
     * this object lives.
     */
    private const val MAX_SESSION_PER_TOOLTIP = 1
    /**
     * Raised in onShow for any non-empty id, across all ids, and never reset here.
     */
    private var sessionShowCount = 0
    /**
     * A true entry blocks that id before any preference key is consulted.
     */
    private val shownTooltipIds = mutableMapOf<String, Boolean>()


    /**
     * Builds a fade-in played together with a downward shift of sushi_spacing_micro; returns null
     * for a null view.
     */
    fun createShowAnimator(view: View?): AnimatorSet? {
        if (view == null) return null
        // Without resources the offset is 0, so the translation moves nothing and only the fade
        // shows.
        val translateY = view.resources?.getDimension(R.dimen.sushi_spacing_micro)?.times(1) ?: 0f

        val animatorSet = AnimatorSet()
        // Captured by the listener below: starting at 1, the translation restarts at 2, 3, 4, 5
        // and 6 and is cancelled at the sixth end, so it plays six times in all.
        var repeat = 1


        val fadeInAnimator = AnimatorUtil.fadeIn(view,300)
        // This sets the duration to 200 ms after fadeIn returns.
        fadeInAnimator.duration = 200

        val translateAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, translateY).apply {
            duration = 400
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    if (repeat < 6) {
                        repeat++
                        AnimatorUtil.prepare(animator)
                        animator.start()
                    }else{
                        animator.cancel()
                    }
                }
            })
        }

        animatorSet.playTogether(fadeInAnimator, translateAnimator)
        return animatorSet
    }

    /**
     * Returns without showing when the gate fails, when tooltipData is null or when the activity
     * is not alive; otherwise the Animator from animationProvider, built on the popup's content
     * view, is attached before show().
     */
    fun showToolTip(
        activity: FragmentActivity?,
        tag: String?,
        anchorView: View?,
        toolTipDataContainer: ZTooltipDataContainer,
        interaction: TooltipInteractions.Interaction,
        animationProvider: (View, ToolTipConfigData?) -> Animator?
    ) {
        val tooltipData = toolTipDataContainer.tooltipData ?: return

        val config = toolTipDataContainer.config

        // Lifetime show cap for this id, 2 when the config gives none.
        val maxSessionCount = config?.sessionCount ?: 2
        // A null or empty id skips every check below, so such a tooltip always passes the gate,
        // and onShow never counts it.
        val tooltipId = toolTipDataContainer.id ?: ""

        var shouldShowBasedOnSession = true


        // shouldShowPopupAlways set to true bypasses every check as well.
        if (tooltipId.isNotEmpty() && config?.shouldShowPopupAlways != true) {

            val isDismissedInSession = shownTooltipIds[tooltipId] == true
            if (isDismissedInSession) shouldShowBasedOnSession = false

            else{
                // onCtaClick passes false under this same key to BasePreferencesManager.h; a false
                // here blocks the id.
                val shouldShowForLifetime = BasePreferencesManager.b("SHOULD_SHOW_TOOLTIP.${tooltipId}",true)
                if (!shouldShowForLifetime) shouldShowBasedOnSession = false
                else{
                    val countInSession = BasePreferencesManager.d(
                        "TOOLTIP_SESSION_COUNT.${tooltipId}", 0
                    )

                    val countPerSession = sessionShowCount
                    // Example: with no sessionCount the cap is 2; an id with count 1 and
                    // sessionShowCount 0 may show, after which onShow makes them 2 and 1, and
                    // either one alone now blocks it.
                    if (countInSession >= maxSessionCount || countPerSession >= MAX_SESSION_PER_TOOLTIP) {

                        shouldShowBasedOnSession = false
                    }
                }
            }
        }

        if (!shouldShowBasedOnSession) return


        // A finishing or destroyed activity gets no popup; the call just returns.
        val liveActivity = activity?.takeIf { !it.isFinishing && !it.isDestroyed }
            ?: return
        // The builder gets only a weak reference, so holding it does not keep the activity
        // reachable.
        val activityRef = WeakReference(liveActivity)


        val popupController =
            TooltipPopupController.Builder(activityRef, toolTipDataContainer, anchorView!!).apply {
                // outsideTouchable is true when the config or its flag is null.
                outsideTouchable = toolTipDataContainer.config?.dismissOnOutsideTouch ?: true

                this.tag = tag

                // Forwards every callback to interaction, adding bookkeeping only in onShow and
                // onCtaClick.
                listener = object : TooltipInteractions.Interaction {
                    override fun onDismiss() {
                        interaction.onDismiss()
                    }

                    override fun isDismissable(): Boolean {
                        return interaction.isDismissable()
                    }

                    override fun onCancel() {
                        interaction.onCancel()
                    }

                    override fun onActionClick(actionItemData: ActionItemData?) {
                        interaction.onActionClick(actionItemData)
                    }

                    override fun onShow(popupController: TooltipPopupController?) {

                        // Counts move only when the popup actually shows and the id is non-empty,
                        // so a tooltip that is gated out or never shown uses up no count.
                        toolTipDataContainer.id?.takeIf { it.isNotEmpty() }?.let { tooltipId ->
                            sessionShowCount +=1
                            shownTooltipIds[tooltipId] = true

                            val sessionKey = "TOOLTIP_SESSION_COUNT.$tooltipId"
                            // The same key the gate compares with maxSessionCount; the value read
                            // is raised by one and passed to j under it.
                            val newSessionCount = BasePreferencesManager.d(sessionKey,0) + 1


                            BasePreferencesManager.j(newSessionCount,sessionKey)
                        }

                        interaction.onShow(popupController)

                    }

                    override fun onCtaClick(
                        actionItemData: ActionItemData?,
                        uiTrackingData: UiTrackingData?
                    ) {

                        toolTipDataContainer.id?.let { id ->
                            BasePreferencesManager.h("SHOULD_SHOW_TOOLTIP.$id",false)
                        }
                        interaction.onCtaClick(actionItemData, uiTrackingData)
                    }

                }
            }.build()


        // With no popup window or content view, animationProvider is never called.
        popupController.popupWindow?.contentView?.let { contentView ->
            popupController.animator = animationProvider.invoke(
                contentView,
                toolTipDataContainer.config
            )
        }

        popupController.show()
    }



    /**
     * Uses createShowAnimator as the animation and ignores the config.
     */
    fun showDefaultToolTip(
        activity: FragmentActivity?,
        tag: String?,
        anchorView: FrameLayout,
        tooltipDataContainer: ZTooltipDataContainer,
        interaction: EmptyClickCallbacks
    ){
        showToolTip(activity,tag,anchorView,tooltipDataContainer,interaction) { view,_ ->
            createShowAnimator(view)
        }
    }
}
