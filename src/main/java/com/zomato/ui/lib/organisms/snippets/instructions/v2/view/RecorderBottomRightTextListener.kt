/*
 * Copies each received text into the bottom-right text view, if that view exists.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

class RecorderBottomRightTextListener(val pillView: AudioInstructionPillView) : (String?) -> Unit {
    override fun invoke(text: String?) {
        pillView.bottomRightTextView?.text = text
    }
}
