package com.zomato.sushi.compose.modifiers.scaleonpress

import androidx.compose.ui.Modifier

/**
 * Shrinks the content slightly while it is pressed (when [enabled]), through
 * [SushiScaleOnPressModifierNode].
 */
fun Modifier.scaleOnPress(enabled: Boolean = true): Modifier =
    this.then(SushiScaleOnPressModifierNodeElement(enabled))
