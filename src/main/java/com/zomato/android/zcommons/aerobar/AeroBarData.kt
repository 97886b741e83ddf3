/*
 * Holds one aerobar's content and client state for both Gson parsing and Java serialisation.
 * Fields marked with @Expose and @SerializedName carry server keys, while the unannotated ones
 * (image colour, icon flags, failure container, photo count, progress and stack sizing) are set in
 * code. The bars nested in multiCardAeroBarData form a multi-card stack, and each of them is an
 * AeroBarData of its own. The nullable Boolean flags are read through functions that treat null as
 * false. Both @Transient listeners are empty after any round trip and must be set again.
 */
package com.zomato.android.zcommons.aerobar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.tooltipsnippet.type3.TooltipSnippetType3Data
import java.io.Serializable

/**
 * One bar of the aerobar stack: what it shows (title, subtitle, image, actions, progress) and how its
 * taps are handled. Server bars arrive as JSON over MQTT; local ones (uploads, drafts) are built in code
 * with the bar type.
 */
class AeroBarData @JvmOverloads constructor(
    @Expose @SerializedName("type") var type: Int = 0,
) : BaseTrackingData(), Serializable {

    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("subtitle")
    var subtitle: String? = null

    @Expose
    @SerializedName("deeplink")
    var deeplink: String? = null

    @Expose
    @SerializedName("image_url")
    var imageUrl: String? = null

    var imageBackgroundColor: Int = 0

    @Expose
    @SerializedName("left_action_text")
    var leftActionText: String? = null

    @Expose
    @SerializedName("right_action_text")
    var rightActionText: String? = null

    var rightActionTackbackText: String? = null

    @Expose
    @SerializedName("show_progress")
    var showProgress: Boolean = false

    /**
     * A read-only alias of showProgress, so it always follows that field's current value.
     */
    val isShowProgress: Boolean
        get() = showProgress

    var showLeftIconAction: Boolean = false

    var showRightIconAction: Boolean = false

    var showFailureContainer: Boolean = false

    var photosCount: Int = 0

    /**
     * Stays an empty list when the key is absent, but Gson's reflection writes an explicit JSON
     * null straight into the field despite its non-null Kotlin type.
     */
    @Expose
    @SerializedName("multi_card_data")
    var multiCardAeroBarData: ArrayList<AeroBarData> = ArrayList()

    // Taps are handled in code, never serialised.
    @Transient
    var aeroBarClickListener: AeroBarClickListener? = null

    /**
     * AeroBarHelper turns each bar's value into a string for getEntityList, so a bar with no
     * res_id is reported as "0". The value from the last bar in the list becomes
     * TrackingObject.resId.
     */
    @Expose
    @SerializedName("res_id")
    var resID: Int = 0

    @Expose
    @SerializedName("title_text")
    var titleTextData: TextData? = null

    @Expose
    @SerializedName("subtitle_text")
    var subtitleTextData: TextData? = null

    @Expose
    @SerializedName("subtitle1")
    var subtitle1TextData: TextData? = null

    @Expose
    @SerializedName("top_title")
    var topTitleData: TextData? = null

    @Expose
    @SerializedName("updated_subtitle")
    var updatedSubtitle: TextData? = null

    @Expose
    @SerializedName("content_description")
    var contentDescription: AccessibilityVoiceOverData? = null

    @Expose
    @SerializedName("image_resource_id")
    var imageResourceId: Int = 0

    @Expose
    @SerializedName("lottie_url")
    var lottieUrl: String? = null

    @Expose
    @SerializedName("bottom_right_image_url")
    var bottomRightImageUrl: String? = null

    @Expose
    @SerializedName("max_rating_lottie")
    var maxRatingLottie: AnimationData? = null

    @Expose
    @SerializedName("rating_config")
    var ratingConfig: RatingConfig? = null

    // The star rating the user has chosen on the bar.
    @Expose
    @SerializedName("rating")
    var rating: Int? = null

    /**
     * Several actions may be listed for a rating change; the field is null when the server sends
     * none.
     */
    @Expose
    @SerializedName("rating_change_secondary_click_action")
    var ratingChangeSecondaryClickAction: List<ActionItemData>? = null

    @Expose
    @SerializedName("positive_action")
    var positiveActionData: RecommendationActionData? = null

    @Expose
    @SerializedName("negative_action")
    var negativeActionData: RecommendationActionData? = null

    @Expose
    @SerializedName("compound_button_title")
    var compoundBtnActionTitleData: TextData? = null

    @Expose
    @SerializedName("compound_button_subtitle")
    var compoundBtnActionSubtitleData: TextData? = null

    @Expose
    @SerializedName("compound_button_bg_color")
    var compoundBtnActionBgColor: ColorData? = null

    @Expose
    @SerializedName("compound_button_border_color")
    var compoundBtnActionBorderColor: ColorData? = null

    @Expose
    @SerializedName("title_pill_config")
    var titlePillConfigData: TitlePillConfigData? = null

    @Expose
    @SerializedName("right_icon_talkback_text")
    var rightIconTalkBackText: String? = null

    @Expose
    @SerializedName("right_icon_size")
    var rightIconSize: Int? = null

    @Expose
    @SerializedName("right_button_enabled_state")
    var rightButtonEnabledStateData: ButtonData? = null

    @Expose
    @SerializedName("right_button_disabled_state")
    var rightButtonDisabledStateData: ButtonData? = null

    @Expose
    @SerializedName("right_button_enabled_tooltip")
    var rightButtonEnabledToolTip: TooltipSnippetType3Data? = null

    @Expose
    @SerializedName("right_button_disabled_tooltip")
    var rightButtonDisabledToolTip: TooltipSnippetType3Data? = null

    @Expose
    @SerializedName("right_button_animation_config")
    var rightButtonAnimationConfig: AnimationConfig? = null

    @Expose
    @SerializedName("show_right_button")
    var showRightButton: Boolean? = null

    /**
     * The getter is renamed because the property's default isMroAerobarEnabled getter would share
     * its JVM name and empty parameter list with the isMroAerobarEnabled() function below. Java
     * callers therefore read the raw nullable value through getMroAerobarEnabledFlag().
     */
    @Expose
    @SerializedName("is_mro_aerobar_enabled")
    @get:JvmName("getMroAerobarEnabledFlag")
    var isMroAerobarEnabled: Boolean? = null

    @Expose
    @SerializedName("is_recommended")
    var isRecommended: Boolean = false

    /**
     * Defaults to false, so only a bar whose JSON sets it is tappable as a whole, the case
     * AeroBarClickListener2.onAeroBarClicked reports.
     */
    @Expose
    @SerializedName("is_complete_aerobar_tappable")
    var isCompleteAeroBarTappable: Boolean = false

    // The tracking session and cart item count the bar's click/impression events report (GUESS keys).
    @Expose
    @SerializedName("session_id")
    var sessionId: String? = null

    @Expose
    @SerializedName("number_of_items")
    var numberOfItems: Int = 0

    // Client state kept while the bar is on screen, carried over when the server sends the bar again.
    var currentProgress: Int? = null
    var isRatingSnippetVisible: Boolean = false
    var isRatingAnimationPlayed: Boolean = false
    var itemPositionInStack: Int = 0
    var currentAeroBarItemHeight: Int? = null
    var currentAeroBarItemWidth: Int? = null
    /**
     * Kept nullable so that a stack never expanded or collapsed (null) can be told apart from an
     * explicitly collapsed one (false).
     */
    var multiCardAeroBarExpanded: Boolean? = null
    var isShouldTrackMultiCartImpression: Boolean = false

    @Transient
    var multiCardAeroBarInteraction: MultiCardAeroBarRemovalInteraction? = null

    /**
     * Folds the nullable flag into a plain Boolean: JSON without is_mro_aerobar_enabled (null) and
     * an explicit false both give false.
     */
    fun isMroAerobarEnabled(): Boolean = isMroAerobarEnabled == true

    /**
     * The same rule applies to show_right_button: only an explicit true shows the button, and a
     * missing key hides it.
     */
    fun shouldShowRightButton(): Boolean = showRightButton == true

    /** The right icon shows only when asked for and there is an icon to show. */
    fun canShowRightIconAction(): Boolean = showRightIconAction && !rightActionText.isNullOrEmpty()

    /** The rating state's header and the tracking sent when the rating changes. */
    class RatingConfig(
        @Expose @SerializedName("top_title") val topTitle: TextData? = null,
    ) : BaseTrackingData(), Serializable

    /** One of the recommend / don't-recommend buttons of a recommendation bar. */
    class RecommendationActionData(
        @Expose @SerializedName("image") val imageData: ImageData? = null,
        @Expose @SerializedName("title") val titleData: TextData? = null,
        // Run when this choice is picked (GUESS key).
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    ) : BaseTrackingData(), Serializable

    /** The pill shown beside the title. */
    class TitlePillConfigData(
        @Expose @SerializedName("suffix_icon") val suffixIcon: IconData? = null,
        @Expose @SerializedName("text") val textData: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("border") val border: Border? = null,
        @Expose @SerializedName("truncate_title") val truncateTitleNameText: Boolean? = null,
    ) : Serializable

    /** How long the right button's progress fill runs, in milliseconds. */
    class AnimationConfig(
        @Expose @SerializedName("duration") val duration: Int? = null,
    ) : Serializable
}
