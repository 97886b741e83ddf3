/*
 * Variant of the V2 scratch card screen that runs a shared-element enter and exit transition for
 * the card. When the launch model asks for animation, onCreate postpones the enter transition and
 * hides the fade overlay. handleOverlayContainerLoadTransition starts the transition once the
 * scratch card is laid out, then fades the overlay in when it ends. On close, the name
 * "scratch_card" moves from the card view to the scratch card or the overlay container before
 * finishing. The card is also restyled as transparent and flat, with a fixed width.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.app.Instrumentation
import android.os.Build
import android.os.Bundle
import android.transition.Transition
import android.view.MotionEvent
import android.view.View
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2

class DetailedScratchCardActivityV3 : DetailedScratchCardActivityV2() {

    companion object

    /**
     * Guards handleOverlayContainerLoadTransition, so the postponed transition is started and its
     * listener added at most once.
     */
    var transitionStarted = false

    /**
     * Ignores the requested visibility and always passes false to the parent, so these views are
     * hidden.
     */
    override fun setViewsVisibility(
        animated: Boolean,
        visible: Boolean,
        vararg views: View?,
    ) = super.setViewsVisibility(animated, false, *views)

    override fun closeWithTransition() {
        binding.cardView.transitionName = null
        // Whichever view carries the name becomes the shared element the exit transition returns
        // to.
        if (showsScratchCard) {
            binding.scratchCard.visibility = View.VISIBLE
            binding.overlayView.visibility = View.GONE
            binding.overlayContainer.visibility = View.GONE
            binding.scratchCard.transitionName = "scratch_card"
        } else {
            binding.overlayContainer.transitionName = "scratch_card"
        }

        finishAfterTransition()
    }

    override fun hideExtraOverlay() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val model = initModel
        if (model?.shouldAnimate == true) {
            binding.fadeOverlay.visibility = View.GONE
            postponeEnterTransition()
        }

        val layoutParams = binding.cardView.layoutParams
        val cardView = binding.cardView
        cardView.setCardBackgroundColor(ResourceUtils.b(binding.cardView.context, R.color.color_transparent))
        binding.cardView.cardElevation = 0f
        binding.innerCard.setCornerRadius(ResourceUtils.g(R.dimen.sushi_spacing_extra))
        layoutParams.width = ResourceUtils.h(R.dimen.size_220)
        binding.cardView.minimumHeight = ResourceUtils.h(R.dimen.size_200)
        binding.cardView.layoutParams = layoutParams
    }

    /**
     * On Android 10 and later, when the activity is stopping but not finishing, its state is saved
     * into a throwaway Bundle through Instrumentation before the parent onStop runs.
     */
    override fun onStop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isFinishing) {
            Instrumentation().callActivityOnSaveInstanceState(this, Bundle())
        }

        super.onStop()
    }

    override fun getOverlayVisibility(imageData: ImageData?) =
        if (initModel?.shouldAnimate == true) View.GONE else View.VISIBLE

    /**
     * A finger lift on the card clicks the touch target and returns callOnClick's result; other
     * events keep the parent's handling.
     */
    override fun onCardTouch(motionEvent: MotionEvent): Boolean {
        return if (motionEvent.action == MotionEvent.ACTION_UP) {
            binding.touchTarget.callOnClick()
        } else {
            super.onCardTouch(motionEvent)
        }
    }

    override fun handleOverlayContainerLoadTransition() {
        if (transitionStarted) return
        transitionStarted = true
        val activity = this.takeUnless { isFinishing || isDestroyed } ?: return
        ViewUtils2.runWhenLaidOut(binding.scratchCard) {
            if (initModel?.shouldAnimate == true) {
                binding.overlayContainer.visibility = View.VISIBLE
                activity.startPostponedEnterTransition()
                activity.window.sharedElementEnterTransition?.addListener(
                    object : Transition.TransitionListener {
                        override fun onTransitionStart(transition: Transition) {
                        }

                        override fun onTransitionEnd(transition: Transition) {
                            binding.fadeOverlay.visibility = View.VISIBLE
                            binding.fadeOverlay.alpha = 0f
                            binding.fadeOverlay.animate().alpha(1f).setDuration(300L).start()
                            activity.window.sharedElementEnterTransition.removeListener(this)
                        }

                        override fun onTransitionCancel(transition: Transition) {
                        }

                        override fun onTransitionPause(transition: Transition) {
                        }

                        override fun onTransitionResume(transition: Transition) {
                        }
                    },
                )
            }
        }
    }

    /**
     * Skips the API call and runs only its success action; a missing or non-API action passes null
     * on.
     */
    override fun handleApiCallAction(actionItem: ActionItemData?) {
        handleActionItem((actionItem?.actionData as? ApiCallActionData)?.successAction)
    }
}
