/*
 * Maps one SnippetResponseData to a list that holds its snippet only when that snippet is an
 * EmptySnippetData. Any other snippet type gives an empty list.
 */
package com.zomato.android.zcommons.genericbottomsheet

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.snippets.SnippetResponseData

internal object BaseGenericBottomSheetVMImplLoadBottomSheetContentBottomSheetItems1 : Function1<SnippetResponseData, List<UniversalRvData>> {
    override fun invoke(snippetResponseData: SnippetResponseData): List<UniversalRvData> {
        return ArrayList<UniversalRvData>().apply {
            (snippetResponseData.snippetData as? EmptySnippetData)?.let {
                // Copies the config's shouldRemoveOffset onto the snippet, leaving it null when
                // snippetConfig is absent.
                it.shouldRemoveOffset = snippetResponseData.snippetConfig?.shouldRemoveOffset
                add(it)
            }
        }
    }
}
