package com.zomato.ui.atomiclib.compose.atoms.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The button with its props passed as props (as the text atom's suffix button does). The unused
 * vararg keeps positional ZButton(data, onClick) calls resolving to the main ZButton.
 */
@Composable
internal fun ZButton(props: ZButtonProps?, onClick: () -> Unit, modifier: Modifier = Modifier, vararg unused: Unit) =
    ZButton(data = props, onClick = onClick, modifier = modifier)
