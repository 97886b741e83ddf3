package com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown

/**
 * The duration (ms) of the slide that closes a dropdown's checkbox list, for a height of the given
 * px: 3 ms per dp at the list's density (100 px at density 2.75 gives 36 dp, so 108 ms).
 */
internal class CollapseAnimation(
    private val container: MultiSelectDropdownContainer
) : (Int) -> Long {

    override fun invoke(pixelValue: Int): Long {
        val density = container.childCheckboxesLayout?.resources?.displayMetrics?.density ?: 1f
        return (pixelValue / density).toLong() * 3
    }
}
