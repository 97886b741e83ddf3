/*
 * Models a person row in the feed. Its fields come from JSON keys: icon, title, subtitle, image,
 * rating, tags, horizontal subtitles, right button, right icon, click action and follow toggle.
 * The post identifiers and layout config are instead assigned in code. The JSON-backed properties
 * are declared null and hold parsed values only once the reflective parser writes them. The
 * derived id pulls the user id out of the toggle's click action.
 */
package com.zomato.reviewsFeed.feed.snippets.models

import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType9Data.HorizontalSubtitle as HorizontalSubtitleData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.reviewsFeed.feed.models.FeedLikeFollowClickAction
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.rescards.RightToggleButtonProvider

open class FeedPersonSnippetData : BaseSnippetData(), UniversalRvData, TitleDataProvider, TooltipImageProvider, RvDataHelper, FeedPostAwareData, BackgroundColorHolder, LayoutConfigProvider, RightToggleButtonProvider {
    @Expose
    @SerializedName("icon")
    val leftIcon: IconData? = null
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null
    @Expose
    @SerializedName("subtitle")
    val subtitleData: TextData? = null
    @Expose
    @SerializedName("image")
    override val imageData: ImageData? = null

    @Expose
    @SerializedName("toggle_button")
    override val rightToggleButton: ToggleButtonData? = null

    @Expose
    @SerializedName("right_icon")
    val rightIcon: IconData? = null
    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null
    @Expose
    @SerializedName("click_action")
    var clickAction: ActionItemData? = null
    @Expose
    @SerializedName("rating_snippet")
    val ratingData: RatingSnippetItemData? = null
    /**
     * Reads the JSON key horizontal_subtitles1, and its items are
     * FeedSnippetType9Data.HorizontalSubtitle imported under an alias.
     */
    @Expose
    @SerializedName("horizontal_subtitles1")
    val horizontalSubtitles: List<HorizontalSubtitleData>? = null
    @Expose
    @SerializedName("tags")
    val tags: List<TagData>? = null

    @Expose
    @SerializedName("right_button")
    val rightButton: ButtonData? = null
    /**
     * These fields carry no Gson annotations, so a Gson instance limited to exposed fields neither
     * reads nor writes them. They are vars so that code can set them after parsing.
     */
    override var experienceId: String? = null
    override var reviewId: String? = null
    override var postId: String? = null
    override var feedPostTrackingDataList: List<TrackingData>? = null
    /**
     * Starts as a fresh LayoutConfigData for each instance rather than null, so readers need no
     * null check.
     */
    override var layoutConfigData = LayoutConfigData()

    // User id carried by the follow toggle's click action, if any
    val id: String?
        get() = (rightToggleButton?.clickAction?.actionData as? FeedLikeFollowClickAction)?.userId

    override var resId: String? = null
}
