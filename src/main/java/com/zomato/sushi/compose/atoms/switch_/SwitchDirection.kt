package com.zomato.sushi.compose.atoms.switch_

/** Which side of the switch its label sits on. */
enum class SwitchDirection {
    Start,
    End,
}
