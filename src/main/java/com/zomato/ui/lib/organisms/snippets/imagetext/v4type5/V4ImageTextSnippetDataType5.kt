package com.zomato.ui.lib.organisms.snippets.imagetext.v4type5

import androidx.lifecycle.Lifecycle
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.media.Media

/**
 * A media card: image or video with top and middle containers of texts and a button, a rating,
 * a bookmark toggle and a gradient; availableWidth and imageWidth (px) are set when it is laid out.
 */
data class V4ImageTextSnippetDataType5(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("parent_id") val parentId: String? = null,
    @Expose @SerializedName("image_width") var imageWidth: Int? = null,
    @Expose @SerializedName("right_toggle_button") val rightToggleButton: ToggleButtonData? = null,
    var availableWidth: Int? = null,
    @Expose @SerializedName("gradient_color") val gradientColorData: GradientColorData? = null,
    @Expose @SerializedName("layout_type") val layoutType: String? = null,
    // A list, as the view reads it (first item shown) and as the other cards send it.
    @Expose @SerializedName("rating_snippets") val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @Expose @SerializedName("media") val media: Media? = null,
    @Expose @SerializedName("top_container") val topContainerData: V4Type5ContainerData? = null,
    @Expose @SerializedName("middle_container") val middleContainerData: V4Type5ContainerData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("impression_action") val impressionAction: ImpressionActionData? = null,
    @Expose @SerializedName("mute_button") val muteButtonData: ButtonData? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    // Playback state kept on the data so a rebound view resumes where it was.
    var lifecycleState: Lifecycle.State? = null
    var completelyVisiblePayload: CompletelyVisiblePayload? = null

    /** Toggle animation state: 3 running, 2 finished, 0 cancelled. */
    var currentAnimationState: Int? = null
}
