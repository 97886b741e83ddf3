package com.zomato.sushi.compose.atoms.icon

/**
 * Declares icon codes five at a time, as IconCodes lists them (it reaches this object as `c0`):
 * each code is built once, so a mistyped one fails while IconCodes initializes.
 */
object IconCodeBatch {

    fun e(vararg codes: String) {
        codes.forEach { SushiIconCode(it) }
    }
}
