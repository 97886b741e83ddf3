package com.zomato.android.zcommons.v2_filters.viewmodel

import androidx.lifecycle.ViewModel
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Player
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.utils.FilterDialogProvider
import com.zomato.android.zcommons.v2_filters.data.ShowMoreV2FiltersActionData
import com.zomato.android.zcommons.v2_filters.data.ShowMoreV2FiltersInitModel
import com.zomato.android.zcommons.v2_filters.helper.FilterLayoutBuilder
import com.zomato.android.zcommons.v2_filters.repo.V2FiltersRepositoryImpl
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.filters.base.FilterShimmerPayload
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ZButtonItemVR
import com.zomato.ui.lib.organisms.snippets.accordion.type1.AccordionSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1.MastHeadVideoSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type77.V2ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Data
import com.zomato.ui.lib.organisms.snippets.promo.cards.data.PromoCardData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction

open class V2FiltersBottomSheetViewModelImpl(
    private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
    override val filterDialogProvider: FilterDialogProvider?,
    private val filterRepo: V2FiltersRepositoryImpl,
) : ViewModel(), V2FiltersBottomSheetViewModel, IBaseCommonSnippetInteractionProvider, TabSnippetInteraction {
    override fun handleSelectionConfig(data: V2ImageTextSnippetType67Data?) =
        snippetInteractionProvider.handleSelectionConfig(data)

    override fun handleSoundStateChanged(playState: Boolean, item: MastHeadVideoSnippetDataType1?) =
        snippetInteractionProvider.handleSoundStateChanged(playState, item)

    /**
     * Refreshes the chrome for an in-flight API call: the apply and clear buttons reflect the
     * current selection, back is hidden, the title is blanked, and the existing header and section
     * header are kept.
     */
    fun handleStartedApiCallAction() {
        val appliedChangesFromDefault = hasAppliedChangesFromDefault()
        val filterSelectionChanged = hasFilterSelectionChanged()
        updateHeaderAndFooter(
            showApplyButton = appliedChangesFromDefault,
            showClearButton = filterSelectionChanged,
            showBackButton = false,
            title = "",
            header = updateHeaderAndFooterStateLD.value?.header,
            sectionHeader = updateHeaderAndFooterStateLD.value?.sectionHeader,
            shimmerOnLeftTab = true
        )
        // Shimmers only the section the user interacted with; the buttons are disabled until the
        // call completes.
        val shimmerSectionList = hashSetOf(getInteractedSectionIdValue())
        updateShimmerItemEvent.value =
            FilterShimmerPayload(shimmerSectionList, null, true)
        updateItemEvent.value = ZButtonItemVR.ButtonChangePayload(areButtonsEnabled = false)
    }

    override fun handleV2ImageTextSnippetType16Tap(item: ZV2ImageTextSnippetDataType16?) =
        snippetInteractionProvider.handleV2ImageTextSnippetType16Tap(item)

    override fun handleV2ImageTextSnippetType69Interaction(data: V2ImageTextSnippetDataType69?) =
        snippetInteractionProvider.handleV2ImageTextSnippetType69Interaction(data)

    override fun handleV2ImageTextSnippetType77Interaction(data: V2ImageTextSnippetDataType77?) =
        snippetInteractionProvider.handleV2ImageTextSnippetType77Interaction(data)

    override fun handleV341PillsClickAction(data: ActionItemData?) =
        snippetInteractionProvider.handleV341PillsClickAction(data)

    override fun handleV4Type2SnippetClick(clickAction: ActionItemData?) =
        snippetInteractionProvider.handleV4Type2SnippetClick(clickAction)

    override fun handleVideoDurationTracking(
        videoWatchTracking: UiTrackingData?,
        progress: Int,
        videoPlayerCreatedTime: Long?,
    ) = snippetInteractionProvider.handleVideoDurationTracking(videoWatchTracking, progress, videoPlayerCreatedTime)

    override fun handleZV2ImageTextSnippetType27ViewClick(
        clickAction: ActionItemData?,
        data: ZV2ImageTextSnippetDataType27?,
    ) = snippetInteractionProvider.handleZV2ImageTextSnippetType27ViewClick(clickAction, data)

    /**
     * True when the applied keys differ from the initial keys: either the sizes differ, or some
     * initial key is absent from the applied keys. With initial {a, b} and applied {a, c}, the
     * sizes match but "b" is missing, so the result is true. Null values count as empty in the
     * subtraction, but a null set and an empty set differ in the size check (null versus 0).
     */
    override fun hasFilterSelectionChanged(): Boolean {
        val diff = appliedKeysLD.value?.size != initialKeysLD.value?.size || initialKeysLD.value
            .orEmpty()
            .subtract(appliedKeysLD.value.orEmpty().toList()).isNotEmpty()
        return diff
    }
    override fun hasShownCheckBoxBottomContainerSizeChangeAnimation(): Boolean =
        snippetInteractionProvider.hasShownCheckBoxBottomContainerSizeChangeAnimation()

    override fun hasZV3ImageTextSnippetType43ShownBottomCheckboxAnimation(): Boolean =
        snippetInteractionProvider.hasZV3ImageTextSnippetType43ShownBottomCheckboxAnimation()

    override fun haveShownPureVegFleetCheckboxAnimation(): Boolean =
        snippetInteractionProvider.haveShownPureVegFleetCheckboxAnimation()

    override fun haveShownSaveTipCheckboxAnimation(): Boolean =
        snippetInteractionProvider.haveShownSaveTipCheckboxAnimation()

    override fun incrementMediaRequestCount() = snippetInteractionProvider.incrementMediaRequestCount()

    override fun interactiveSnippetType1AnimationEnd(data: ActionItemData?) =
        snippetInteractionProvider.interactiveSnippetType1AnimationEnd(data)

    override fun interactiveSnippetType1ButtonClick(
        item: InteractiveSnippetDataType1?,
        postBackParams: String?,
        isBlocking: Boolean,
    ) {
        snippetInteractionProvider.interactiveSnippetType1ButtonClick(item, postBackParams, isBlocking)
    }

    override fun interactiveSnippetType1HeadRadioButtonClick() =
        snippetInteractionProvider.interactiveSnippetType1HeadRadioButtonClick()

    override fun interactiveSnippetType1TailRadioButtonClick() =
        snippetInteractionProvider.interactiveSnippetType1TailRadioButtonClick()

    override fun interactiveSnippetType1UpdateAnimationPlayedFlag(isAnimationPlayed: Boolean) {
        snippetInteractionProvider.interactiveSnippetType1UpdateAnimationPlayedFlag(isAnimationPlayed)
    }

    override fun interactiveSnippetType1UpdateButtonState(state: String) =
        snippetInteractionProvider.interactiveSnippetType1UpdateButtonState(state)

    override fun interactiveSnippetType1UpdateFallback(isFallback: Boolean) =
        snippetInteractionProvider.interactiveSnippetType1UpdateFallback(isFallback)

    override fun interactiveSnippetType1UpdatePauseState(isPaused: Boolean) =
        snippetInteractionProvider.interactiveSnippetType1UpdatePauseState(isPaused)

    override fun isRadioButtonSnippet3NewSelectedValueAllowed(isNewSelectedY: Boolean): Boolean =
        snippetInteractionProvider.isRadioButtonSnippet3NewSelectedValueAllowed(isNewSelectedY)

    override fun isRadioButtonSnippet4NewSelectedValueAllowed(isNewSelectedY: Boolean): Boolean =
        snippetInteractionProvider.isRadioButtonSnippet4NewSelectedValueAllowed(isNewSelectedY)

    override fun logAndPrintException(e: Exception) = snippetInteractionProvider.logAndPrintException(e)

    override fun onAccordion8BottomButtonClicked(clickAction: ActionItemData?) =
        snippetInteractionProvider.onAccordion8BottomButtonClicked(clickAction)

    override fun onAccordion8ExpandCollapseButtonClicked(isExpanded: Boolean?) =
        snippetInteractionProvider.onAccordion8ExpandCollapseButtonClicked(isExpanded)

    override fun onAccordion8RightButtonClicked(clickAction: ActionItemData?) =
        snippetInteractionProvider.onAccordion8RightButtonClicked(clickAction)

    override fun onAccordion8TitleButtonClicked(clickAction: ActionItemData?) =
        snippetInteractionProvider.onAccordion8TitleButtonClicked(clickAction)

    override fun onAccordionSnippetType12ItemClicked(item: ActionItemData?) =
        snippetInteractionProvider.onAccordionSnippetType12ItemClicked(item)

    override fun onAccordionSnippetType17ButtonClick(item: ButtonData?) =
        snippetInteractionProvider.onAccordionSnippetType17ButtonClick(item)

    override fun onAccordionSnippetType17RightIconClick(item: ActionItemData?) =
        snippetInteractionProvider.onAccordionSnippetType17RightIconClick(item)

    override fun onAccordionSnippetType1ExpandClicked(accordionDataType1: AccordionSnippetDataType1) =
        snippetInteractionProvider.onAccordionSnippetType1ExpandClicked(accordionDataType1)

    override fun onActionItem1Clicked(item: ActionItemData?) = snippetInteractionProvider.onActionItem1Clicked(item)
    override fun onActionItem2Clicked(item: ActionItemData?) = snippetInteractionProvider.onActionItem2Clicked(item)
    override fun onActionItemClicked(actionItemData: ActionItemData, updateItem: Boolean) {
        // Only "show_more_v2_filters" actions are handled here; every other action type goes to
        // the shared snippet provider unchanged.
        if (actionItemData.actionType == "show_more_v2_filters") {
            (actionItemData.actionData as? ShowMoreV2FiltersActionData)?.also { actionData ->
                val section = getSectionFromSectionId(actionData.id)
                // The header, background and config come from the section's own bottom button
                // action, not from the tapped action, which only supplies the section id.
                val showMoreButtonActionData = section?.sectionData?.bottomButton?.clickAction?.actionData
                val showMoreV2FiltersActionData = showMoreButtonActionData as? ShowMoreV2FiltersActionData
                // Runs even when no section matches the id; the init model and the LiveData
                // updates below need a non-null section.
                setupShowMoreSection(actionData.id, showMoreV2FiltersActionData?.config)
                section?.also {
                    val showMoreInitModel = ShowMoreV2FiltersInitModel(
                        id = actionData.id,
                        header = showMoreV2FiltersActionData?.header,
                        bgColor = showMoreV2FiltersActionData?.bgColor,
                        filterItemList = section.sectionData?.filterItemList,
                        showMoreFilterSectionData = section.sectionData,
                        config = showMoreV2FiltersActionData?.config,
                    )

                    // Two-level map keyed by section id, then by the header item's index within
                    // the config; the inner index is the headerItems position, so indices can skip
                    // values where a header's filter list was empty.
                    val sectionToFiltersListMap: HashMap<String, HashMap<Int, List<UniversalRvData>>> = HashMap()
                    // The loop variable is ignored: the body runs once per filter item but each
                    // pass rebuilds the same map from the same config, so later passes overwrite
                    // earlier entries with identical lists. A null or empty filterItemList leaves
                    // the map empty.
                    showMoreInitModel.filterItemList.takeUnless { CollectionHelper.isNullOrEmpty(it) }?.forEach { _ ->
                        val sectionId = showMoreInitModel.id
                        showMoreInitModel.config?.also { sectionConfig ->
                            val showMoreFilterSectionData = showMoreInitModel.showMoreFilterSectionData

                            // Build UI for all filters.
                            sectionConfig.headerItems.takeUnless { CollectionHelper.isNullOrEmpty(it) }?.forEachIndexed { index, headerItem ->
                                val filtersList: ArrayList<FilterObject.FilterItem?> = arrayListOf()
                                // A filter id with no matching item adds null to the list, so
                                // filtersList can contain nulls and its size equals the number of
                                // ids, not the number of matches.
                                headerItem.filterIds.takeUnless { CollectionHelper.isNullOrEmpty(it) }?.forEach { filterId ->
                                    filtersList.add(showMoreFilterSectionData?.filterItemList?.find { it.id == filterId })
                                }
                                val uiList = FilterLayoutBuilder.buildGridItems(
                                    sectionId = sectionId,
                                    config = sectionConfig,
                                    showMoreFilterSectionData = showMoreFilterSectionData,
                                    filtersList = filtersList,
                                )
                                // Only headers that listed at least one filter id get an entry; a
                                // header whose filterIds is null or empty is skipped even though a
                                // grid was built for it.
                                filtersList.takeUnless { CollectionHelper.isNullOrEmpty(it) }?.also {
                                    if (sectionToFiltersListMap[sectionId] == null) {
                                        sectionToFiltersListMap[sectionId] = HashMap()
                                    }

                                    sectionToFiltersListMap[sectionId]?.put(index, uiList)
                                }
                            }
                        }
                    }
                    // The map is published before the init model and the active section id, so
                    // observers of openShowMoreV2FiltersLD can read the matching grid data when
                    // they react.
                    showMoreTabSectionToFilterMapLD.value = sectionToFiltersListMap
                    openShowMoreV2FiltersLD.value = showMoreInitModel
                    activeShowMoreSectionId.value = actionData.id
                }
            }
        } else {
            snippetInteractionProvider.onActionItemClicked(actionItemData, updateItem)
        }
    }

    override fun onActionSnippetType3ButtonClick(item: ActionItemData?) =
        snippetInteractionProvider.onActionSnippetType3ButtonClick(item)

    override fun onAddRatingSnippetType2BottomButtonClicked(clickAction: ActionItemData) =
        snippetInteractionProvider.onAddRatingSnippetType2BottomButtonClicked(clickAction)

    override fun onAddRattingSnippetType1RatingChanged(data: ActionItemData?, rating: Int?, type: String?) =
        snippetInteractionProvider.onAddRattingSnippetType1RatingChanged(data, rating, type)

    override fun onAddRattingSnippetType2RatingChanged(data: ActionItemData?, rating: Int?) =
        snippetInteractionProvider.onAddRattingSnippetType2RatingChanged(data, rating)

    override fun onAnimationComplete(animationId: String?) = snippetInteractionProvider.onAnimationComplete(animationId)

    override fun onApplyClicked() {
        // Copies into fresh sets so the subtraction cannot change the LiveData contents. A null
        // LiveData value makes the LinkedHashSet constructor throw.
        val prevSelectedFiltersSet = LinkedHashSet(initialKeysLD.value)
        val newSelectedFiltersSet = LinkedHashSet(appliedKeysLD.value)
        // Only filters that were deselected, meaning present initially and absent now, end up in
        // changedFilters; newly added filters are not included. With initial {a, b} and new {b,
        // c}, the changed set is {a}.
        val changedFiltersSet = prevSelectedFiltersSet.subtract(newSelectedFiltersSet)
        // subtract returns a Kotlin Set backed by a LinkedHashSet, which is why this cast succeeds
        // at runtime.
        @Suppress("UNCHECKED_CAST")
        val changedFilters: LinkedHashSet<String?>? = changedFiltersSet as LinkedHashSet<String?>?

        filterDialogProvider?.onFiltersAppliedFromDialog(
            selectedFilters = newSelectedFiltersSet,
            changedFilters = changedFilters,
            extraTrackingMap = hashMapOf(),
            v2FiltersInitModel = v2FiltersInitModelLD.value?.commonFilterModalParams,
        )

        // Tracking runs after the dialog provider is notified, and it runs even when
        // filterDialogProvider is null.
        trackOnButtonClicked(v2FiltersInitModelLD.value?.actionButtonData)
    }

    override fun onApplyPromoClicked(data: PromoCardData?) =
        snippetInteractionProvider.onApplyPromoClicked(data)

    /**
     * The player callbacks below are intentionally empty, so these events have no effect in this
     * view model.
     */
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes?) {}

    override fun onAudioInstructionUpdated(
        applyPadding: Boolean,
        updatedInstruction: InstructionsV4Data?,
        instructionId: String?,
        action: String?,
        clickEvent: ActionClickEvent?,
    ) =
        snippetInteractionProvider.onAudioInstructionUpdated(
            applyPadding,
            updatedInstruction,
            instructionId,
            action,
            clickEvent,
        )

    override fun onAudioPillCancelled(action: ActionItemData?) =
        snippetInteractionProvider.onAudioPillCancelled(action)

    override fun onAudioPillClick(audioInstruction: LocationAudioData?) =
        snippetInteractionProvider.onAudioPillClick(audioInstruction)

    override fun onAudioSessionIdChanged(audioSessionId: Int) {}

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands?) {}

    override fun onBGActionButtonClicked(actionItemData: ActionItemData?) =
        snippetInteractionProvider.onBGActionButtonClicked(actionItemData)

    override fun onBackButtonClicked() {
        // Resolves the section currently open in the show-more view; its backButton decides what
        // back does.
        val getSectionInitModel = getSectionFromSectionId(getActiveShowMoreSectionIdValue())
        val button = getSectionInitModel?.sectionData?.backButton
        // Tracking fires before the null checks, so it is sent even when the button or its action
        // is missing.
        trackOnButtonClicked(button)
        if (button == null || button.clickAction == null) {
            return
        }
        // For "api_call_on_tap", the back press refetches filters; any other action type is
        // delegated to the shared provider.
        if (button.clickAction?.actionType == "api_call_on_tap") {
            (button.clickAction?.actionData as? ApiCallActionData)?.also { data ->
                val requestBody: HashMap<String, Any> = HashMap()
                // Fills requestBody in place from the action data before it is passed to
                // fetchFilters.
                createRequestBodyMap(requestBodyMap = requestBody, data = data)
                // Unlike handleStartedApiCallAction, this path clears the header and section
                // header, because the view is leaving the show-more section.
                updateHeaderAndFooter(
                    showApplyButton = hasAppliedChangesFromDefault(),
                    showClearButton = hasFilterSelectionChanged(),
                    showBackButton = false,
                    title = "",
                    header = null,
                    sectionHeader = null,
                    shimmerOnLeftTab = true,
                )
                // The first payload clears any existing shimmer, and the second starts a shimmer
                // for the active show-more section. The order matters because the second value
                // replaces the first.
                updateShimmerItemEvent.value =
                    FilterShimmerPayload(null, null, false)
                updateShimmerItemEvent.value =
                    FilterShimmerPayload(null, hashSetOf(getActiveShowMoreSectionIdValue()), true)
                // Buttons stay disabled until BackButtonCallback handles the fetch result.
                updateItemEvent.value = ZButtonItemVR.ButtonChangePayload(areButtonsEnabled = false)
                filterRepo.fetchFilters(data.url, requestBody, callback = BackButtonCallback(this))
            }
        } else {
            snippetInteractionProvider.handle(button.clickAction)
        }
    }
}
