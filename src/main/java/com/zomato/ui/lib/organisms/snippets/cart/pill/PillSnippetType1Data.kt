/*
 * Holds the data for one PillSnippetType1 snippet. Gson fills the annotated fields from the JSON
 * keys named in their annotations. secondaryClickActions, spanLayoutConfig, isSelected, groupId,
 * sectionId, postBody and layoutConfigData have no annotations, so they stay at their defaults
 * when Gson skips fields without @Expose. The class adds no behaviour of its own. Its interfaces
 * let list, background, span-layout, group-selection and identity handling treat it through those
 * contracts. Most properties are var and can be changed after parsing.
 */
package com.zomato.ui.lib.organisms.snippets.cart.pill

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import com.zomato.ui.atomiclib.utils.GroupSelectable

/**
 * Every parameter has a default, so an absent JSON key leaves its value null, except isSelected,
 * which starts false.
 */
data class PillSnippetType1Data(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,

    @SerializedName("icon")
    @Expose
    val iconData: IconData? = null,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,

    @SerializedName("bg_gradient")
    @Expose
    var bgGradient: GradientColorData? = null,

    @SerializedName("selection_config")
    @Expose
    var selectionConfigData: SelectionConfigData? = null,

    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,

    @SerializedName("id")
    @Expose
    override var id: String? = null,

    override val secondaryClickActions: List<ActionItemData>? = null,

    override var spanLayoutConfig: SpanLayoutConfig? = null,
    override var isSelected: Boolean? = false,
    override val groupId: String? = null,
    var sectionId: Int? = null,
    var postBody: String? = null,
    var layoutConfigData: LayoutConfigData? = null,
    @SerializedName("is_hidden")
    @Expose
    var isHidden: Boolean? = null,
    @SerializedName("apply_gradient_end_to_end")
    @Expose
    var shouldApplyGradientEndToEnd: Boolean? = null
) : InteractiveBaseSnippetData(),
    UniversalRvData,
    RvDataHelper,
    BackgroundColorHolder,
    SpanLayoutConfigAware,
    GroupSelectable,
    IdentifiableData
