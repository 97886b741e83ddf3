package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data whose view may draw a shadow around it; null leaves the view's default.
 */
interface ShadowProvider {
    var shouldAddShadow: Boolean?
}
