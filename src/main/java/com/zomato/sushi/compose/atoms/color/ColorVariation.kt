package com.zomato.sushi.compose.atoms.color

/** A shade step of a named colour, as written in specs like "red-500". */
enum class ColorVariation(val variation: Int) {
    Variation50(50),
    Variation100(100),
    Variation200(200),
    Variation300(300),
    Variation400(400),
    Variation500(500),
    Variation600(600),
    Variation700(700),
    Variation800(800),
    Variation900(900),
}
