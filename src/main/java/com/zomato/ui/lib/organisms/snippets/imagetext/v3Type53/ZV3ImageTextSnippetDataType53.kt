/*
 * Holds the payload for an image-text snippet with a title, a subtitle, a left image, a background
 * image and a bottom tag. Gson fills the annotated properties from JSON using the keys named in
 * @SerializedName.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import java.io.Serializable

/**
 * secondaryClickActions has no annotations, so Gson maps it only by its property name, and only
 * when the Gson instance is not limited to exposed fields. As the class is Serializable, every
 * non-transient property must also be serializable for Java serialization to succeed.
 */
data class ZV3ImageTextSnippetDataType53(
    @Expose @SerializedName("corner_radius") var cornerRadius: Int? = null,
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") override val subtitleData: TextData? = null,
    @Expose @SerializedName("left_image") val leftImage: ImageData? = null,
    @Expose @SerializedName("bg_image") val bgImage: ImageData? = null,
    @Expose @SerializedName("bottom_tag") val bottomTag: TagData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("id") override val id: String? = null,
    override val secondaryClickActions: List<ActionItemData>? = null
): InteractiveBaseSnippetData(), RvDataHelper, Serializable, UniversalRvData, AccordionHeaderData, IdentifiableData
