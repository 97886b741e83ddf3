/*
 * When the Lottie task's composition loads, this shows the animation on the search bar's right
 * side in place of the static image, then runs the completion callback. It shares the search bar's
 * handler, the failure-listener reference and the lastSelection counter with the hide and failure
 * paths, which undo the same visibility changes.
 */
package com.zomato.ui.atomiclib.molecules

import android.view.View
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.airbnb.lottie.LottieTask
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.utils.setMarginsRes
import kotlin.jvm.internal.Ref

class AnimationLoadListener(
    private val searchBar: VSearchBar,
    private val lottieTask: LottieTask<*>,
    private val failureListener: Ref.ObjectRef<LottieListener<Throwable>?>,
    private val image: ZRoundedImageView,
    private val animationData: AnimationData,
    private val completionCallback: () -> Unit
) : LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(lottieComposition: LottieComposition?) {
        searchBar.run {
            setEnableMic(false)
            // Drops every pending message on the handler, so nothing posted on it earlier runs
            // after the animation is shown.
            animationHandler.removeCallbacksAndMessages(null)
            rightAnimationView.i()
            lottieTask.removeFailureListener(failureListener.element)
            rightContainer.visibility = View.VISIBLE
            rightAnimationView.visibility = View.VISIBLE
            micSeparator.visibility = View.VISIBLE
            image.visibility = View.GONE
            iconCross.setMarginsRes(end = R.dimen.sushi_spacing_femto)
            rightAnimationView.repeatMode = LottieDrawable.RESTART

            // Repeat defaults to on. With repeat null and repeatCount null the count is INFINITE,
            // and with repeat false the count is 0 whatever repeatCount holds.
            val willRepeat = animationData.repeat ?: true
            val repeatCount = if (willRepeat) {
                animationData.repeatCount ?: LottieDrawable.INFINITE
            } else {
                0
            }
            rightAnimationView.repeatCount = repeatCount
            // lastSelection counts plays against repeatCount. With repeatCount 2 and lastSelection
            // -1, the first load takes the inner first branch (-1 to 0), the next two take the
            // second branch (0 to 1, 1 to 2), and every later load takes the outer else.
            if (animationData.animate == true && lastSelection < (animationData.repeatCount
                    ?: Int.MAX_VALUE)
            ) {
                if (lastSelection == -1) {
                    rightAnimationView.g()
                } else {
                    rightAnimationView.j()
                }
                lastSelection += 1
            } else {
                rightAnimationView.c()
            }

            completionCallback.invoke()
        }
    }
}
