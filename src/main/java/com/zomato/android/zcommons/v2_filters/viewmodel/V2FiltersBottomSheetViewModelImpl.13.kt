package com.zomato.android.zcommons.v2_filters.viewmodel

import android.view.View
import androidx.lifecycle.ViewModel
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.v2_filters.data.FilterSection
import com.zomato.android.zcommons.v2_filters.data.Header
import com.zomato.android.zcommons.v2_filters.data.SectionData
import com.zomato.android.zcommons.v2_filters.data.ShowMoreV2FiltersInitModel
import com.zomato.android.zcommons.v2_filters.helper.FilterLayoutBuilder
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterAppliedStatePayload
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterItem
import com.zomato.ui.atomiclib.data.filters.base.FilterShimmerPayload
import com.zomato.ui.atomiclib.data.filters.base.UpdateFilterStateApiPayload
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ZButtonItemVR
import com.zomato.ui.lib.data.action.SelectCountryCodeActionData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.filters.type6.FilterDataType6
import com.zomato.ui.lib.organisms.snippets.filters.type6.FilterDataType6Payloads
import com.zomato.ui.lib.organisms.snippets.filters.type6.PillData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.TabSnippetItemDataType8
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.utils.ToolTipUtils
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.TextViewPayloads
import java.util.LinkedHashSet

/**
 * Most snippet callbacks are forwarded straight to snippetInteractionProvider, both through Kotlin
 * delegation and through explicit overrides. This class keeps only the filter-specific state and
 * payload handling.
 */
class V2FiltersBottomSheetViewModelImpl(
    private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider
) : ViewModel(),
    V2FiltersBottomSheetViewModel,
    IBaseCommonSnippetInteractionProvider by snippetInteractionProvider,
    TabSnippetInteraction {

    override fun setupHeader(header: Header?) {
        getHeaderLD().value = header
    }

    override fun setInteractedSectionId(id: String?) {
        getInteractedSectionId().value = id
    }

    override fun setScrollPosition(pos: Int?) {
        getScrollPosition().value = pos
    }

    override fun setImageZoomable(view: View) {
        snippetInteractionProvider.setImageZoomable(view)
    }

    override fun showToolTip(
        id: String?,
        targetView: View?,
        toolTipDataContainer: ZTooltipDataContainer,
        listener: ToolTipUtils.ToolTipListener?
    ) {
        snippetInteractionProvider.showToolTip(id, targetView, toolTipDataContainer, listener)
    }

    override fun showToolTipOnOrderHistorySnippetType2(
        snippetId: String?,
        targetView: View?,
        toolTipDataContainer: ZTooltipDataContainer
    ) {
        snippetInteractionProvider.showToolTipOnOrderHistorySnippetType2(snippetId, targetView, toolTipDataContainer)
    }

    override fun showTooltip(anchorView: View, tooltipData: ZTooltipDataContainer) {
        snippetInteractionProvider.showTooltip(anchorView, tooltipData)
    }

    override fun startCountryCodeSelection(actionData: SelectCountryCodeActionData?) {
        snippetInteractionProvider.startCountryCodeSelection(actionData)
    }

    override fun triggerClickActionOnPermissionGrantedForV2Type72(
        actionData: ActionItemData?,
        postbackParamKey: String?
    ) {
        snippetInteractionProvider.triggerClickActionOnPermissionGrantedForV2Type72(actionData, postbackParamKey)
    }

    override fun titleButtonClicked(item: TitleRvData) {
        snippetInteractionProvider.titleButtonClicked(item)
    }

    override fun toggleCarouselAutoScroll(actionItemData: ActionItemData?) {
        snippetInteractionProvider.toggleCarouselAutoScroll(actionItemData)
    }

    override fun updateButtonState(isLoading: Boolean) {
        snippetInteractionProvider.updateButtonState(isLoading)
    }

    override fun setShownPureVegFleetCheckboxAnimation(shown: Boolean) {
        snippetInteractionProvider.setShownPureVegFleetCheckboxAnimation(shown)
    }

    override fun setZV3ImageTextSnippetType43ShownBottomCheckboxAnimation(shown: Boolean) {
        snippetInteractionProvider.setZV3ImageTextSnippetType43ShownBottomCheckboxAnimation(shown)
    }

    override fun setShownCheckBoxBottomContainerSizeChangeAnimation(shown: Boolean) {
        snippetInteractionProvider.setShownCheckBoxBottomContainerSizeChangeAnimation(shown)
    }

    override fun shouldAnimateCheckboxAnimation(key: String?): Boolean {
        return snippetInteractionProvider.shouldAnimateCheckboxAnimation(key)
    }

    override fun setShownSaveTipCheckboxAnimation(shown: Boolean) {
        snippetInteractionProvider.setShownSaveTipCheckboxAnimation(shown)
    }

    override fun updateCampaignTabLottieCount(id: Int?) {
        snippetInteractionProvider.updateCampaignTabLottieCount(id)
    }

    override fun shouldAnimateCampaignTab(tabData: TabSnippetItemDataType8?): Boolean {
        return snippetInteractionProvider.shouldAnimateCampaignTab(tabData)
    }

    override fun trackAudioDeleted(data: TrackingData?) {
        snippetInteractionProvider.trackAudioDeleted(data)
    }

    override fun trackAudioSaved(data: TrackingData?, uploadTime: Double?) {
        snippetInteractionProvider.trackAudioSaved(data, uploadTime)
    }

    override fun trackCrystalVideoSnippetType1(eventName: String, itemIds: List<String>?) {
        snippetInteractionProvider.trackCrystalVideoSnippetType1(eventName, itemIds)
    }

    override fun trackError(data: BaseVideoData) {
        snippetInteractionProvider.trackError(data)
    }

    /**
     * Tracks only when an atomic provider is set up. Otherwise the click is silently dropped.
     */
    fun trackOnButtonClicked(data: ButtonData?) {
        if (atomicProvider != null) {
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                UIKitDataTrackerProviderImpl, data, null, 14
            )
        }
    }

    override fun trackPause(
        videoData: BaseVideoData,
        currentTimeInMillis: Long,
        totalTimeInMillis: Long,
        shouldAutoPlay: Boolean,
        inView: Boolean
    ) {
        snippetInteractionProvider.trackPause(videoData, currentTimeInMillis, totalTimeInMillis, shouldAutoPlay, inView)
    }

    override fun trackPlay(
        videoData: BaseVideoData,
        currentTimeInMillis: Long,
        totalTimeInMillis: Long,
        shouldAutoPlay: Boolean,
        inView: Boolean
    ) {
        snippetInteractionProvider.trackPlay(videoData, currentTimeInMillis, totalTimeInMillis, shouldAutoPlay, inView)
    }

    override fun trackRightIconClick(iconData: IconData?, isVisible: Boolean) {
        snippetInteractionProvider.trackRightIconClick(iconData, isVisible)
    }

    override fun trackSoundToggle(data: BaseVideoData, isSoundEnabled: Boolean, currentTimeInMillis: Long) {
        snippetInteractionProvider.trackSoundToggle(data, isSoundEnabled, currentTimeInMillis)
    }

    override fun trackVideoLag(data: BaseVideoData, lagInMilliseconds: Long, resolution: String) {
        snippetInteractionProvider.trackVideoLag(data, lagInMilliseconds, resolution)
    }

    override fun trackVideoShowcaseClicked(trackingDataList: List<TrackingData>?, eventTimeInMillis: Long) {
        snippetInteractionProvider.trackVideoShowcaseClicked(trackingDataList, eventTimeInMillis)
    }

    /**
     * The main sheet's header is marked as a non-section header before it is published, unlike the
     * show-more page, which sets sectionHeader to true.
     */
    override fun setInitialData() {
        getV2FiltersInitModelLD().value?.header?.sectionHeader = false
        setupHeader(getV2FiltersInitModelLD().value?.header)
        setFilterSectionList(getV2FiltersInitModelLD().value?.filterSections)
    }

    /**
     * Wraps the show-more model into a single FilterSection, so the same layout builder as the
     * main sheet renders it. A null model still produces an empty section.
     */
    override fun setShowMorePageInitialData(bottomSheetInitModel: ShowMoreV2FiltersInitModel?) {
        bottomSheetInitModel?.header?.sectionHeader = true
        setupHeader(bottomSheetInitModel?.header)
        val data = FilterSection(
            bottomSheetInitModel?.id,
            bottomSheetInitModel?.config,
            SectionData(
                filterItemList = bottomSheetInitModel?.filterItemList,
                bgColor = bottomSheetInitModel?.bgColor
            )
        )
        setShowMorePageRvData(data)
    }

    override fun setShowMorePageRvData(filterSection: FilterSection) {
        // A one-element list is passed because the builder works on a list of sections. The result
        // replaces the whole show-more list.
        val itemsList = FilterLayoutBuilder.buildAllSectionItems(listOf(filterSection))
        getShowMoreV2FiltersListLD().value = itemsList
    }

    /**
     * Applies a DiffUtil-style payload to an item in place and reports whether that item changed.
     * Each branch first checks that the item type and id match, and returns false on a mismatch so
     * other rows are left alone. Branches that fall through the when end at the shared return
     * true.
     */
    override fun shouldUpdateItem(data: UniversalRvData, payload: Any): Boolean {
        when (payload) {
            is BaseFilterAppliedStatePayload -> {
                if (data is BaseFilterItem) {
                    if(data.id == payload.id){
                        data.isApplied = payload.isApplied
                        return true
                    }
                }
                if (data is FilterDataType6) {
                    // Only the pill whose id matches the payload is changed. If no pill matches,
                    // false is returned and the row is not rebound.
                    val itemData = data.snippets?.find {
                        it is PillData && it.id == payload.id
                    } as? PillData ?: return false
                    itemData.isApplied = payload.isApplied
                    return true
                }
                return false
            }
            is UpdateFilterStateApiPayload -> {
                // This payload sets both applied and disabled, while BaseFilterAppliedStatePayload
                // touches only isApplied.
                if (data !is BaseFilterItem || data.id != payload.id) return false
                data.isApplied = payload.isApplied
                data.isDisabled = payload.isDisabled
            }
            is FilterDataType6Payloads.FilterPillsPayload -> {
                val filter = payload.filter
                if (data !is FilterDataType6 || data.id != filter?.id) return false
                // Pills are copied by position, so a size mismatch means the indexes don't line
                // up, and the item is skipped rather than taking the wrong states. Two null lists
                // also count as equal sizes here.
                if (data.snippets?.size != filter?.items?.size) return false
                data.snippets?.forEachIndexed { index, baseSnippetItemData ->
                    if (baseSnippetItemData is PillData) {
                        // A non-PillData item at the same index in filter.items gives null, so
                        // isApplied and isDisabled are set to null, not left unchanged.
                        baseSnippetItemData.isApplied = (CollectionHelper.getItemAt(index, filter?.items) as? PillData)?.isApplied
                    }
                    if (baseSnippetItemData is PillData) {
                        baseSnippetItemData.isDisabled = (CollectionHelper.getItemAt(index, filter?.items) as? PillData)?.isDisabled
                    }
                }
            }
            is TextViewPayloads.TextChangePayload -> {
                // The text is written only when textViewItemData and its text object are non-null.
                // The branch still returns true either way.
                if (data !is ZTextViewItemRendererData || data.id != payload.id) return false
                (data.textViewItemData?.text)?.text = payload.text
            }
            is FilterShimmerPayload -> {
                // With showShimmer true, an excluded section id wins over an included one, because
                // the exclusion check runs first. An included section always shimmers. Otherwise
                // an item that is applied and still enabled keeps its current state. With
                // showShimmer false or null, the item is set unconditionally, so every filter item
                // clears its shimmer.
                if (data is BaseFilterItem) {
                    if (payload.showShimmer == true) {
                        val sectionIdFilter = payload.excludedSectionIds
                        if (!sectionIdFilter.isNullOrEmpty() && sectionIdFilter.contains(data.sectionId)) {
                            return false
                        }
                        val includedSectionIds = payload.includedSectionIds
                        if (!includedSectionIds.isNullOrEmpty() && includedSectionIds.contains(data.sectionId)) {
                            data.showShimmer = payload.showShimmer
                            return true
                        }
                        // Applied filters that are still enabled keep their state
                        if (data.isApplied == true && data.isDisabled != true) return false
                    }
                    data.showShimmer = payload.showShimmer
                } else if (data is FilterDataType6) {
                    if (payload.showShimmer == true) {
                        val sectionIdFilter = payload.excludedSectionIds
                        if (!sectionIdFilter.isNullOrEmpty() && sectionIdFilter.contains(data.id)) {
                            return false
                        }
                        val includedSectionIds = payload.includedSectionIds
                        if (!includedSectionIds.isNullOrEmpty() && includedSectionIds.contains(data.id)) {
                            data.snippets?.forEach {
                                if (it is PillData) {
                                    it.showShimmer = payload.showShimmer
                                }
                            }
                            return true
                        } else {
                            // Only pills that are not applied, or are disabled, get the shimmer.
                            // If no pill qualifies, false is returned so the row is not rebound
                            // for nothing.
                            var modified = false
                            data.snippets?.filterIsInstance<PillData>()
                                ?.filter { it.isApplied != true || it.isDisabled == true }
                                ?.forEach {
                                    modified = true
                                    it.showShimmer = payload.showShimmer
                                }
                            return modified
                        }
                    }else {
                        // Turning the shimmer off clears it on every pill, whatever its applied
                        // state. The false path always returns true.
                        data.snippets?.forEach {
                            if (it is PillData) {
                                it.showShimmer = payload.showShimmer
                            }
                        }
                    }
                } else {
                    return false
                }
            }
            is ZButtonItemVR.ButtonChangePayload -> {
                // Only the enabled flag is copied from the payload. Other button fields stay as
                // they are.
                if(data !is ZButtonItemRendererData) return false
                val item = data.zButtonItemData
                item.enabled = payload.enabled
            }
            else -> return false
        }
        return true
    }

    /**
     * Clears the saved previous state before recomputing, so this selection becomes the new
     * baseline. The button label falls back to the localized "apply" string when the init model
     * gives no text.
     */
    fun applyFilterSelection() {
        getPreviousStateLD().value = null
        val hasChanges = hasAppliedChangesFromDefault()
        updateSheetState(
            hasChanges,
            false,
            false,
            getV2FiltersInitModelLD().value?.actionButtonData?.text ?: ResourceUtils.getString(R.string.apply),
            getV2FiltersInitModelLD().value?.header,
            null,
            false
        )
    }

    /**
     * Builds the key sets from the filter items that are applied at open time. A null or empty key
     * is skipped. Because the sets are LinkedHashSets, duplicates collapse and first-seen order is
     * kept. Default keys are always a subset of the initial keys.
     */
    fun computeFilterKeys() {
        val initialKeys = LinkedHashSet<String>()
        val defaultKeys = LinkedHashSet<String>()
        getV2FiltersInitModelLD().value?.filterSections
            ?.takeIf { !CollectionHelper.isEmpty(it) }
            ?.forEach { filterSection ->
                val filterItemList = filterSection.sectionData?.filterItemList
                filterItemList?.filter { it.isApplied }?.forEach { item ->
                    val key = item.key?.takeIf { it.isNotEmpty() } ?: return@forEach
                    if (item.isDefaultApplied) defaultKeys.add(key)
                    initialKeys.add(key)
                }
            }
        // Each LiveData gets its own copy. Later edits to the applied keys then can't change the
        // initial snapshot that is used for comparison. For example, with applied keys "a", "b",
        // "a", where "b" is a default, this gives initial {a, b}, applied {a, b} and default {b}.
        getInitialKeysLD().value = LinkedHashSet(initialKeys)
        getAppliedKeysLD().value = LinkedHashSet(initialKeys)
        getDefaultKeysLD().value = LinkedHashSet(defaultKeys)
    }
}
