package com.zomato.ui.lib.organisms.snippets.scratchcard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.scratchcard.type1.ScratchCardInteraction

/**
 * The overlay that carries a freshly won scratch card to its place: it moves and fades to the
 * point its dismiss data gives, then takes itself out of its parent. A tap ends it at once.
 */
class ScratchCardIntroAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ScratchCardInteraction? = null,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The running intro; cancelled when the overlay is tapped away. */
    val animationController = AnimatorSet()

    /** Plays the dismiss animation of [data]; without it, or when it says not to, the overlay just goes. */
    fun startAnimation(data: DismissScratchCardAnimationData?) {
        val onEnd = AnimationEndLambda(this)
        if (data?.shouldAnimate != true) {
            onEnd()
            return
        }
        val moves = ArrayList<Animator>()
        data.finalXCoordinate?.let { moves.add(ObjectAnimator.ofFloat(this, View.X, it)) }
        data.finalYCoordinate?.let { moves.add(ObjectAnimator.ofFloat(this, View.Y, it)) }
        moves.add(ObjectAnimator.ofFloat(this, View.ALPHA, data.finalAlpha ?: 0f))
        animationController.playTogether(moves)
        animationController.duration = data.duration ?: DEFAULT_DURATION
        animationController.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }
        })
        animationController.start()
    }

    companion object {
        private const val DEFAULT_DURATION = 600L
    }
}
