package com.zomato.sushi.compose.atoms.button

/** A button's title, wrapping its label data. */
data class ButtonText(val textData: TextData? = null) {
    val text: String? get() = textData?.text
}
