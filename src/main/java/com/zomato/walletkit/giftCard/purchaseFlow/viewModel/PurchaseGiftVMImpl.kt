package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.lifecycle.addSourceObserver
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.utils.rv.data.HorizontalSnapRvData
import com.zomato.walletkit.ListUtils2
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardCustomisationApiData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartRequestData
import com.zomato.walletkit.giftCard.purchaseFlow.repo.GiftCardPurchaseRepo
import com.zomato.walletkit.giftCard.purchaseFlow.ui.PurchaseGiftCardActivity

/**
 * The gift card customisation page: one server response fills the billboard, header, page colour,
 * snippet list and pay button; the user's picks (card design, amount, note) are kept here and
 * make up the cart request the pay button opens the cart with.
 *
 * What each LiveData carries is what GiftCardCustomisationFragment observes on it:
 * titleLiveData the loader flag, subtitleLiveData a bare "rebind the note field" event,
 * alphaLiveData the no-content type (null hides it), buttonLiveData an item replaced by id.
 */
class PurchaseGiftVMImpl(
    val repository: GiftCardPurchaseRepo,
    private val initModel: PurchaseGiftCardActivity.InitModel?,
    private val source: String?,
    serviceType: String,
) : ViewModel(), GiftCardViewState {

    override val itemsLiveData = MediatorLiveData<ArrayList<UniversalRvData>>()
    override val alphaLiveData = MutableLiveData<Int?>()
    override val buttonData = MediatorLiveData<ButtonData>()
    override val buttonLiveData = MutableLiveData<Pair<String, UniversalRvData?>>()
    override val titleLiveData = MutableLiveData<Boolean?>()
    override val subtitleLiveData = MutableLiveData<Void?>()
    override val messageLiveData = MediatorLiveData<String?>()
    override val billBoardInfoLiveData = MediatorLiveData<SearchData.BillBoardInfo?>()
    override val headerLiveData = MediatorLiveData<HeaderData?>()
    override val pageBgColorLD = MediatorLiveData<ColorData?>()

    /** The note's prefix: what the user typed in the note field. */
    override var title: String? = null

    /** The picked card design's identifier; a new pick makes the note field rebind. */
    override var subtitle: String? = null
        set(value) {
            field = value
            subtitleLiveData.value = null
        }

    /** The gift's message: the picked card's post body, or the tip snippet's text. */
    override var message: String? = null
        set(value) {
            field = value
            messageLiveData.value = value
        }

    /** The picked amount (the tip pills / amount field). */
    private var amount: Float? = null

    /** The card id the order summary poll sends along. */
    val cardId: String?
        get() = subtitle

    /** The order summary result the poller posts to. */
    val orderSummaryLD: MutableLiveData<Resource<com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardOrderSummaryApiData>>
        get() = repository.orderSummaryLiveData

    init {
        itemsLiveData.addSourceObserver(repository.customisationLiveData) { resource: Resource<GiftCardCustomisationApiData> ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    titleLiveData.value = false
                    alphaLiveData.value = null
                    onPageLoaded(resource.data)
                }
                Resource.Status.ERROR -> {
                    titleLiveData.value = false
                    // Type 0 is the no-connection state, 1 the generic error with its retry button.
                    alphaLiveData.value = if (NetworkUtils.isConnectedToNetwork()) 1 else 0
                }
                else -> titleLiveData.value = true
            }
        }
    }

    private fun onPageLoaded(data: GiftCardCustomisationApiData?) {
        val items = ArrayList(ListUtils2.curateSnippets(data?.results))
        // The card already marked selected (or the first card) gives the starting design and note.
        val cards = items.filterIsInstance<HorizontalSnapRvData>()
            .flatMap { it.horizontalListItems.orEmpty() }
            .filterIsInstance<ImageTextSnippetDataType8>()
        (cards.firstOrNull { it.selected == true } ?: cards.firstOrNull())?.let { selectCard(it, cards) }
        headerLiveData.value = data?.headerData
        billBoardInfoLiveData.value = data?.billboardInfo
        pageBgColorLD.value = data?.bgColor
        data?.bottomButton?.let { buttonData.value = it }
        itemsLiveData.value = items
    }

    private fun selectCard(card: ImageTextSnippetDataType8, cards: List<ImageTextSnippetDataType8>) {
        cards.forEach { it.selected = it === card }
        message = card.postBody
        subtitle = card.identifier
    }

    override fun setAlpha(alpha: Float?) {
        // The tip pills and the amount field report the gift's amount through here.
        amount = alpha
    }

    override fun setLoading(isLoading: Boolean?) {
        titleLiveData.value = isLoading
    }

    override fun setBackgroundColor(pageBgColor: String?) {
        // A bare colour name from the server is read as a colour type at the default tint.
        pageBgColorLD.value = pageBgColor?.takeIf { it.isNotEmpty() }?.let { ColorData(type = it) }
    }

    override fun handleRefreshData(it: GenericRefreshData?) {
        if (it?.shouldShowLoader != false) {
            titleLiveData.value = true
        }
        alphaLiveData.value = null
        val params = HashMap<String, String>()
        initModel?.queryParams?.forEach { (key, value) -> value?.let { v -> params[key] = v.toString() } }
        source?.let { params["source"] = it }
        it?.postbackParams?.let { postback -> params["postback_params"] = postback }
        it?.postBody?.let { body -> params["post_body"] = body }
        repository.fetchCustomisation(params)
    }

    /**
     * A tab of the card designs was tapped: the rail at [rowsCount] (its index in the page) is
     * rebuilt from that tab's cards, or from [scrollSnippetRvData] when given; the tab's selected
     * card (else its first) becomes the pick. Null when the tab has no cards.
     */
    override fun createSnapRvData(
        rowsCount: Int,
        baseTabSnippetItem: BaseTabSnippetItem,
        conserveAspectRatio: Boolean,
        scrollSnippetRvData: ArrayList<UniversalRvData>?,
    ): HorizontalSnapRvData? {
        val children = scrollSnippetRvData ?: baseTabSnippetItem.curatedChildRvItems ?: return null
        if (children.isEmpty()) return null
        val old = itemsLiveData.value?.getOrNull(rowsCount) as? HorizontalSnapRvData
        val cards = children.filterIsInstance<ImageTextSnippetDataType8>()
        (cards.firstOrNull { it.selected == true } ?: cards.firstOrNull())?.let { selectCard(it, cards) }
        return HorizontalSnapRvData(
            horizontalListItems = ArrayList(children),
            id = old?.id ?: baseTabSnippetItem.id,
            shouldUseSpanLayout = old?.shouldUseSpanLayout ?: false,
            no_of_items_horizontal = old?.no_of_items_horizontal,
            layoutData = old?.layoutData,
            // Keeping the aspect ratio keeps the old rail's card count on screen.
            visibleCards = if (conserveAspectRatio) old?.visibleCards else null,
        ).also { it.setPosition(rowsCount) }
    }

    private var request: GiftCartRequestData? = null

    /**
     * The cart is opened with the current picks. The same object is returned until a pick
     * changes, so what the pay button adds to it (the note's video data) reaches the cart.
     */
    override val cartRequest: GiftCartRequestData?
        get() {
            // A whole amount is sent without decimals: 500f gives "500".
            val amountText = amount?.let { if (it % 1f == 0f) it.toLong().toString() else it.toString() }
            request?.takeIf { it.amount == amountText && it.message == message && it.cardId == subtitle }
                ?.let { return it }
            return GiftCartRequestData(
                amount = amountText,
                message = message,
                cardId = subtitle,
                source = source,
            ).also { request = it }
        }

    class PurchaseGiftVMFactory(
        private val repository: GiftCardPurchaseRepo,
        private val initModel: PurchaseGiftCardActivity.InitModel?,
        private val source: String?,
        private val serviceType: String,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            PurchaseGiftVMImpl(repository, initModel, source, serviceType) as T
    }
}
