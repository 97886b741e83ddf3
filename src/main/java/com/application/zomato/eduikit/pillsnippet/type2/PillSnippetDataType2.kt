/*
 * Render-ready pill data that the Gson model's mapper or the proto mapper in the companion can
 * build. It joins a selectable group keyed by its identity's parent id. Its identity and
 * isSelected are vars that can change after creation.
 */
package com.application.zomato.eduikit.pillsnippet.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.PillSnippetType2
import com.quavaren.snippetregistrykt.protos.PillStateConfig
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * layoutConfigData is a var that only the Gson mapper sets; the proto path leaves it null.
 */
data class PillSnippetDataType2(
    val titleData: ZTextData? = null,
    val clickAction: ActionItemData? = null,
    val selectedStateConfig: PillStateConfig? = null,
    val unselectedStateConfig: PillStateConfig? = null,
    override var identity: EdIdentificationData? = null,
    override var isSelected: Boolean? = null,
    var layoutConfigData: LayoutConfigData? = null,
):
    DTBaseSnippetData(),
    UniversalRvData,
    SelectableGroupItem {

        // The group always follows the identity's parent; the stored value is not read back.
        override var groupId: String? = null
            get() = identity?.parentId
            set(value) { field = value }


    /**
     * fromItem delegates to the nullable-receiver extension below, and Java callers see it as
     * fromItemOf.
     */
    companion object PillSnippetItemMapper {
        // The snippet curator's name for this factory.
        @JvmName("fromItemOf")
        fun fromItem(item: PillSnippetType2.Item?): PillSnippetDataType2 = item.fromItem()
        /**
         * A null item yields all-null fields. The state configs are passed through unchanged, so
         * unlike the Gson path they can stay null.
         */
        fun PillSnippetType2.Item?.fromItem(): PillSnippetDataType2 {
            return PillSnippetDataType2(
                titleData = this?.title?.toZTextData(),
                clickAction = this?.click_action?.toActionItemData(),
                selectedStateConfig = this?.selected_state,
                unselectedStateConfig = this?.unselected_state,
                identity = this?.identity?.toEdIdentificationData(),
                isSelected = this?.is_selected
            )
        }
    }

}
