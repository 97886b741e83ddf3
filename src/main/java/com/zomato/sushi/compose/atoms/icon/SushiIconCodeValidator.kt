package com.zomato.sushi.compose.atoms.icon

/**
 * Checks icon codes as they are declared, so a mistyped code fails where it is written rather than
 * drawing an empty glyph later.
 */
object SushiIconCodeValidator {

    private val hexCode = Regex("[0-9a-fA-F]{4}")

    /** Throws [IllegalArgumentException] unless [code] is four hex digits. */
    fun validate(code: String?) {
        require(code != null && hexCode.matches(code)) { "Invalid icon code: $code" }
    }
}
