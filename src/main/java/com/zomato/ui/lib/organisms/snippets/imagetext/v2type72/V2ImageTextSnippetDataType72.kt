/*
 * Gson reads each annotated field from its snake_case key, and every field defaults to null when
 * the key is missing. id, clickAction and secondaryClickActions override members of
 * InteractiveBaseSnippetData. bgColor is a var because it overrides BackgroundColorHolder's
 * mutable property. isLoading is the only field without @Expose or @SerializedName, and it starts
 * as null, not false. Animation data sits in its own nested type, so the animation, its fallback
 * image and its own background travel together.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type72

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A selectable card: a background image or animation (with a still image to fall back on), a
 * title, two subtitles, a checkbox and a bottom button; isLoading shows progress while the
 * choice is saved.
 */
data class V2ImageTextSnippetDataType72(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("bg_image") val bgImage: ImageData? = null,
    @Expose @SerializedName("animation") val animationData: AnimationContainer? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitle1Data: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("right_icon") val rightIcon: IconData? = null,
    @Expose @SerializedName("checkbox") val checkbox: CheckBoxData? = null,
    @Expose @SerializedName("should_hide_check_box") val shouldHideCheckBox: Boolean? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Float? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    var isLoading: Boolean? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    /**
     * Read from the outer "animation" key, which holds another "animation" key for the animation
     * itself, as in {"animation": {"animation": ..., "fallback_image": ..., "bg_color": ...}}.
     * Serializable, like the nested types of the other cards.
     */
    data class AnimationContainer(
        @Expose @SerializedName("animation") val animation: ImageData? = null,
        @Expose @SerializedName("fallback_image") val fallbackImage: ImageData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    ) : Serializable
}
