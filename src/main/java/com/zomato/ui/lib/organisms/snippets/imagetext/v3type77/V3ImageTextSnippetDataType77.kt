/*
 * Holds the JSON-parsed data for one image-text snippet: top and bottom containers, a background
 * image and color, a click action and a post body, each bound to a JSON key by Gson annotations.
 * The remaining fields carry no such annotations and are meant to be set in code. Being one of the
 * list's item types, the class takes its grid span from a shared provider.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type77

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.ReadOnlySpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import com.zomato.ui.lib.data.GradientDataItem

/**
 * Every parameter has a default, so the class can be built with no arguments. bgColor, id,
 * spanLayoutConfig, gradientColorData, loaderSourceId and isLoading are vars, so they can be
 * changed after parsing.
 */
data class V3ImageTextSnippetDataType77(
    @SerializedName("top_container") @Expose val topContainer: V3Type77TopContainerData? = null,
    @SerializedName("bottom_container") @Expose val bottomContainer: V3Type77BottomContainerData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("bg_image") @Expose val bgImageData: ImageData? = null,
    @SerializedName("post_body") @Expose val postBody: String? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    override var id: String? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    override var gradientColorData: GradientColorData? = null,
    var loaderSourceId: String? = null,
    var isLoading: Boolean = false
) : InteractiveBaseSnippetData(), UniversalRvData, IdentifiableData, RvDataHelper,
    BackgroundColorHolder, SpanLayoutConfigAware, GradientDataItem {
    /**
     * Hands this item and the grid's span count to ItemSpanProvider.Default, which holds the span
     * rule; this class adds no sizing logic of its own.
     */
    override fun getItemSpan(spanCount: Int): Int {
        return ItemSpanProvider.Default.getItemSpan(this, spanCount)
    }
}
