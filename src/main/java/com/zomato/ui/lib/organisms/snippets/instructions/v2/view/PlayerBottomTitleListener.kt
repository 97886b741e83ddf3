/*
 * Shows each received text in the bottom title view, and does nothing when that view is absent.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

class PlayerBottomTitleListener(val pillView: AudioInstructionPillView) : (String?) -> Unit {
    override fun invoke(text: String?) {
        pillView.bottomTitleView?.text = text
    }
}
