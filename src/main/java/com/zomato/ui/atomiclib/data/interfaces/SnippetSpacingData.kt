package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.config.SpacingConfigData

/** Snippet data whose paddings (dimen ids) and corner radii a curator may set after parsing. */
interface SnippetSpacingData {
    var spacingConfigData: SpacingConfigData?
    var snippetCornerRadiusData: SnippetCornerRadiusData?
}
