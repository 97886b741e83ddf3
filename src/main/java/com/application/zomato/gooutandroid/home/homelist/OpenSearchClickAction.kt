package com.application.zomato.gooutandroid.home.homelist

import com.application.zomato.gooutandroid.clickaction.EdClickActionHandler
import com.quavaren.snippetregistrykt.protos.OpenSearchData

/**
 * Builds the `OpenSearchData` payload from the currently-selected tab id and hands it
 * to the fragment's [EdClickActionHandler].
 */
internal class OpenSearchClickAction(private val fragment: HomeListFragment) : () -> Unit {
    override fun invoke() {
        // With no selected tab, an empty id is still sent in the post body.
        val tabId = fragment.viewModel.getSelectedTabId() ?: ""
        val openSearchData = OpenSearchData(
            post_body = mapOf("hp_selected_tab_id" to tabId)
        )
        // The host activity may be null if the fragment is detached.
        EdClickActionHandler.openSearch(fragment.activity, openSearchData)
    }
}
