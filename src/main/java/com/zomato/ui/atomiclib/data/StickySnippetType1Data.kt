package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A band that stays pinned at the top of a page: one or two blocks side by side, each with an
 * image, a title and a subtitle; a divider is drawn only when the second block is present.
 */
class StickySnippetType1Data(
    @Expose
    @SerializedName("container1")
    val container1: ContainerData? = null,

    @Expose
    @SerializedName("container2")
    val container2: ContainerData? = null
) : BaseSnippetData(), UniversalRvData {

    data class ContainerData(
        @Expose
        @SerializedName("title")
        val title: TextData? = null,

        @Expose
        @SerializedName("subtitle")
        val subtitle: TextData? = null,

        @Expose
        @SerializedName("image")
        val imageData: ImageData? = null
    ) : Serializable
}
