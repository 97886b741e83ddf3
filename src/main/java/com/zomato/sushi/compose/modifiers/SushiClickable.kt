package com.zomato.sushi.compose.modifiers

import androidx.compose.ui.Modifier

/** A tap handler for a Sushi atom: no ripple, and debounced like the other atom clicks. */
fun Modifier.sushiClickable(onClick: () -> Unit): Modifier = atomClickable(onClick)

/** The same tap handler under the name the text atom uses. */
fun Modifier.click(onClick: () -> Unit): Modifier = atomClickable(onClick)
