package com.zomato.android.zcommons.genericformbottomsheet

import android.view.View
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/**
 * Posted task chosen by [kind]: 0 scrolls the sheet's list to the item holding a view,
 * any other kind updates a text field snippet's counter.
 */
class ViewPostTask (
    private val kind: Int,
    private val target: Any,
    private val payload: Any
) : Runnable {
    override fun run() {
        when(kind) {
            // Here target must be the sheet and payload a View, or the cast throws.
            0 -> (target as GenericFormBottomSheet).run {
                if (isAdded && activity?.isFinishing == false && activity?.isDestroyed == false) {
                    // -1 when the layout manager isn't SpanLayoutConfigGridLayoutManager.
                    val scrollToPosition = (recyclerView().layoutManager as? SpanLayoutConfigGridLayoutManager)?.getPosition(payload as View) ?: -1
                    // Negative positions skip the scroll; otherwise it is posted 250 ms later.
                    if (scrollToPosition >= 0) recyclerView().postDelayed(ScrollToPositionTask(this, scrollToPosition), 250)
                }
            }
            else -> {
                // A text field snippet's counter update (TextFieldSnippet, which exists nowhere):
                // nothing in the tree builds this kind, so it does nothing.
            }
        }

    }
}
