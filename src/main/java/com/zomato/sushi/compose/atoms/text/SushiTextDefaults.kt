package com.zomato.sushi.compose.atoms.text

import androidx.compose.ui.text.style.TextOverflow

/** What [SushiText] uses for options its props leave unset. */
internal object SushiTextDefaults {
    val textType: TextType = SushiTextType.Regular100
    val isMarkdown = false
    val maxLines = Int.MAX_VALUE
    /** At least one line is reserved even for empty text. */
    val minLines = 1
    val softWrap = true
    val overflow = TextOverflow.Ellipsis
}
