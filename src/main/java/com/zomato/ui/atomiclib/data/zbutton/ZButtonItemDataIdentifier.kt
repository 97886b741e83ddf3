package com.zomato.ui.atomiclib.data.zbutton

/**
 * Marks a ZButtonItemData whose tap the host handles in its own way (opening the menu ...).
 */
enum class ZButtonItemDataIdentifier {
    OPEN_O2_MENU
}
