package com.zomato.sushi.compose.atoms.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The button with its props passed as sushiButtonProps (as the shimmer previews do). The unused
 * vararg keeps positional SushiButton(props, onClick) calls resolving to the main SushiButton.
 */
@Composable
fun SushiButton(
    sushiButtonProps: SushiButtonProps,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    vararg unused: Unit,
) = SushiButton(props = sushiButtonProps, onClick = onClick, modifier = modifier)
