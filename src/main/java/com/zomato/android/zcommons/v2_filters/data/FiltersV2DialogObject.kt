package com.zomato.android.zcommons.v2_filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** One filter modal of a page, keyed by [v2ModalID]; the filter pill with that key opens it. */
data class FiltersV2DialogObject(
    @Expose
    @SerializedName("id")
    val v2ModalID: String? = null,
    @Expose
    @SerializedName("header")
    val header: Header? = null,
    @Expose
    @SerializedName("sections")
    val filterSections: List<FilterSection>? = null,
    @Expose
    @SerializedName("action_button")
    val actionButtonData: ButtonData? = null,
    @Expose
    @SerializedName("secondary_action_button")
    val secondaryActionButtonData: ButtonData? = null,
    @Expose
    @SerializedName("top_right_action_button")
    val topRightActionButtonData: ButtonData? = null,
    @Expose
    @SerializedName("common_filter_modal_params")
    val commonFilterModalParams: SearchData.CommonFilterModalParams? = null,
    @Expose
    @SerializedName("should_reset_all_filters")
    val shouldResetAllFilters: Boolean? = null,
    @Expose
    @SerializedName("should_retain_unapplied_filters")
    val shouldRetainUnAppliedFilters: Boolean? = null,
    @Expose
    @SerializedName("should_ignore_decoration")
    val shouldIgnoreDecoration: Boolean? = null,
    @Expose
    @SerializedName("toast")
    val toast: TextData? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,
    /** Set by the app when the pill asks to open the modal scrolled to one section. */
    var scrollToSectionId: String? = null,
) : Serializable
