package com.zomato.ui.atomiclib.compose.atoms

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Common container for atomic components: a Box holding the given content.
@Composable
fun ZComponentBase(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // The modifier is applied to the Box itself, so callers size and position the container rather
    // than the content.
    Box(modifier = modifier, content = content)
}
