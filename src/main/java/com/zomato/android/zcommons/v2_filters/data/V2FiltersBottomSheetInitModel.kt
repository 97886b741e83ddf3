/*
 * Holds what the v2 filter bottom sheet renders for one filter modal: its header, sections, action
 * buttons, reset and retain flags, toast and background. It reads the same JSON keys as
 * FiltersV2DialogObject, and fromV2ModalsObjectData copies such a dialog object into it, renaming
 * v2ModalID to id. scrollToSectionId has no @SerializedName, so it is set directly or carried over
 * by that copy.
 */
package com.zomato.android.zcommons.v2_filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * What the filter sheet shows. Its parts are vars because a dynamic filter update replaces them in place
 * while the sheet stays open.
 */
data class V2FiltersBottomSheetInitModel(
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("header")
    var header: Header? = null,
    @Expose
    @SerializedName("sections")
    var filterSections: List<FilterSection>? = null,
    @Expose
    @SerializedName("action_button")
    var actionButtonData: ButtonData? = null,
    @Expose
    @SerializedName("secondary_action_button")
    var secondaryActionButtonData: ButtonData? = null,
    @Expose
    @SerializedName("top_right_action_button")
    var topRightActionButtonData: ButtonData? = null,
    @Expose
    @SerializedName("common_filter_modal_params")
    var commonFilterModalParams: SearchData.CommonFilterModalParams? = null,
    @Expose
    @SerializedName("should_reset_all_filters")
    var shouldResetAllFilters: Boolean? = null,
    @Expose
    @SerializedName("should_retain_unapplied_filters")
    var shouldRetainUnAppliedFilters: Boolean? = null,
    @Expose
    @SerializedName("should_ignore_decoration")
    var shouldIgnoreDecoration: Boolean? = null,
    @Expose
    @SerializedName("toast")
    var toast: TextData? = null,
    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null,
    var scrollToSectionId: String? = null,
) : Serializable {

    companion object {
        /** The sheet for one modal of a page's filters; null when there is no modal. */
        @JvmStatic
        fun fromV2ModalsObjectData(data: FiltersV2DialogObject?): V2FiltersBottomSheetInitModel? {
            // A missing modal gives null rather than an empty sheet, so callers must handle the
            // null.
            data ?: return null
            // Each field is assigned by reference, so header, sections and buttons are the same
            // objects the dialog holds. Replacing a var here later leaves the dialog untouched,
            // but changing a shared object, such as setting a Header's sectionHeader, shows in
            // both.
            return V2FiltersBottomSheetInitModel(
                id = data.v2ModalID,
                header = data.header,
                filterSections = data.filterSections,
                actionButtonData = data.actionButtonData,
                secondaryActionButtonData = data.secondaryActionButtonData,
                topRightActionButtonData = data.topRightActionButtonData,
                commonFilterModalParams = data.commonFilterModalParams,
                shouldResetAllFilters = data.shouldResetAllFilters,
                shouldRetainUnAppliedFilters = data.shouldRetainUnAppliedFilters,
                shouldIgnoreDecoration = data.shouldIgnoreDecoration,
                toast = data.toast,
                bgColor = data.bgColor,
                scrollToSectionId = data.scrollToSectionId,
            )
        }
    }
}
