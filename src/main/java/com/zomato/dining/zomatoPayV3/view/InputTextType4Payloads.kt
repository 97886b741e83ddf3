package com.zomato.dining.zomatoPayV3.view

import com.zomato.ui.lib.organisms.snippets.inputtext.type4.AnimationPayloadState
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4Payload

/**
 * Hands the cart's state to the amount input: while the amount is being submitted (loading) the
 * field is locked, and it is editable again once loading ends.
 */
fun ZInputTextType4.handlePayload(payload: ZInputTextType4Payload) {
    when (payload) {
        is ZInputTextType4Payload.AnimationPayloadState ->
            handleAnimationPayload(AnimationPayloadState.AnimationPayload(isEditable = !payload.isLoading))
    }
}
