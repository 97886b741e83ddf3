/*
 * Maps one snippet response to the rows it adds to a curated listing, styling some snippet types
 * from the response's config along the way. Empty snippets take the config's offset flag and are
 * dropped when the curator's isGhfeed is true. Type 5 accordions get their radii from the config
 * and fixed margins. Type 14 accordions pass through as they are, and any other type yields an
 * empty list.
 */
package com.zomato.android.zcommons.genericlisting.utils

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.accordion.type14.AccordionSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.accordion.type5.AccordionSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.snippets.SnippetResponseData

internal class ExtraCurationLambda(private val curator: GenericListingCurator) :
    Function1<SnippetResponseData, List<UniversalRvData>> {

    override fun invoke(snippetResponseData: SnippetResponseData): List<UniversalRvData> {
        val results = mutableListOf<UniversalRvData>()

        when (val data = snippetResponseData.snippetData) {
            is EmptySnippetData -> {
                // This writes to the snippet's own data object, so the change is seen wherever
                // that object is shared.
                data.shouldRemoveOffset = snippetResponseData.snippetConfig?.shouldRemoveOffset
                // A null isGhfeed counts as false here, so the empty snippet is kept.
                if (curator.isGhfeed != true) {
                    results.add(data)
                }
            }
            is AccordionSnippetDataType5 -> {
                data.topRadius = snippetResponseData.snippetConfig?.topRadius
                data.bottomRadius = snippetResponseData.snippetConfig?.bottomradius
                data.cornerRadius = 0f
                data.layoutConfigData = LayoutConfigData(
                    marginLeft = R.dimen.sushi_spacing_micro,
                    marginRight = R.dimen.sushi_spacing_micro,
                    marginTop = R.dimen.sushi_spacing_base
                )
                results.add(data)
            }
            is AccordionSnippetDataType14 -> {
                results.add(data)
            }
        }

        return results
    }
}
