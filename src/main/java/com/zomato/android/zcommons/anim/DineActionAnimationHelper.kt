/*
 * Drives a timed progress flow: startAnimation fills in the title, bar and cancel button, fades
 * the place-order container in over the bottom button, and when that fade ends starts an animator
 * that runs the bar from start to max progress. When the bar finishes, ProgressAnimatorListener
 * runs the finish callback and reverses the fade 100 ms later; a cancel tap stops the animator and
 * reverses the fade at once. Views are held weakly, so methods return early or skip a view that
 * has been collected. Only the latest animator is kept, and a new start drops the previous one.
 */
package com.zomato.android.zcommons.anim

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.setTextData
import java.lang.ref.WeakReference

// view1 is the bottom button, view2 the place order container
class DineActionAnimationHelper(
    private val title: WeakReference<ZTextView>,
    private val progressBar: WeakReference<ZProgressBar>,
    private val cancelButton: WeakReference<ZButton>,
    private val view1: WeakReference<View>,
    private val view2: WeakReference<View>
) {
    /**
     * The single animator currently in use; replaced or cleared on each startAnimation call.
     */
    private var progressAnimator: ObjectAnimator? = null

    /**
     * Cross-fades over 200 ms: with true the container goes 0 to 1 and the button fades to 0 then
     * GONE; with false the button goes 0 to 1 and the container fades to 0 then GONE.
     * animationEndLambda runs only after a fade-in.
     */
    fun animateBottomButtonAndPlaceOrderContainer(visible: Boolean, animationEndLambda: () -> Unit = {}) {
        val button = view1.get() ?: return
        val container = view2.get() ?: return

        if (visible) {
            container.alpha = 0f
            container.visibility = View.VISIBLE
        } else {
            button.alpha = 0f
            button.visibility = View.VISIBLE
        }
        button.animate().alpha(if (visible) 0f else 1f).setDuration(200)
            .withEndAction(HideViewRunnable(button, visible))
            .start()
        container.animate().alpha(if (visible) 1f else 0f).setDuration(200)
           .withEndAction(AnimationEndRunnable(visible, animationEndLambda, container))
            .start()
    }

    @Suppress("MagicNumber")
    fun startAnimation(data: DineActionProgressData) {
        val progressBarLocal = progressBar.get()
        val cancelButtonLocal = cancelButton.get()
        val titleLocal = title.get()
        val placeOrderContainerLocal = view2.get()

        // Listeners are removed before cancel so the old animator's end callback does not run the
        // finish callback or schedule a hide.
        progressAnimator?.removeAllListeners()
        progressAnimator?.cancel()
        progressAnimator = null

        titleLocal?.setTextData(data.title)
        progressBarLocal?.max = data.maxProgress
        progressBarLocal?.progress = data.startProgress
        // Null colours are dropped, so the gradient gets zero, one or two colours.
        progressBarLocal?.setGradientColor(listOfNotNull(data.progressStartColor, data.progressEndColor))

        // Everything after this, including the fade and the progress animator, happens only while
        // the cancel button is still held.
        if (cancelButtonLocal != null) {
            cancelButtonLocal.setButtonData(data.cancelButton, R.dimen.dimen_0)
            // The height is reassigned only when it differs, so no needless layout request is
            // made.
            val height = getDimensionOffset(R.dimen.size_34)
            val layoutParams = cancelButtonLocal.layoutParams
            if (layoutParams != null) {
                if (layoutParams.height != height) {
                    layoutParams.height = height
                    cancelButtonLocal.layoutParams = layoutParams
                }
            }

            // The animator needs both the bar and the container, whose view posts the delayed
            // hide; e.g. startProgress 0, maxProgress 100 and time 5000 move the bar through 0 to
            // 100 over 5 s. If either view is gone, the fade and tracking still run but no
            // progress does.
            val animator = if ((progressBarLocal != null) && (placeOrderContainerLocal != null)) {
                ObjectAnimator.ofInt(
                    progressBarLocal,
                    "progress",
                    data.startProgress,
                    data.maxProgress
                ).apply {
                    duration = data.time
                    addListener(ProgressAnimatorListener(data, placeOrderContainerLocal, this@DineActionAnimationHelper))
                }
            } else {
                null
            }
            progressAnimator = animator
            cancelButtonLocal.setOnClickListener(CancelClickListener(animator, this, data))
            // The animator starts only after the fade-in ends and only if no later startAnimation
            // call has replaced progressAnimator, so a stale fade end cannot start an old
            // animator.
            animateBottomButtonAndPlaceOrderContainer(true, animationEndLambda = {
                if (animator === progressAnimator) animator?.start()
                atomicProvider?.trackingProvider?.trackTapWithDefaults(data)
            })
        }
    }

    /** A new progress for the bar: the bar restarts with it (the form the payment cart's observer calls). */
    fun updateProgress(data: DineActionProgressData) = startAnimation(data)

    companion object {
        @Suppress("MagicNumber")
        const val DEFAULT_THEME = 0
    }
}
