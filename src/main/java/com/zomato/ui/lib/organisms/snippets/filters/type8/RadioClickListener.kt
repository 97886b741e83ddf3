/*
 * Handles a tap on one row, keeping a single selection through holders shared with the other rows
 * built in the same pass. On a first pick, or a move to a different row, it updates the checked
 * state and notifies the view and its interaction, passing the previous item's postKey, then
 * records the new pick. Every tap, repeats included, refreshes the header title and every row's
 * background.
 */
package com.zomato.ui.lib.organisms.snippets.filters.type8

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.utils.getItemSafely
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterType1RadioItemData
import kotlin.jvm.internal.Ref

class RadioClickListener(
    private val lastSelectedRadioButton: Ref.ObjectRef<ZRadioButton?>,
    private val radioButton: ZRadioButton,
    private val filterView: FilterType8View,
    private val radioItemData: FilterType1RadioItemData,
    private val lastSelectedRadioItemData: Ref.ObjectRef<FilterType1RadioItemData?>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentlySelectedItem = lastSelectedRadioButton.element
        // Nothing is picked yet, so there is no old row to uncheck and the previous postKey passed
        // on is null.
        if (currentlySelectedItem == null) {
            radioButton.isChecked = true
            filterView.onRadioItemSelected(radioItemData)
            // The holders are updated only after these calls, so the interaction receives the old
            // item's postKey alongside the new item.
            filterView.interaction?.onFilterType1RadioBoxClicked(
                radioItemData,
                lastSelectedRadioItemData.element?.postKey
            )
            filterView.onRadioItemClickHandled(radioItemData)
            lastSelectedRadioButton.element = radioButton
            lastSelectedRadioItemData.element = radioItemData
        } else if (currentlySelectedItem != radioButton) {
            // check and update old selected radio item only when it is not the same radio item
            lastSelectedRadioButton.element?.isChecked = false // false previous selected
            lastSelectedRadioItemData.element?.isApplied = false // false previous selected data
            radioButton.isChecked = true // and mark selected the new one
            filterView.onRadioItemSelected(radioItemData)
            filterView.interaction?.onFilterType1RadioBoxClicked(
                radioItemData,
                lastSelectedRadioItemData.element?.postKey
            )
            filterView.onRadioItemClickHandled(radioItemData)
            lastSelectedRadioButton.element = radioButton
            lastSelectedRadioItemData.element = radioItemData
        }
        // This runs even when the tapped row was already picked; in that case only the title and
        // the backgrounds refresh.
        filterView.selectedItemTextView?.text = radioItemData.titleData?.text
        // Repaints by index: child i is paired with currentData's item i through getItemSafely,
        // which relies on the rows having been built from that same list in order. Children
        // without a matching item are left as they are.
        filterView.container?.children?.toList()?.forEachIndexed { i, view ->
            filterView.currentData?.content?.items?.let { items ->
                getItemSafely(i, items)?.let {
                    filterView.updateItemBackground(
                        view as? ViewGroup,
                        it
                    )
                }
            }
        }
    }
}
