package com.zomato.ui.atomiclib.data.interfaces

/**
 * Items the user can select; the list flips isSelected on a tap.
 */
interface SelectableHolder {
    var isSelected: Boolean
}
