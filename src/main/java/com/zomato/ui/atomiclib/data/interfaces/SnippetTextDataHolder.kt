package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * A text-only snippet: title, two subtitles and the action its tap runs.
 */
interface SnippetTextDataHolder {
    val titleData: TextData?
    val subtitleData: TextData?
    val subtitle2Data: TextData?
    val actionItemData: ActionItemData?
}
