package com.application.zomato.eduikit.pillsnippet.type2

/**
 * An item of a list in which one item at a time is marked selected.
 */
interface SelectableRvData {
    fun setSelected(isSelected: Boolean)
}
