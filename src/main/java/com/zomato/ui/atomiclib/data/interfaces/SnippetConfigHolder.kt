package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.image.Border

/**
 * The look a curator may set on a snippet after parsing: border, corner radii and spacing.
 */
interface SnippetConfigHolder {
    var border: Border?
    var snippetCornerRadiusData: SnippetCornerRadiusData?
    var spacingConfigData: SpacingConfigData?
}
