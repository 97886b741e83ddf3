/*
 * Provides a click modifier with no ripple whose clicks can be routed through a debouncer read
 * from composition, plus the composition local that supplies that debouncer.
 */
package com.zomato.sushi.compose.modifiers

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

/**
 * Clickable modifier without indication; clicks go through [LocalDebounceEventHandler] when debounced.
 */
fun Modifier.atomClickable(onClick: () -> Unit): Modifier {
    val showIndication: Boolean? = false
    val debounced: Boolean? = false
    val enabled = true
    val onClickLabel: String? = null
    val role: Role? = null
    // composed lets each use site read the local and remember its own interaction source; with the
    // fixed values above, no indication is shown and onClick runs directly.
    return composed {
        val eventDebouncer = LocalDebounceEventHandler.current
        Modifier.clickable(
            indication = if (showIndication == true) LocalIndication.current else null,
            interactionSource = remember { MutableInteractionSource() },
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = {
                if (debounced == true) {
                    eventDebouncer { onClick() }
                } else {
                    onClick()
                }
            },
        )
    }
}

/**
 * Without a provider, reads fall back to an EventDebouncer built with a 1000 ms delay.
 */
val LocalDebounceEventHandler =
    staticCompositionLocalOf {
        EventDebouncer(delayMillis = 1000L)
    }
