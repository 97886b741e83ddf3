package com.zomato.android.zcommons.v2_filters.viewmodel

import androidx.lifecycle.ViewModel
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.utils.FilterDialogProvider
import com.zomato.android.zcommons.utils.UpdateTabItemChildDataProvider
import com.zomato.android.zcommons.v2_filters.helper.FilterSectionHelper
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.calculation.ZCalculationsSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.catalogueRecommendation.type1.ZCatalogueRecommendationSnippetType1
import com.zomato.ui.lib.organisms.snippets.couponsnippet.type1.CouponSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.DeliveryInstructionsV2Data
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.TabSnippetItemDataType8
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2Data

// View model of the v2 filters bottom sheet. Handles tab snippet selection and deselection,
// clearing all filters, and forwards snippet interaction callbacks to the wrapped provider.
class V2FiltersBottomSheetViewModelImpl(
    private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
    private val filterDialogProvider: FilterDialogProvider?
) : ViewModel(),
    V2FiltersBottomSheetViewModel,
    IBaseCommonSnippetInteractionProvider,
    TabSnippetInteraction {

    override fun onBaseTabSnippetItemClicked(
        tabId: String,
        index: Int?,
        itemCount: Int?,
        spanCount: Int?
    ) {
        if (index == null) return

        val tabItemList = getTabItemList(tabId)
        val tabSelectionState = tabSelectionMapLD.value?.get(tabId)
        // If no selection state is stored for this tab, the click does nothing.
        val tabIndex = tabSelectionState?.first ?: return

        // The click is ignored when the index falls outside the tab's items.
        if (tabItemList == null || CollectionHelper.isEmptyOrNull(tabItemList) || !tabItemList.indices.contains(index)) {
            return
        }

        val tab = CollectionHelper.getItemAt(index, tabItemList)
        // A tab with no filterIds counts as 0, so no padding is added from it.
        val filterIdsCount = tab?.filterIds?.size ?: 0

        if (itemCount != null) {
            val fetchedCount = itemCount
            val updatedList = mutableListOf<UniversalRvData>()
            val viewedAllList = tabSectionToFilterMapLD.value?.get(tabId)?.get(index)
            val section = v2FiltersInitModelLD.value?.filterSections?.find { it.id == tabId }
            fun populatePaddedList(paddingSize: Int) {
                FilterSectionHelper
                    .createPaddingItems(section?.config, section?.sectionData, paddingSize)
                    .let { filterList ->
                        filterList.forEach {
                            updatedList.add(it)
                        }
                    }
            }
            // spanCount is checked only after the local helper is set up; without it no list is
            // published and no update event fires.
            if (spanCount == null) {
                return
            }
            // Only the first itemCount entries of the cached list are shown when the tab has more
            // filter ids than that; otherwise the whole cached list is inserted.
            if (filterIdsCount > fetchedCount) {
                // Only part of the items is shown: take that many and pad the last row:
                viewedAllList
                    ?.take(fetchedCount)
                    ?.forEach {
                        updatedList.add(it)
                    }
                // When fetchedCount doesn't fill whole rows, padding completes the last row; e.g.
                // fetchedCount 7, spanCount 3 gives 7 % 3 = 1, so 2 padding items are added.
                if (fetchedCount % spanCount != 0) {
                    val paddingSpan = spanCount - (fetchedCount % spanCount)
                    populatePaddedList(paddingSpan)
                }
            } else {
                // Perform normal insertion:
                viewedAllList
                    ?.forEach {
                        updatedList.add(it)
                    }
                // When all items fit, the row padding is based on filterIdsCount, not itemCount;
                // e.g. 10 filters, spanCount 4 gives 2 padding items.
                if (filterIdsCount % spanCount != 0) {
                    val paddingSpan = spanCount - (filterIdsCount % spanCount)
                    populatePaddedList(paddingSpan)
                }
            }

            // The trailing snippet depends on the tab at the stored selection index, not on the
            // clicked index.
            val newSelectedTab = CollectionHelper.getItemAt(tabIndex, tabItemList)
            if (newSelectedTab?.showBottomButton == true) {
                FilterSectionHelper.createBottomButton(
                    section?.config,
                    section?.sectionData,
                    section
                )?.let { updatedList.add(it) }
            } else {
                val spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                val bgColor = section?.sectionData?.bgColor
                    ?: ColorData("white", "500")
                // A configured bottomRadius is in dp and is converted to px; otherwise the base
                // spacing dimension is used directly.
                val cornerRadius = if (section?.config?.bottomRadius != null) {
                    ViewUtils2.dpToPx(section.config!!.bottomRadius!!)
                } else {
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
                }

                val emptySnippetData = FilterSectionHelper.createEmptySnippet(
                    spacing,
                    bgColor,
                    cornerRadius
                ).apply {
                    // The empty snippet takes the section id, or the config id when the section id
                    // is null.
                    id = section?.id ?: section?.config?.id
                }

                updatedList.add(emptySnippetData)
            }
            // The list is published with offset 0 and the stored tab index, so the consumer
            // replaces the tab's children from the start.
            universalListUpdateEvent.value = UpdateTabItemChildDataProvider(updatedList, tabId, 0, tabIndex)
        } else {
            // When itemCount is null, the cached list for the clicked index is sent unchanged,
            // with no padding or trailing snippet.
            val updatedList = tabSectionToFilterMapLD.value?.get(tabId)?.get(index)
            universalListUpdateEvent.value = UpdateTabItemChildDataProvider(updatedList, tabId, 0, tabIndex)
        }
    }

    /**
     * On unselect, only an offset is published with a null list, so the consumer trims the tab's
     * children from that point.
     */
    override fun onBaseTabSnippetItemUnSelected(tabId: String, index: Int?, itemCount: Int?) {
        val tabItemList = getTabItemList(tabId)?.let {
            if (CollectionHelper.isEmptyOrNull(it)) null else it
        } ?: return

        // -1 stands for "no stored selection" and ends the call right after.
        val tabIndex = tabSelectionMapLD.value?.get(tabId)?.first ?: -1

        if (tabIndex == -1) return

        val filterIdsCount = CollectionHelper.getItemAt(tabIndex, tabItemList)?.filterIds?.size ?: 0

        if (index != null) {
            // Rounding needs itemCount as a divisor; a null itemCount ends the call with no
            // update. A zero itemCount is not checked.
            if (itemCount == null) return
            // The offset is rounded up to the next multiple of itemCount so it lands on a row
            // boundary; e.g. index 5, itemCount 3 gives 5 + (3 - 2) = 6. When index reaches or
            // passes the filter count, the filter count is rounded up instead; e.g. 7 filters,
            // itemCount 4 gives 8.
            val offset = if (filterIdsCount > index) {
                if (index % itemCount != 0) index + (itemCount - index % itemCount) else index
            } else {
                if (filterIdsCount % itemCount != 0) {
                    filterIdsCount + itemCount - filterIdsCount % itemCount
                } else {
                    filterIdsCount
                }
            }

            // One is added to the rounded offset before it is sent, and no list is given.
            universalListUpdateEvent.value = UpdateTabItemChildDataProvider(null, tabId, offset + 1, null)
        } else {
            // Without an index, the raw filter count is used as the offset, with no rounding and
            // no +1.
            universalListUpdateEvent.run {
                value = UpdateTabItemChildDataProvider(null, tabId, filterIdsCount, null)
            }
        }
    }

    override fun onBillBoardType1Clicked(i: Int, data: ZViewPagerV2Data?) =
        snippetInteractionProvider.onBillBoardType1Clicked(i, data)

    override fun onBillBoardType1PageSelected(pos: Int, data: ZViewPagerV2Data?) =
        snippetInteractionProvider.onBillBoardType1PageSelected(pos, data)

    override fun onBottomButtonClickHandled(data: ActionItemData?) =
        snippetInteractionProvider.onBottomButtonClickHandled(data)

    override fun onBottomButtonClicked(data: CrystalSnippetDataType1) =
        snippetInteractionProvider.onBottomButtonClicked(data)

    override fun onBottomContainerButtonClicked(data: ActionItemData?) =
        snippetInteractionProvider.onBottomContainerButtonClicked(data)

    override fun onBottomRightButtonClicked(data: ActionItemData?) =
        snippetInteractionProvider.onBottomRightButtonClicked(data)

    override fun onButtonClicked(data: ActionItemData?) =
        snippetInteractionProvider.onButtonClicked(data)

    override fun onButtonShimmerAnimationPlayed(dataId: Int) =
        snippetInteractionProvider.onButtonShimmerAnimationPlayed(dataId)

    override fun onCRType1ButtonClicked(data: ZCatalogueRecommendationSnippetType1?) =
        snippetInteractionProvider.onCRType1ButtonClicked(data)

    override fun onCRType1IsMaxItemsCountReached(): Boolean? =
        snippetInteractionProvider.onCRType1IsMaxItemsCountReached()

    override fun onCRType1MaxCountReached(data: ZCatalogueRecommendationSnippetType1?) =
        snippetInteractionProvider.onCRType1MaxCountReached(data)

    override fun onCRType1StepperDecrementClicked(data: ZCatalogueRecommendationSnippetType1?) =
        snippetInteractionProvider.onCRType1StepperDecrementClicked(data)

    override fun onCRType1StepperIncrementClicked(data: ZCatalogueRecommendationSnippetType1?) =
        snippetInteractionProvider.onCRType1StepperIncrementClicked(data)

    override fun onCRType1StepperIncrementFailedClicked(data: ZCatalogueRecommendationSnippetType1?) =
        snippetInteractionProvider.onCRType1StepperIncrementFailedClicked(data)

    override fun onCRType1Viewed(data: ZCatalogueRecommendationSnippetType1?) =
        snippetInteractionProvider.onCRType1Viewed(data)

    override fun onCalculationItemClick(data: ZCalculationsSnippetDataType1?) =
        snippetInteractionProvider.onCalculationItemClick(data)

    override fun onCampaignTabAnimationFinished(data: TabSnippetItemDataType8?) =
        snippetInteractionProvider.onCampaignTabAnimationFinished(data)

    override fun onCarouselBottomRightTagClicked(
        actionData: ActionItemData?,
        carouselData: ZCarouselGalleryRvData?,
        trackingData: UiTrackingData?
    ) =
        snippetInteractionProvider.onCarouselBottomRightTagClicked(actionData, carouselData, trackingData)

    override fun onCarouselCloseIconClicked(actionData: ActionItemData?, carouselData: ZCarouselGalleryRvData?) =
        snippetInteractionProvider.onCarouselCloseIconClicked(actionData, carouselData)

    override fun onCarouselGalleryItemActionButtonClicked(actionData: ActionItemData?, rvData: UniversalRvData?) =
        snippetInteractionProvider.onCarouselGalleryItemActionButtonClicked(actionData, rvData)

    override fun onCarouselGalleryItemClicked(carouselGalleryRvDataItem: ZCarouselGalleryRvDataItem) =
        snippetInteractionProvider.onCarouselGalleryItemClicked(carouselGalleryRvDataItem)

    override fun onCarouselGalleryViewed(carouselGalleryRvData: ZCarouselGalleryRvData?) =
        snippetInteractionProvider.onCarouselGalleryViewed(carouselGalleryRvData)

    override fun onCarouselItemButtonClicked(data: ActionItemData?) =
        snippetInteractionProvider.onCarouselItemButtonClicked(data)

    override fun onCarouselTouch() =
        snippetInteractionProvider.onCarouselTouch()

    override fun onCarouselType9ItemRatingClicked(i: Int, actionItemData: ActionItemData?) =
        snippetInteractionProvider.onCarouselType9ItemRatingClicked(i, actionItemData)

    override fun onCartItemSnippetType1ButtonClicked(data: ActionItemData?) =
        snippetInteractionProvider.onCartItemSnippetType1ButtonClicked(data)

    override fun onCartItemSnippetType1Clicked(data: ActionItemData?) =
        snippetInteractionProvider.onCartItemSnippetType1Clicked(data)

    override fun onCartItemSnippetType1HorizontalImageClicked(data: ActionItemData?) =
        snippetInteractionProvider.onCartItemSnippetType1HorizontalImageClicked(data)

    override fun onCartItemSnippetType1StepperDecrement(data: ActionItemData?) =
        snippetInteractionProvider.onCartItemSnippetType1StepperDecrement(data)

    override fun onCartItemSnippetType1StepperIncrement(data: ActionItemData?) =
        snippetInteractionProvider.onCartItemSnippetType1StepperIncrement(data)

    override fun onChangePaymentClicked(it: ActionItemData?) =
        snippetInteractionProvider.onChangePaymentClicked(it)

    override fun onCheckBox3Tapped(isChecked: Boolean, data: ImageTextCheckBox3Data?) =
        snippetInteractionProvider.onCheckBox3Tapped(isChecked, data)

    override fun onCheckboxClick(checkBoxState: DeliveryInstructionsV2Data?) =
        snippetInteractionProvider.onCheckboxClick(checkBoxState)

    override fun onCheckboxInstructionPillClicked(
        data: DeliveryInstructionsV2Data?,
        checkBoxData: ImageTextCheckBox3Data?,
        instructionId: String?,
        clickEvent: ActionClickEvent?
    ) =
        snippetInteractionProvider.onCheckboxInstructionPillClicked(data, checkBoxData, instructionId, clickEvent)

    override fun onCheckboxStateChanged(data: ActionItemData?) =
        snippetInteractionProvider.onCheckboxStateChanged(data)

    override fun onCheckoutClicked(items: ActionItemData?) =
        snippetInteractionProvider.onCheckoutClicked(items)

    override fun onClearClicked() {
        // When the model asks for a full reset, the provider gets a null item list; otherwise it
        // gets the items for every key that was in the initial or applied set.
        if (v2FiltersInitModelLD.value?.shouldResetAllFilters == true) {
            filterDialogProvider?.onFilterDialogClearAllClicked(
                null,
                v2FiltersInitModelLD.value?.commonFilterModalParams
            )
        } else {
            val filterItems = ArrayList<FilterObject.FilterItem>()
            // Both sets are copied before they are merged, because they are cleared further down;
            // the !! assumes both are already set.
            val newAppliedSetCopy = LinkedHashSet(initialKeysLD.value!!)

            val oldAppliedSetCopy = LinkedHashSet(appliedKeysLD.value!!)
            // LinkedHashSet drops keys that appear in both sets and keeps the initial keys first.
            val set = LinkedHashSet<String>()
            set.addAll(newAppliedSetCopy)
            set.addAll(oldAppliedSetCopy)
            val uniquePostKeys = set
            uniquePostKeys.forEach {
                // Keys with no mapped id, or ids with no filter item, are skipped quietly.
                postKeyToId.value?.get(it)?.run {
                    filterIdToFilterItem.value?.get(this)?.let { filterItem ->
                        filterItems.add(filterItem)
                    }
                }
            }

            filterDialogProvider?.onFilterDialogClearAllClicked(
                filterItems,
                v2FiltersInitModelLD.value?.commonFilterModalParams
            )
        }

        // Local state is cleared only after the provider has been told, so the collected items
        // still match the old keys.
        initialKeysLD.value?.clear()
        appliedKeysLD.value?.clear()
        postFiltersMap.value?.clear()
        // The page is fetched again with the clear button's action data, and only then is the
        // click tracked.
        fetchPageData(clearButtonActionData)

        trackOnButtonClicked(clearButtonActionData)
    }

    override fun onClickActionTriggered(actionData: ActionItemData?) =
        snippetInteractionProvider.onClickActionTriggered(actionData)

    override fun onCollapsibleItemClicked(data: ZCollapsibleButtonRendererData?) =
        snippetInteractionProvider.onCollapsibleItemClicked(data)

    override fun onCollectionsInteracted(data: Any?, position: Int) =
        snippetInteractionProvider.onCollectionsInteracted(data, position)

    override fun onComplete() =
        snippetInteractionProvider.onComplete()

    override fun onCopyTapped(data: ZShareSnippetDataType1?) =
        snippetInteractionProvider.onCopyTapped(data)

    override fun onCounterSnippetType1ButtonClicked(data: ButtonData?) =
        snippetInteractionProvider.onCounterSnippetType1ButtonClicked(data)

    override fun onCouponSnippetType1Clicked(data: CouponSnippetType1Data?) =
        snippetInteractionProvider.onCouponSnippetType1Clicked(data)

    override fun onCrystalHeaderBannerRightIconClicked(data: ActionItemData?) =
        snippetInteractionProvider.onCrystalHeaderBannerRightIconClicked(data)

    override fun onCrystalHeaderBannerSnippetType1ButtonClicked(data: ActionItemData?) =
        snippetInteractionProvider.onCrystalHeaderBannerSnippetType1ButtonClicked(data)

    override fun onCrystalHeaderBannerSnippetType1Clicked(data: ActionItemData?) =
        snippetInteractionProvider.onCrystalHeaderBannerSnippetType1Clicked(data)

}
