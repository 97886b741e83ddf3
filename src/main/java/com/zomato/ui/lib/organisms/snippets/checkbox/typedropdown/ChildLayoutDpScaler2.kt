package com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown

/**
 * Converts a pixel value to dp using the child layout's density and scales it by three.
 */
internal class ChildLayoutDpScaler2(
    private val container: ZMultiSelectDropdownContainer
) : (Int) -> Long {

    override fun invoke(pixelValue: Int): Long {
        val childCheckboxesLayout = container.childCheckboxesLayout!!
        // Float division, then toLong truncates: 100 px at density 2.75 gives 36.36 dp, so 36,
        // times 3 is 108.
        val dpValue = pixelValue / childCheckboxesLayout.resources.displayMetrics.density
        return dpValue.toLong() * 3
    }
}
