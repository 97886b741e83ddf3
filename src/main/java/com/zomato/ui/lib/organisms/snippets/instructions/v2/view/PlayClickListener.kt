/*
 * Ignores the text it receives and tells the recorder that play was clicked.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

class PlayClickListener(val pillView: AudioInstructionPillView) : (String?) -> Unit {
    override fun invoke(text: String?) {
        pillView.recorderViewModel?.onPlayClicked()
    }
}
