package com.application.zomato.eduikit.filters.type2

import com.zomato.sushilib.molecules.inputfields.RadioDropdownGroup

/**
 * Applies a pick in a dropdown's popup: the checked row becomes the only selected option, the
 * popup closes, and the dropdown's listener gets the updated dropdown data. Rows are added in list
 * order, so a row's position is its index in dropdownItemsData.
 */
class FilterDropDownOptionsListener(
    private val dropDownView: FilterDropDownView,
    private val dropDownData: EdDropdownData
) : RadioDropdownGroup.SelectionListener {

    override fun onItemSelected(parentView: RadioDropdownGroup, position: Int, isChecked: Boolean) {
        // Unchecking the previous row also reports here; only the newly checked row counts.
        if (!isChecked) return
        dropDownData.dropdownItemsData?.forEachIndexed { index, item ->
            item.isSelected = index == position
        }
        dropDownView.popupWindow?.dismiss()
        dropDownView.interaction?.onDropDownSelected(dropDownData)
    }
}
