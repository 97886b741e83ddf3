package com.zomato.android.zcommons.genericbottomsheet

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import java.util.LinkedHashMap

interface BottomSheetActionListener {
    fun onActionItemClicked(actionItem: ActionItemData?)

    /**
     * isDataLoaded reports the load state separately, so sheetData may be null.
     */
    fun onSheetDataChanged(isDataLoaded: Boolean, sheetData: GenericBottomSheetData?)

    fun updateTrackingParams(newTrackingParams: LinkedHashMap<*, *>)

    /** The sheet's form values by field id, sent back before the result action; ignored by default. */
    fun onFormDataCollected(formData: Map<String, String?>) {}

    /** An action the sheet hands back to its host; by default handled as a clicked action. */
    fun onActionReceived(actionItem: ActionItemData?) {
        onActionItemClicked(actionItem)
    }
}
