package com.zomato.android.zcommons.filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.TrackingConfig
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import java.io.Serializable

/**
 * The filter model of search pages, read by Gson: the pill rail's items and button states, the
 * containers of the filter sheet and the colours pills are drawn with.
 */
class FilterObject : Serializable {

    /** Anything a pill can show: a filter item or a plain button state. */
    interface FilterInterface : Serializable

    enum class FilterDisplayType {
        DEFAULT,
        SELECTED,
    }

    /** Which side a check box sits on in a filter row. */
    enum class FilterActionAlignment(val value: String) {
        LEFT("left"),
        RIGHT("right"),
    }

    /** One filter the user can apply: a pill on the rail or a row of the filter sheet. */
    data class FilterItem(
        @Expose @SerializedName("id") var filterID: String? = null,
        @Expose @SerializedName("key") var key: String? = null,
        @Expose @SerializedName("parent_id") var parentID: String? = null,
        @Expose @SerializedName("text") var textData: TextData? = null,
        @Expose @SerializedName("selected_text") var selectedtextData: TextData? = null,
        @Expose @SerializedName("prefix_image") var prefixImage: ImageData? = null,
        @Expose @SerializedName("prefix_icon_color") var prefixIconColor: ColorData? = null,
        @Expose @SerializedName("color_config") var colorConfig: RailFilterColorConfig? = null,
        @Expose @SerializedName("is_applied") var isApplied: Boolean = false,
        @Expose @SerializedName("is_default_applied") var isDefaultApplied: Boolean = false,
        @Expose @SerializedName("is_disabled") var isDisabled: Boolean? = null,
        @Expose @SerializedName("is_hidden") var isHidden: Boolean? = null,
        @Expose @SerializedName("alignment") var alignment: String? = null,
        @Expose @SerializedName("count_tag") var countTag: TagData? = null,
        @Expose @SerializedName("should_hide_cross") var shouldHideCross: Boolean? = null,
        @Expose @SerializedName("has_modal_content") var hasModalContent: Boolean? = null,
        @Expose @SerializedName("bottom_sheet") var bottomSheet: SearchData.FilterDialogObject? = null,
        @Expose @SerializedName("guided_tour") var guidedTourData: GuidedTourData? = null,
        @Expose @SerializedName("click_action") var clickAction: ActionItemData? = null,
        @Expose @SerializedName("tracking_data") override var trackingDataList: List<TrackingData>? = null,
        @Expose @SerializedName("parent_model_id") var parentModelID: String? = null,
        @Expose @SerializedName("v2_parent_modal_id") var v2ParentModalID: String? = null,
        @Expose @SerializedName("section_id") var sectionId: String? = null,
        @Expose @SerializedName("scroll_to_section_id") var scrollToSectionId: String? = null,
        @Expose @SerializedName("subtitle") var subtitleData: TextData? = null,
        @Expose @SerializedName("info_texts") var infoTexts: List<TextData>? = null,
        @Expose @SerializedName("cross_icon") var crossIcon: IconData? = null,
        @Expose @SerializedName("corner_radius") var cornerRadius: Float? = null,
        @Expose @SerializedName("tooltip") var tooltip: ZTooltipDataContainer? = null,
        @Expose @SerializedName("content_description") var contentDescription: AccessibilityVoiceOverData? = null,
        @Expose @SerializedName("selected_action_data") var selectedActionData: FilterSelectionActionData? = null,
        @Expose @SerializedName("unselected_action_data") var unSelectedActionData: FilterSelectionActionData? = null,
        @Expose @SerializedName("title_append_config") var filterTitleAppendConfig: TitleAppendConfig? = null,
        // A rail pill's sheet: whether it hides the left pane, and its header (as on FilterButtonState).
        @Expose @SerializedName("should_hide_left_pane") var shouldHideLeftPane: Boolean? = null,
        @Expose @SerializedName("modal_header") var modalHeader: ModalHeader? = null,
        // Set on the device, not sent by the server.
        var parentModalMapKey: String? = null,
        var filterDisplayType: FilterDisplayType? = FilterDisplayType.DEFAULT,
        override var isTracked: Boolean = false,
    ) : FilterInterface, UiTrackingData {
        // A filter is tracked through its tracking_data alone; the other destinations send none.
        override val cleverTapTrackingDataList: List<TrackingData>? get() = null
        override val appsFlyerTrackingDataList: List<TrackingData>? get() = null
        override val firebaseTrackingList: List<TrackingData>? get() = null
        override val appsEventMetaDataList: List<TrackingData>? get() = null
        override val firestoreTrackingList: List<TrackingData>? get() = null
        override var isTrackingScheduled: Boolean = false
        override var eventTrackingConfig: TrackingConfig? = null

        /** The filter's id, as the rail and the sheets name it. */
        val id: String?
            get() = filterID

        fun getID(): String? = filterID
    }

    /** A pill that isn't a filter: the sort or "filters" buttons at the ends of the rail. */
    data class FilterButtonState(
        @Expose @SerializedName("title") var titleData: TextData? = null,
        @Expose @SerializedName("subtitle") var subtitleData: TextData? = null,
        @Expose @SerializedName("text_color") var textColor: ColorData? = null,
        @Expose @SerializedName("bg_color") var bgColor: ColorData? = null,
        @Expose @SerializedName("border_color") var borderColor: ColorData? = null,
        @Expose @SerializedName("count") var count: Int? = null,
        @Expose @SerializedName("is_toggle_button") var isToggleButton: Boolean? = null,
        @Expose @SerializedName("is_applied") var isApplied: Boolean = false,
        @Expose @SerializedName("click_action") var clickAction: ActionItemData? = null,
        @Expose @SerializedName("modal_key") var modalKey: String? = null,
        @Expose @SerializedName("should_hide_left_pane") var shouldHideLeftPane: Boolean? = null,
        @Expose @SerializedName("count_tag") var countTag: TagData? = null,
        @Expose @SerializedName("prefix_icon_color") var prefixIconColor: ColorData? = null,
        @Expose @SerializedName("selected_click_action") var selectedClickAction: ActionItemData? = null,
        @Expose @SerializedName("unselected_click_action") var unselectedClickAction: ActionItemData? = null,
        @Expose @SerializedName("modal_header") var modalHeader: ModalHeader? = null,
    ) : BaseTrackingData(), FilterInterface {
        /** The text the pill shows. */
        var textData: TextData?
            get() = titleData
            set(value) {
                titleData = value
            }
    }

    /** One group of the filter sheet: its items directly, or in titled sections. */
    data class FilterContainer(
        @Expose @SerializedName("id") var modelID: String? = null,
        @Expose @SerializedName("title") var title: TextData? = null,
        @Expose @SerializedName("type") var filterType: String? = null,
        @Expose @SerializedName("filters") var filterItemList: List<FilterItem>? = null,
        @Expose @SerializedName("sections") var sectionalFilterList: List<FilterSections>? = null,
        @Expose @SerializedName("action_button") var actionButton: ButtonData? = null,
        @Expose @SerializedName("action_button_2") var actionButton2: ButtonData? = null,
        @Expose @SerializedName("should_apply_auto") var shouldApplyAuto: Boolean? = null,
        @Expose @SerializedName("title_append_config") var modelTitleAppendConfig: TitleAppendConfig? = null,
        @Expose @SerializedName("selected_filter_section_config") var selectedFilterSectionConfig: SelectedFilterSectionConfig? = null,
        @Expose @SerializedName("search_data") var searchData: ContainerSearchData? = null,
        // Set on the device: the summary of what is selected, and whether the user picked this group.
        var subTitle: String? = null,
        var isSelectedByUser: Boolean = false,
    ) : Serializable {
        /** The group's title text. */
        val textData: TextData?
            get() = title
    }

    /** How a title shows its selections: appended text and whether the count is shown. */
    data class TitleAppendConfig(
        @Expose @SerializedName("title") var title: TextData? = null,
        @Expose @SerializedName("should_append_count_in_title") var shouldAppendCountInTitle: Boolean? = null,
        @Expose @SerializedName("should_show_selection_count") var shouldShowSelectionCount: Boolean? = null,
    ) : Serializable

    /** The search bar a group's filters can be searched with. */
    data class ContainerSearchData(
        @Expose @SerializedName("placeholder") var placeholder: String? = null,
    ) : Serializable

    /** The "selected" section the sheet may show above a group's filters. */
    data class SelectedFilterSectionConfig(
        @Expose @SerializedName("title") var title: TextData? = null,
        @Expose @SerializedName("should_show_selected_section") var shouldShowSelectedSection: Boolean? = null,
    ) : Serializable

    /** The colours of a pill in its default and selected states. */
    data class RailFilterColorConfig(
        @Expose @SerializedName("default_bg_color") var defaultBgColor: ColorData? = null,
        @Expose @SerializedName("selected_bg_color") var selectedBgColor: ColorData? = null,
        @Expose @SerializedName("default_border_color") var defaultBorderColor: ColorData? = null,
        @Expose @SerializedName("selected_border_color") var selectedBorderColor: ColorData? = null,
        @Expose @SerializedName("selected_bg_gradient") var selectedBgGradient: GradientColorData? = null,
        @Expose @SerializedName("default_text_color") var defaultTextColor: ColorData? = null,
        @Expose @SerializedName("selected_text_color") var selectedTextColor: ColorData? = null,
        @Expose @SerializedName("should_hide_shadow") var shouldHideShadow: Boolean? = null,
        @Expose @SerializedName("selected_border") var selectedBorder: Border? = null,
        @Expose @SerializedName("default_border") var defaultBorder: Border? = null,
    ) : Serializable
}
