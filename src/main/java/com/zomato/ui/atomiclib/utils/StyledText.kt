package com.zomato.ui.atomiclib.utils

import android.text.SpannableString

/**
 * StyledText wrapper class for holding text and styled-text
 */
class StyledText(text: String? = null, spanFlag: Int, spannedText: SpannableString? = null) {

    /**
     * Raw text
     */
    val text: String? = text

    /**
     * Span flag for text styling
     */
    val spanFlags: Int = spanFlag

    /**
     * Resultant text with styling applied to it
     */
    val spannedText: SpannableString? = spannedText
}
