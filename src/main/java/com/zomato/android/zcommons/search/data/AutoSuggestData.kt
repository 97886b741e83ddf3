package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** The cards of the auto-suggest list, one class per row type; each card carries its own tracking. */
class AutoSuggestData : Serializable {

    /** The typed payload of a suggestion row. */
    class TypeData : Serializable {
        /** Marks a card that can be a row's payload. */
        interface TypeDataProvider : Serializable
    }

    /** A row with an image, a name, a subtext and an info text, tags and a right button. */
    class GenericCard(
        @Expose @SerializedName("name") val name: TextData? = null,
        @Expose @SerializedName("subtext") val subText: TextData? = null,
        @Expose @SerializedName("info_text") val infoText: TextData? = null,
        @Expose @SerializedName("image") val image: ImageData? = null,
        @Expose @SerializedName("image1") val image1: ImageData? = null,
        @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
        @Expose @SerializedName("right_tag") val rightTag: TagData? = null,
        @Expose @SerializedName("bottom_tag") val bottomTag: TagData? = null,
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
        @Expose @SerializedName("bg_gradient") val bgGradient: GradientColorData? = null,
        @Expose @SerializedName("accessibility_data") val contentDescription: AccessibilityVoiceOverData? = null,
        @Expose @SerializedName("ignore_highlight") val ignoreHighlight: Boolean? = null,
        @Expose @SerializedName("should_animate_subtext") val shouldAnimateSubtext: Boolean? = null,
        @Expose @SerializedName("is_inactive") val isInActive: Boolean = false,
    ) : BaseTrackingData(), TypeData.TypeDataProvider

    /** A restaurant row's details. */
    class Data(
        @Expose @SerializedName("name") val name: TextData? = null,
        @Expose @SerializedName("subtext") val subtext: TextData? = null,
        @Expose @SerializedName("info_text") val infoText: TextData? = null,
        @Expose @SerializedName("image") val image: ImageData? = null,
        @Expose @SerializedName("rating") val ratingSnippetItemData: RatingSnippetItemData? = null,
        @Expose @SerializedName("is_ad") val isAd: Boolean? = null,
        @Expose @SerializedName("error_state") val errorState: Boolean? = null,
        @Expose @SerializedName("multiline_action_buttons") val multilineActionButton: List<MultilineActionButton>? = null,
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    ) : BaseTrackingData()

    /** A restaurant row: its details, and the search's own tracking that its buttons copy from. */
    class ResCard(
        @Expose @SerializedName("data") private val resData: Data? = null,
        @Expose @SerializedName("search_tracking") private val searchTrackingData: BaseTrackingData? = null,
    ) : Serializable, TypeData.TypeDataProvider {
        fun getResData(): Data? = resData

        fun getTrackingData(): BaseTrackingData? = searchTrackingData
    }

    /** A two-line button on a restaurant row; greyed out in its error state. */
    class MultilineActionButton(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("subtitle") val subTitleData: TextData? = null,
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
        @Expose @SerializedName("error_state") val errorState: Boolean = false,
    ) : BaseTrackingData()

    /** A plain two-text row. */
    class TextCard(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("subtitle") val subTitle: TextData? = null,
    ) : BaseTrackingData(), TypeData.TypeDataProvider

    /** A row that is one button opening a deeplink. */
    class DeeplinkCard(
        @Expose @SerializedName("name") val name: TextData? = null,
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    ) : BaseTrackingData(), TypeData.TypeDataProvider

    /** A section's header row. */
    class SectionHeaderCard(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    ) : BaseTrackingData(), TypeData.TypeDataProvider

    /** The recent searches, shown as a wrapping row of buttons; viewAllFlag 0 shows "view all". */
    class RecommendedSearchData(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("items") val items: List<RecommendedSearchDataItem>? = null,
        @Expose @SerializedName("view_all_flag") val viewAllFlag: Int = 0,
        @Expose @SerializedName("max_lines") val maxLines: Int? = null,
    ) : BaseTrackingData(), TypeData.TypeDataProvider

    class RecommendedSearchDataItem(
        @Expose @SerializedName("recent_search") val recentSearchData: RecentSearchData? = null,
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    ) : BaseTrackingData()

    class RecentSearchData(
        @Expose @SerializedName("text") val textData: TextData? = null,
    ) : Serializable
}
