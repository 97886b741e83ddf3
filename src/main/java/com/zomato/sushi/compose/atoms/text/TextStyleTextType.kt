package com.zomato.sushi.compose.atoms.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * Implementation of the [TextType] interface that wraps a standard Compose TextStyle.
 *
 * This class bridges Compose's native text styling system with Sushi's TextType abstraction,
 * allowing standard TextStyle objects to be used within the Sushi component library.
 *
 * @property textStyle The underlying Compose TextStyle to be used
 */
class TextStyleTextType(
    val textStyle: TextStyle,
) : TextType {
    /**
     * Returns the underlying TextStyle regardless of the composable context.
     *
     * This implementation simply returns the TextStyle that was provided during construction,
     * without needing any composition-specific customization.
     *
     * @return The TextStyle that was provided during construction
     */
    @Composable
    override fun getTypeStyle(): TextStyle = textStyle

    /**
     * Determines if this TextStyleTextType is equal to another object.
     *
     * Two TextStyleTextType instances are considered equal if they contain
     * equal TextStyle objects.
     *
     * @param other Any object to compare with this TextStyleTextType
     * @return true if objects are equal, false otherwise
     */
    override fun equals(other: Any?): Boolean = other is TextStyleTextType && textStyle == other.textStyle

    /**
     * Generates a hash code for this TextStyleTextType.
     *
     * The hash code is based on the underlying TextStyle's hash code.
     *
     * @return The hash code value for this object
     */
    override fun hashCode(): Int = textStyle.hashCode()

    /**
     * Returns a string representation of this TextStyleTextType.
     *
     * @return String representation of this object
     */
    override fun toString(): String = "TextStyleTextType(textStyle=$textStyle)"
}
