package com.zomato.library.locations.search.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import androidx.recyclerview.widget.LinearLayoutManager
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.android.locationkit.data.PinnedAddressConfig
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchArgs
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.viewmodels.AddressViewModelContract
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.address.v2.views.FragmentEventHandler
import com.zomato.library.locations.databinding.LocationSearchBinding
import com.zomato.library.locations.search.recyclerview.LocationListAdapter
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.android.zcommons.baseClasses.BaseFragment
import com.zomato.android.zcommons.recyclerview.RecyclerViewItemData
import com.zomato.lifecycle.observeWithOwner
import java.lang.ref.WeakReference

/**
 * The location search list: a search bar over the saved, nearby and searched locations. The
 * presenter comes from the host activity, which also carries the add-address flow
 * (addressPresenter) that the list hands its results to.
 */
open class LocationSearchFragment : BaseFragment() {

    lateinit var binding: LocationSearchBinding

    var adapter: LocationListAdapter? = null

    var config: LocationSearchActivityStarterConfig? = null

    var host: WeakReference<Host>? = null

    var presenter: WeakReference<LocationSearchContract>? = null

    /** The dark header is used when the screen opens over the map. */
    var isDarkTheme: Boolean = false

    private var educationTooltipShown = false

    // The observers and click wrappers reach the host under these names; all point to host.
    val hostRef: WeakReference<Host>? get() = host
    val mHost: WeakReference<Host>? get() = host
    val callbackRef: WeakReference<Host>? get() = host
    val communicatorRef: WeakReference<Host>? get() = host
    val communicatorReference: WeakReference<Host>? get() = host
    val interactionReference: WeakReference<Host>? get() = host
    val presenterReference: WeakReference<LocationSearchContract>? get() = presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Outside a host activity the fragment still lists locations, but results go nowhere.
        if (context is Host) {
            host = WeakReference(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        config = LocationSearchArgs.fromBundle(arguments)
        host?.get()?.createViewModel(savedInstanceState, this)?.let {
            presenter = WeakReference(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LocationSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Joins the list, the search bar and the presenter's streams to the handlers written for them; the
     * list's rows tap back into the presenter (LocationListAdapter's interaction).
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val presenter = presenter?.get() ?: return
        adapter = LocationListAdapter(presenter, null, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(IdleScrollListener(this))
        binding.searchBar.setOnTextChangeListener(SearchBarCallbacks(this))
        val curate = CuratedDataAction(this)
        presenter.resultsLiveData.observe(viewLifecycleOwner) { list ->
            curate(CuratedData((list as? List<*>).orEmpty().filterIsInstance<RecyclerViewItemData>(), false))
        }
        presenter.navigationEvent.observe(viewLifecycleOwner) { it?.let(OpenAddressFormAction(this)) }
        presenter.importAddressEvent.observe(viewLifecycleOwner) { it?.let(OpenSelectionPageAction(this)) }
        presenter.searchActionEvent.observeWithOwner(viewLifecycleOwner, FragmentEventHandler(this, 1))
        presenter.mapFooter.observeWithOwner(viewLifecycleOwner, ObserverDispatcher2(this, 0))
        presenter.locationModelEvent.observeWithOwner(viewLifecycleOwner, ResultObserver(this, 0))
        presenter.pinDataLiveData.observe(viewLifecycleOwner) { (it as? PinnedAddressConfig)?.let(PinnedAddressConfigAction(this)) }
        presenter.fetchData()
    }

    override fun onDetach() {
        host = null
        super.onDetach()
    }

    /** Moves the list to the selected location's result, as the activity would on a tap. */
    fun handleSelectedLocation(result: AddressResultModel) {
        presenter?.get()?.onAddressResult(result)
    }

    fun applyBackgroundColor(color: Int) {
        view?.setBackgroundColor(color)
    }

    /**
     * The map sits in the activity, so attaching it is left to the host; a null model keeps the
     * list without a map.
     */
    fun attachMapFragment(initModel: Any?) {
        if (!isAdded || initModel == null) return
        host?.get()?.attachMap(initModel)
    }

    /** Leaves room at the top of the list for the pinned address card. */
    fun setupPinnedAddressPadding() {
        if (!isAdded) return
        val recyclerView = binding.recyclerView
        recyclerView.setPadding(
            recyclerView.paddingLeft,
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
            recyclerView.paddingRight,
            recyclerView.paddingBottom
        )
    }

    /**
     * Once the list settles, the location rows report their share button position so the
     * education tooltip can be placed over it (SearchTooltipUpdater); done once per screen.
     */
    fun flagEducationTooltip() {
        if (educationTooltipShown || !isAdded) return
        educationTooltipShown = true
        adapter?.items?.forEachIndexed { index, item ->
            if (item is LocationItemData) {
                item.shouldNotifyShareButtonPosition = true
                adapter?.notifyItemChanged(index)
            }
        }
    }

    /** What the activity hosting the search offers to the list and its observers. */
    interface Host {
        fun getAddressPresenter(): LocationSearchViewModel2?

        // Read both as a property and through its getter; the JVM name keeps the two apart.
        val addressPresenter: LocationSearchViewModel2?
            @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("addressPresenterOrNull") get() = getAddressPresenter()

        val presenter: LocationSearchViewModel2?

        fun createViewModel(savedInstanceState: Bundle?, locationSearchFragment: LocationSearchFragment): LocationSearchContract

        fun openConfirmLocation(initModel: ConfirmLocationFragment.InitModel)

        /** Shows the map for the given map init model under the list. */
        fun attachMap(initModel: Any)

        fun setMapFooter(footer: LocationMapFooter?)

        fun getSource(): String

        fun getLocationSearchViewModel(): LocationSearchViewModel2?

        fun getLocationSearchDelegate(): LocationSearchViewModel2?

        fun getViewModel(): LocationSearchViewModel2?

        fun provideSearchViewModel(): AddressViewModelContract?
    }

    companion object {
        fun newInstance(config: LocationSearchActivityStarterConfig): LocationSearchFragment {
            return LocationSearchFragment().apply { arguments = LocationSearchArgs.toBundle(config) }
        }
    }
}
