package com.zomato.android.zcommons.genericformbottomsheet

import androidx.fragment.app.FragmentActivity
import com.zomato.ui.lib.data.action.UpdateSnippetActionData
import com.zomato.ui.lib.utils.rv.viewrenderer.RendererPayload

/**
 * Notifies the sheet's adapter with an update payload for the snippet at [position],
 * only while the sheet is attached to a live activity and the list is not laying out.
 */
internal class SnippetUpdateRunnable(
    val sheet: GenericFormBottomSheet,
    val position: Int?,
    val actionData: UpdateSnippetActionData
) : Runnable {
    override fun run() {
        // Resolves to null once the sheet is detached or its activity is finishing or destroyed,
        // so no adapter update reaches a dead UI.
        val activity: FragmentActivity? =
            sheet
                .takeIf { it.isAdded }
                ?.activity
                ?.takeIf { !it.isFinishing and !it.isDestroyed }

        // Notifying the adapter mid-layout makes RecyclerView throw, so the update is skipped
        // while layout is computing.
        if (activity != null && !sheet.getRecyclerView().isComputingLayout) {
            sheet.adapter?.notifyItemChanged(
                position!!,
                RendererPayload.Snippet.UpdateSnippet(actionData, false)
            )
        }
    }
}
