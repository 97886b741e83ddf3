/*
 * Models one interactive snippet item: Gson reads the title, subtitle, click action, background
 * image, right image and id from JSON keys. It also carries a mutable animation flag that is
 * shared across binds. InteractiveSnippetType2View reads this flag when binding, and
 * InteractiveSnippetType2VR resets it.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import java.io.Serializable

data class InteractiveSnippetDataType2(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle1") override val subtitleData: TextData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("bg_image") val bgImage: ImageData? = null,
    @Expose @SerializedName("image_1") val rightImage: ImageData? = null,
    override val secondaryClickActions: List<ActionItemData?>? = null,
    @Expose @SerializedName("id") override val id: String? = null,
    var isAnimationCompleted: Boolean? = false,
) : InteractiveBaseSnippetData(),
    Serializable,
    UniversalRvData,
    AccordionHeaderData,
    RvDataHelper,
    IdentifiableData
