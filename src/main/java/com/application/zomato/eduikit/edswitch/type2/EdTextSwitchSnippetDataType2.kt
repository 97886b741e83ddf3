/*
 * Builds the model for a row that pairs a title and a button with several switches, from a
 * TextSwitchSnippetType2.Item proto. The companion factories map each proto field through its
 * converter. The result carries the title, button, switch list, click action and identity for a
 * recycler renderer.
 */
package com.application.zomato.eduikit.edswitch.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.atoms.EdSwitchData
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toEdSwitchData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.TextSwitchSnippetType2
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class EdTextSwitchSnippetDataType2(
    val title: ZTextData? = null,
    val button: ButtonData? = null,
    val switch: List<EdSwitchData>? = null,
    val action: ActionItemData? = null,
    override var identity: EdIdentificationData? = null
) : UniversalRvData, DTBaseSnippetData() {

    companion object {
        // The snippet curator's name for this factory.
        fun create(snippetData: TextSwitchSnippetType2.Item): EdTextSwitchSnippetDataType2 = fromItem(snippetData)

        fun fromItem(snippetData: TextSwitchSnippetType2.Item): EdTextSwitchSnippetDataType2 {
            return EdTextSwitchSnippetDataType2(
                title = snippetData.title?.toZTextData(fontToken = Font.Token.TOKEN_TYPE_TITLE_3),
                button = snippetData.button?.toButtonData(),
                switch = snippetData.switch_data.map { it.toEdSwitchData() },
                action = snippetData.click_action?.toActionItemData(),
                identity = snippetData.identity?.toEdIdentificationData()
            )
        }
    }
}
