/*
 * Handles only cancellation, by settling the gallery as though the stacking animation had
 * finished: it jumps the pager to the current data's display position, notifies that page's item
 * view, marks the stacked-state flags true, restores end padding and posts a settle task 200 ms
 * later.
 */
package com.zomato.ui.lib.organisms.galleryView.stacked

import android.animation.Animator
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.setPaddingWithDefaults2
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.organisms.galleryView.GalleryChildPayloadSetter
import com.zomato.ui.lib.organisms.snippets.viewpager2.findRecyclerView

class StackedAnimationCancelSettleListener(
    val galleryView: StackedBaseGalleryView,
    val pager: ViewPager2
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
        val displayPosition = galleryView.getDisplayPosition(galleryView.currentData)
        // Passing false moves to the page without a scroll animation.
        pager.setCurrentItem(displayPosition, false)
        // The holder lookup returns null when no page is laid out at that position, and then both
        // notifications below are skipped.
        val viewHolder = findRecyclerView(galleryView.viewPager)?.findViewHolderForAdapterPosition(displayPosition)
        (viewHolder?.itemView as? GalleryChildPayloadSetter)?.setCompletelyVisiblePayloadForChildren(
            CompletelyVisiblePayload(
                true
            )
        )
        (findRecyclerView(galleryView.viewPager)?.findViewHolderForAdapterPosition(
            displayPosition
        )?.itemView as? ViewRenderer)?.onAttachToWindow()

        // Unlike StackedAnimationCancelListener, which clears these flags, this path sets them
        // true, as StackedAnimationEndListener does.
        galleryView.currentData?.layoutTypeStackedHelperData?.pagerAnimationComplete =
            true
        galleryView.currentData?.layoutTypeStackedHelperData?.alreadyStackLayout = true
        galleryView.currentData?.layoutTypeStackedHelperData?.paddingIncreased = true
        pager.setPaddingWithDefaults2(
            end = R.dimen.size_50
        )
        pager.postDelayed(
            (StackedCancelSettleRunnable(
                galleryView
            )),
            200L
        )
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
