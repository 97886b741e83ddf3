package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

/**
 * Applies each integer state to the pill, setting its background before its visibility.
 */
class BackgroundAndVisibilityListener(val pillView: AudioInstructionPillView) : (Int) -> Unit {
    override fun invoke(state: Int) {
        pillView.setBackground(state)
        pillView.updateVisibility(state)
    }
}
