/*
 * Exposes a nullable separator color, with the same shape as SeparatorColorSource.
 */
package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.atomiclib.data.ColorData

interface SeparatorColorProvider {
    val separatorColor: ColorData?
}
