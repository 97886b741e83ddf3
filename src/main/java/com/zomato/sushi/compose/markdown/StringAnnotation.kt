package com.zomato.sushi.compose.markdown

/** A tagged span of the parsed text, [start] inclusive to [end] exclusive. */
data class StringAnnotation(
    val tag: String,
    val item: String,
    val start: Int,
    val end: Int,
)
