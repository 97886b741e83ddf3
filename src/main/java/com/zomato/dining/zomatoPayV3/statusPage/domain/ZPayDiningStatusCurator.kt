/*
 * Contract for turning a nullable list of server snippets into the items shown in the status page
 * list.
 */
package com.zomato.dining.zomatoPayV3.statusPage.domain

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

interface ZPayDiningStatusCurator {
    fun curateRvItems(items: List<SnippetResponseData>?): ArrayList<UniversalRvData>
}
