/*
 * Maps drag events from the pull handler onto the RecyclerView. Upward drags move the view by the
 * offset and report readiness. A NONE drag resets the view. Stop, release and stop-animation
 * events pass the final offset to the helper, which animates the view back and may refresh.
 */
package com.zomato.ui.lib.utils.rv.pulltorefresh

import androidx.recyclerview.widget.RecyclerView

class RvStateListener(
    private val helper: PullToRefreshHelperImpl,
    private val recyclerView: RecyclerView,
    private val threshold: Float,
) {
    fun onStateChanged(
        action: DragAndPullHandler.Actions,
        direction: DragAndPullHandler.PullDirection,
        offset: Float,
    ) {
        val view = recyclerView
        val maxThreshold = threshold
        when (action) {
            DragAndPullHandler.Actions.DRAGGING -> {
                when (direction) {
                    DragAndPullHandler.PullDirection.UP -> {
                        view.translationY = offset
                        // Ready requires exact equality. With a threshold of 200, an offset of
                        // 199.5 reports false.
                        val visible = offset == maxThreshold
                        helper.interaction.setPullReady(visible)
                    }

                    DragAndPullHandler.PullDirection.NONE -> {
                        view.translationY = 0f
                        helper.dragAndPullHandler?.f = 0f
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }

            // A DOWN drag never translates the view, but its release still goes through
            // onPullReleased. There, the refresh only happens if the offset equals the threshold.
            DragAndPullHandler.Actions.STOP, DragAndPullHandler.Actions.RELEASED -> {
                when (direction) {
                    DragAndPullHandler.PullDirection.UP, DragAndPullHandler.PullDirection.DOWN, DragAndPullHandler.PullDirection.NONE -> {
                        helper.onPullReleased(view, maxThreshold, offset)
                    }

                    else -> {
                        //Do nothing
                    }
                }

            }

            // Handled the same way as a release, whatever the direction.
            DragAndPullHandler.Actions.STOP_ANIMATION -> {
                helper.onPullReleased(view, maxThreshold, offset)
            }

            else -> {
                // Do nothing
            }
        }
    }
}
