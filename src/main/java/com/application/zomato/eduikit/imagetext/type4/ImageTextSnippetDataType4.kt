/*
 * Describes the same kind of snippet as a Gson model, where each annotated field is filled from
 * the JSON key named in its SerializedName.
 */
package com.application.zomato.eduikit.imagetext.type4

import com.application.zomato.eduikit.container.type1.ContainerSnippetData1
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.EdSnippetInterface

/**
 * bgColor and secondaryClickActions have no Expose or SerializedName. A Gson instance that
 * requires Expose therefore skips them, and they keep their defaults unless set in code. Unlike
 * EdImageTextSnippetDataType4, this model has no top-right tag.
 */
data class ImageTextSnippetDataType4(
    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,
    @Expose
    @SerializedName("image")
    val image: ImageData? = null,
    @Expose
    @SerializedName("top_left_tag")
    val topLeftTag: TagData? = null,
    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: ContainerSnippetData1? = null,
    @Expose
    @SerializedName("bottom_left_tag")
    val bottomLeftTag: TagData? = null,
    @Expose
    @SerializedName("corner_radius")
    val cornerRadius: Float? = null,
    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,
    override var bgColor: ColorData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null
) :
    InteractiveBaseSnippetData(), BackgroundColorHolder, EdSnippetInterface
