package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A single tag laid out as its own list row (for example the bottom tag of a list); curators
 * build it from a list's tag, so it is never read from JSON.
 */
data class TagLayoutDataType5(
    val tagData: TagData? = null,
    val layoutConfigData: LayoutConfigData? = null,
    override var bgColor: ColorData? = null,
    override val id: String? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    // Client side: the list row this tag belongs to; a tap's update-snippet action is aimed at it
    // (UpdateSnippetActionData.rvItemData) when the action names none.
    var rvItemData: UniversalRvData? = null

    // Some curators name the tag, its padding and its id differently.
    constructor(
        data: TagData?,
        bgColor: ColorData? = null,
        layoutConfig: LayoutConfigData? = null,
        identifierId: String? = null,
    ) : this(tagData = data, layoutConfigData = layoutConfig, bgColor = bgColor, id = identifierId)
}
