package com.zomato.sushi.compose.atoms.checkbox

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** The checkbox with its info beside the box passed as [content], as the Zomato checkbox calls it. */
@Composable
fun SushiCheckBox(
    props: SushiCheckboxProps,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit,
) = SushiCheckBox(props, onCheckedChange, modifier, interactionSource, infoContent = content)
