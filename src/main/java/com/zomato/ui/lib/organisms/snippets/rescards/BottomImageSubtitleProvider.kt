/*
 * Exposes a nullable list of bottom containers shown under a card's image.
 */
package com.zomato.ui.lib.organisms.snippets.rescards

interface BottomImageSubtitleProvider {
    val bottomImageSubtitle: List<ResBottomContainer>?
}
