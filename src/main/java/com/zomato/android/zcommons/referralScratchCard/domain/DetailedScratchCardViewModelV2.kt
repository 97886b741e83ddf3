/*
 * Loads a scratch card through the repository and spreads the response across the screen's
 * LiveData streams. fetchLoyaltyReward starts the repository call in viewModelScope. The init
 * block adds two observers on repo.resultLD; each one shows a loading or retry overlay, or calls
 * onDataLoaded on success. onDataLoaded stores the response, clears the overlay and publishes each
 * section, including a snippet list whose items get spacing set. Exceptions from the started call
 * are logged unless they are cancellations.
 */
package com.zomato.android.zcommons.referralScratchCard.domain

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitViewModel
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData.BottomContainerData
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData.TopContainerData
import com.zomato.android.zcommons.utils.CommonsUtils
import com.zomato.android.zcommons.utils.OverlayDataUtils
import com.zomato.commons.network.Resource
import com.zomato.lifecycle.addSourceObserver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardPageHeaderData
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchSnippetData
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class DetailedScratchCardViewModelV2(private val repo: DetailedScratchCardRepository) : BaseCommonsKitViewModel(),
    DetailedScratchCardViewModelContract {

    /**
     * Set only in onDataLoaded; getBottomSheetData and the snippet list build read it back from
     * here.
     */
    override var cardData: DetailedScratchCardData? = null
    override var scratchThreshold: Int? = null
    override var bgImage: ImageData? = null
    /**
     * A MediatorLiveData so it can carry an observer of repo.resultLD as well as the bottom
     * container value set in onDataLoaded.
     */
    override val bottomContainerLD: MediatorLiveData<BottomContainerData?> = MediatorLiveData()
    override val topContainerLD: MediatorLiveData<TopContainerData?> = MediatorLiveData()
    override val snippetListLD: MutableLiveData<List<UniversalRvData>?> = MutableLiveData()
    override val pageHeaderLD: MutableLiveData<ScratchCardPageHeaderData?> = MutableLiveData()
    override val shouldHideCrossLD: MutableLiveData<Boolean?> = MutableLiveData()
    override val bottomButtonLD: MutableLiveData<ButtonData?> = MutableLiveData()
    override val titleLD: MutableLiveData<TextData?> = MutableLiveData()
    override val cardBgAnimationLD: MutableLiveData<ImageData?> = MutableLiveData()
    override val errorFlagLD: MutableLiveData<Boolean> = MutableLiveData()
    override val nitroOverlayLD: MutableLiveData<NitroOverlayData> = MutableLiveData()
    override val snippetAndActionLD: MutableLiveData<Pair<ScratchSnippetData?, ActionItemData?>> = MutableLiveData()

    init {

        // Each repository emission is mapped by status, and a success hands the response to
        // onDataLoaded. topContainerLD below does the same thing, but with overlays from
        // OverlayDataUtils.
        bottomContainerLD.addSourceObserver(repo.resultLD) {
            when (it.status) {
                Resource.Status.SUCCESS -> onDataLoaded(it.data)
                Resource.Status.LOADING -> nitroOverlayLD.value = CommonsUtils.getProgressOverlayData()
                Resource.Status.ERROR -> nitroOverlayLD.value = CommonsUtils
                    .getRetryOverlayData {
                        // Retry does not fetch again here; it only raises errorFlagLD, and whoever
                        // observes that flag must react.
                        errorFlagLD.value = true
                    }

                else -> {}
            }
        }

        topContainerLD.addSourceObserver(repo.resultLD) {
            when (it.status) {
                Resource.Status.SUCCESS -> onDataLoaded(it.data)
                Resource.Status.LOADING -> nitroOverlayLD.value = OverlayDataUtils.getLoadingOverlayData(true)
                Resource.Status.ERROR -> nitroOverlayLD.value = OverlayDataUtils.getErrorOverlayData {
                    errorFlagLD.value = true
                }

                else -> {}
            }
        }
    }

    override fun fetchLoyaltyReward(id: Int, src: String?) {
        // Registering the handler under CoroutineExceptionHandler.Key makes the context treat it
        // as the exception handler. A throw from the repository call is then logged instead of
        // reaching the default uncaught handler.
        viewModelScope.launch(CoroutineErrorHandler(CoroutineExceptionHandler.Key)) {
            repo.fetchLoyaltyReward(id, src)
        }
    }

    /**
     * A null response is accepted: cardData becomes null and every stream below is set to null, or
     * to a pair of nulls for snippetAndActionLD.
     */
    override fun onDataLoaded(scratchCardData: DetailedScratchCardData?) {
        cardData = scratchCardData
        // Clears any loading or retry overlay, because data has now arrived.
        nitroOverlayLD.value = CommonsUtils.getEmptyOverlayData()
        bottomContainerLD.value = scratchCardData?.bottomContainerData
        topContainerLD.value = scratchCardData?.topContainerData
        snippetAndActionLD.value = Pair(scratchCardData?.snippetData, scratchCardData?.successActionData)
        bgImage = scratchCardData?.bgImage
        scratchThreshold = scratchCardData?.scratchThreshold
        shouldHideCrossLD.value = scratchCardData?.shouldHideCross
        pageHeaderLD.value = scratchCardData?.pageHeaderData
        // The list is built only when v.a is non-null; otherwise list is null and snippetListLD is
        // cleared.
        val list = v.a?.let { actionTypeProvider ->
            // Falls back to the bottom sheet items when no bottom snippet list is given
            val rvDataList = this.cardData?.bottomSnippetList ?: this.cardData?.bottomSheetData?.items
            // Spacing is applied to each converted item before the list is published, so observers
            // never see items without it.
            // Each response row's snippet is the list item (rows without one are dropped).
            rvDataList.orEmpty().mapNotNull { it.snippetData as? UniversalRvData }.apply {
                // The items are changed in place, so these layout settings go into the response
                // objects held in cardData too.
                forEach {
                    when (it) {
                        is TextSnippetType3Data -> {
                            // Only the subtitle container's bottom spacing is set; item types
                            // other than the two matched here pass through unchanged.
                            it.verticalSubtitleContainerLayoutConfigData =
                                LayoutConfigData(
                                    bottomSpacing = R.dimen.sushi_spacing_micro
                                )
                        }

                        is V2ImageTextSnippetDataType14 -> {
                            // This replaces the whole layoutConfig, so any config the response
                            // carried for this item is dropped.
                            it.layoutConfig =
                                LayoutConfigData(
                                    topMargin = R.dimen.sushi_spacing_micro,
                                    leftMargin = R.dimen.sushi_spacing_base,
                                    rightMargin = R.dimen.sushi_spacing_base
                                )
                        }
                    }
                }
            }
        }
        snippetListLD.value = list

        // cardData is the same object as scratchCardData here, because it was assigned at the top
        // of this method.
        titleLD.value = cardData?.bottomSheetData?.header?.title
        bottomButtonLD.value = cardData?.bottomSheetData?.bottomButton
        cardBgAnimationLD.value = scratchCardData?.cardBgAnimation
    }

    /**
     * Null until onDataLoaded has run with a response that carries a bottom sheet.
     */
    override fun getBottomSheetData(): GenericBottomSheetData? = cardData?.bottomSheetData

    /**
     * Returns a DetailedScratchCardViewModelV2 for any requested modelClass. The cast to T is
     * unchecked, so asking for another type fails only where the result is used.
     */
    class ViewModelFactory(private val repo: DetailedScratchCardRepository) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DetailedScratchCardViewModelV2(repo) as T
        }
    }

    /**
     * Adds logging for failures in the coroutine started by fetchLoyaltyReward.
     */
    private class CoroutineErrorHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            // Cancellation, such as viewModelScope ending when the ViewModel is cleared, is normal
            // coroutine flow and is not logged.
            if (exception !is CancellationException) {
                exception.logException()
            }
        }
    }
}
