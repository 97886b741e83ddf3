/*
 * Builds the list-item model for a text-and-switch row from a TextSwitchSnippetType1.Item proto.
 * The companion factories are the only conversion path here: each optional proto field goes
 * through its own converter. The resulting object carries the title, subtitle, switch state, click
 * action and identity for a recycler renderer to bind.
 */
package com.application.zomato.eduikit.edswitch.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.atoms.EdSwitchData
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toEdSwitchData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.TextSwitchSnippetType1
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class EdTextSwitchSnippetDataType1(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val switch: EdSwitchData? = null,
    val action: ActionItemData? = null,
    override var identity: EdIdentificationData? = null,
) : UniversalRvData, DTBaseSnippetData() {

    companion object {
        // The snippet curator's name for this factory.
        fun create(snippetData: TextSwitchSnippetType1.Item): EdTextSwitchSnippetDataType1 = fromItem(snippetData)

        /**
         * Each proto field is converted only when present, and an absent field stays null, so an
         * empty item yields an object whose properties are all null. Title and subtitle differ
         * only in font token: title-3 for the title and body-3 for the subtitle.
         */
        fun fromItem(snippetData: TextSwitchSnippetType1.Item): EdTextSwitchSnippetDataType1 {
            return EdTextSwitchSnippetDataType1(
                title = snippetData.title?.toZTextData(fontToken = Font.Token.TOKEN_TYPE_TITLE_3),
                subtitle = snippetData.subtitle?.toZTextData(fontToken = Font.Token.TOKEN_TYPE_BODY_3),
                switch = snippetData.switch_data?.toEdSwitchData(),
                action = snippetData.click_action?.toActionItemData(),
                identity = snippetData.identity?.toEdIdentificationData(),
            )
        }
    }

}
