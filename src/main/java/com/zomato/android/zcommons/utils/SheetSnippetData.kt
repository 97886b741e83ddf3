package com.zomato.android.zcommons.utils

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * One change to a sheet's list, applied to its adapter in order by CommonsUtils.applyRvPayloads, so a
 * view model can update single rows without resetting the whole list.
 */
sealed class SheetSnippetData {

    class InsertItem(val position: Int, val data: UniversalRvData) : SheetSnippetData()

    class InsertItems(val position: Int, val items: List<UniversalRvData>) : SheetSnippetData()

    class RemoveItem(val position: Int) : SheetSnippetData()

    class ChangeItem(val position: Int, val data: UniversalRvData) : SheetSnippetData()

    class ChangeItems(val position: Int, val items: List<UniversalRvData>) : SheetSnippetData()

    /** Rebinds the row at [position] with a partial-update payload instead of new data. */
    open class UpdateItem(val position: Int, val data: Any?) : SheetSnippetData()

    /** A renderer payload for one row, such as a selection change. */
    class ItemPayload(position: Int, payload: Any?) : UpdateItem(position, payload)
}
