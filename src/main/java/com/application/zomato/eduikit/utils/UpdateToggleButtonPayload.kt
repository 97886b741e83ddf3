/*
 * Serializable wrapper around a toggle button state, where the state may be null.
 */
package com.application.zomato.eduikit.utils

import com.quavaren.snippetregistrykt.protos.ToggleButtonState

import java.io.Serializable

class UpdateToggleButtonPayload(
    val data: ButtonStateHolder,
): Serializable {
    class ButtonStateHolder(
        val state: ToggleButtonState?,
    )
}
