package com.zomato.ui.lib.organisms.snippets.interactions

import android.view.View
import com.zomato.ui.lib.data.button.ToggleButtonData

/** Told when a toggle button (bookmark, follow ...) inside a snippet changes state. */
interface ToggleInteraction {
    fun onToggleInteracted(data: ToggleButtonData?, sourceId: String, view: View?)
}
