/*
 * On each animator tick, pulls the current page and the three after it into a stack, scaling their
 * offset, depth and shrink by the animated value, and hides the page before the current one.
 */
package com.zomato.ui.lib.organisms.galleryView.stacked

import android.animation.ValueAnimator
import com.zomato.ui.lib.organisms.snippets.viewpager2.findRecyclerView

class StackedTranslationUpdateListener(
    val galleryView: StackedBaseGalleryView,
    val stackOffset: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val displayPosition =
            galleryView.getDisplayPosition(galleryView.currentData)
        val value = animator.animatedValue as Float
        // Stacking 3 more cards at a time during the animation
        for (i in 0 until 4) {
            val recyclerView = findRecyclerView(galleryView.viewPager)
            val recyclerViewHolder = recyclerView?.findViewHolderForAdapterPosition(displayPosition + i)
            // Positions without a laid-out holder skip the rest of the iteration, including the
            // hide step.
            val view = recyclerViewHolder?.itemView ?: continue
            // For i = 2 and width 1000 at value 1: offset -2000 plus 200 gives -1800, Z is -0.4
            // times stackOffset, and scale is 0.8; i = 0 stays unchanged.
            val positionalOffsetX = view.width * -i
            val transformedTranslationX = positionalOffsetX + view.width * (i * 0.2f) / 2
            val transformedZ = stackOffset * -0.2f * i
            view.translationX = transformedTranslationX * value
            view.translationZ = transformedZ * value
            view.scaleX = 1 - (i * 0.2f) / 2 * value
            view.scaleY = 1 - (i * 0.2f) / 2 * value
            view.alpha = 1f
            view.requestLayout()
            // Hide the previous page
            val prevRecyclerView = findRecyclerView(galleryView.viewPager)
            val prevViewHolder = prevRecyclerView?.findViewHolderForAdapterPosition(displayPosition - 1) ?: continue
            if (prevViewHolder.itemView == null) continue
            prevViewHolder.itemView.alpha = 0f
            prevViewHolder.itemView.requestLayout()
        }
    }
}
