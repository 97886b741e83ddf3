package com.zomato.sushi.compose.atoms.checkbox

/** Default draws the box with regular text; Mini a smaller box with small text. */
enum class SushiCheckboxSize {
    Default,
    Mini
}
