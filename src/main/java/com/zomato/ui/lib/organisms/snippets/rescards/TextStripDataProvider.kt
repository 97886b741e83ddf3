/*
 * Exposes nullable text strip data for a card to render.
 */
package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.lib.data.listing.TextStripData

interface TextStripDataProvider {
    val textStripData: TextStripData?
}
