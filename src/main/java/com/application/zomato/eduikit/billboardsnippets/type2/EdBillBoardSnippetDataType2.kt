/*
 * Holds the title, subtitle, background image and click action for the second billboard snippet,
 * all optional and null by default. Its class is the item type the type-2 renderer is registered
 * for.
 */
package com.application.zomato.eduikit.billboardsnippets.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdBillBoardSnippetDataType2(
        val titleData: ZTextData? = null,
        val subtitleData: ZTextData? = null,
        val bgImageData: ImageData? = null,
        val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData {
        companion object
}
