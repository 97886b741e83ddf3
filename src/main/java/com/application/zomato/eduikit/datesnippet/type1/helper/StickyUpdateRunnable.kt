/*
 * Runs deferred work for one of two unrelated owners, chosen by kind. For kind 0 it brings a
 * HorizontalStickyItemDecoration's pinned header in line with the current scroll position: it uses
 * the decoration's listener to tell which positions are sticky, and its removeHeader,
 * removeStaleHeaders and attachHeader to change the container. For any other kind it starts a
 * story fragment's progress animator.
 */
package com.application.zomato.eduikit.datesnippet.type1.helper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.zStories.ZStoryFragmentType1

// kind 0 refreshes the sticky header of a HorizontalStickyItemDecoration;
// any other kind starts the progress animator of a ZStoryFragmentType1.
class StickyUpdateRunnable(val target : Any,val kind : Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // If target is not the decoration this cast throws ClassCastException, so the
                // caller must pass a target that matches kind.
                val headerDecoration = target as HorizontalStickyItemDecoration
                val layoutManager = headerDecoration.recyclerView.layoutManager as? LinearLayoutManager
                // Falls back to 0 when the layout manager is not a LinearLayoutManager; when no
                // item is fully visible, the call returns RecyclerView.NO_POSITION.
                val firstFullyVisibleItemPosition: Int = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0

                for ((position, isAdded) in headerDecoration.currentHeaderViewMap) {
                    // Removes pinned copies of positions that are not sticky or lie after the
                    // first fully visible item; for example, with 7 fully visible first, a pinned
                    // 8 is removed.
                    if (!headerDecoration.listener.isStickyHeader(position) || position > firstFullyVisibleItemPosition) {
                        if (isAdded) {
                            headerDecoration.removeHeader(position)
                        }
                    }
                }
                val rvLayoutManager = headerDecoration.recyclerView.layoutManager as? LinearLayoutManager
                var initialPosition: Int = rvLayoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0
                // Both orientations walk back from the first fully visible position to the nearest
                // sticky one in the same way.
                if (rvLayoutManager?.orientation == LinearLayoutManager.HORIZONTAL) {
                    // Example: with 7 first fully visible and sticky items at 3 and 8, the loop
                    // checks 7, 6, 5 and 4, then at 3 clears pinned copies below 3 and pins 3.
                    // NO_POSITION is -1, so the loop is skipped when nothing is fully visible. If
                    // no sticky position exists at or before the start, nothing is pinned.
                    while (initialPosition >= 0 && initialPosition != RecyclerView.NO_POSITION) {
                        if (headerDecoration.listener.isStickyHeader(initialPosition)) {
                            headerDecoration.removeStaleHeaders(initialPosition)
                            headerDecoration.attachHeader(initialPosition)
                            break
                        } else {
                            initialPosition--
                        }
                    }
                } else {
                    while (initialPosition >= 0 && initialPosition != RecyclerView.NO_POSITION) {
                        if (headerDecoration.listener.isStickyHeader(initialPosition)) {
                            headerDecoration.removeStaleHeaders(initialPosition)
                            headerDecoration.attachHeader(initialPosition)
                            break
                        } else {
                            initialPosition--
                        }
                    }
                }
            }
            else -> {
                // For any kind other than 0, target must be a ZStoryFragmentType1; if
                // progressAnimator is null, this branch does nothing.
                val type1 = target as ZStoryFragmentType1
                type1.progressAnimator?.start()
            }
        }
    }
}
