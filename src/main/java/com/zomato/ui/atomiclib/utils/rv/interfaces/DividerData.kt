package com.zomato.ui.atomiclib.utils.rv.interfaces

/**
 * An item that says whether the list's divider and border decoration is drawn around it; null
 * leaves it to the decoration.
 */
interface DividerData {
    val shouldUseDecoration: Boolean?
        get() = null

    // The same flag under the name the border decorations read.
    val shouldUseBorderDecoration: Boolean?
        get() = shouldUseDecoration
}
