package com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown

/**
 * Converts a pixel value to dp using the child layout's density and scales it by three.
 */
internal class ChildLayoutDpScaler(
    private val container: ZMultiSelectDropdownContainer
) : (Int) -> Long {

    override fun invoke(pixelValue: Int): Long {
        // Throws if childCheckboxesLayout is null, so call only after that layout exists.
        val childCheckboxesLayout = container.childCheckboxesLayout!!
        val dpValue = pixelValue / childCheckboxesLayout.resources.displayMetrics.density
        return dpValue.toLong() * 3
    }
}
