package com.zomato.sushi.compose.modifiers

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

// Draws nothing, so the content stays hidden
object InvisibleIfDrawContent : (ContentDrawScope) -> Unit {
    /**
     * drawContent() is never called, so layout stays but nothing paints.
     */
    override fun invoke(scope: ContentDrawScope) {
    }
}
