package com.zomato.ui.lib.organisms.snippets.timeline.type1

import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Callback for the button inside a type 1 timeline's container.
 */
interface TimelineType1Interaction {
    fun onTimelineContainerButtonClicked(buttonData: ButtonData?)
}
