package com.zomato.ui.lib.utils.rv.viewrenderer

import java.io.Serializable

/** Adapter payload for an input snippet: show ([showError] true) or clear its error state. */
data class InputErrorRvData(val showError: Boolean) : Serializable
