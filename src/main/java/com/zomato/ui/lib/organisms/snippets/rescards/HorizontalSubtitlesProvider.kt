/*
 * Exposes a nullable list of subtitles laid out horizontally; entries themselves may be null.
 */
package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.atomiclib.data.text.TextData

interface HorizontalSubtitlesProvider {
    val horizontalSubtitles: List<TextData?>?
}
