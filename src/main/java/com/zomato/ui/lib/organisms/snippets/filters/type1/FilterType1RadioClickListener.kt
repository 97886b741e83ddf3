/*
 * Handles a tap on one filter radio row and keeps only one row selected by sharing two mutable
 * holders with every other listener built in the same pass. One holder tracks the last checked
 * button and the other tracks its item data. A tap on a different row unchecks the old row and
 * checks this one. It then notifies the view and its interaction callback, and records this row as
 * the last selection.
 */
package com.zomato.ui.lib.organisms.snippets.filters.type1

import android.view.View

import com.zomato.ui.atomiclib.atom.ZRadioButton

import kotlin.jvm.internal.Ref

class FilterType1RadioClickListener(
    private val lastSelectedRadioButton: Ref.ObjectRef<Any?>,
    private val radioButton: ZRadioButton,
    private val filterView: FilterType1View,
    private val radioItemData: FilterType1RadioItemData,
    private val lastSelectedRadioItemData: Ref.ObjectRef<Any?>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        lastSelectedRadioButton.element?.let {
            if (it != radioButton) {
                // Deselect the previously checked item before selecting this one
                (lastSelectedRadioButton.element as ZRadioButton?)?.isChecked = false
                (lastSelectedRadioItemData.element as FilterType1RadioItemData?)?.isApplied = false
                radioButton.isChecked = true
                filterView.applyRadioItemSelection(radioItemData)
                // The previous item's postKey is read before the holders are reassigned below, so
                // the callback gets the old selection's key rather than this one's.
                filterView
                    .interaction?.onFilterType1RadioBoxClicked(
                    radioItemData,
                    (lastSelectedRadioItemData.element as FilterType1RadioItemData?)?.postKey
                )
                filterView.onRadioItemSelected(radioItemData)
                lastSelectedRadioButton.element = radioButton
                lastSelectedRadioItemData.element = radioItemData
            }
        } ?: run {
            radioButton.isChecked = true
            filterView.applyRadioItemSelection(radioItemData)
            // The shown code sets both holders together, so with no button recorded the data
            // holder is empty too and the previous key passed here is null.
            filterView
                .interaction?.onFilterType1RadioBoxClicked(
                radioItemData,
                (lastSelectedRadioItemData.element as FilterType1RadioItemData?)?.postKey
            )
            filterView.onRadioItemSelected(radioItemData)
            lastSelectedRadioButton.element = radioButton
            lastSelectedRadioItemData.element = radioItemData
        }
        // Runs on every tap, including a repeat tap on the already selected row, copying the
        // chosen item's title text into the view's title.
        filterView.titleView?.text = radioItemData.titleData?.text
    }
}
