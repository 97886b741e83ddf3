package com.zomato.sushi.compose.atoms.radio

/** Which side of the radio its label sits on. */
enum class RadioButtonDirection {
    Start,
    End,
}
