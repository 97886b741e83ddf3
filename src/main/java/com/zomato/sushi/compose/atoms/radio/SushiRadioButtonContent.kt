package com.zomato.sushi.compose.atoms.radio

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** The radio button under the argument names the Zomato radio button passes (props, info content). */
@Composable
fun SushiRadioButton(
    sushiRadioButtonProps: SushiRadioButtonProps,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit,
) = SushiRadioButton(sushiRadioButtonProps, onClick, modifier, interactionSource, infoContent = content)
