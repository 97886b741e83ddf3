package com.zomato.sushi.compose.atoms.icon

/** A glyph of the icon font by its hex code point, e.g. "e800". */
@JvmInline
value class SushiIconCode(val value: String) {
    init {
        SushiIconCodeValidator.validate(value)
    }
}
