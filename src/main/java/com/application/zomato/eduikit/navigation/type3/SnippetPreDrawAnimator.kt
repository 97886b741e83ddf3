package com.application.zomato.eduikit.navigation.type3

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * Runs once, just before the first frame after the container is laid out, to slide it down from
 * above while both views fade in.
 */
class SnippetPreDrawAnimator(private val view : DTNavigationHeaderSnippetType3VH): ViewTreeObserver.OnPreDrawListener{
    override fun onPreDraw(): Boolean {
        with(view.binding){

            // Remove the listener to prevent multiple triggers
            container.viewTreeObserver.removeOnPreDrawListener(this@SnippetPreDrawAnimator)



            // Set initial position and visibility for the animation
            val startY = -container.height.toFloat() // Start off-screen
            // The start offset is the negative measured height; when the height is 0 the slide is
            // skipped and only the fade shows.
            container.translationY = startY
            container.alpha = 0f
            triangleViewBelow.alpha = 0f
            container.visibility = View.VISIBLE
            triangleViewBelow.visibility = View.VISIBLE

            // Define the animation for sliding in the container
            val slideAnimation = ObjectAnimator.ofFloat(container, "translationY", startY, 0f)
            slideAnimation.duration = 600
            slideAnimation.interpolator = AccelerateDecelerateInterpolator()

            // Fade in the container
            val fadeInContainer = ObjectAnimator.ofFloat(container, "alpha", 0f, 1f)
            fadeInContainer.duration = 600 // Match the duration of the slide animation

            // Fade in the triangle view
            val fadeInTriangle = ObjectAnimator.ofFloat(triangleViewBelow, "alpha", 0f, 1f)
            // The triangle fades over 800 ms while the container takes 600 ms, so the triangle
            // finishes last.
            fadeInTriangle.duration = 800 // Slightly longer duration

            // Combine animations
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(slideAnimation, fadeInContainer, fadeInTriangle)

            // Returning true lets this frame draw; the start values set here are applied before
            // it.
            animatorSet.start()
            // Start the animation

            return true // Allow further drawing
        }
    }
}
