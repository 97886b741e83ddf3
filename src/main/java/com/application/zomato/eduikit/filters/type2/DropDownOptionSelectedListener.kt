/*
 * Reacts to a choice in a radio dropdown. It rewrites the selection flags in EdDropdownData, shows
 * the chosen option's title, notifies the dropdown view's interaction and closes its popup.
 */
package com.application.zomato.eduikit.filters.type2

import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.sushilib.molecules.inputfields.RadioDropdownGroup
import com.zomato.ui.atomiclib.data.text.ZTextData
import kotlin.jvm.functions.Function3

internal class DropDownOptionSelectedListener(
    private val dropDownView: FilterDropDownView,
    private val dropDownData: EdDropdownData?
) : Function3<RadioDropdownGroup, Int, Boolean, Unit> {
    override fun invoke(group: RadioDropdownGroup, numberCheckedButton: Int, isInit: Boolean) {
        // Nothing happens unless the third argument is true.
        if (!isInit) return
        var newTitle: ZTextData? = null

        // Only the option at the checked position stays selected
        dropDownData?.dropdownItemsData?.forEachIndexed { index, item ->
            item.isSelected = (index == numberCheckedButton)
        }

        // For example, checked index 1 of three options sets the flags to false, true, false. An
        // out-of-range index leaves all flags false and binds a null title.
        dropDownData?.dropdownItemsData?.getOrNull(numberCheckedButton)?.let {
            newTitle = it.titleData
        }
        AtomicViewBinder.bindStaticTextView(dropDownView.titleView, newTitle)

        dropDownData?.let { dropDownView.interaction?.onDropDownSelected(it) }

        dropDownView.popupWindow?.dismiss()

    }

}
