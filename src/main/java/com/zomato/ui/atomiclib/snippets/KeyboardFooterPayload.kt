package com.zomato.ui.atomiclib.snippets

import java.io.Serializable

/**
 * Which button of the keyboard footer was used (or what the keyboard's done key stands for).
 */
data class KeyboardFooterPayload(
    val action: Action
) : Serializable {

    enum class Action {
        SAVE,
        CANCEL
    }
}
