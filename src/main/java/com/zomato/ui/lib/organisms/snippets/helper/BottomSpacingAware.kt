/*
 * Implementers hold a mutable bottomSpacing Int and an isBottomPaddingInit Boolean flag.
 */
package com.zomato.ui.lib.organisms.snippets.helper

interface BottomSpacingAware {
    var bottomSpacing: Int
    var isBottomPaddingInit: Boolean
}
