package com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces

/**
 * Hears what happens in a delivery-instructions block, for tracking: each event has a name (for
 * example "delete" or "record_pressed"). Does nothing unless overridden.
 */
interface InstructionsEventHandler {
    fun onInstructionsEvent(eventName: String) {}
}
