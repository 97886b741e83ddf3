/*
 * Exposes nullable toggle button data placed on the right side.
 */
package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.lib.data.button.ToggleButtonData

interface RightToggleButtonProvider {
    val rightToggleButton: ToggleButtonData?
}
