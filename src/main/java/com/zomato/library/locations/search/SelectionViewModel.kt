package com.zomato.library.locations.search

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.commons.network.Resource
import com.zomato.library.locations.search.api.SelectionRepository
import com.zomato.library.locations.search.model.OpenSelectionPageData
import com.zomato.library.locations.search.model.SelectionPageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectionViewModel(
    val openPageData: OpenSelectionPageData?,
    val repository: SelectionRepository
) : ViewModel() {

    val items: MutableLiveData<List<UniversalRvData>> = MutableLiveData(arrayListOf())
    val selectionData: MediatorLiveData<Resource<SelectionPageData>> = MediatorLiveData()

    init {
        // Maps each repository emission to a fresh Resource, keeping only status, data and
        // message.
        selectionData.addSource(repository.selectionLiveData()) {
            selectionData.value = when (it.status) {
                Resource.Status.LOADING -> Resource.loading()
                Resource.Status.SUCCESS -> {
                    Resource.success(it.data)
                }
                Resource.Status.ERROR -> {
                    Resource.error(it.message)
                }
            }
        }
        // Loads once per view model instance; a recreated activity reuses the existing data
        // instead of fetching again.
        fetchData()
    }

    fun fetchData() {
        // Set on the calling thread before the background fetch starts, so observers see loading
        // at once.
        selectionData.value = Resource.loading()
        // The fetch runs on IO; failures are logged by the handler instead of crashing, and the
        // job is cancelled when the view model is cleared.
        viewModelScope.launch(ErrorLoggingHandler() + Dispatchers.IO) {
            repository.fetchSelection(openPageData)
        }
    }

    /**
     * Keeps [items] as the checked rows in tap order; the page's button is enabled while it is
     * non-empty.
     */
    fun toggleSelection(item: UniversalRvData, isChecked: Boolean) {
        val selected = items.value.orEmpty().filterNot { it === item }.toMutableList()
        if (isChecked) selected.add(item)
        items.value = selected
    }

    class Factory(
        private val pageData: OpenSelectionPageData?,
        private val repository: SelectionRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(SelectionViewModel::class.java)) {
                return SelectionViewModel(pageData, repository) as T
            }
            // Reached only when the requested class cannot be assigned from SelectionViewModel.
            throw IllegalArgumentException("No such ViewModel exists!")
        }
    }
}
