/*
 * Holds the content of one image-and-text snippet, which Gson reads from JSON keys such as title,
 * image, right_container and bottom_container. The nested container objects carry their own title
 * and subtitle, so one parse fills the whole tree. Through the interfaces it implements, the class
 * takes part in recycler-view lists and in grid and accordion layouts, and clicks are served by
 * clickAction and secondaryClickActions.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type15

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.GridItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import java.io.Serializable

/**
 * Data class equality covers every constructor property, including the var ones, so reassigning
 * cornerRadius, image or a container after parsing changes the results of equals and hashCode.
 */
data class V3ImageTextSnippetDataType15
/**
 * secondaryClickActions has no default, so Kotlin callers must pass it, even as null; every other
 * property defaults to null, the same as when its JSON key is missing.
 */
constructor(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") override val subtitleData: TextData? = null,
    @Expose @SerializedName("corner_radius") override var cornerRadius: Int? = null,
    @Expose @SerializedName("top_title") var topTitleData: TextData? = null,
    @Expose @SerializedName("right_container") var rightContainer: V3ImageTextSnippetDataType15RightContainer? = null,
    @Expose @SerializedName("bottom_container") var bottomContainer: V3ImageTextSnippetDataType15BottomContainer? = null,
    @Expose @SerializedName("image") var image: ImageData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("top_tag") var topTag: V3ImageTextSnippetDataType15TopTag? = null,
    @Expose
    @SerializedName("secondary_click_actions")
    override val secondaryClickActions: List<ActionItemData>?,
    @Expose @SerializedName("elevation") val elevation: Int? = null
) : InteractiveBaseSnippetData(),
    Serializable,
    UniversalRvData,
    GridItemData,
    AccordionHeaderData,
    RvDataHelper
