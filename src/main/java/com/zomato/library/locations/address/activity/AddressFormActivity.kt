/*
 * Hosts an address form: it reads an AddressFormInitModel from the launching intent, builds a view
 * model from it, and draws the view model's state into a RecyclerView, a page title, a footer
 * submit button and snackbars. State moves one way, from viewModel.innerFlowGr into the observers
 * registered in onCreate. Actions come back through handleAction, either from snippet callbacks or
 * from the view model's actionObserver. Some actions open a location search or map screen for a
 * result, and onActivityResult passes the picked coordinates or address model back to the view
 * model. The page closes with RESULT_OK when the state carries finishData or a dismiss action
 * arrives, attaching the chosen address or the form data model.
 */
package com.zomato.library.locations.address.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.application.zomato.district.R
import com.google.gson.reflect.TypeToken
import com.zomato.android.locationkit.data.OpenLocationPageData
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.android.locationkit.utils.MapConfig
import com.zomato.android.zcommons.utils.CommonsUtils
import com.zomato.library.locations.address.actions.ConfirmMapLocationActionData
import com.zomato.library.locations.address.bottomsheet.LocationDeliveryInstructionBottomSheet
import com.zomato.library.locations.address.bottomsheet.LocationDeliveryInstructionBottomSheetData
import com.zomato.library.locations.address.init.AddressFormInitModel
import com.zomato.library.locations.address.model.AddressFormModel
import com.zomato.library.locations.address.utils.AddressFormTracker
import com.zomato.library.locations.address.utils.LocationsSpacingConfiguration
import com.zomato.library.locations.address.utils.assistedViewModel
import com.zomato.library.locations.address.v2.AddressES2ItemResponse
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.viewmodel.AddressFormViewModel
import com.zomato.library.locations.address.viewmodel.AddressFormViewModel3
import com.zomato.library.locations.data.UpdateLocationClickActionData
import com.zomato.library.locations.databinding.AddressListBinding
import com.zomato.library.locations.search.ConsumerLocationSearchActivity
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.AddContactActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.google.android.material.snackbar.Snackbar
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.helper.BorderItemDecoration
import com.zomato.ui.lib.utils.InteractionUtils
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.library.locations.address.snippets.locationheadertype1.LocationHeaderType1VR
import com.zomato.library.locations.address.snippets.locationsnippetinputtype1.LocationSnippetInputType1VR
import com.zomato.library.locations.address.snippets.locationsnippetinputtype2.LocationSnippetInputType2VR
import com.zomato.library.locations.address.snippets.locationsnippetinputtype3.LocationSnippetInputType3VR
import com.zomato.library.locations.address.snippets.locationsnippettype1.LocationSnippetType1VR
import com.zomato.library.locations.address.snippets.locationsnippettype2.LocationSnippetType2VR
import com.zomato.lifecycle.observeWithOwner
import com.library.zomato.commonskit.EditionServices
import com.library.zomato.commonskit.initializers.CommunicatorProvider
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.android.zcommons.permissions.ContactsPermissionAction
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * initModel must be set before viewModel is first read, because the factory lambda captures it,
 * and onCreate assigns it before anything else touches the view model.
 */
class AddressFormActivity : AddressFormBaseActivity() {

    companion object {
        /**
         * Intent key under which start stores the init model and onCreate reads it back as a
         * Serializable, so AddressFormInitModel must be Serializable for the round trip to work.
         */
        const val EXTRA_INIT_MODEL = "extra_init_model"
        /**
         * Request codes that onActivityResult uses to tell its three result paths apart.
         */
        private const val ZOMATO_LOCATION_SELECT_ACTIVITY_REQUEST_CODE = 1001
        private const val LOCATION_SEARCH_ACTIVITY_REQUEST_CODE = 1002
        private const val START_ACTIVITY_REQUEST_V3 = 1003

        /**
         * Starts the form for a result only when a request code is given and the context resolves
         * to an activity. In any other case, for example an application context or a null
         * requestCode, it starts plainly and the caller gets no result back.
         */
        fun start(context: Context, initModel: AddressFormInitModel, requestCode: Int?) {
            val intent = Intent(context, AddressFormActivity::class.java)
            intent.putExtra(EXTRA_INIT_MODEL, initModel)

            if (requestCode != null && ViewUtils2.getActivityFromContext(context) != null) {
                ViewUtils2.getActivityFromContext(context)?.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        }
    }

    /**
     * Assigned in onCreate from the intent extra; when the extra is missing or of another type,
     * the activity finishes before this is ever set.
     */
    lateinit var initModel: AddressFormInitModel

    @Inject
    lateinit var viewModelFactory: AddressFormViewModel.Factory

    /**
     * Built lazily on first access by the injected factory with initModel, so a read before
     * onCreate assigns initModel would throw UninitializedPropertyAccessException.
     */
    val viewModel: AddressFormViewModel by assistedViewModel { viewModelFactory.create(initModel) }

    /** The same view model, for the snippet callbacks that read it as a call. */
    fun viewModel(): AddressFormViewModel = viewModel
    lateinit var binding: AddressListBinding

    /**
     * Stays null until onCreate builds it, so the list observer and the spacing setup reach it
     * through safe calls.
     */
    var adapter: UniversalAdapter? = null
    /**
     * Address recorded by an UpdateLocationClickActionData action and attached as
     * extra_user_address when the page closes by a dismiss action or a SuccessFlow finish; while
     * it is null the result carries no address extra.
     */
    var selectedUserAddress: UserAddress? = null
    /**
     * One shared callback object is handed to every view renderer and to the delivery-instruction
     * bottom sheet, so all snippet and sheet events reach this activity the same way.
     */
    val snippetInteractionProvider =
        object : SnippetInteractionProvider(this, CommunicatorProvider.communicator.getCommonsKitTag()) {
        }

    /**
     * Installed on both lifecycleScope launches below; it receives the exception and does nothing
     * further with it.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, _ ->
    }

    /** The name the snippet callbacks use for handleAction. */
    fun handleClickAction(data: ActionItemData, alwaysHide: Boolean) = handleAction(data, alwaysHide)

    /**
     * Tests the branches in order and runs only the first match, so a type string such as
     * action_list is handled by its branch even when its actionData also matches a later branch.
     * After the branch, alwaysHide dismisses the error snackbar, except when the contacts branch
     * returns early.
     */
    fun handleAction(data: ActionItemData, alwaysHide: Boolean) {
        when {
            // Each nested action runs in order with alwaysHide false, so only the outer call can
            // dismiss the snackbar. Data that is null or not a List does nothing.
            data.actionType == "action_list" -> {
                (data.actionData as? List<ActionItemData>)?.forEach {
                    handleAction(it, false)
                }
            }

            // If the permission is granted, the shared click handler runs the action and the
            // method returns without the snackbar dismissal. If it is not granted, nothing else is
            // done for the action and control falls through to the alwaysHide check.
            data.actionData is AddContactActionItemData -> {
                // The action checks (and if needed requests) the contacts permission and writes
                // whether it is granted into the array.
                val granted = booleanArrayOf(false)
                ContactsPermissionAction(granted).invoke(this@AddressFormActivity)
                val isPermissionGranted = granted[0]
                if (isPermissionGranted) {
                    CommonsKitRegistry.getClickActionHandler(CommunicatorProvider.communicator.getCommonsKitTag())
                        ?.handleClickAction(data, this)
                    return
                }
            }

            // Only records the address here; nothing is shown or sent until the page closes.
            data.actionData is UpdateLocationClickActionData -> {
                val actionData = data.actionData as? UpdateLocationClickActionData
                selectedUserAddress = actionData?.address
            }

            // Opens the location search straight on the map, seeded with the current coordinates
            // and a copy of the form model. Its result comes back under
            // LOCATION_SEARCH_ACTIVITY_REQUEST_CODE.
            data.actionData is ConfirmMapLocationActionData -> {
                val actionData = data.actionData as? ConfirmMapLocationActionData

                val location = ZomatoLocation().apply {
                    val modelLocationKey = actionData?.modelLocationKey
                    // Prefer the location stored in the form model, else the one sent with the action
                    val typeLocation = modelLocationKey?.let {
                        viewModel.innerFlowGr.value.pageData.addressModel[it]
                    } as? AddressFormModel.TypeLocation
                    // A missing coordinate stays 0.0, which ZomatoLocation reads as no location.
                    if (typeLocation != null) {
                        entityLatitude = typeLocation.value.lat ?: 0.0
                        entityLongitude = typeLocation.value.lng ?: 0.0
                    } else {
                        entityLatitude = actionData?.location?.lat ?: 0.0
                        entityLongitude = actionData?.location?.lng ?: 0.0
                    }
                }

                // The model sent with the action is used first; the view model's current address
                // model is used only when the action carries none.
                val modelDataMap = actionData?.model
                    ?: viewModel.innerFlowGr.value.pageData.addressModel

                val postBodyMap = actionData?.postBodyParams

                val extraTrackingData = viewModel.innerFlowGr.value.getTrackingData()

                val searchHeaderText = actionData?.searchHeaderText

                val searchListTitle = actionData?.header?.title

                // addressModelPrefilled is a Gson round trip of the model. Serializing to JSON and
                // parsing back as Map<String?, Any?> yields a new map of plain JSON types, so a
                // number such as 5 comes back as the Double 5.0 rather than as the model's own
                // classes.
                val locationSearchActivityConfig =
                    LocationSearchActivityStarterConfig(
                        shouldShowCurrentLocation = false,
                        source = LocationSearchSource.ADD_ADDRESS_V3_FLOW,
                        searchHeaderText = searchHeaderText,
                        mapConfig = MapConfig(
                            location = location
                        ),
                        openMapDirectly = true,
                        postBodyParams = postBodyMap,
                        addressModelPrefilled = EditionServices.getGson().fromJson(
                            EditionServices.getGson().toJson(modelDataMap),
                            object : TypeToken<Map<String?, Any?>?>() {}.type
                        ),
                        extraTrackingData = extraTrackingData,
                        searchListTitle = searchListTitle
                    )
                ConsumerLocationSearchActivity.startForResult(
                    activity = this,
                    starterConfig = locationSearchActivityConfig,
                    requestCode = LOCATION_SEARCH_ACTIVITY_REQUEST_CODE
                )
            }

            data.actionType == "save_address_v3" -> {
                viewModel.saveAddress()
            }

            // Both dismiss types close the page with RESULT_OK, even when no address was chosen;
            // in that case the result intent has no extras.
            data.actionType == "dismiss_page" || data.actionType == "dismiss_address_page" -> {
                val intent = Intent()
                if (selectedUserAddress != null) {
                    intent.putExtra(
                        "extra_user_address",
                        AddressResultModel(
                            addressId = initModel.addressId,
                            address = selectedUserAddress
                        )
                    )
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            // Shows the delivery-instruction sheet only while the activity is neither finishing
            // nor destroyed, and only if no fragment with the same tag is already added, so
            // repeated taps don't stack sheets.
            data.actionData is LocationDeliveryInstructionBottomSheetData -> {
                val bottomSheet = (data.actionData as? LocationDeliveryInstructionBottomSheetData)?.let {
                    LocationDeliveryInstructionBottomSheet.newInstanceWithArgs(it)
                }
                // Sheet callbacks go to the same provider the snippets use.
                bottomSheet?.listener = snippetInteractionProvider

                val activity = if (!isFinishing && !isDestroyed) this else null
                activity?.let {
                    val fragment =
                        it.getSupportFragmentManager().findFragmentByTag("DeliveryInstructionBottomSheet")
                    if (fragment == null || !fragment.isAdded) {
                        bottomSheet?.show(it.getSupportFragmentManager(), "DeliveryInstructionBottomSheet")
                    }
                }
            }

            // Tracks page_success and keeps the tracking data for a later dismiss event. It then
            // shrinks the form for the map and hands the enriched action to the shared click
            // handler.
            data.actionData is OpenLocationPageData -> {
                val actionData = data.actionData as BaseTrackingData
                actionData.let {
                    viewModel.innerFlowGr.value.getTrackingData().let { tracking ->
                        AddressFormTracker.track(it, "page_success", tracking)
                    }
                }
                // Read back when the START_ACTIVITY_REQUEST_V3 result is not OK, to send the
                // dismiss event, and cleared there.
                pendingTrackingData = data.actionData as? BaseTrackingData

                // This code is written into the action data below, and onActivityResult handles
                // this same code by restoring the layout.
                val startActivityRequestCode = START_ACTIVITY_REQUEST_V3
                if (startActivityRequestCode == START_ACTIVITY_REQUEST_V3) {
                    setMapExpanded(true)
                }
                (data.actionData as? OpenLocationPageData)?.let { openLocationPageData ->
                    openLocationPageData.startActivityRequestCode = startActivityRequestCode
                    openLocationPageData.source = LocationSearchSource.ADD_ADDRESS_V3_FLOW
                    // The form model is copied by the same Gson round trip as in the map branch,
                    // so the receiving page gets a plain map of JSON types.
                    openLocationPageData.addressModel =
                        EditionServices.getGson().fromJson(
                            EditionServices.getGson().toJson(viewModel.innerFlowGr.value.pageData.addressModel),
                            object : TypeToken<Map<String?, Any?>?>() {}.type
                        )
                    openLocationPageData.extraTrackingData =
                        viewModel.innerFlowGr.value.getTrackingData()

                    // If no click handler is registered for the commons kit tag, the safe call
                    // skips the launch, but the layout stays shrunk.
                    CommonsKitRegistry.getClickActionHandler(CommunicatorProvider.communicator.getCommonsKitTag())
                        ?.handleClickAction(data, this)
                }
            }

            else -> {
                // Any other action goes to the commons kit handler; if none is registered for the
                // tag, the action is ignored.
                CommonsKitRegistry.getClickActionHandler(CommunicatorProvider.communicator.getCommonsKitTag())
                    ?.handleClickAction(data, this)
            }
        }
        // Callers on the action stream pass true, while nested list actions pass false so the
        // dismissal happens once.
        if (alwaysHide) {
            viewModel.dismissErrorSnack()
        }
    }

    /**
     * Expanding hides the toolbar and fixes the list at the size_300 dimension. Collapsing shows
     * the toolbar and puts the height back to 0. The layoutParams are reassigned rather than only
     * mutated, because setting them requests a new layout.
     */
    fun setMapExpanded(expand: Boolean) {
        if (expand) {
            binding.toolbar.visibility = View.GONE
            binding.rvContent.layoutParams = binding.rvContent.layoutParams.apply {
                height = ViewUtils2.getDimensionPixelSize(R.dimen.size_300, this@AddressFormActivity)
            }
        } else {
            binding.toolbar.visibility = View.VISIBLE
            binding.rvContent.layoutParams = binding.rvContent.layoutParams.apply {
                height = 0
            }
        }
    }

    /**
     * Set when a location page opens and used only for the dismiss event sent when that page
     * returns without RESULT_OK.
     */
    var pendingTrackingData: BaseTrackingData? = null

    /**
     * Results for codes not listed below pass through to the super call only.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Coordinates are passed on only when both strings are non-empty and the activity is
            // still alive. The error snackbar is dismissed whatever the result code.
            ZOMATO_LOCATION_SELECT_ACTIVITY_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    val activity = if (!isFinishing && !isDestroyed) this else null
                    activity?.let {
                        // Reads a pair of latitude and longitude strings from the result intent.
                        val latLongPair = CommonsUtils.getLatLngPair(
                            data,
                            WeakReference(this)
                        )
                        if (latLongPair.first.isNotEmpty() && latLongPair.second.isNotEmpty()) {
                            viewModel.onLatLngSelected(latLongPair.first, latLongPair.second)
                        }
                    }
                }
                viewModel.dismissErrorSnack()
            }

            // A cancelled search changes nothing. On OK, the action string and the model map go to
            // the view model; either can be null, and a model extra that is not a Map also becomes
            // null.
            LOCATION_SEARCH_ACTIVITY_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    val activity = if (!isFinishing && !isDestroyed) this else null
                    activity?.let {
                        val actionString = data?.extras?.getString("extra_address_action")
                        val prefillData =
                            data?.extras?.getSerializable("extra_address_model") as? Map<String, Any>
                        viewModel.onAddressSearchResult(
                            actionString,
                            prefillData
                        )
                    }
                }
            }

            // The layout is restored whether or not the result is OK. A cancel sends a dismiss
            // event with the tracking data saved when the page opened, then clears it so the event
            // is not sent twice.
            START_ACTIVITY_REQUEST_V3 -> {
                if (requestCode == START_ACTIVITY_REQUEST_V3) {
                    val activity = if (!isFinishing && !isDestroyed) this else null
                    activity?.let {
                        setMapExpanded(false)
                        if (resultCode == RESULT_OK) {
                            val actionString = data?.extras?.getString("extra_address_action")
                            val prefillData =
                                data?.extras?.getSerializable("extra_address_model") as? Map<String, Any>
                            viewModel.onAddressSearchResult(
                                actionString,
                                prefillData
                            )
                        } else {
                            pendingTrackingData?.let { trackingData ->
                                AddressFormTracker.track(
                                    uiTrackingData = trackingData,
                                    trackingType = "dismiss",
                                    tags = viewModel.innerFlowGr.value.getTrackingData()
                                )
                            }
                            pendingTrackingData = null
                        }
                    }
                }
            }
        }
    }

    /**
     * The super call is skipped, so system back does not finish the activity here; the view model
     * decides, the same as with the toolbar back button.
     */
    override fun onBackPressed() {
        viewModel.handleBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a usable init model the activity finishes and returns before inflating, so
        // binding and viewModel are never touched.
        initModel =
            intent?.extras?.getSerializable(EXTRA_INIT_MODEL) as? AddressFormInitModel ?: run {
                finish()
                return
            }

        // Binding layout
        binding = AddressListBinding.inflate(
            getLayoutInflater()
        )
        val view = binding.root
        setContentView(view)

        // Setting views to recycler
        adapter = UniversalAdapter(
            renderers = arrayListOf<Any>(
                LocationHeaderType1VR(
                    snippetInteractionProvider
                ),
                LocationSnippetInputType1VR(
                    snippetInteractionProvider
                ),
                LocationSnippetInputType2VR(
                    snippetInteractionProvider
                ),
                LocationSnippetInputType3VR(
                    snippetInteractionProvider
                ),
                LocationSnippetType1VR(
                    snippetInteractionProvider
                ),
                LocationSnippetType2VR(
                    snippetInteractionProvider,
                ),
                EmptySnippetVR()
            ).apply {
                // The shared renderers from InteractionUtils are appended after the location
                // snippet renderers, and all of them use snippetInteractionProvider for callbacks.
                InteractionUtils.getRenderers(
                    snippetInteractionProvider, null, ArrayList<Any>(), null, false, false, null
                ).let {
                    addAll(it)
                }
            }
        )
        binding.rvContent.layoutManager =
            SpanLayoutConfigGridLayoutManager(this)
        binding.rvContent.adapter = adapter

        // The spacing configuration is built from the adapter, so it can only be added once the
        // adapter exists.
        val spacingConfiguration = adapter?.let {
            LocationsSpacingConfiguration(
                it
            )
        }
        spacingConfiguration?.let {
            SpacingItemDecoration(it)
        }?.let {
            binding.rvContent.addItemDecoration(
                it
            )
        }

        // Decorations run in the order they are added: spacing first, then snippet attributes,
        // then borders.
        binding.rvContent.addItemDecoration(
            SnippetHelper(
                SnippetAttributeProvider(this)
            )
        )
        binding.rvContent.addItemDecoration(
            BorderItemDecoration(BorderAttributeProvider(this))
        )
        binding.rvContent.addOnScrollListener(HideKeyboardOnScrollListener(this))

        // Starts the page load; the state it produces reaches the observers registered below.
        viewModel.loadPage()

        // Setting Clicklisteners
        binding.backButton.setOnClickListener {
            viewModel.handleBackPress()
        }
        // Debounced so a double tap submits once (AndroidUtils has no isClickAllowed).
        binding.submitButtonWithLoader.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                viewModel.onSubmitClicked()
            }
        })

        // Setting Observers
        lifecycleScope.launch(exceptionHandler) {
            // Because collection runs from CREATED until destruction, finishData still closes the
            // page when it arrives while the activity is stopped in the background.
            repeatOnLifecycle(state = Lifecycle.State.CREATED) {
                viewModel.innerFlowGr.collectLatest { outerState ->
                    outerState.finishData?.apply {
                        val intent = Intent()
                        when (this) {
                            is AddressFormViewModel3.DismissFlow -> {
                            }

                            is AddressFormViewModel3.SuccessFlow -> {
                                if (selectedUserAddress != null) {
                                    intent.putExtra(
                                        "extra_user_address",
                                        AddressResultModel(
                                            addressId = initModel.addressId,
                                            address = selectedUserAddress
                                        )
                                    )
                                }
                            }

                            is AddressFormViewModel3.DataFlow -> {
                                intent.putExtra(
                                    "extra_address_model",
                                    AddressES2ItemResponse(addressModel = this.dataModel)
                                )
                            }
                        }
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
        // The title text is set inside map, before distinctUntilChanged, so it is reapplied on
        // every state emission; the visibility below changes only when the title object changes.
        viewModel.innerFlowGr.map { outerState ->
            outerState.titleGR.apply {
                // Page-title style: a bold heading (type 45).
                ViewUtils2.setTextData(binding.pageTitle, ZTextData.create(45, this))
            }
        }.distinctUntilChanged().asLiveData().observeWithOwner(this) {
            // Hidden when the title text is null, empty or blank.
            binding.pageTitle.isVisible = (!it?.text.isNullOrBlank())
        }
        // Reacts only when snackbarData changes. A non-null message is shown briefly, and
        // dismissErrorSnack is called on every emission, including when the new value is null.
        viewModel.innerFlowGr.distinctUntilChangedBy { it.snackbarData }.asLiveData().observeWithOwner(this) { outerState ->
            val innerData = outerState?.snackbarData
            if (innerData != null) {
                Snackbar.make((binding.root as ViewGroup), innerData, Snackbar.LENGTH_SHORT).show()
            }
            viewModel.dismissErrorSnack()
        }

        // SnippetsObserver
        viewModel.innerFlowGr.map { it.tabGR }
            .distinctUntilChanged().asLiveData()
            .observeWithOwner(
                this@AddressFormActivity,
                AdapterObserver(
                    target = { data: Any? ->
                        val list = data as List<UniversalRvData>?
                        list?.let {
                            // A non-null list replaces the items. A null list clears dataList in
                            // place and forces a full redraw.
                            adapter?.setItems(list)
                        } ?: run {
                            adapter?.dataList?.clear()
                            adapter?.notifyDataSetChanged()
                        }
                    },
                    kind = 0
                )
            )

        // Action Observer
        lifecycleScope.launch(exceptionHandler) {
            // Each action from the view model is handled with alwaysHide true, so the error
            // snackbar is dismissed afterwards.
            repeatOnLifecycle(state = Lifecycle.State.CREATED) {
                viewModel.actionObserver.collectLatest { action ->
                    action?.let {
                        handleAction(it, true)
                    }
                }
            }
        }

        // Unlike the title and the list, the footer is not passed through distinctUntilChanged, so
        // every state emission reapplies the button data and visibility.
        viewModel.innerFlowGr.map { it.footerGR }
            .asLiveData()
            .observeWithOwner(this, FooterObserver(
                    // The submit button shows the footer's button data, and hides without one.
                    target = { data: Any? ->
                        binding.submitButtonWithLoader.updateButtonDataAndVisibility(data as ButtonData?)
                    },
                    kind = 0
                )
            )
    }
}
