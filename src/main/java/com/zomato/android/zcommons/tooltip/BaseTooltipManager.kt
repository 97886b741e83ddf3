/*
 * Shows a tooltip popup anchored to a view after a delay, animating its content in while it bobs
 * vertically. showToolTip returns early without tooltip data or an anchor, cancels a still-active
 * earlier job held in the shared tooltipJob, then launches a coroutine in the activity's
 * lifecycleScope. That coroutine waits, checks the activity is resumed, and builds a
 * TooltipPopupController on the main thread. The controller's listener forwards every callback to
 * the caller's interaction, and the popup is shown only if interaction.shouldShow() still returns
 * true.
 */
package com.zomato.android.zcommons.tooltip

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseinterface.BaseActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.ToolTipConfigData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.utils.TooltipInteraction
import com.zomato.ui.lib.utils.TooltipPopupController
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object BaseTooltipManager {
    /**
     * Shared by every call because the object is a singleton, so a new request cancels the
     * previous one while it is still delaying or running; it becomes null when no lifecycleOwner
     * is given.
     */
    private var tooltipJob : Job ?= null
    fun showToolTip(
        context: FragmentActivity?,
        snippetId: String?,
        anchorView: View?,
        toolTipDataContainer: ZTooltipDataContainer,
        interaction: TooltipInteraction,
        lifecycleOwner: BaseActivity?,
    ){
        // Returning here launches nothing and leaves any earlier job untouched.
        if (toolTipDataContainer.tooltipData == null || anchorView == null || toolTipDataContainer.tooltipData == null) {
            return
        }
        // The config argument is ignored, and a null view yields a null animator.
        val animationProvider: (
            view: View?,
            config: ToolTipConfigData?
        ) -> Animator? = { view, _ ->
            view?.run {
                val showAnimationTimeDuration = 200L
                val repeatTimeDuration = 400L
                // The 300 passed to AnimatorUtil is followed by a duration override, so the
                // fade-in lasts 200 ms.
                AnimatorUtil.getShowAnimator(this, 300)
                    .setDuration(showAnimationTimeDuration).let { showAnimator ->
                        ObjectAnimator.ofFloat(
                            view,
                            View.TRANSLATION_Y,
                            0.toFloat(),
                            resources?.getDimension(R.dimen.sushi_spacing_micro)
                                ?.times(1)
                                ?: 0.toFloat()
                        ).apply {
                            duration = repeatTimeDuration
                            interpolator = AccelerateDecelerateInterpolator()
                            // A fresh listener per animator keeps the repeat count per tooltip, so
                            // the 400 ms bounce replays about six times, roughly 2.4 s in all.
                            addListener(RepeatingAnimatorListener())
                        }.let { animator2 ->
                            AnimatorSet().apply {
                                // The show animation and the first bounce start together.
                                playTogether(showAnimator, animator2)
                            }
                        }
                    }
            }
        }
        if(tooltipJob?.isActive == true){
            tooltipJob?.cancel()
        }
        // lifecycleScope cancels this job when the activity is destroyed, and the handler keeps
        // failures inside the job from propagating.
        tooltipJob = lifecycleOwner?.lifecycleScope?.launch(Dispatchers.IO+ TooltipExceptionHandler(CoroutineExceptionHandler)) {
            // Falls back to 100 ms when the config or its delay is null; cancelling during this
            // wait drops the tooltip.
            delay(toolTipDataContainer.config?.delayInMillis?:100)
           // The check runs after the delay, so a tooltip requested while the activity was resumed
           // is skipped if it paused meanwhile.
           if(lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)){
               // The popup and its views are built and shown on the main thread.
               withContext(Dispatchers.Main){
                   TooltipPopupController.Builder(
                       weakActivity = WeakReference(context),
                       tooltipDataContainer = toolTipDataContainer,
                       anchorView = anchorView
                   ).apply {
                       // The popup dismisses on outside touches unless the config explicitly says
                       // otherwise.
                       outsideTouchable =
                           toolTipDataContainer.config?.dismissOnOutsideTouch ?: true
                       tag = snippetId
                       listener = object : TooltipInteraction {
                           override fun onDismiss() {
                               interaction.onDismiss()
                           }

                           override fun shouldShow(): Boolean {
                               return interaction.shouldShow()
                           }

                           override fun onShow() {
                               interaction.onShow()
                           }

                           override fun onActionClick(
                               data: ActionItemData?,
                           ) {
                               interaction.onActionClick(data)
                           }

                           override fun onTooltipCreated(
                               tooltipPopupController: TooltipPopupController
                           ) {
                               toolTipDataContainer.id?.run {

                               }
                               interaction.onTooltipCreated(tooltipPopupController)
                           }

                           override fun onTooltipClick(
                               data: ActionItemData?,
                               tracking: UiTrackingData?
                           ) {
                               toolTipDataContainer.id?.run {

                               }
                               interaction.onTooltipClick(data, tracking)
                           }
                       }
                   }.build().apply {
                       // No animator is attached when the popup window or its content view is
                       // missing.
                       popupWindow?.contentView?.let {
                           animator = animationProvider(it, toolTipDataContainer.config)
                       }
                   }.also {
                       // shouldShow is asked again after the delay, so the caller can still veto a
                       // late tooltip.
                       if(interaction.shouldShow()) it.show()
                   }
               }
           }
        }
    }

}
