package com.zomato.sushi.compose.atoms.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * Interface representing different text types in the Sushi Compose design system.
 *
 * This interface allows for flexible text styling by providing a common way to obtain
 * the appropriate text style within a composition.
 */
interface TextType {
    /**
     * Gets the appropriate TextStyle for this text type.
     *
     * @return The TextStyle to be applied to text
     */
    @Composable
    fun getTypeStyle(): TextStyle
}
