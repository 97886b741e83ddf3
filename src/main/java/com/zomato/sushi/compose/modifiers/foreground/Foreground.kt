package com.zomato.sushi.compose.modifiers.foreground

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush

/**
 * Paints [brush] over the content (after it is drawn), e.g. a gradient scrim at an image's bottom
 * so the text on it stays readable.
 */
fun foreground(brush: Brush): Modifier =
    Modifier.drawWithContent {
        drawContent()
        drawRect(brush)
    }
