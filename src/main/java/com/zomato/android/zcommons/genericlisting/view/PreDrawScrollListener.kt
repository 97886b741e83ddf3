package com.zomato.android.zcommons.genericlisting.view

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.lang.ref.WeakReference

class PreDrawScrollListener(
    private val flParent: FrameLayout,
    private val fragment: GenericListingFragment,
    private val snippetData: UniversalRvData
): Runnable {
    /**
     * Animates the list against the parent's height, then gives the pull-to-refresh handler the
     * current activity and snippet.
     */
    override fun run() {
        flParent.height.toFloat().let { y ->
            // Only animate while the fragment is attached and its activity is alive
            (if (fragment.isAdded) fragment else null)?.activity
                ?.takeIf { !it.isFinishing && !it.isDestroyed }
                ?.let {
                    fragment.recyclerView?.let {
                        // The values run 0, then the parent height four times, then 0, so the
                        // value rises, holds and returns within 1500 ms.
                        // The list slides down by the parent's height and back (translationY).
                        ObjectAnimator.ofFloat(it, View.TRANSLATION_Y, 0f, y, y, y, y, 0f).apply {
                            duration = 1500L
                            interpolator = AccelerateDecelerateInterpolator()
                            // The animation starts 1000 ms after start() is called.
                            startDelay = 1000L
                            // The listener gets the same height used for the animated values.
                            addListener(RecyclerAnimatorListener(fragment, y))
                            start()
                        }
                    }
                }
        }

        (if (fragment.isAdded) fragment else null)?.activity
            ?.takeIf { !it.isFinishing && !it.isDestroyed }
            ?.let { activity ->
                fragment.paginationHelper?.let { helper ->
                    helper.pullToRefreshHandler.apply {
                        // Set only while the fragment is attached and its activity is alive; held
                        // weakly so the handler does not keep the activity alive.
                        activityRef = WeakReference(activity)
                        pullRefreshData = snippetData
                    }
                }
            }
    }
}
