package com.zomato.sushi.compose.foundation

import androidx.compose.ui.graphics.Color

/** Defaults the sushi atoms' props start from. */
object SushiDefaults {

    /** No colour of its own: a component drawing it falls back to its theme colour. */
    val defaultColor: Color = Color.Unspecified
}
