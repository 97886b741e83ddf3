package com.zomato.ui.atomiclib.compose.internal

import androidx.compose.runtime.Composable
import com.zomato.ui.atomiclib.compose.atoms.button.ZButtonProps
import com.zomato.ui.atomiclib.compose.foundation.ZomatoTheme

/** Button previews: [content] gets a sample button's props and a no-op click, in the app theme. */
@Composable
internal fun Preview(content: @Composable (Pair<ZButtonProps, () -> Unit>) -> Unit) {
    ZomatoTheme(content = { content(ZButtonProps(text = "Button") to {}) })
}
