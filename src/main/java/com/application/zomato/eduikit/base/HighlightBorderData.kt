package com.application.zomato.eduikit.base

import com.zomato.ui.atomiclib.data.ColorData

/** Snippet data the list may outline to highlight it; no colour means no highlight. */
interface HighlightBorderData {
    var highlightColorData: ColorData?
    var highlightWidth: Float?
}
