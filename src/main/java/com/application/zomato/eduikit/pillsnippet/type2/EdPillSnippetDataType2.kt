/*
 * Holds a pill snippet read from JSON and maps it into the render-ready PillSnippetDataType2. Gson
 * fills the nullable fields by their serialized names. The companion's extension then reads them
 * one by one: title text, click action, selection flag, and two PillStateConfig values with proto
 * colors and borders. It also attaches fixed padding taken from dimension resources.
 */
package com.application.zomato.eduikit.pillsnippet.type2

import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.toProtoColor
import com.quavaren.snippetregistrykt.protos.PillStateConfig
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.EdSnippetInterface
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every field defaults to null, so a key missing from the JSON leaves its property null, and the
 * mapper has to tolerate that.
 */
data class EdPillSnippetDataType2(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("is_selected")
    val isSelected: Boolean? = null,
    @Expose
    @SerializedName("selected_state_config")
    val selectedStateConfig: PillSnippetConfig? = null,
    @Expose
    @SerializedName("unselected_state_config")
    val unSelectedStateConfig: PillSnippetConfig? = null
): BaseSnippetData(), UniversalRvData, EdSnippetInterface {

    companion object EdPillSnippetMapper {
        /**
         * Works on a null receiver too: every value read from it becomes null, except the border
         * widths, which fall back to 0f. Both PillStateConfig objects and their Border are always
         * built, even when a state config is absent, so the result never has null state configs.
         * The identity is not passed, so it stays null here.
         */
        fun EdPillSnippetDataType2?.toPillSnippetData(): PillSnippetDataType2 {
            // The layout config takes four zeros, then base spacing twice and extra spacing twice,
            // each resolved from resources at call time.
            return PillSnippetDataType2(
                ZTextData.build(12, this?.title),
                this?.clickAction,
                PillStateConfig(
                    bg_color = this?.selectedStateConfig?.bgColor?.toProtoColor(),
                    border = com.quavaren.snippetregistrykt.protos.Border(
                        this?.selectedStateConfig?.border?.color?.toProtoColor(),
                        this?.selectedStateConfig?.border?.width ?: 0f
                    )
                ),
                PillStateConfig(
                    bg_color = this?.unSelectedStateConfig?.bgColor?.toProtoColor(),
                    border = com.quavaren.snippetregistrykt.protos.Border(
                        this?.unSelectedStateConfig?.border?.color?.toProtoColor(),
                        this?.unSelectedStateConfig?.border?.width ?: 0f
                    )
                ),
                isSelected = this?.isSelected,
                layoutConfigData = LayoutConfigData(
                    0,
                    0,
                    0,
                    0,
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                )
            )
        }
    }
}
