/*
 * Builds the restaurant page view model, which keeps the base class's loading but turns response
 * items into list rows through the dining curator. Its nested factory lets the view model provider
 * construct it from a repository.
 */
package com.jalmevel.dining.respage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.dining.commons.ui.DiningSnippetCurator
import com.zomato.dining.resPageV2.ResPageRawRepository
import com.zomato.dining.resPageV2.ResPageV2Response
import com.zomato.dining.resPageV2.ResPageV2ViewModelImpl
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class ResPageV2ViewModel(repo: ResPageRawRepository) : ResPageV2ViewModelImpl(repo) {

    @JvmField
    val repo2 = repo

    // Snippets the dining curator does not know (the Ed ones) go through CuratedSnippetListMapper.
    override fun buildRvItems(data: ResPageV2Response): ArrayList<UniversalRvData> {
        return DiningSnippetCurator.convertSnippetListTo(data.items, processOrderSnippets = CuratedSnippetListMapper)
    }

    class ResPageViewModelFactory(@JvmField val repo: ResPageRawRepository)
        : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always returns this view model, through an unchecked cast.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ResPageV2ViewModel(repo) as T
    }
}
