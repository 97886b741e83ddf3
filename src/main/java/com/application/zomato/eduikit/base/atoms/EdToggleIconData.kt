package com.application.zomato.eduikit.base.atoms

import com.quavaren.snippetregistrykt.protos.ToggleIconState
import com.quavaren.snippetregistrykt.protos.ToggleIconType
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData

import java.io.Serializable

/**
 * All fields default to null or false, so an empty instance is valid. Only currentState and
 * isLoading are var, letting a toggle change state without rebuilding the data.
 */
data class EdToggleIconData(
    var currentState: ToggleIconState? = null,
    val stateSelected: IconData? = null,
    val stateUnselected: IconData? = null,
    val iconType: ToggleIconType? = null,
    val bgColor: ColorData?=null,
    val borderColor: ColorData?=null,
    val shouldShowLoader: Boolean = false,
    var isLoading: Boolean = false,
    ) :Serializable {
    // Read and written under this name by the toggle observers; no backing field, so nothing
    // extra is serialized.
    @set:JvmName("writeLoading")
    var loading: Boolean
        get() = isLoading
        set(value) {
            isLoading = value
        }
}
