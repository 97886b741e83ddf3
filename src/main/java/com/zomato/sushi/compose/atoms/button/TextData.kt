package com.zomato.sushi.compose.atoms.button

/** A button's label as the button previews give it. */
data class TextData(val text: String? = null)
