/*
 * Runnable that updates the sheet's first HorizontalRvData row through three payload
 * notifications: it smooth-scrolls to the selected index, marks that index selected and marks the
 * deselected index unselected. Both indexes are positions inside the horizontal list, read from
 * their Ref holders when run executes.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.ui.atomiclib.utils.SelectSnippetPayload
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import kotlin.jvm.internal.Ref

class HorizontalSelectionUpdater(
    val sheet: GenericFormBottomSheet,
    val selectedPosition: Ref.IntRef,
    val deSelectedPosition: Ref.IntRef
) : Runnable {
    override fun run() {
        // Adapter notifications are not allowed while the RecyclerView computes layout, so this
        // update is skipped rather than retried.
        if (sheet.getRecyclerView().isComputingLayout) return
        // The return fires only when the adapter or its items list is null.
        val horizontalItemPosition = sheet.adapter?.items
            ?.indexOfFirst { it is HorizontalRvData } ?: return

        // All three payloads go to the same outer row, and the horizontal list's renderer applies
        // each one to its inner child.
        sheet.adapter?.notifyItemChanged(
            horizontalItemPosition,
            HorizontalListVR.HorizontalVRPayload.SmoothScrollPayload(selectedPosition.element, true)
        )
        sheet.adapter?.notifyItemChanged(
            horizontalItemPosition,
            HorizontalListVR.HorizontalVRPayload.ItemRefreshPayload(
                selectedPosition.element,
                item = SelectSnippetPayload(true)
            )
        )
        sheet.adapter?.notifyItemChanged(
            horizontalItemPosition,
            HorizontalListVR.HorizontalVRPayload.ItemRefreshPayload(
                deSelectedPosition.element,
                item = SelectSnippetPayload(false)
            )
        )
    }
}
