/*
 * Payload that carries only whether the input text is editable.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type4

sealed class AnimationPayloadState {
    data class AnimationPayload(
        val isEditable: Boolean
    ) : AnimationPayloadState()
}
