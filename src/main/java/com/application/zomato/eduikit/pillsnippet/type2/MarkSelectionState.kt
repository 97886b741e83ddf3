/*
 * Carries one selection flag and nothing else.
 */
package com.application.zomato.eduikit.pillsnippet.type2

data class MarkSelectionState(
    val isSelected: Boolean
)
