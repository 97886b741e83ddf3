/*
 * Exposes a nullable list of vertical subtitle entries; entries themselves may be null.
 */
package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData

interface VerticalSubtitlesProvider {
    val verticalSubtitles: List<VerticalSubtitleListingData?>?
}
