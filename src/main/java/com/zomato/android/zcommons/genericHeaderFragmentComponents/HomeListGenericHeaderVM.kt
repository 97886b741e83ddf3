package com.zomato.android.zcommons.genericHeaderFragmentComponents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse
import com.zomato.android.zcommons.genericHeaderFragmentComponents.interfaces.FooterRvDataProvider
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType3Data

/**
 * The page behind HomeListGenericHeaderFragment: one response from [repo] feeds the list, the
 * collapsible header and the sticky bottom (a single button or a row of them).
 */
class HomeListGenericHeaderVM(
    val repo: HomeListGenericRepoImpl,
    val interactionProvider: CommonsSnippetInteractionProvider,
    val curator: HomeListGenericSnippetCurator,
) : ViewModel(), FooterRvDataProvider by HomeListFooterHelperImpl() {

    @Suppress("UNCHECKED_CAST")
    private val response: LiveData<Resource<HomeListGenericResponse?>> =
        repo.responseLiveData as LiveData<Resource<HomeListGenericResponse?>>

    val rvData = MediatorLiveData<Resource<List<UniversalRvData>>>().apply {
        val handler = RvDataResultHandler(this, this@HomeListGenericHeaderVM)
        addSource(response) { handler(it) }
    }

    val headerData = MediatorLiveData<List<UniversalRvData>?>().apply {
        val handler = HeaderDataResultHandler(this)
        addSource(response) { handler(it) }
    }

    // The bottom container carries either one button or a row of them.
    val bottomStickyButtonData = MediatorLiveData<ButtonData?>().apply {
        addSource(response) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                value = resource.data?.bottomContainer?.snippetData as? ButtonData
            }
        }
    }

    val bottomStickyButtonContainerData = MediatorLiveData<ActionSnippetType3Data?>().apply {
        addSource(response) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                value = resource.data?.bottomContainer?.snippetData as? ActionSnippetType3Data
            }
        }
    }

    /** The page's own look; this response shape sends none, so the page keeps its default. */
    val pageConfigData = MutableLiveData<PageConfig?>()

    class PageConfig(val bgColor: ColorData? = null)

    /** The first load covers the page; later refreshes use the swipe spinner. */
    var shouldShowFullPageLoader: Boolean = true
        private set

    fun fetchInitialData() {
        shouldShowFullPageLoader = true
        repo.fetchData(null)
    }

    fun onRefreshPage(data: GenericRefreshData?) {
        shouldShowFullPageLoader = data?.shouldShowLoader ?: false
        repo.fetchData(data?.postbackParams)
    }

    /** A tap on the header's own buttons runs through the page's snippet interaction. */
    fun handleClickAction(action: ActionItemData?) = interactionProvider.handle(action)

    fun trackPageLoaded(response: HomeListGenericResponse) {
        UIKitDataTrackerProviderImpl.trackImpression(response)
    }

    class Factory(
        private val repo: HomeListGenericRepoImpl,
        private val interactionProvider: CommonsSnippetInteractionProvider,
        private val curator: HomeListGenericSnippetCurator,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            HomeListGenericHeaderVM(repo, interactionProvider, curator) as T
    }
}
