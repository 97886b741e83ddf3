/*
 * Builds table booking snippet lists with a subclass of the booking view model. It sends each
 * section's snippets through the converter, maps them one at a time, and keeps only
 * UniversalRvData items. A factory supplies the repository, converter and init model.
 */
package com.jalmevel.dining.tableBooking

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jalmevel.dining.utils.SnippetListMapper
import com.zomato.dining.trBookingFlowV2.network.TrBookingRepository
import com.zomato.dining.trBookingFlowV2.view.SnippetConverter
import com.zomato.ui.lib.snippets.SnippetResponseData

class TrBookingSnippetViewModel(
    repo: TrBookingRepository,
    val curator: SnippetConverter,
    initModel: com.zomato.dining.trBookingFlowV2.TrBookingInitModel?
) : com.zomato.dining.trBookingFlowV2.TrBookingViewModel(repo, curator, initModel) {

    /**
     * Passes the section type as sectionId with hiddenHasEmptyState set, and returns only the
     * second element of the converter's resulting pair.
     */
    override fun filterSnippets(
        type: String,
        snippets: List<SnippetResponseData>?
    ) = curator.convertSnippetResponses(
        snippetsData = snippets,
        sectionId = type,
        hiddenHasEmptyState = true
    ) {
        // Each snippet is converted on its own into list items
        SnippetListMapper.convertSnippets(listOf(it)).filterIsInstance<UniversalRvData>()
    }.second

    class Factory(
        val repo: TrBookingRepository,
        val curator: SnippetConverter,
        val initModel: com.zomato.dining.trBookingFlowV2.TrBookingInitModel?
    ) : ViewModelProvider.Factory {
        override fun <T: ViewModel> create(modelClass : Class<T>) : T {
            // The cast is unchecked: whatever modelClass is requested, this factory always builds
            // a TrBookingSnippetViewModel.
            @Suppress("UNCHECKED_CAST")
            return TrBookingSnippetViewModel(repo, curator, initModel) as T
        }
    }
}
