/*
 * Looks up toggle button data for a nullable resId and may return null.
 */
package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.lib.data.button.ToggleButtonData

interface ToggleButtonProvider {
    fun getToggleButton(resId: String?): ToggleButtonData?
}
