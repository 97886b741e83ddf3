/*
 * Data model, read by Gson, for an interactive snippet with a toggle switch and content for two
 * states. The top level pairs the switch settings with the container content and an id.
 * ContainerData holds separate content for the on and off states beside a mutable state flag. Each
 * state carries its items, title, border, colours, images and click action. The fields meant only
 * for runtime use have no @Expose or @SerializedName annotations, unlike the JSON fields around
 * them.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.headers.ImageTextData

import java.io.Serializable

/**
 * @property containerData content shown for the on and off states
 * @property switchData data for the switch button
 * @property id identifier of the snippet
 */

data class InteractiveSnippetDataType6(
    @Expose @SerializedName("switch_data")
    val switchData:ToggleSwitchData? = null,
    @Expose @SerializedName("container_data")
    val containerData:ContainerData? = null,
    @Expose @SerializedName("id")
    override val id: String? = null,
) : BaseSnippetData(), UniversalRvData, IdentifiableData {

     /**
      * The animation and click action come from the "animation" and "click_action" keys.
      * isSelected has no annotations, starts as false and can be changed after parsing to track
      * the switch position.
      */
     data class ToggleSwitchData(
     @Expose @SerializedName("animation")
     val animationData: AnimationData? = null,
     @Expose @SerializedName("click_action")
     val clickAction: ActionItemData? = null,
     var isSelected: Boolean? = false

    ): BaseTrackingData(),Serializable

    /**
     * stateOnData and stateOffData come from "state_on" and "state_off". state starts as null
     * rather than false, so an unset state can be told apart from off.
     */
    data class ContainerData(
        @Expose @SerializedName("state_on")
        val stateOnData: ContainerChildItems? = null,
        @Expose @SerializedName("state_off")
        val stateOffData: ContainerChildItems? = null,
        var state: Boolean? = null
    ) : Serializable {
        /**
         * Content for one toggle state. The border, colours and images are var, so they can be
         * reassigned after parsing. itemWidth has no JSON key and holds Int.MIN_VALUE until code
         * assigns a width.
         */
        data class ContainerChildItems(
            @Expose @SerializedName("items")
            val   items: List<ImageTextData>? = null,
            @Expose @SerializedName("title")
            val   title: TextData? = null,
            @Expose @SerializedName("border_data")
            var   border: Border? = null,
            @Expose @SerializedName("bg_color")
            var   bgColor: ColorData? = null,
            @Expose @SerializedName("bg_image")
            var   bgImage:  ImageData? = null,
            @Expose @SerializedName("top_image")
            var topImage:  ImageData? = null,
            @Expose @SerializedName("click_action")
            val  clickAction: ActionItemData? = null,
            var  itemWidth: Int = Int.MIN_VALUE,
        ): BaseTrackingData(), Serializable
    }
}
