/*
 * Drives the bookmark slide of a type 4 story. When the forward slide starts, it fades in the
 * animation message and container and sets isPaused. When that slide ends with isPaused still set,
 * it reverses the same animator after 200 ms. The reversing flag marks that reverse run, so its
 * own end does not schedule another reverse.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View

class ZStorySlideAnimatorListener(
    private val fragment: ZStoryFragmentType4,
    private val animator: ObjectAnimator
) : AnimatorListenerAdapter() {
    /**
     * True only between posting the reverse and the end of the reversed run.
     */
    private var reversing = false

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        // The reversed run ends here. Clearing the flag lets a later forward run reverse again.
        if (reversing) {
            reversing = false
            return
        }

        fragment.run {
            // If isPaused was cleared during the slide, the container stays where the slide left
            // it.
            if (isPaused) {
                val mainLooper = Looper.getMainLooper()
                // Asynchronous handler on the main looper; before API 28 the hidden constructor is used
                val handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Handler.createAsync(mainLooper)
                } else {
                    Handler::class.java.getConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    ).newInstance(mainLooper, null, true)
                }
                // The flag is set before reverse() so that the end event of the reversed run is
                // recognised. this@ is needed because, inside run, this is the fragment.
                handler.postDelayed({
                    this@ZStorySlideAnimatorListener.reversing = true
                    animator.reverse()

                }, 200)
            }
        }
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)

        fragment.run {
            // reverse() also fires onAnimationStart; while isPaused is still true, the fade-in is
            // not repeated.
            if (!isPaused) {
                // The text animation's message and its container (GUESS: the overlay and background).
                binding!!.animationMessage.run {
                    alpha = 0f
                    visibility = View.VISIBLE
                    // Both fades finish before the slide does: with animationDuration 300, the
                    // message takes 200 ms and the container 250 ms. setListener(null) drops any
                    // listener left on the view's reused property animator.
                    animate()
                        .alpha(1f)
                        .setDuration(animationDuration - 100)
                        .setListener(null)
                }

                binding!!.flAnimationContainer.run {
                    alpha = 0f
                    visibility = View.VISIBLE
                    animate()
                        .alpha(1f)
                        .setDuration(animationDuration - 50)
                        .setListener(null)
                }
                // Set after the fades; onAnimationEnd reads it to decide whether to reverse.
                isPaused = true
            }
        }
    }
}
