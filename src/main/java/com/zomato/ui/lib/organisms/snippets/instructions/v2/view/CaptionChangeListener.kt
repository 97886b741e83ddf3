/*
 * Forwards each caption to the player interaction, which takes only a non-null caption.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

class CaptionChangeListener(val pillView: AudioInstructionPillView) : (String?) -> Unit {
    override fun invoke(caption: String?) {
        pillView.playerInteraction?.updateCaption(caption!!)
    }
}
