package com.application.zomato.eduikit.base.atoms

import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.ui.atomiclib.data.button.ButtonData

import java.io.Serializable

/**
 * Every field has a default, so the class can be built empty; currentState and isLoading are
 * mutable so the same instance can be updated in place when toggled.
 */
data class EdToggleButtonData(
    var currentState: ToggleButtonState? = null,
    val stateSelected: ButtonData? = null,
    val stateUnselected: ButtonData? = null,
    var isLoading: Boolean = false,
) : Serializable {
    // Read and written under this name by the toggle observers; no backing field, so nothing
    // extra is serialized.
    var loading: Boolean
        get() = isLoading
        @JvmName("setLoadingAlias")
        set(value) {
            isLoading = value
        }
}
