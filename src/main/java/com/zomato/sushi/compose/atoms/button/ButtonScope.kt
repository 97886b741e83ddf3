/*
 * A row scope for button content that also exposes mutable tap state.
 */
package com.zomato.sushi.compose.atoms.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableState

interface ButtonScope : RowScope {
    val isTapped: MutableState<Boolean>
}
