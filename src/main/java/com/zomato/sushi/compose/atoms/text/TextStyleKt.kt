package com.zomato.sushi.compose.atoms.text

import androidx.compose.ui.text.TextStyle

/**
 * Extension function to convert a [TextStyle] to a [TextStyleTextType].
 *
 * This allows a standard Compose TextStyle to be used as a [TextType].
 *
 * @receiver The TextStyle to be converted
 * @return A TextStyleTextType wrapping this TextStyle
 */
fun TextStyle.asTextType() = TextStyleTextType(this)

/** The same, under the name the button content imports. */
fun TextStyle.toTextType() = asTextType()
