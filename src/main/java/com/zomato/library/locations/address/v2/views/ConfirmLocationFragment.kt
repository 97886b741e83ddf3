/*
 * Runs a bottom sheet in which the user confirms a chosen location and, in the address flow, fills
 * in address fields. The fragment reads a serialized InitModel, wraps it in a ConfirmLocationRepo
 * and gets a ConfirmLocationViewModel that holds the state; the views then observe that view model
 * and the host's search view model. The host is the attaching context that implements
 * ConfirmLocationHost. It is held weakly from onAttach to onDetach and receives the peek height,
 * the search bar config and selection results. onCreateView must run before onViewCreated,
 * updateItems and back handling, because they read the lateinit viewModel.
 */
package com.zomato.library.locations.address.v2.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.zcommons.nocontentview.NoContentView
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.logging.AppLogger
import com.zomato.library.locations.address.v2.models.SearchBarConfig
import com.zomato.library.locations.address.v2.network.AddressNetworkEvent
import com.zomato.library.locations.address.v2.network.LocationFetcherImpl
import com.zomato.library.locations.address.v2.repo.ConfirmLocationRepo
import com.zomato.library.locations.address.v2.recyclerview.SpacingItemDecoration
import com.zomato.library.locations.address.v2.rv.renderers.AddressFieldVR
import com.zomato.library.locations.address.v2.rv.renderers.LocationSaveVR
import com.zomato.library.locations.address.v2.rv.renderers.LocationHeaderV3VR
import com.zomato.library.locations.address.v2.viewmodels.AddressViewModelContract
import com.zomato.library.locations.address.v2.viewmodels.ConfirmLocationViewModel
import com.zomato.library.locations.fragment.BaseLocationFragment
import com.zomato.library.locations.fragment.UpdateLocationPromptFragment
import com.zomato.library.locations.search.ui.LocationSearchViewModel2
import com.zomato.library.locations.tracking.LocationTrackingData
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.molecules.ShimmerView
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.separator.separatoritem.SeparatorVR
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator
import com.zomato.ui.lib.utils.ViewModelBindings
import com.zomato.android.zcommons.utils.AppThemeHelper
import java.io.Serializable
import java.lang.ref.WeakReference

class ConfirmLocationFragment : BaseLocationFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: AddressViewModelContract
    /**
     * Read-only access to the same instance as viewModel, for callers outside the module.
     */
    val viewmodel: AddressViewModelContract get() = viewModel
    /**
     * Weak, so the fragment does not keep the activity alive; it is null when the context is not a
     * ConfirmLocationHost or after onDetach, and every host call goes through a safe call.
     */
    internal var hostRef: WeakReference<ConfirmLocationHost>? = null
    var adapter: UniversalAdapter? = null
    private var bottomSheetRoot: FrameLayout? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a context that implements the host interface is captured, so the sheet also works
        // without one and silently skips every host callback.
        if (context is ConfirmLocationHost) {
            hostRef = WeakReference(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.logScreen("ConfirmLocationFragmentV2")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with a context themed by R.style.AppTheme, so the layout gets that theme
        // whatever the activity's theme is.
        val kitInflater = inflater.cloneInContext(
            AppThemeHelper.createThemedContext(
                R.style.AppTheme,
                activity
            )
        )
        // A restored state is preferred over the arguments; onSaveInstanceState copies the
        // arguments across, so both carry "init_model". If neither does, the non-null cast throws.
        val initModel = (savedInstanceState ?: arguments)?.getSerializable("init_model") as InitModel
        // Tracking data comes from the host and is null when no host is attached.
        val repo = ConfirmLocationRepo(initModel, LocationFetcherImpl(), hostRef?.get()?.trackingData)
        // Scoped to this fragment, so after a configuration change the provider returns the
        // existing view model and the factory, with this new repo, is not used.
        viewModel = ViewModelProvider(this, ConfirmLocationViewModel.Factory(repo)).get(ConfirmLocationViewModel::class.java)
        return kitInflater.inflate(R.layout.layout_confirm_location, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        hostRef = null
        // Drops animator listeners so that a running animation cannot call back into a detached
        // fragment.
        viewModel.animator?.removeAllListeners()
    }

    private var headerLayout: ConstraintLayout? = null
    private var bottomSheetLayout: ConstraintLayout? = null
    private var recyclerView: RecyclerView? = null
    private var closeButton: ZIconFontTextView? = null
    private var headerSeparator: NitroZSeparator? = null
    private var titleText: ZTextView? = null
    internal var noContentView: NoContentView? = null
    internal var shimmerView: ShimmerView? = null
    internal var progressView: ZProgressView? = null
    internal var saveAddressButton: ZButton? = null
    internal var secondaryButton: ZButton? = null
    private var divider: View? = null
    /**
     * One-shot flag read by onBackPressed to let a single back press through without asking the
     * view model.
     */
    internal var skipNextBackPress = false

    override fun onFragmentStart() {
        //no-op
    }

    override fun onFragmentStop() = Unit

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Carries "init_model" into the saved state, so that onCreateView can rebuild the repo
        // from it.
        outState.putAll(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSheetRoot = view.findViewById(R.id.bottomsheet_root)
        headerLayout = view.findViewById<View>(R.id.header) as? ConstraintLayout
        bottomSheetLayout = view.findViewById<View>(R.id.bottomsheet_layout) as? ConstraintLayout
        recyclerView = view.findViewById(R.id.recycler_view)
        closeButton = headerLayout?.findViewById(R.id.closeButton)
        headerSeparator = headerLayout?.findViewById(R.id.locationHeaderSeperator)
        titleText = headerLayout?.findViewById(R.id.title)
        noContentView = view.findViewById(R.id.no_content_view)
        shimmerView = view.findViewById(R.id.shimmerView)
        progressView = view.findViewById(R.id.progress)
        saveAddressButton = view.findViewById(R.id.button_save_address)
        secondaryButton = view.findViewById(R.id.button_secondary)
        divider = view.findViewById(R.id.view)

        // Starting minimum height; refreshEvent later replaces it with the height the view model
        // emits.
        bottomSheetLayout?.minHeight = ResourceUtils.getDimensionPixelSize(R.dimen.size_140)
        titleText?.setTextViewType(36)
        noContentView?.setRefreshButtonMessageText(ResourceUtils.getString(R.string.data_kit_try_again))
        // Sets a click listener on the whole no-content view; the retry button gets a separate
        // listener further down.
        noContentView?.setOnClickListener(ConfirmLocationClickListener())
        // The header and close button start hidden.
        headerLayout?.visibility = View.GONE
        closeButton?.visibility = View.GONE

        viewModel.submitEnabled.observeWithOwner(viewLifecycleOwner) {}
        viewModel.bottomPadding.observeWithOwner(viewLifecycleOwner) {}
        viewModel.subtitle.observeWithOwner(viewLifecycleOwner) {}
        viewModel.hint.observeWithOwner(viewLifecycleOwner) {}
        viewModel.combinedState.observeWithOwner(viewLifecycleOwner) {}
        viewModel.showShimmer.observeWithOwner(viewLifecycleOwner) {}
        viewModel.loading.observeWithOwner(viewLifecycleOwner) {}
        viewModel.editable.observeWithOwner(viewLifecycleOwner) {}
        viewModel.submitButton.observeWithOwner(viewLifecycleOwner) {}
        viewModel.messageData.observeWithOwner(viewLifecycleOwner) {}
        viewModel.locationSearchEvent.observeWithOwner(viewLifecycleOwner) {}
        viewModel.resultEvent.observeWithOwner(viewLifecycleOwner) {}
        viewModel.saveEnabled.observeWithOwner(viewLifecycleOwner) {}
        viewModel.dismissEvent.observeWithOwner(viewLifecycleOwner) {}
        viewModel.addressModelEvent.observeWithOwner(viewLifecycleOwner) {}
        viewModel.targetLatLng.observeWithOwner(viewLifecycleOwner) {}
        viewModel.poiList.observeWithOwner(viewLifecycleOwner) {}
        viewModel.errorMessage.observeWithOwner(viewLifecycleOwner) {}
        viewModel.headerInfo.observeWithOwner(viewLifecycleOwner) {}
        viewModel.infoData.observeWithOwner(viewLifecycleOwner) {}
        viewModel.actionEvent.observeWithOwner(viewLifecycleOwner) {}
        viewModel.addressText.observeWithOwner(viewLifecycleOwner) {}
        viewModel.starterConfigEvent.observeWithOwner(viewLifecycleOwner) {}
        viewModel.cityNameEvent.observeWithOwner(viewLifecycleOwner) {}
        viewModel.scrollEvent.observeWithOwner(viewLifecycleOwner) {}

        hostRef?.get()?.let { host ->
            host.searchViewModel.zomatoLocationLiveData?.observeWithOwner(viewLifecycleOwner) {

            }
            host.searchViewModel.textLiveData?.observeWithOwner(viewLifecycleOwner) {}
        }
        viewModel.secondaryButton.observeWithOwner(viewLifecycleOwner) {}
        hostRef?.get()?.let { host ->
            host.searchViewModel.secondaryButtonLiveData?.observeWithOwner(viewLifecycleOwner) {

            }
            host.searchViewModel.pinLocationInfoLiveData?.observeWithOwner(viewLifecycleOwner) {}
            host.searchViewModel.reverseGeocodeLiveData?.observeWithOwner(viewLifecycleOwner) {
            }

            host.searchViewModel.finishEvent?.observeWithOwner(viewLifecycleOwner) {

            }
            host.searchViewModel.stringPairLiveData?.observeWithOwner(viewLifecycleOwner) {}
            // Checked once when the view is created: if the host's search view model has no map
            // config, the sheet asks its own view model to dismiss.
            if (host.searchViewModel.mapConfigMissing) {
                viewModel.dismissSheet()
            }
            host.searchViewModel.latLngEvent?.observeWithOwner(viewLifecycleOwner) {}
            host.searchViewModel.latLngLiveData?.observeWithOwner(viewLifecycleOwner) {}
            host.searchViewModel.flagLiveData?.observeWithOwner(viewLifecycleOwner) {}
            host.searchViewModel.messageLiveData?.observeWithOwner(viewLifecycleOwner) {

            }
            host.searchViewModel.zomatoLocationEvent?.observeWithOwner(viewLifecycleOwner) {}
            host.searchViewModel.retryEvent?.observeWithOwner(viewLifecycleOwner) {}
            host.searchViewModel.locationResultLiveData?.observeWithOwner(viewLifecycleOwner) {}
            // The host signals the confirmation, and the handling happens in this fragment's view
            // model.
            host.searchViewModel.confirmEvent?.observeWithOwner(viewLifecycleOwner) {
                viewModel.handleConfirmEvent()
            }
        }

        viewModel.mapFooter.observeWithOwner(viewLifecycleOwner) {}
        viewModel.mapData.observeWithOwner(viewLifecycleOwner) {}
        hostRef?.get()?.resultLiveData?.observeWithOwner(viewLifecycleOwner) {}
        viewModel.mapBounds.observeWithOwner(viewLifecycleOwner) {}
        viewModel.loadState.observeWithOwner(viewLifecycleOwner) {}
        viewModel.snappingConfig.observeWithOwner(viewLifecycleOwner) { }
        viewModel.inputEnabled.observeWithOwner(viewLifecycleOwner) {}
        viewModel.centerLatLng.observeWithOwner(viewLifecycleOwner) {}
        viewModel.toastEvent.observeWithOwner(viewLifecycleOwner) {}
        viewModel.progress.observeWithOwner(viewLifecycleOwner) {}
        // Null configs are dropped, so the host keeps its last search bar config.
        viewModel.searchBarConfig.observeWithOwner(viewLifecycleOwner) { config -> config?.let { hostRef?.get()?.setSearchBarConfig(it) } }
        // Each error event goes to the host as a selection result, with the AddressNetworkEvent
        // unchanged.
        viewModel.errorEvent.observeWithOwner(viewLifecycleOwner) { hostRef?.get()?.onLocationSelected(it) }
        // A null height leaves the current minimum height as it is.
        viewModel.refreshEvent.observeWithOwner(viewLifecycleOwner) { height ->
            height?.let { bottomSheetLayout?.minHeight = it }
        }

        // Hides the shimmer's title and separators and rounds its placeholder lines: the first two
        // use the huge corner radius and the third a smaller radius.
        shimmerView?.findViewById<ZTextView>(R.id.title1)?.visibility = View.GONE
        shimmerView?.findViewById<NitroZSeparator>(R.id.separator_1)?.visibility = View.GONE
        shimmerView?.findViewById<NitroZSeparator>(R.id.separator2)?.visibility = View.GONE
        val cornerRadius = ResourceUtils.getDimension(R.dimen.corner_radius_huge)
        ViewModelBindings.setCornerRadius(shimmerView?.findViewById(R.id.itemLine1), cornerRadius)
        ViewModelBindings.setCornerRadius(shimmerView?.findViewById(R.id.itemLine2), cornerRadius)
        ViewModelBindings.setCornerRadius(
            shimmerView?.findViewById(R.id.itemLine3), ResourceUtils.getDimension(
                R.dimen.sushi_spacing_macro
            )
        )
        recyclerView?.let { rv ->
            rv.layoutManager = LinearLayoutManager(context)
            // Adds side and vertical spacing from dimens between rows.
            rv.addItemDecoration(SpacingItemDecoration(ResourceUtils.getDimensionPixelSize(R.dimen.nitro_side_padding), ResourceUtils.getDimensionPixelSize(R.dimen.nitro_vertical_padding_16)))
        }
        // One renderer per row type; the adapter picks the renderer that matches each item the
        // view model supplies.
        adapter =
            UniversalAdapter(
                arrayListOf(
                    SeparatorVR(),
                    LocationHeaderV3VR(viewModel),
                    // The list holds the header (footerData) and, in mode 4, address tag fields.
                    AddressFieldVR(viewModel),
                    LocationSaveVR(viewModel, viewLifecycleOwner)
                )
            )
        // Fills the adapter before it is attached, so the first layout already shows the current
        // items.
        updateItems()
        recyclerView?.adapter = adapter
        recyclerView.setPaddingDimens(R.dimen.dimen_0, R.dimen.dimen_0, R.dimen.dimen_0, R.dimen.dimen_0)
        noContentView?.setOnRefreshClickListener(ConfirmLocationClickListener2(this))
        // The save button only hides the keyboard here; the save itself is not triggered from this
        // listener.
        saveAddressButton?.setOnClickListener { viewModel.hideKeyboard() }
        secondaryButton?.setOnClickListener { viewModel.onSecondaryButtonClicked() }
    }

    /**
     * Pushes the view model's current items into the adapter and then sets the host's bottom sheet
     * peek height.
     */
    fun updateItems() {
        viewModel.items.let { items ->
            if (items.isEmpty()) adapter?.clearItems() else adapter?.replaceItems(items)
        }
        bottomSheetRoot?.let {
            // If the root has been laid out and no layout is pending, its size is final and the
            // host can get the peek height at once. Otherwise the work is handed to a
            // layout-change listener built with this fragment.
            if (it.isLaidOut && !it.isLayoutRequested) {
                hostRef?.get()?.setBottomSheetPeekHeight(ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_20))
            } else {
                it.addOnLayoutChangeListener(
                    ConfirmLocationLayoutListener(
                        this
                    )
                )
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // When the flag is set, the press returns false without asking the view model and the flag
        // resets. For example, with the flag true the first press returns false and the second
        // goes to viewModel.onBackPressed().
        return if (skipNextBackPress) {
            skipNextBackPress = false
            false
        } else {
            viewModel.onBackPressed()
        }
    }

    override fun onActionClicked(value: ActionItemData?, res: Boolean): Boolean {
        // A null action or an unknown action type returns false, so the caller handles it.
        return when (value?.actionType) {
            "goto_current_location" -> {
                // Clears the host's location result on the search view model so that the current
                // location can be resolved again.
                hostRef?.get()?.searchViewModel?.resetLocationResult()
                true
            }
            "confirm_location" -> {
                // Confirming only hides the keyboard at this point and reports the action as
                // handled.
                viewModel.hideKeyboard()
                true
            }
            else -> false
        }
    }

    /**
     * Launch settings for the sheet, passed through the Bundle under "init_model". It is
     * Serializable because getSerializable reads it back, so every field it holds must serialize
     * too. With the defaults, this is not the address flow, nothing is confirmed or marked as the
     * initial launch, and the user is asked to confirm dismissal on add address.
     */
    class InitModel(
        val starterConfig: LocationSearchActivityStarterConfig,
        val isAddressFlow: Boolean = false,
        var locationType: String? = null,
        var entityType: String? = null,
        val isConfirmedByUser: Boolean = false,
        val isInitialLaunch: Boolean = false,
        val confirmUserDismissOnAddAddress: Boolean = true
        ) : Serializable

    /**
     * Contract for the activity that hosts the sheet. The fragment reads searchViewModel,
     * resultLiveData and trackingData, and calls setSearchBarConfig, onLocationSelected and
     * setBottomSheetPeekHeight.
     */
    interface ConfirmLocationHost {
        fun openLocationSearch(starterConfig: LocationSearchActivityStarterConfig)
        fun startLocationSearch(starterConfig: LocationSearchActivityStarterConfig)
        fun showMapFooter(footer: LocationMapFooter?)
        fun setProgressVisible(visible: Boolean)
        fun setBottomSheetPeekHeight(height: Int)
        fun onLocationSelected(networkEvent: AddressNetworkEvent?)
        fun showMessage(messageData: TextData)
        fun showLocationPrompt(locationPromptInitModel: UpdateLocationPromptFragment.LocationPromptInitModel)
        /**
         * Shared search state: the fragment observes its live data and events, and reads its
         * mapConfigMissing flag when the view is created.
         */
        val searchViewModel: LocationSearchViewModel2
        /**
         * Observed against the fragment's view lifecycle, so the observer is removed when the view
         * is destroyed.
         */
        val resultLiveData: MutableLiveData<*>
        val trackingData: LocationTrackingData?
        fun setSearchBarConfig(searchBarConfig: SearchBarConfig)
    }

    companion object

}
