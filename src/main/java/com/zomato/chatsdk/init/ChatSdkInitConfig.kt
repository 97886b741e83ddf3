package com.zomato.chatsdk.init

import android.content.Context
import com.zomato.dining.commons.ui.DiningSnippetCurator
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.providers.TypeResolver
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * The chat kit's side of snippet handling, consulted after the commons kit: turns server snippet
 * responses into recycler rows and runs click actions through the app's provider. Callers reach it
 * only once the provider (`v.a`) is set, which is why every entry point takes it first.
 */
class ChatSdkInitConfig {

    companion object {

        /** Runs a click action through the app's handler. */
        @JvmStatic
        fun performAction(provider: TypeResolver, actionItemData: ActionItemData?, context: Context?) {
            if (actionItemData == null || context == null) return
            provider.handleActionClick(context, actionItemData)
        }

        /**
         * Curates the snippet responses; [fallback] maps a response the shared curator left without
         * rows (a type only the caller knows).
         */
        @JvmStatic
        @JvmOverloads
        fun curateSnippets(
            provider: TypeResolver,
            list: List<SnippetResponseData>?,
            fallback: ((SnippetResponseData) -> List<UniversalRvData>?)? = null
        ): MutableList<UniversalRvData> {
            val result = ArrayList<UniversalRvData>()
            list?.forEach { response ->
                val rows = try {
                    DiningSnippetCurator.convertSnippetListTo(listOf(response))
                } catch (e: Exception) {
                    // A snippet the curator cannot read is dropped, the rest of the page still shows.
                    provider.logError(e)
                    ArrayList()
                }
                if (rows.isEmpty() && fallback != null) {
                    fallback(response)?.let { result.addAll(it) }
                } else {
                    result.addAll(rows)
                }
            }
            return result
        }

        /** [curateSnippets] without a fallback mapper. */
        @JvmStatic
        fun curate(provider: TypeResolver, list: List<SnippetResponseData>?): MutableList<UniversalRvData> =
            curateSnippets(provider, list)

        /** Maps single snippet responses to their rows, as for an in-place row update. */
        @JvmStatic
        fun mapToUniversalRvData(provider: TypeResolver, list: List<SnippetResponseData>?): List<UniversalRvData> =
            curateSnippets(provider, list)

        /** Curates the rows of a listing page; [extraCuration] is applied to every row. */
        @JvmStatic
        fun curateItems(
            provider: TypeResolver,
            list: List<SnippetResponseData>?,
            extraCuration: ((UniversalRvData?) -> Any?)?,
            flags: Int = 0
        ): MutableList<UniversalRvData> {
            val rows = curateSnippets(provider, list)
            extraCuration?.let { curation -> rows.forEach { curation(it) } }
            return rows
        }

        /**
         * Curates with [mapper] as the fallback for responses the shared curator has no rows for;
         * the mapper's items that are not rows are dropped.
         */
        @JvmStatic
        fun transformSnippets(
            provider: TypeResolver,
            list: List<SnippetResponseData>?,
            mapper: ((SnippetResponseData) -> List<Any>?)?,
            flags: Int = 0
        ): List<UniversalRvData> = curateSnippets(provider, list) { response ->
            mapper?.invoke(response)?.filterIsInstance<UniversalRvData>()
        }

        /** Curates page items given as snippet responses; anything else is left out. */
        @JvmStatic
        fun buildItems(provider: TypeResolver, items: List<*>?): List<UniversalRvData> =
            curateSnippets(provider, items?.filterIsInstance<SnippetResponseData>())

        /** Curates a page header given as snippet responses. */
        @JvmStatic
        fun buildHeaderSnippet(provider: TypeResolver, header: List<*>?): List<UniversalRvData> =
            curateSnippets(provider, header?.filterIsInstance<SnippetResponseData>())

        /**
         * Curates the top snippets of a page and hands them to [onCurated]; nothing is handed on
         * when there are none.
         */
        @JvmStatic
        fun handleTopSnippets(
            provider: TypeResolver,
            topSnippets: List<*>?,
            onCurated: ((List<UniversalRvData>) -> Unit)?
        ): List<UniversalRvData> {
            val rows = curateSnippets(provider, topSnippets?.filterIsInstance<SnippetResponseData>())
            if (rows.isNotEmpty()) onCurated?.invoke(rows)
            return rows
        }
    }
}
