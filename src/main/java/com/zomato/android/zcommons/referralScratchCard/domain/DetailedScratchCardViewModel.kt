/*
 * Turns the repository's scratch card result into the separate LiveData streams a scratch card
 * screen binds to. fetchLoyaltyReward starts the repository call in viewModelScope. Two mediators
 * listen to the repository's resultLD and map each status to state. Loading and error show an
 * overlay. Success runs onDataLoaded, which splits the response into the top, bottom, snippet,
 * header and list streams and stores the background and threshold. The nested factory builds the
 * view model around a given repository.
 */
package com.zomato.android.zcommons.referralScratchCard.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitViewModel
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.android.zcommons.utils.CommonsUtils
import com.zomato.chatsdk.init.ChatSdkInitConfig
import com.zomato.commons.network.Resource
import com.zomato.lifecycle.addSourceObserver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardPageHeaderData
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchSnippetData
import kotlinx.coroutines.launch

class DetailedScratchCardViewModel(private val repo: DetailedScratchCardRepository) : BaseCommonsKitViewModel(),
    ScratchCardViewModelApi {

    /**
     * Both containers are mediators so they can observe repo.resultLD; they also carry the
     * split-out container data set in onDataLoaded.
     */
    override val topContainerLD: MediatorLiveData<DetailedScratchCardData.TopContainerData?>
    override val bottomContainerLD: MediatorLiveData<DetailedScratchCardData.BottomContainerData?>
    private val universalRvLD: MutableLiveData<List<UniversalRvData>?>
    override val nitroOverlayLD: MutableLiveData<NitroOverlayData>
    override val pageHeaderLD: MutableLiveData<ScratchCardPageHeaderData?>
    override val shouldHideCrossLD : MutableLiveData<Boolean?>
    private val snippetPairLD : MutableLiveData<Pair<ScratchSnippetData? , ActionItemData?>>
    private val errorLD : MutableLiveData<Boolean>

    /**
     * Set only by onDataLoaded; null until a successful load or when the response has no
     * background image.
     */
    override var bgImage: ImageData? = null
        private set

    private var scratchCardData : DetailedScratchCardData? = null
    /**
     * Copied from the response on each successful load; null before then or when the response
     * omits it.
     */
    override var scratchThreshold : Int? = null
        private set

    // The contract's names for the state kept above.
    override val snippetListLD get() = universalRvLD
    override val snippetAndActionLD get() = snippetPairLD
    override val errorFlagLD get() = errorLD
    override val cardData get() = scratchCardData

    init {
        bottomContainerLD = MediatorLiveData<DetailedScratchCardData.BottomContainerData?>().apply {
            // Status drives the overlay: progress while loading, retry on error, and on success
            // the data is spread over every stream.
            addSourceObserver(repo.resultLD) { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> onDataLoaded(resource.data)
                    Resource.Status.LOADING -> nitroOverlayLD.setValue(CommonsUtils.getProgressOverlayData())
                    // The retry action only raises errorLD to true; whatever retrying means is
                    // decided by the observer of errorFlagLD.
                    Resource.Status.ERROR -> nitroOverlayLD.setValue(CommonsUtils.getRetryOverlayData {
                        errorLD.setValue(true)
                    })
                    else -> {}
                }
            }
        }

        topContainerLD = MediatorLiveData<DetailedScratchCardData.TopContainerData?>().apply {
            // Mirrors the bottom container's handling of the same repository result, so either
            // mediator can drive the page state.
            addSourceObserver(repo.resultLD) { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> onDataLoaded(resource.data)
                    Resource.Status.LOADING -> nitroOverlayLD.setValue(CommonsUtils.getProgressOverlayData())
                    Resource.Status.ERROR -> nitroOverlayLD.setValue(CommonsUtils.getRetryOverlayData {
                        errorLD.setValue(true)
                    })
                    else -> {}
                }
            }
        }
        // These plain fields are assigned after the mediators, but the observer lambdas only read
        // them once a result arrives.
        universalRvLD = MutableLiveData()
        pageHeaderLD = MutableLiveData()
        shouldHideCrossLD = MutableLiveData()
        errorLD = MutableLiveData()
        nitroOverlayLD = MutableLiveData()
        snippetPairLD = MutableLiveData()
    }


    override fun fetchLoyaltyReward(id: Int,src:String?) {
        // Tied to viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            repo.fetchLoyaltyReward(id, src)
        }
    }

    override fun onDataLoaded(response: DetailedScratchCardData?) {
        // Kept for cardData; a null response clears it along with the fields set below.
        scratchCardData = response
        // Clears the loading or retry overlay before the content streams are filled.
        nitroOverlayLD.setValue(CommonsUtils.getEmptyOverlayData())
        // setValue is used here, so this must run on the main thread, as the mediator observers
        // do.
        bottomContainerLD.setValue(response?.bottomContainerData)
        topContainerLD.setValue(response?.topContainerData)
        snippetPairLD.setValue(Pair(response?.snippetData,response?.successActionData))
        bgImage = response?.bgImage
        scratchThreshold = response?.scratchThreshold
        // The list is null whenever v.a is null, whatever the response holds.
        val result = v.a?.let {
            ChatSdkInitConfig.curateSnippets(it, response?.bottomSnippetList)
        }
        universalRvLD.setValue(result)
        shouldHideCrossLD.setValue(response?.shouldHideCross)
        pageHeaderLD.setValue(response?.pageHeaderData)
    }

    /**
     * Ignores modelClass and always builds this view model with the given repository, so the
     * unchecked cast holds only when this class is requested.
     */
    class DetailedScratchCardViewModelFactory(val repo: DetailedScratchCardRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DetailedScratchCardViewModel(repo) as T
        }
    }

}
