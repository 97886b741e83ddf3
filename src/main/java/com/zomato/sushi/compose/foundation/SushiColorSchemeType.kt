package com.zomato.sushi.compose.foundation

/** Whether a [SushiColorScheme] is built for light or dark mode. */
enum class SushiColorSchemeType {
    Light,
    Dark,
}
