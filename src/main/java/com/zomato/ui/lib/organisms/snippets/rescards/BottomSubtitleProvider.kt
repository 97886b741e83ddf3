/*
 * Exposes a single nullable text shown as a card's bottom subtitle.
 */
package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.atomiclib.data.text.TextData

interface BottomSubtitleProvider {
    val bottomSubtitle: TextData?
}
