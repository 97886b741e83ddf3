/*
 * Animation helpers for the snippets. animateHeaderEntry measures the layout's natural height and
 * grows the layout from 0 to that height over 800 ms while fading it in. createHeightAnimator and
 * playAnimation drive a 0-to-target animator with update and end callbacks. fadeIn and fadeOut
 * change visibility around alpha animations. fadeOutAndBind fades existing text out before new
 * text is bound.
 */
package com.application.zomato.eduikit.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.View.MeasureSpec
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.utils.SnippetViewUtils

fun SingleSnippetLayout.animateHeaderEntry(): AnimatorSet {
    val animatorSet = AnimatorSet()
    // The exact screen width with an unspecified height gives the full height the content wants,
    // before the layout is collapsed to 0.
    measure(MeasureSpec.makeMeasureSpec(ViewUtils2.getScreenWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
    val finalHeight = measuredHeight
    // the content keeps its full height while the layout grows around it
    contentView?.let { SnippetViewUtils.setViewHeight(it, finalHeight) }
    val heightAnimator = ValueAnimator.ofInt(0, finalHeight).setDuration(800)
    heightAnimator.addUpdateListener(SnippetHeightListener(this, finalHeight))
    heightAnimator.addListener(object: Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = Unit
        override fun onAnimationEnd(animation: Animator) = Unit
        // On cancel the layout jumps to its end state: full height, and content back at offset 0.
        override fun onAnimationCancel(animation: Animator) {
            SnippetViewUtils.setViewHeight(this@animateHeaderEntry, finalHeight)
            this@animateHeaderEntry.contentView?.translationY = 0f
        }
        override fun onAnimationRepeat(animation: Animator) = Unit
    })
    // Alpha is zeroed before start so the view does not flash at full opacity before the first
    // frame.
    alpha = 0f
    // Integer division makes the fade 800 / 3 = 266 ms, so it ends about a third of the way
    // through the height growth.
    val alphaAnimation = ObjectAnimator.ofFloat(
        this,
        View.ALPHA,
        0f,
        1f,
    ).setDuration((800 / 3).toLong())
    alphaAnimation.interpolator = AccelerateInterpolator()
    heightAnimator.interpolator = DecelerateInterpolator()
    animatorSet.playTogether(heightAnimator, alphaAnimation)
    animatorSet.start()
    return animatorSet
}

fun createHeightAnimator(
    finalHeight: Int,
    duration: Long,
    animationUpdateListener: (Float) -> Unit,
    endAction: (() -> Unit)?,
): ValueAnimator {
    val heightAnimator = ValueAnimator.ofInt(0, finalHeight).setDuration(duration)
    heightAnimator.addListener(AnimationEndListener(endAction))
    heightAnimator.addUpdateListener(FractionUpdateListener(finalHeight, animationUpdateListener))
    return heightAnimator
}

fun View.fadeIn(duration: Long, endAction: (() -> Unit)?) {
    // The view is made visible first so the fade can be seen. Alpha is not reset, so a view
    // already at 1 shows no fade.
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(duration).withEndAction(FadeInEndAction(endAction)).start()
}

fun View.fadeOut(duration: Long, endAction: (() -> Unit)?) {
    // Visibility becomes GONE only after the fade completes, so the view stays laid out while it
    // fades.
    animate().alpha(0f).setDuration(duration).withEndAction {
        visibility = View.GONE
        endAction?.invoke()
    }.start()
}

fun playAnimation(
    duration: Long,
    animationUpdateListener: (Float) -> Unit,
    endAction: (() -> Unit)? = null,
    interpolator: Interpolator = AccelerateDecelerateInterpolator(),
) {
    val heightAnimator =
        createHeightAnimator(1000, duration, animationUpdateListener, endAction)
    val colorTransitionAnim = AnimatorSet()
    // An interpolator set on an AnimatorSet is applied to its child animations, so it replaces the
    // height animator's default.
    colorTransitionAnim.interpolator = interpolator
    colorTransitionAnim.play(heightAnimator)
    colorTransitionAnim.start()
}

fun StaticTextView.fadeOutAndBind(data: ZTextData?) {
    // fade out current content
    if (text?.isNotEmpty() == true) {
        // A ViewPropertyAnimator starts on its own on the next frame, so no start() call is needed
        // here.
        animate().alpha(0f).setDuration(100).withEndAction(TextFadeRunnable(this, data))
    } else {
        AtomicViewBinder.bindStaticTextView(this, data)
    }
}

/**
 * The step the header entry runs on its content each frame: the content keeps its full height while
 * the layout grows, so it is pulled up by the part not yet shown and slides into place, ending at
 * offset 0 as the cancel path leaves it.
 */
fun expandAnimatorBlock(currentHeight: Int, targetHeight: Int): (View?) -> Unit = { view ->
    view?.translationY = (currentHeight - targetHeight).toFloat()
}
