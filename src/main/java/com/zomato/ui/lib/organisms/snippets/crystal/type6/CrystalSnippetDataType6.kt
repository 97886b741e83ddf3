package com.zomato.ui.lib.organisms.snippets.crystal.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A crystal header row: a left image, a title and a subtitle; a tap runs its click action. Other
 * headers (such as the audio instruction header) extend it with their own texts.
 */
open class CrystalSnippetDataType6 : BaseSnippetData(), UniversalRvData, BackgroundColorHolder {
    @Expose @SerializedName("left_image") val leftImage: ImageData? = null
    @Expose @SerializedName("title") val title: TextData? = null
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null
}
