package com.application.zomato.eduikit.textsnippet.type8

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * How a type-8 text collapses: the line count while collapsed (as the server sends it, a string),
 * whether it starts expanded, and the toggle button for each state.
 */
data class TextConfig(
    val expandedButton: ButtonData? = null,
    val collapsedButton: ButtonData? = null,
    var isExpanded: Boolean? = null,
    val collapsedLineCount: String? = null
) : Serializable
