/*
 * Adjusts the app bar's coordinator behaviour. Nested scrolls started by the view with id
 * recycler_view are refused, and the bar then also stops intercepting touches. The
 * isRecyclerTarget flag carries that decision from onStartNestedScroll to onInterceptTouchEvent,
 * and a cancelled touch clears it. On every touch down it stops any fling the base behaviour is
 * running, reaching the private fling runnable and scroller fields through reflection.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.application.zomato.district.R
import com.google.android.material.appbar.AppBarLayout

class ResAppbarLayoutBehaviour : AppBarLayout.Behavior {
    /**
     * Set at every nested scroll start; true only when the recycler view started it.
     */
    var isRecyclerTarget = false

    /**
     * The Context and AttributeSet constructor lets the behaviour be named from a layout XML file.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ) = when {
        // Returning false makes the app bar ignore this nested scroll entirely.
        target.id == R.id.recycler_view -> {
            isRecyclerTarget = true
            false
        }
        else -> {
            isRecyclerTarget = false
            super.onStartNestedScroll(
                coordinatorLayout,
                child,
                directTargetChild,
                target,
                axes,
                type
            )
        }
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        ev: MotionEvent
    ): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_CANCEL) {
            // Reset isRecyclerTarget on cancelled events
            isRecyclerTarget = false
        }

        // A new touch stops any running fling, so the bar halts under the finger.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {

            try {
                val flingRunnableField =
                    getFlingRunnableField()
                val scrollerField = getScrollerField()

                // The fields are private to framework classes, so access has to be forced before
                // reading them.
                flingRunnableField?.isAccessible = true
                scrollerField?.isAccessible = true

                val flingRunnable =
                    flingRunnableField?.get(this) as? Runnable
                val scroller = scrollerField?.get(this) as? OverScroller
                if (flingRunnable != null) {
                    // Removes the posted runnable from the bar and nulls the field, so the base
                    // class sees no fling in progress.
                    child.removeCallbacks(flingRunnable)
                    flingRunnableField?.set(this, null)
                }
                if (scroller != null) {
                    // Aborts only a scroller that is still animating.
                    if (!scroller.isFinished) {
                        scroller.abortAnimation()
                    }
                }
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }

        }

        // While a recycler-started scroll is active, the behaviour never intercepts and the touch
        // goes to the children.
        return if (isRecyclerTarget) false else super.onInterceptTouchEvent(parent, child, ev)
    }

    companion object {
        // Looks up the fling runnable field two levels up the class hierarchy, trying both field names.
        @JvmStatic
        @Throws(NoSuchFieldException::class)
        fun getFlingRunnableField() =
            try {
                ResAppbarLayoutBehaviour::class.java.superclass?.superclass?.getDeclaredField(
                    "mFlingRunnable"
                )
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
                // Fallback searches three levels up for the name without the m prefix. A
                // NoSuchFieldException from here propagates to onInterceptTouchEvent, which
                // catches it.
                ResAppbarLayoutBehaviour::class.java.superclass?.superclass?.superclass?.getDeclaredField(
                    "flingRunnable"
                )
            }

        // Looks up the scroller field two levels up the class hierarchy, trying both field names.
        @JvmStatic
        @Throws(NoSuchFieldException::class)
        fun getScrollerField() =
            try {
                ResAppbarLayoutBehaviour::class.java.superclass?.superclass?.getDeclaredField(
                    "mScroller"
                )
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
                // Same fallback as for the fling field, three levels up and without the m prefix.
                ResAppbarLayoutBehaviour::class.java.superclass?.superclass?.superclass?.getDeclaredField(
                    "scroller"
                )
            }
    }
}
