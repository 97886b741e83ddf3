package com.zomato.ui.lib.utils.rv.viewrenderer

import java.io.Serializable

/**
 * Adapter payload for an input snippet after the text changed: whether what was typed is a valid,
 * complete input (true) or not, so the snippet can clear or keep its error state.
 */
data class InputErrorRvData(val isInputValid: Boolean) : Serializable
