/*
 * Sets up the balance page once its view exists. It finds the list and the overlay, builds the
 * adapter around the page's snippet interaction, and wires each view model LiveData to the adapter
 * or to an observer before asking for data. The view model is made lazily by a factory given this
 * fragment. The host activity is reached through Listener, which is held only from onAttach to
 * onDetach.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseClasses.BaseFragment
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.lifecycle.observeWithOwner
import com.zomato.library.locations.address.v2.recyclerview.LocationDataObserver
import com.zomato.library.locations.address.v2.recyclerview.LocationEventObserver
import com.zomato.library.locations.address.v2.recyclerview.ScreenResultObserver
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.V2ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TabsEmptyStateData
import com.zomato.ui.lib.utils.InteractionUtils
import com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardBalanceVM
import com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardBalanceVMImpl
import java.io.Serializable

/**
 * The gift card balance dashboard: the balance snippets, then the transaction tabs with the first
 * tab's transactions. The host activity shows the header's title and button.
 */
class GiftCardBalanceFragment : BaseFragment() {

    /** The host's header, which this page fills. */
    interface Listener {
        fun showButton(buttonData: ButtonData)

        fun showHeader(headerTextData: TextData)

        fun showTitle(titleText: TextData)

        /**
         * These defaults forward to the abstract methods, so an implementer supplies only
         * showButton, showHeader and showTitle.
         */
        fun setHeaderButton(buttonData: ButtonData) = showButton(buttonData)

        /**
         * A null title shows nothing and calls nothing on the host.
         */
        fun setHeaderTitle(titleText: TextData?) {
            titleText?.let { showTitle(it) }
        }
    }

    /** How the page was opened, with the deeplink's query params. */
    class InitModel(
        val type: EntryPoint? = null,
        val queryParams: HashMap<String, String>? = null,
        val url: String? = null,
        val postBody: String? = null,
    ) : Serializable {
        /**
         * The same map as queryParams under a second name, and null when that is null.
         */
        val deeplinkQueryParams: HashMap<String, String>?
            get() = queryParams
    }

    /**
     * Filled in onViewCreated and null before then.
     */
    var adapter: UniversalAdapter? = null
    var recyclerView: RecyclerView? = null
    var nitroOverlay: BaseNitroOverlay<NitroOverlayData>? = null
    var interaction: Listener? = null

    /**
     * Read from the arguments on each access. It is null when there are no arguments or when
     * "init_model" holds something other than an InitModel.
     */
    val initModel: InitModel?
        get() = arguments?.getSerializable("init_model") as? InitModel

    /** The service the page's requests are made for. */
    val baseUrl: String?
        get() = arguments?.getString("x-service-type")

    /**
     * Created on the first read of viewModel. The key is the Impl class, so the provider hands
     * back the same instance for this fragment's store, for example after a configuration change.
     */
    val viewModelDelegate: Lazy<GiftCardBalanceVM> = lazy {
        ViewModelProvider(this, GiftCardBalanceViewModelFactory(this))[GiftCardBalanceVMImpl::class.java]
    }

    val viewModel: GiftCardBalanceVM by viewModelDelegate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host doesn't implement Listener.
        interaction = context as? Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_gift_card_balance, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recycler_view)
        nitroOverlay = view.findViewById(R.id.overlay)
        // Without an activity no adapter is made, and the list gets a null adapter. A missing
        // service type is passed on as an empty string.
        activity?.let {
            adapter = UniversalAdapter(InteractionUtils.getUniversalRenderers(
                GiftCardBalanceSnippetInteraction(it, this, baseUrl.orEmpty())
            ))
        }
        recyclerView?.layoutManager = SpanLayoutConfigGridLayoutManager(context, spanLayoutConfigProvider = UniversalRvSpanLookup(this))
        recyclerView?.adapter = adapter

        // A null list leaves the current rows in place, while a non-null one replaces them all.
        viewModel.getItemsLiveData().observeWithOwner(viewLifecycleOwner) { items ->
            items?.let { adapter?.replaceItems(it) }
        }
        // Each observer is tied to the view's lifecycle, so it stops with the view and a recreated
        // view registers fresh ones.
        viewModel.getTabsLiveData().observeWithOwner(viewLifecycleOwner, TransactionTabsObserver(this))
        viewModel.getHeaderLiveData().observeWithOwner(viewLifecycleOwner, ScreenResultObserver(this, 3))
        viewModel.getToastLiveData().observeWithOwner(viewLifecycleOwner, LocationEventObserver(this, 3))
        viewModel.getResultLiveData().observeWithOwner(viewLifecycleOwner, LocationDataObserver(this, 2))
        // Data is requested on every view creation, after all observers are in place.
        viewModel.reloadData()
    }

    override fun onDetach() {
        // Cleared before super, so the page stops holding the activity once it is detached.
        interaction = null
        super.onDetach()
    }

    companion object {
        /**
         * The only entry point, held in InitModel.type.
         */
        enum class EntryPoint {
            TYPE_DEEPLINK,
        }

        /** The row shown when a transaction tab has nothing to list. */
        @JvmStatic
        fun createEmptyStateSnippet(fragment: GiftCardBalanceFragment, data: TabsEmptyStateData?): UniversalRvData =
            V2ImageTextSnippetDataType30(imageData = data?.imageData, titleData = data?.titleData)
    }
}
