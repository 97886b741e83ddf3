/*
 * Exposes non-null integer vertical subtitle spacing and default subtitle prefix image size.
 */
package com.zomato.ui.lib.organisms.snippets.rescards

interface SubtitleSpacingProvider {
    val verticalSubtitleSpacing: Int
    val defaultSubtitlePrefixImageSize: Int
}
