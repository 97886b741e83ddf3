package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type29

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Data for v3 image text snippet type 29: a title with a right icon, an optional top container on
 * its own background and up to two bottom buttons, inside a bordered card. [rvItemData] is the
 * built list item, handed to "update_snippet" actions so the list can replace it.
 */
data class V3ImageTextSnippetDataType29(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("right_icon") val rightIcon: IconData? = null,
    @Expose @SerializedName("top_container") val topContainer: V3ImageTextType29TopContainer? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: V3ImageTextType29BottomContainer? = null,
    @Expose @SerializedName("border") override var border: Border? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder {
    var rvItemData: UniversalRvData? = null
}
