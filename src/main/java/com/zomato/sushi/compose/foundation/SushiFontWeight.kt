package com.zomato.sushi.compose.foundation

/** The font weights of the type scale, by the label markdown uses and their CSS-style weight. */
enum class SushiFontWeight(val label: String, val weight: Int) {
    Light("light", 300),
    Regular("regular", 400),
    Medium("medium", 500),
    SemiBold("semibold", 600),
    Bold("bold", 700),
    ExtraBold("extrabold", 800),
}
