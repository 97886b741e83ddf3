/*
 * Exposes a nullable separator color, with the same shape as SeparatorColorProvider.
 */
package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.atomiclib.data.ColorData

interface SeparatorColorSource {
    val separatorColor: ColorData?
}
