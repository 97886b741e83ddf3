/*
 * Wraps preview content in ZomatoTheme so composables render with the library's theme.
 */
package com.zomato.ui.atomiclib.compose.internal

import androidx.compose.runtime.Composable
import com.zomato.ui.atomiclib.compose.foundation.ZomatoTheme

@Composable
internal fun Preview(content: @Composable () -> Unit) {
    ZomatoTheme(content = content)
}
