package com.zomato.ui.atomiclib.markdown

import android.text.style.AbsoluteSizeSpan

/** Sets the size of a run of text in sp: "<size-14|text>". */
class TextSizeProcessor(version: Int) : RegexSpanProcessor(
    colorRegexV3 = SIZE_REGEX,
    colorRegexDefault = SIZE_REGEX,
    contentGroup = 1,
    markerGroup = 2,
    version = version
) {
    override fun createSpan(value: Int): Any = AbsoluteSizeSpan(value, true)

    companion object {
        private const val SIZE_REGEX = "<size-(\\d+)\\|((.|\\n)+?)>"
    }
}
