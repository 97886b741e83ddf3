/*
 * Keeps the sheet's current data and publishes its header, background colour, rows and bottom
 * button through LiveData for the sheet to observe. When the given data has an api url, it is
 * stored first, fetched through Retrofit in viewModelScope, and the response body is shown in its
 * place. Otherwise the data is shown as it is. An overlay value is posted when the fetch starts
 * and again when it ends. Dropdown and form-field interactions are forwarded to
 * resolveClickAction, and subclasses can change row curation and option fetching.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.genericsnippetslist.BottomStickySnippetData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.RequestParamsUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownCallback
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

open class GenericFormBottomSheetVMImpl(
    private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
    private val baseTabSnippetInteraction: TabSnippetInteraction? = null,
) : ViewModel(), GenericFormBottomSheetVM {

    // The commons kit tag of the sheet; its Retrofit set-up serves the form's api.
    var commonsKitTag: String = ""

    private var bottomSheetData: GenericFormBottomSheetData? = null
    /**
     * Only fetchContent writes this: true from the request's start until its response, failure or
     * cancellation.
     */
    private var loading = false

    override val getBottomSheetData: GenericFormBottomSheetData?
        get() = bottomSheetData

    override val bottomSheetItemsLD = MutableLiveData<List<UniversalRvData>>()
    override val headerLD = MutableLiveData<GenericFormBottomSheetData.Header?>()
    override val bottomButtonLD = MutableLiveData<ButtonData?>()
    override val bottomButtonEnabledLD = MutableLiveData<Boolean>()
    override val bgColorLD = MutableLiveData<ColorData?>()
    override val overlayLD = MutableLiveData<NitroOverlayData>()
    override val resolveClickAction = MutableLiveData<ActionItemData>()
    override val dismissLD = MutableLiveData<Boolean?>()
    override val bottomStickySnippet = MutableLiveData<BottomStickySnippetData?>()

    override fun isLoading(): Boolean = loading

    override fun loadBottomSheetContent(data: GenericFormBottomSheetData?, extraParams: HashMap<String, Any?>?) {
        val apiData = data?.apiData
        // A null apiData makes the url null too, so this branch also covers it; with null data
        // nothing is shown and the stored data stays as it was.
        if (apiData?.url.isNullOrEmpty()) {
            data?.let { showData(it) }
            return
        }
        // Stored before the request so that handleClick can retry with the same api data if the
        // fetch fails.
        bottomSheetData = data
        // Not null here, since a null apiData would have returned above.
        fetchContent(apiData!!, extraParams)
    }

    override fun refreshBottomSheetItems(data: GenericFormBottomSheetData) {
        // The parent data captured by the caller survives the refresh.
        val parent = bottomSheetData?.parentData
        showData(data)
        if (data.parentData == null) data.parentData = parent
    }

    private fun fetchContent(apiData: ApiCallActionData, extraParams: HashMap<String, Any?>?) {
        loading = true
        // Posts overlay type 2 with progress bar type 1 while the request runs.
        overlayLD.value = overlay(2)
        viewModelScope.launch {
            try {
                val params = RequestParamsUtils.getRequestParamsMap(
                    apiData.postBody, apiData.postParams, extraParams, null, commonsKitTag
                )
                val response = RetrofitHelper.createService(GenericFormBottomSheetService::class.java, commonsKitTag)
                    .fetchBottomSheet(apiData.url.orEmpty(), params)
                val body = response.body()
                // Cleared before showData runs, so isLoading is already false when observers react
                // to the new content.
                loading = false
                if (response.isSuccessful && body != null) {
                    overlayLD.value = overlay(0)
                    showData(body)
                } else {
                    overlayLD.value = overlay(1)
                }
            } catch (e: CancellationException) {
                loading = false
                throw e
            } catch (e: Exception) {
                loading = false
                logException(e)
                overlayLD.value = overlay(1)
            }
        }
    }

    /**
     * Only type 2 sets a progress bar type; types 0 and 1 leave it at its default.
     */
    private fun overlay(type: Int): NitroOverlayData = NitroOverlayData().apply {
        overlayType = type
        if (type == 2) progressBarType = 1
    }

    private fun showData(data: GenericFormBottomSheetData) {
        bottomSheetData = data
        headerLD.value = data.header
        bgColorLD.value = data.bgColor
        // Rows whose snippetData is not a UniversalRvData are dropped, so three items with one
        // null snippet give two rows, and the two lists passed to the hook may not line up by
        // index.
        val items = curateItems(data.items)
        addCustomCurationLogic(items, data.items)
        bottomSheetItemsLD.value = items
        bottomButtonLD.value = data.bottomButton
        // Enabled unless isActionDisabled is exactly 1; a missing button or flag yields true.
        bottomButtonEnabledLD.value = data.bottomButton?.isActionDisabled != 1
    }

    private fun curateItems(items: List<SnippetResponseData>?): List<UniversalRvData> =
        items?.mapNotNull { it.snippetData as? UniversalRvData }.orEmpty()

    /** Subclasses adjust the curated rows (spacing, flags) before they are shown. */
    open fun addCustomCurationLogic(bottomSheetItems: List<UniversalRvData>, itemsZItems: List<SnippetResponseData>?) {
    }

    /**
     * The default fails at once, so the dropdown gets no options unless a subclass overrides this.
     */
    open fun fetchOptionsData(callback: DropdownCallback?, data: ZDropdownLayoutData?, searchKeyword: String?) {
        // A form without a search api has no options to fetch.
        callback?.onFetchFailed()
    }

    open fun cancelFetchOptionsData(data: ApiCallActionData?) {
    }

    open fun onDropdownItemClicked(formFieldDataType2: FormFieldDataType2?, actionItemData: ActionItemData?) {
        // A null action is ignored.
        actionItemData?.let { resolveClickAction.value = it }
    }

    open fun onFormFieldType2SnippetInteracted(
        formFieldDataType2: FormFieldDataType2?,
        actionItemData: ActionItemData?,
        actionItemDataList: List<ActionItemData>?,
    ) {
        // The single action goes first, then each list action in order; setValue delivers each one
        // at once to an active observer, so none is lost.
        actionItemData?.let { resolveClickAction.value = it }
        actionItemDataList?.forEach { resolveClickAction.value = it }
    }

    /** Dismisses the sheet; the close button and a finished form call it. */
    fun dismiss() {
        dismissLD.value = true
    }

    /**
     * modelClass is ignored, and this type is always returned through an unchecked cast.
     */
    open class ViewModelFactory(
        open val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        open val baseTabSnippetInteraction: TabSnippetInteraction? = null,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            GenericFormBottomSheetVMImpl(snippetInteractionProvider, baseTabSnippetInteraction) as T
    }

    companion object {
        /** The overlay's retry: loads the current content's api again. */
        fun handleClick(vm: GenericFormBottomSheetVMImpl) {
            // Extra params are not sent again. After a successful fetch the stored data is the
            // response body, so this refetches only if that body also has an api url, and
            // otherwise just shows it again.
            vm.loadBottomSheetContent(vm.bottomSheetData, null)
        }
    }
}
