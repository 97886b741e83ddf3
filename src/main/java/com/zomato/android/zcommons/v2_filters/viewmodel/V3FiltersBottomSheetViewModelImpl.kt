package com.zomato.android.zcommons.v2_filters.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.filters.utils.FilterDialogProvider
import com.zomato.android.zcommons.v2_filters.data.V2FiltersBottomSheetInitModel
import com.zomato.android.zcommons.v2_filters.data.V3FiltersSidePanelData
import com.zomato.android.zcommons.v2_filters.repo.V2FiltersRepositoryImpl
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The v2 filter sheet's view model with a side panel: each titled section gets a row, and the
 * row of the section in view is marked selected.
 */
class V3FiltersBottomSheetViewModelImpl(
    initModel: V2FiltersBottomSheetInitModel?,
    snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
    filterDialogProvider: FilterDialogProvider?,
    filterRepo: V2FiltersRepositoryImpl,
) : V2FiltersBottomSheetViewModelImpl(initModel, snippetInteractionProvider, filterDialogProvider, filterRepo),
    V3FiltersBottomSheetViewModel {

    override val sidePanelListLD = MutableLiveData<List<UniversalRvData>>()
    override val smoothScrollToSection = MutableLiveData<String?>()

    private var selectedSectionId: String? = null

    override fun setSidePanelData() {
        val model = v2FiltersInitModelLD.value
        val sections = model?.filterSections.orEmpty().filter { it.sectionData?.title != null }
        // The model's scroll target is selected first; otherwise the first section.
        if (selectedSectionId == null) selectedSectionId = model?.scrollToSectionId ?: sections.firstOrNull()?.id
        sidePanelListLD.value = sections.map { section ->
            V3FiltersSidePanelData(
                title = section.sectionData?.title,
                isSelected = section.id == selectedSectionId,
                id = section.id,
            )
        }
        model?.scrollToSectionId?.let { smoothScrollToSection.value = it }
    }

    override fun setSelectedSectionId(sectionId: String?) {
        selectedSectionId = sectionId
        // Rows are marked in place; the fragment redraws the panel itself.
        sidePanelListLD.value?.forEach { row ->
            (row as? V3FiltersSidePanelData)?.let { it.isSelected = it.id == sectionId }
        }
    }

    /** Builds the view model for a sheet when its owner has none yet. */
    class ViewModelFactory(
        private val data: V2FiltersBottomSheetInitModel,
        private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        private val filterDialogProvider: FilterDialogProvider?,
        private val repo: V2FiltersRepositoryImpl,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            V3FiltersBottomSheetViewModelImpl(data, snippetInteractionProvider, filterDialogProvider, repo) as T
    }
}
