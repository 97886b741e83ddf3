package com.zomato.sushi.compose.atoms.internal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The wrapper every sushi atom is drawn in: the caller's modifier (size, test tag) goes on it,
 * and the atom's own content is laid out inside as in a Box.
 */
@Composable
fun SushiComponentBase(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    Box(modifier = modifier, content = content)
}
