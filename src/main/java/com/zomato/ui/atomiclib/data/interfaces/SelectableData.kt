package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data that the user can select; the list keeps the state in the data.
 */
interface SelectableData {
    var isSelected: Boolean?
}
