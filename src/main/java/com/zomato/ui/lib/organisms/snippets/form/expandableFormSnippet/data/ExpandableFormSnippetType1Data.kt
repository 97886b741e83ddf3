package com.zomato.ui.lib.organisms.snippets.form.expandableFormSnippet.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * A form section that expands to show its fields (snippets) and collapses to a summary row: the
 * header differs between the expanded state, the collapsed state and the collapsed state once
 * filled. The initial form starts expanded.
 */
data class ExpandableFormSnippetType1Data(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("left_icon") val leftIconData: IconData? = null,
    @Expose @SerializedName("right_title") val rightTitleData: TextData? = null,
    @Expose @SerializedName("right_button") val rightButtonData: ButtonData? = null,
    @Expose @SerializedName("expanded") @get:JvmName("expandedDataValue") val expandedData: ExpandCollapseData? = null,
    @Expose @SerializedName("collapsed") @get:JvmName("collapsedDataValue") val collapsedData: ExpandCollapseData? = null,
    @Expose @SerializedName("filled_collapsed") val filledCollapsedData: ExpandCollapseData? = null,
    @Expose @SerializedName("is_expanded") var isExpanded: Boolean? = null,
    // When a tap on the header expands or collapses it: one of the EXPAND_CLICK_MODE values.
    @Expose @SerializedName("expand_click_mode") val expandClickMode: String? = EXPAND_CLICK_MODE_ALWAYS,
    @Expose @SerializedName("is_initial_form") val isInitialFormData: Boolean? = null,
    @Expose @SerializedName("snippets") val snippetsResponse: List<SnippetResponseData>? = null,
    @Expose @SerializedName("bottom_info_container") val bottomInfoContainer: BottomInfoContainer? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Float? = null,
    @Expose @SerializedName("click_action") @get:JvmName("clickActionValue") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {
    // Some views read these through their getter names.
    fun getClickAction(): ActionItemData? = clickAction
    fun getCollapsedData(): ExpandCollapseData? = collapsedData
    fun getExpandedData(): ExpandCollapseData? = expandedData


    /** The section's fields as list rows, built by the curator from snippetsResponse. */
    var snippets: List<UniversalRvData>? = null

    var expandCollapseAnimationInProgress: Boolean = false

    // A tap on the collapsed row opens it only when it has an action to run.
    fun shouldFireClickOnSnippet(): Boolean = clickAction != null

    data class ExpandCollapseData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
        @Expose @SerializedName("left_icon") val leftIconData: IconData? = null,
        @Expose @SerializedName("right_title") val rightTitleData: TextData? = null,
        @Expose @SerializedName("right_button") val rightButtonData: ButtonData? = null,
        // Whether a tap on the expanded header collapses it again; only false keeps it open.
        @Expose @SerializedName("should_dismiss_on_click") val shouldDismissOnClick: Boolean? = null,
    ) : Serializable

    data class BottomInfoContainer(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    ) : Serializable

    companion object {
        const val EXPAND_CLICK_MODE_ALWAYS = "always"
        const val EXPAND_CLICK_MODE_WHEN_COLLAPSED = "when_collapsed"
        const val EXPAND_CLICK_MODE_NEVER = "never"
    }
}
