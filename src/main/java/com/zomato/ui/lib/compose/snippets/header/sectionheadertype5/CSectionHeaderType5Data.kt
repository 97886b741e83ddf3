/*
 * Holds the optional title text props and optional id that a single section header row carries
 * into a universal recycler list.
 */
package com.zomato.ui.lib.compose.snippets.header.sectionheadertype5

import com.zomato.ui.atomiclib.compose.atoms.text.TextProps
import com.zomato.ui.atomiclib.compose.rv.ComposeUniversalRvData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData

data class CSectionHeaderType5Data(
    val titleData: TextProps? = null,
    override val id: String? = null,
) : ComposeUniversalRvData, IdentifiableData {
    companion object
}
