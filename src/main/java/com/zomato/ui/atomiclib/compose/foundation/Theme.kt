package com.zomato.ui.atomiclib.compose.foundation

import androidx.compose.runtime.Composable

/**
 * ZomatoTheme with the system's dark mode and the app's current theme type.
 */
@Composable
fun Theme(content: @Composable () -> Unit) {
    ZomatoTheme(content = content)
}
