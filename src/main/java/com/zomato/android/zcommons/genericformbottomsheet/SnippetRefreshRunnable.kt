package com.zomato.android.zcommons.genericformbottomsheet

import androidx.fragment.app.FragmentActivity
import com.zomato.ui.lib.data.action.UpdateSnippetActionData

/**
 * Notifies the sheet's adapter with [actionData] as payload for the item at [position],
 * only while the sheet is attached to a live activity and the list is not laying out.
 */
internal class SnippetRefreshRunnable(
    val sheet: GenericFormBottomSheet,
    val position: Int?,
    val actionData: UpdateSnippetActionData
) : Runnable {
    override fun run() {
        // Null when the sheet is detached or its activity is finishing or destroyed.
        val activity: FragmentActivity? =
            sheet
                .takeIf { it.isAdded }
                ?.activity
                ?.takeIf { !it.isFinishing and !it.isDestroyed }

        // Skips the notify during layout, where RecyclerView would throw.
        if (activity != null && !sheet.getRecyclerView().isComputingLayout) {
            // The raw action data is the payload here, with no snippet wrapper; throws on a null
            // position.
            sheet.adapter?.notifyItemChanged(position!!, actionData)
        }
    }
}
