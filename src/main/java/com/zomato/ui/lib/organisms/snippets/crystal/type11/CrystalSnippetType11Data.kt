/*
 * Describes a snippet read from JSON by Gson, with a title, subtitle, background colour, a list of
 * strips, a selected flag and a pair of state icons. The nested classes give the shapes of the
 * list items, the right icon pair and the order details. All JSON-mapped fields are nullable with
 * null defaults, so missing keys leave them null rather than failing.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type11

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import java.io.Serializable

/**
 * The last five constructor fields have no Expose or SerializedName annotation, so a Gson set to
 * require Expose skips them and they are only set in code. shouldRemoveStateListAnimator starts as
 * true unless a caller passes false.
 */
data class CrystalSnippetType11Data(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null,
    @SerializedName("items_separator")
    @Expose
    val listItemsSeparator: SnippetConfigSeparator? = null,
    @SerializedName("items")
    @Expose
    val listItems: List<CrystalSnippetType11StripData>? = null,
    @SerializedName("is_selected")
    @Expose
    val isSelected: Boolean? = null,
    @SerializedName("right_icon_config")
    @Expose
    val rightIconConfig: CrystalSnippetType11RightIconConfig? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    var crystalOrderDetails: ActiveOrderDetails? = null,
    var layoutConfigData: LayoutConfigData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    override var shouldRemoveStateListAnimator: Boolean = true,
    var hasDataActiveSelection: Boolean? = null
) : InteractiveBaseSnippetData(), UniversalRvData, AccordionHeaderData, RvDataHelper, BackgroundColorHolder {

    /**
     * Pairs the icons for the selected and unselected states under the keys selected_state_icon
     * and unselected_state_icon; either may be null.
     */
    data class CrystalSnippetType11RightIconConfig(
        @SerializedName("selected_state_icon")
        @Expose
        val selectedSnippetIconConfig: IconData? = null,
        @SerializedName("unselected_state_icon")
        @Expose
        val nonSelectedSnippetIconConfig: IconData? = null,
    ) : Serializable

    /**
     * Each strip reuses the parent's title and subtitle keys, so the same JSON shape fills both
     * levels.
     */
    data class CrystalSnippetType11StripData(
        @SerializedName("title")
        @Expose
        override val titleData: TextData? = null,
        @SerializedName("subtitle")
        @Expose
        override val subtitleData: TextData? = null,
    ) : Serializable, AccordionHeaderData, RvDataHelper

    /**
     * Not filled from the snippet JSON through crystalOrderDetails, but its own fields map tab_id,
     * order_type and res_id, with res_id parsed as an integer.
     */
    data class ActiveOrderDetails(
        @SerializedName("tab_id")
        @Expose
        val tabId: String? = null,
        @SerializedName("order_type")
        @Expose
        val orderType: String? = null,
        @SerializedName("res_id")
        @Expose
        val resId: Int? = null
    ) : Serializable
}
