package com.application.zomato.eduikit.curator

import com.application.zomato.eduikit.base.wrapcontentgrid.WrapContentGridData
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.quavaren.snippetregistrykt.protos.InterItemSpacing
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class SnippetCurator {
    @JvmField
    var enabled: Boolean = true

    companion object {
        @JvmField
        var instance: SnippetCurator? = null

        /**
         * The first call creates the shared instance; later calls return that same object unless
         * instance is reassigned.
         */
        @JvmStatic
        fun getInstance(): SnippetCurator {
            if (instance == null) {
                instance = SnippetCurator()
            }

            return instance!!
        }
    }

    fun addGridSnippet(
        response: SnippetResponse,
        list: ArrayList<UniversalRvData>
    ) {
        val snippetList = buildSnippetList(response)
        val wrapContentGridData = WrapContentGridData(snippetList)

        wrapContentGridData.identity = response.identity?.let { SnippetDataConverter.convertIdentity(it) }

        // A missing or empty side falls back to "16", so both parts are always non-empty strings;
        // horizontal "" and vertical "8" give ("16", "8").
        val interItemSpacing =
            "${response.snippet_config?.inter_item_spacing?.horizontal?.takeIf {
                it.isNotEmpty()
            } ?: "16"}" to "${response.snippet_config?.inter_item_spacing?.vertical?.takeIf {
                it.isNotEmpty()
            } ?: "16"}"

        val spacing = InterItemSpacing(interItemSpacing.second, interItemSpacing.first)
        // A vertical value that does not parse becomes 0 rather than failing.
        val verticalSpacing = SnippetDataConverter.parseInteger(spacing.vertical) ?: 0

        // The spacing is built but not passed on; the grid is added without item spacing.
        ItemSpacing(null, null, -verticalSpacing, null)

        // The grid is wrapped in a one-item list so radii and identity are applied to it alone.
        applyRadiiAndIdentity(arrayListOf<UniversalRvData>(wrapContentGridData),
            response,
            DefaultSpacingResolver,
            null
        )

        // The finished grid goes at the end of the caller's list.
        list.add(wrapContentGridData)
    }
}
