/*
 * Runs each blocker item in list order against the review activity when invoked with a
 * RecyclerView whose value is never read; click_action items carrying ActionItemData go to
 * handleActionItem.
 */
package com.zomato.reviewsFeed

import androidx.recyclerview.widget.RecyclerView
import com.zomato.commons.logging.AppLogger
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

internal class ReviewActivityHandleBlockerItems1(private val activity: ReviewActivity, private val blockerItems: List<BlockerItemData>?): (RecyclerView) -> Unit {
    override operator fun invoke(view: RecyclerView) {
        // Nothing happens once the activity is finishing or destroyed, or when the list is null.
        if (activity != null && (if (!activity.isFinishing and !activity.isDestroyed) activity else null) != null && blockerItems != null) {
            // One try covers the whole loop, so the first throwable from any item is logged and
            // every later item is skipped.
            try {
                for (blockerItem in blockerItems) {
                    when {
                        blockerItem.blockerConfig?.type == "open_generic_bottom_sheet" -> {
                            ActionItemData("open_generic_bottom_sheet", blockerItem.blockerData as? GenericBottomSheetData)
                            throw NullPointerException()
                        }
                        blockerItem.blockerConfig?.type == "click_action" -> {
                            (blockerItem.blockerData as? ActionItemData)?.let {
                                activity.handleActionItem(it)
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                AppLogger.logException(e)
            }
        }
    }
}
