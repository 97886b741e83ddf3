/*
 * Posts removalCallback, wrapped in a RemovalRunnable, on the sheet's recyclerView rather than on
 * the rv argument. The zero delay still defers the removal to a later main-loop turn.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import androidx.recyclerview.widget.RecyclerView

internal class RemoveSnippetsCallback(
    private val sheet: GenericFormBottomSheet,
    private val removalCallback: (() -> Any?)
) : Function1<RecyclerView, Unit> {

    override fun invoke(rv: RecyclerView) {
        sheet.recyclerView.postDelayed(
            RemovalRunnable(removalCallback),
            0
        )
    }
}
