/*
 * Serializable holder for a radio-selection snippet: a list of row items, an optional button and
 * optional interactive child data, each of them nullable.
 */
package com.zomato.chatsdk.chatuikit.snippets.data

import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class ZiaRadioSelectionSnippetData(
    val snippets: List<UniversalRvData?>?,
    val buttonData: ButtonData?,
    val ziaInteractiveChildData: ZiaInteractiveChildData?
) : Serializable
