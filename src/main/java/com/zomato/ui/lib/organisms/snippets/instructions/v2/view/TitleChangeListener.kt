/*
 * Relays each title change, including null, to the pill's listener when one is set.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

class TitleChangeListener(val pillView: AudioInstructionPillView) : (String?) -> Unit {
    override fun invoke(title: String?) {
        pillView.listener?.onTitleChanged(title)
    }
}
