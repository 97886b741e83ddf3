package com.zomato.sushi.compose.atoms.checkbox

/** Which side of the checkbox its label sits on. */
enum class CheckBoxDirection {
    Start,
    End,
}
