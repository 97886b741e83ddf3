/*
 * Lists what a detailed scratch card screen's ViewModel gives its view: LiveData streams for each
 * section, plain values kept after loading, and two entry points. The view calls
 * fetchLoyaltyReward to start a load, and onDataLoaded fills the streams and properties from the
 * response.
 */
package com.zomato.android.zcommons.referralScratchCard.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContract
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData.BottomContainerData
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData.TopContainerData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardPageHeaderData
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchSnippetData

interface DetailedScratchCardViewModelContract : CommonsBaseViewModelContract {

    /**
     * MediatorLiveData lets an implementation attach sources, such as a repository result, and
     * also set values directly.
     */
    val topContainerLD: MediatorLiveData<TopContainerData?>
    val bottomContainerLD: MediatorLiveData<BottomContainerData?>
    val snippetListLD: MutableLiveData<List<UniversalRvData>?>
    val pageHeaderLD: MutableLiveData<ScratchCardPageHeaderData?>
    val shouldHideCrossLD: MutableLiveData<Boolean?>

    val titleLD: MutableLiveData<TextData?>
    val bottomButtonLD: MutableLiveData<ButtonData?>
    /**
     * Non-null Boolean; DetailedScratchCardViewModelV2 sets it to true from the retry action on
     * its error overlay.
     */
    val errorFlagLD: MutableLiveData<Boolean>
    val cardData: DetailedScratchCardData?
    val nitroOverlayLD: LiveData<NitroOverlayData>
    /**
     * A plain value rather than a stream, so read it only after onDataLoaded has run.
     */
    val scratchThreshold: Int?
    val bgImage: ImageData?
    val cardBgAnimationLD: MutableLiveData<ImageData?>
    val snippetAndActionLD: MutableLiveData<Pair<ScratchSnippetData?, ActionItemData?>>

    /**
     * In DetailedScratchCardViewModelV2 this is cardData's bottom sheet, so it is null before any
     * load.
     */
    fun getBottomSheetData(): GenericBottomSheetData?

    fun onDataLoaded(detailedScratchCardData: DetailedScratchCardData?)

    fun fetchLoyaltyReward(
        id: Int,
        src: String?
    )
}
