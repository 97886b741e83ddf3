package com.zomato.ui.lib.organisms.snippets.filters.type3

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.filters.FilterItemColorConfig
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.filters.type4.FilterDataType4

/**
 * A filter chip of "filter_type_3" (grid or carousel): the type 4 chip's data and row flags under
 * its own type, so the sheet can tell the two chips apart.
 */
class FilterDataType3(
    id: String? = null,
    imageData: ImageData? = null,
    titleData: TextData? = null,
    subtitleData: TextData? = null,
    cornerRadius: Float? = null,
    crossIcon: IconData? = null,
    isDisabled: Boolean? = null,
    showShimmer: Boolean? = null,
    elevation: Float? = null,
    shouldInvisible: Boolean? = null,
    isApplied: Boolean? = null,
    colorConfig: FilterItemColorConfig? = null,
    clickAction: ActionItemData? = null,
    secondaryClickActions: List<ActionItemData>? = null,
    bgColor: ColorData? = null,
) : FilterDataType4(
    id = id,
    imageData = imageData,
    titleData = titleData,
    subtitleData = subtitleData,
    cornerRadius = cornerRadius,
    crossIcon = crossIcon,
    isDisabled = isDisabled,
    showShimmer = showShimmer,
    elevation = elevation,
    shouldInvisible = shouldInvisible,
    isApplied = isApplied,
    colorConfig = colorConfig,
    clickAction = clickAction,
    secondaryClickActions = secondaryClickActions,
    bgColor = bgColor,
)
