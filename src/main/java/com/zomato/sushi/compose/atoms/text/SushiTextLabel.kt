package com.zomato.sushi.compose.atoms.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A plain label: [SushiText] without prefix or suffix slots, layout callback or click. */
@Composable
fun sushiText(props: SushiTextProps, modifier: Modifier = Modifier) {
    SushiText(props, modifier)
}
