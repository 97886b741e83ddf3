/*
 * Gson-mapped data for a tips snippet: title and subtitle, tip pills, background colour, an
 * optional right-side title and button, selected and unselected styling, a deselect flag,
 * amount-range helper texts and a currency string. The JSON keys come from the SerializedName
 * annotations and differ from the Kotlin names, so renaming a property leaves parsing intact but
 * renaming a key breaks it. The top-level class implements the list-item, background-holder and
 * accordion-header interfaces, and every nested type is Serializable.
 */
package com.zomato.ui.lib.organisms.snippets.tips

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so a payload missing any key still builds an
 * object; bgColor alone is a var, so it can be replaced after parsing.
 */
data class TipsSnippetDataType2(

    /**
     * Title
     */
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    /**
     * Subtitle
     */
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,

    /**
     * Pills/tip tags
     */
    @SerializedName("tip_buttons")
    @Expose
    val pillButtons: List<ZTipPillViewData>? = null,

    /**
     * Background color
     */
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,

    @SerializedName("right_container")
    @Expose
    val rightContainer: RightContainer? = null,

    @SerializedName("states")
    @Expose
    val states: List<StateContainer>? = null,

    @SerializedName("disable_deselect")
    @Expose
    val disableDeselect: Boolean? = null,

    @SerializedName("assistive_text_helper")
    @Expose
    val assistiveTextHelperData: AssistiveTextHelperData? = null,

    /**
     * Currency
     */
    @SerializedName("currency")
    @Expose
    val currency: String? = null

) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, AccordionHeaderData {

    /**
     * Pairs a title with a button; titleData satisfies TitleDataProvider.
     */
    data class RightContainer(
        @SerializedName("title")
        @Expose
        override val titleData: TextData? = null,

        @SerializedName("button")
        @Expose
        val buttonData: ButtonData? = null

    ) : TitleDataProvider, Serializable

    /**
     * Holds styling for both states of one entry; nothing in this class ties the states list to
     * the pills by index.
     */
    data class StateContainer(
        @SerializedName("selected")
        @Expose
        val selected: State? = null,

        @SerializedName("unselected")
        @Expose
        val unselected: State? = null


    ) : Serializable {
        /**
         * Each field is nullable, so a null shouldDeselectPrevious is a third case beside true and
         * false.
         */
        data class State(
            @SerializedName("bg_color")
            @Expose
            val bgColor: ColorData? = null,

            @SerializedName("border_color")
            @Expose
            val borderColor: ColorData? = null,

            @SerializedName("should_deselect_previous")
            @Expose
            val shouldDeselectPrevious: Boolean? = null
        ) : Serializable
    }

    /**
     * Holds range-specific titles plus a fallback title; no ordering or overlap rule between
     * ranges is enforced here.
     */
    data class AssistiveTextHelperData(

        @SerializedName("ranges")
        @Expose
        val assistiveTextHelperListData: List<AssistiveTextHelperDataItem>? = null,

        @SerializedName("default_title")
        @Expose
        val defaultTitleData: TextData? = null

    ) : Serializable {
        /**
         * Both bounds are nullable Floats, and nothing checks that minAmount is at most maxAmount.
         */
        data class AssistiveTextHelperDataItem(

            @SerializedName("max_amount")
            @Expose
            val maxAmount: Float? = null,

            @SerializedName("min_amount")
            @Expose
            val minAmount: Float? = null,

            @SerializedName("title")
            @Expose
            val titleData: TextData? = null

        ) : Serializable
    }
}
