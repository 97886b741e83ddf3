/*
 * Gson-annotated model for a rail whose list content comes from snippetResultObject and is stored
 * in snippets after parsing. id and bgColor are mutable, while the server fields are read-only.
 * The rail has two separate click paths: its own clickAction and secondaryClickActions, and those
 * of bottomContainer. snippets is a constructor property, so it takes part in equals, hashCode and
 * copy. Two instances with the same server fields but different built snippets are therefore
 * unequal, and copy() keeps the built list. snippets carries no Gson annotations, unlike the
 * server fields.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * A rail of snippets on a background image with a title on top and a tappable strip below it;
 * the curator fills snippets with the rail's list items.
 */
data class InfoRailType14Data(
    @Expose @SerializedName("id") override var id: String? = null,
    @Expose @SerializedName("top_title") val topTitle: TextData? = null,
    @Expose @SerializedName("bg_image") val bgImage: ImageData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: BottomContainer? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("snippet_result_object") val snippetResultObject: SnippetResponseData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") val secondaryClickActions: List<ActionItemData>? = null,
    // Built by the curator from snippetResultObject.
    var snippets: List<UniversalRvData>? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    /**
     * The strip's title, tag, icon, separator and click actions are parsed independently of the
     * outer rail's fields. A null here leaves the whole strip without content.
     */
    data class BottomContainer(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("tag") val tag: TagData? = null,
        @Expose @SerializedName("icon") val icon: IconData? = null,
        @Expose @SerializedName("separator") val separator: SnippetConfigSeparator? = null,
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
        @Expose @SerializedName("secondary_click_actions") val secondaryClickActions: List<ActionItemData>? = null,
    ) : Serializable
}
