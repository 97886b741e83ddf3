/*
 * A smaller ViewModel contract for a scratch card screen. It has the same section streams,
 * overlay, error flag and loaded values as DetailedScratchCardViewModelContract, but lacks the
 * title, bottom button, card background animation and bottom sheet accessor.
 */
package com.zomato.android.zcommons.referralScratchCard.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContract
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardPageHeaderData
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchSnippetData

interface ScratchCardViewModelApi : CommonsBaseViewModelContract {

    val topContainerLD: MediatorLiveData<DetailedScratchCardData.TopContainerData?>
    val bottomContainerLD: MediatorLiveData<DetailedScratchCardData.BottomContainerData?>
    val snippetListLD: MutableLiveData<List<UniversalRvData>?>
    val pageHeaderLD: MutableLiveData<ScratchCardPageHeaderData?>
    val shouldHideCrossLD: MutableLiveData<Boolean?>
    val errorFlagLD: MutableLiveData<Boolean>
    val cardData: DetailedScratchCardData?
    val nitroOverlayLD: LiveData<NitroOverlayData>
    /**
     * A plain value, not a stream, so it holds nothing until data is loaded.
     */
    val scratchThreshold: Int?
    val bgImage: ImageData?
    val snippetAndActionLD: MutableLiveData<Pair<ScratchSnippetData?, ActionItemData?>>

    /**
     * Takes the loaded response so an implementation can fill the streams above; null is allowed
     * by the signature.
     */
    fun onDataLoaded(detailedScratchCardData: DetailedScratchCardData?)

    /**
     * Starts a load for the given card id; results come back through the streams, not as a return
     * value.
     */
    fun fetchLoyaltyReward(
        id: Int,
        src: String?
    )
}
