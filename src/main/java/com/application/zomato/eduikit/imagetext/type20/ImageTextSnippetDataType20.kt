/*
 * Defines the data for a type-20 image-text snippet: an image, two tag groups, a title, three
 * subtitles and the click actions. Gson maps JSON keys onto the fields through @SerializedName and
 * @Expose. Every constructor parameter has a default, so Kotlin generates a no-argument
 * constructor and any JSON key that is absent stays null. Each tag group pairs its tag list with a
 * separator style in the nested container.
 */
package com.application.zomato.eduikit.imagetext.type20

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.data.EdSnippetInterface
import java.io.Serializable

data class ImageTextSnippetDataType20(
    @SerializedName("image") @Expose val image: ImageData? = null,
    @SerializedName("tags1") @Expose val tags1: TagContainerWithSeparator? = null,
    @SerializedName("tags2") @Expose val tags2: TagContainerWithSeparator? = null,
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle1") @Expose val subtitle1Data: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3") @Expose val subtitle3Data: TextData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null
) : InteractiveBaseSnippetData(), EdSnippetInterface {

    /**
     * Implements Serializable so a tag group, with its separator and tags, can go through Java
     * serialization; both fields default to null when their keys are missing.
     */
    data class TagContainerWithSeparator(
        @SerializedName("separator")
        @Expose
        val separator: SnippetConfigSeparatorType? = null,
        @SerializedName("tags")
        @Expose
        val tags: List<TagData>? = null
    ) : Serializable
}
