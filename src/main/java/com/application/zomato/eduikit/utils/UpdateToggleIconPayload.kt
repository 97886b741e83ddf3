/*
 * Serializable wrapper around a toggle icon state, where the state may be null.
 */
package com.application.zomato.eduikit.utils

import com.quavaren.snippetregistrykt.protos.ToggleIconState

import java.io.Serializable

class UpdateToggleIconPayload(
    val data: IconStateHolder,
): Serializable {
    class IconStateHolder(
        val state: ToggleIconState?,
    )
}
