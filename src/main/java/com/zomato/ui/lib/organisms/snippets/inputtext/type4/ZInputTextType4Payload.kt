package com.zomato.ui.lib.organisms.snippets.inputtext.type4

/**
 * Payloads a screen hands to an input text snippet of type 4. [AnimationPayloadState] says
 * whether the amount is being submitted (loading), which locks the field.
 */
sealed class ZInputTextType4Payload {
    data class AnimationPayloadState(val isLoading: Boolean) : ZInputTextType4Payload()
}
