package com.zomato.sushi.compose.atoms.button

/** How a button is drawn: filled, outlined, or as bare text. */
enum class SushiButtonType {
    Solid,
    Outline,
    Text
}
