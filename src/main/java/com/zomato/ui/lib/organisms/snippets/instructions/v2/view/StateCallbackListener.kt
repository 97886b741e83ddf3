package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

/**
 * Relays each state change, including null, to the pill's listener when one is set.
 */
class StateCallbackListener(val pillView: AudioInstructionPillView) : (Int?) -> Unit {
    override fun invoke(state: Int?) {
        pillView.listener?.onStateChanged(state)
    }
}
