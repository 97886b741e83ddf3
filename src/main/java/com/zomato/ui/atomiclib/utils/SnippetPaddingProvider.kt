package com.zomato.ui.atomiclib.utils

import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.interfaces.SnippetCornerRadiusData

/**
 * Snippets whose corner radii and spacing a curator sets after parsing, so the list pads and
 * rounds them to match their neighbours.
 */
interface SnippetPaddingProvider {
    var snippetCornerRadiusData: SnippetCornerRadiusData?
    var spacingConfigData: SpacingConfigData?
}
