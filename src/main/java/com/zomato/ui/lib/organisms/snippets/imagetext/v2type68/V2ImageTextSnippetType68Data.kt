/*
 * Holds the data for one image-and-text snippet: media, tags, title, ratings, toggle button,
 * gradient and border styling, read from JSON through the Gson annotations on its constructor
 * fields. Alongside those fields it keeps state that other code sets at runtime: layout width,
 * selection, video playback and animation state, and tracking switches. Through its interfaces,
 * list, grid, click, toggle-button and tracking code can all read one instance without knowing its
 * concrete type.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type68

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.CornerRadiusProvider
import com.zomato.ui.atomiclib.data.interfaces.ParentIdProvider
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.interfaces.GridItemData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextTopContainer
import com.zomato.ui.lib.organisms.snippets.rescards.ResAnimationStateHolder
import com.zomato.ui.lib.organisms.snippets.rescards.RightToggleButtonProvider

data class V2ImageTextSnippetType68Data(
    @Expose @SerializedName("corner_radius") override var cornerRadius: Int? = null,
    @Expose @SerializedName("media_content") val mediaContent: Media? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("top_right_container") val topRightContainer: V2ImageTextTopContainer? = null,
    @Expose @SerializedName("tag") val tag: TagData? = null,
    @Expose @SerializedName("right_toggle_button") override val rightToggleButton: ToggleButtonData? = null,
    @Expose @SerializedName("bottom_tag") val bottomTag: TagData? = null,
    @Expose @SerializedName("top_left_tag") val topLeftTag: TagData? = null,
    @Expose @SerializedName("rating_snippets") val ratingSnippetItemData: List<RatingSnippetItemData?>? = null,
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("bottom_left_label") val bottomLeftLabel: TextData? = null,
    @Expose @SerializedName("gradient") val gradientColorData: GradientColorData? = null,
    @Expose @SerializedName("bottom_right_icon") val bottomRightIcon: IconData? = null,
    var shouldShowImageOverlay: Boolean? = null,
    var disableSnippetImpressionTracking: Boolean = false,
    var disableSnippetClickTracking: Boolean = false,
    override var parentId: String? = null,
    var shouldRemoveStateListAnimator: Boolean? = false,
    @Expose @SerializedName("id") override val id: String?,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("border_width") val borderWidth: Float? = null
) : BaseTrackingData(), RvDataHelper, GridItemData,
    ClickActionProvider, UniversalRvData, ResAnimationStateHolder,
    RightToggleButtonProvider, TitleDataProvider, IdentifiableData, CornerRadiusProvider, ParentIdProvider {

    // Null until code assigns it.
    var availableWidth: Int? = null

    // Defaults to 0. As the ResAnimationStateHolder property, it lets the animation state live
    // with the data rather than the view.
    override var currentAnimationState: Int = 0

    // Nullable, so "not set" stays distinct from false.
    var isSelected: Boolean? = null

    // Starts false and changes only when code assigns it.
    var isVideoPaused: Boolean = false

    // Null until a playback state is recorded.
    var playbackState: Int? = null

    // Maps the BaseTrackingData hook to the constructor flag, so click tracking stays on unless
    // disableSnippetClickTracking is set to true.
    override fun disableClickTracking() = disableSnippetClickTracking
    // Works the same way for impressions, using disableSnippetImpressionTracking.
    override fun disableImpressionTracking() = disableSnippetImpressionTracking
}
