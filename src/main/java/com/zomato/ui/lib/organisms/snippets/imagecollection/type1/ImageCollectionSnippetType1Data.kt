/*
 * Holds an image collection snippet as parsed by Gson from the keys in @SerializedName, with every
 * field nullable and null by default, so an absent key leaves its field null. The cells form a
 * small tree: the left container holds one ContainerData, and the right container holds a top and
 * a bottom RowData, each with two ContainerData. Each cell carries its own title, image, corner
 * radius and click action, apart from the snippet's own click actions. The nested types are
 * Serializable, so the whole tree can travel along with the outer data.
 */
package com.zomato.ui.lib.organisms.snippets.imagecollection.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A collection of images with a title; a tap opens them. The images sit in a tall cell on the
 * left and up to two rows of two cells on the right.
 */
data class ImageCollectionSnippetType1Data(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("width_ratio") val widthRatio: Float? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Float? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("left_container") val leftContainerData: LeftContainerData? = null,
    @Expose @SerializedName("right_container") val rightContainerData: RightContainerData? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    /**
     * Wraps the single tall left cell. A missing "container" key leaves containerData null, so the
     * left side can arrive with no cell at all.
     */
    data class LeftContainerData(
        @Expose @SerializedName("container") val containerData: ContainerData? = null,
    ) : Serializable

    /**
     * Holds two rows of up to two cells each, so the right side has at most four cells. Either row
     * may be null when its key is absent.
     */
    data class RightContainerData(
        @Expose @SerializedName("top_container") val topContainerData: RowData? = null,
        @Expose @SerializedName("bottom_container") val bottomContainerData: RowData? = null,
    ) : Serializable

    // A row of two cells.
    data class RowData(
        @Expose @SerializedName("container1") val container1Data: ContainerData? = null,
        @Expose @SerializedName("container2") val container2Data: ContainerData? = null,
    ) : Serializable
}
