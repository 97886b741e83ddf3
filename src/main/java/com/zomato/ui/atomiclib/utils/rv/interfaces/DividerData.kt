package com.zomato.ui.atomiclib.utils.rv.interfaces

/**
 * An item that says whether the list's divider and border decoration is drawn around it; null
 * leaves it to the decoration.
 */
interface DividerData {
    val shouldUseDecoration: Boolean?
        get() = null
}
