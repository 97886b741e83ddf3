/*
 * Describes one item of the type7 middle container: an image, a title and a click action read from
 * JSON, and served through the tooltip-image, title and interactive snippet contracts it
 * implements. Layout and spacing stay publicly writable, so other code can set them after parsing.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder

class MiddleContainerItemData: InteractiveBaseSnippetData(), TooltipImageProvider, TitleDataProvider, SpacingConfigurationHolder {
    @Expose
    @SerializedName("image")
    override var imageData: ImageData? = null
        private set
    @Expose
    @SerializedName("title")
    override var titleData: TextData? = null
        private set
    @Expose
    @SerializedName("click_action")
    override var clickAction: ActionItemData? = null
        private set

    override var secondaryClickActions: List<ActionItemData>? = null
        private set

    var layoutConfigData: LayoutConfigData? = null

    override var spacingConfiguration: SpacingConfiguration? = null
}
