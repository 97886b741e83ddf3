/*
 * Exposes a single nullable text used as a second subtitle.
 */
package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.atomiclib.data.text.TextData

interface Subtitle2Provider {
    val subtitle2: TextData?
}
