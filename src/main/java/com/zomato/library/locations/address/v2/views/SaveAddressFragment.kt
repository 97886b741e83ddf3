/*
 * Runs a form screen for saving an address. The view model is built from a serialized starter
 * config, and a RecyclerView adapter whose renderers all report back to that view model shows the
 * form rows. LiveData streams from the view model become view changes and calls on the host
 * Communicator, and taps come back as action items that processActionItem routes. The host must
 * implement Communicator before onCreateView runs. Contact picks take a permission round trip
 * (request code 9) and an activity result (code 1001), and the device location is read once
 * through LocationHelper.
 */
package com.zomato.library.locations.address.v2.views

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.library.zomato.commonskit.initializers.CommunicatorProvider
import com.zomato.android.locationkit.data.LocationContactDetails
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.fetcher.communicators.LocationObserver
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.zcommons.utils.AppThemeHelper
import com.zomato.android.zcommons.utils.CommonsUtils
import com.zomato.android.zcommons.utils.GlowingChoicesHelper
import com.zomato.android.zcommons.viewModels.AudioPlayerViewModel
import com.zomato.android.zcommons.viewModels.AudioPlayerViewModelType
import com.zomato.commons.common.ConsumableEvent
import com.zomato.commons.helpers.GlobalLayoutHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.logging.AppLogger
import com.zomato.library.locations.address.v2.repo.SaveAddressRepo
import com.zomato.library.locations.address.v2.recyclerview.LocationSpacingDecoration
import com.zomato.library.locations.address.v2.recyclerview.ScreenUpdateObserver
import com.zomato.library.locations.address.v2.rv.renderers.AddressActionVR
import com.zomato.library.locations.address.v2.rv.renderers.AddressFieldVR
import com.zomato.library.locations.address.v2.rv.renderers.AddressTagVR
import com.zomato.library.locations.address.v2.rv.renderers.LocationContactDetailsVR
import com.zomato.library.locations.address.v2.rv.renderers.LocationHeaderV3VR
import com.zomato.library.locations.address.v2.rv.renderers.MapSnippetType1VR
import com.zomato.library.locations.address.v2.viewmodels.AddressSearchContract
import com.zomato.library.locations.address.v2.viewmodels.SaveAddressViewModel
import com.zomato.library.locations.databinding.LocationLoadingBinding
import com.zomato.library.locations.fragment.BaseLocationFragment
import com.zomato.library.locations.fragment.UpdateLocationPromptFragment
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.library.locations.search.ui.LocationSearchContract
import com.zomato.library.locations.search.ui.LocationSearchSharedViewModel
import com.zomato.library.locations.tracking.LocationTrackingData
import com.zomato.lifecycle.observeWithOwner
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.AddContactActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.findActivity
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.action.ShowHideAliasData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.organisms.separator.separatoritem.SeparatorVR
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsInteractionListener
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator
import com.zomato.ui.lib.utils.rv.viewrenderer.SaveAddressHeaderVR
import java.lang.ref.WeakReference

/**
 * Acts as a one-shot LocationObserver for the current fix. As an InstructionsInteractionListener
 * it answers field validation, audio permission checks and hint tracking by delegating to the view
 * model or to the permission helper.
 */
open class SaveAddressFragment : BaseLocationFragment(), LocationObserver, InstructionsInteractionListener {
    /**
     * Set in onCreateView, and every later view access goes through it, so nothing may touch it
     * before that.
     */
    lateinit var binding: LocationLoadingBinding

    /**
     * Created as a SaveAddressViewModel scoped to this fragment, so it outlives view recreation.
     */
    lateinit var viewmodel: AddressSearchContract

    /**
     * Scoped to this fragment through the default ViewModelProvider factory.
     */
    lateinit var audioPlayerViewModel: AudioPlayerViewModelType

    /**
     * Assigned only when the attaching context implements Communicator. Otherwise the first read
     * in onCreateView throws, so the host must implement it.
     */
    lateinit var communicator: Communicator

    /**
     * onActivityResult treats only results carrying this code as contact picks, and ignores every
     * other code.
     */
    val activityRequestCode = 1001

    /**
     * Null until setRecyclerView runs in onViewCreated. Every use is null-safe, so earlier callers
     * do nothing.
     */
    var adapter: UniversalAdapter? = null

    /**
     * Rebuilt on each onStart. onStop detaches its listener and clears its fields.
     */
    var globalLayoutHelper: GlobalLayoutHelper? = null

    /**
     * Picks the scroll delay in scrollToPosition: 0 ms when true, 250 ms otherwise.
     */
    var isRecyclerReady = false

    /**
     * Cached from the included header in onViewCreated, like the other lateinit views below.
     */
    lateinit var closeButton: ZIconFontTextView

    lateinit var locationHeaderSeparator: NitroZSeparator

    lateinit var title: ZTextView

    /**
     * Holds the add_contact action while READ_CONTACTS is being requested. It is replayed on grant
     * and cleared in onRequestPermissionsResult.
     */
    var pendingActionItem: ActionItemData? = null

    lateinit var progressView: ZProgressView

    lateinit var saveAddressButton: ZButton

    val handler = Handler(Looper.getMainLooper())

    /**
     * Copied from the last add_contact action before the permission check, so it survives the
     * permission and picker round trips. It is empty when the action carries no
     * AddContactActionItemData.
     */
    var selectedNameId = ""

    /**
     * Set together with selectedNameId and sent in each ContactChangePayload, so the row knows
     * which fields take the picked contact.
     */
    var selectedPhoneId = ""

    /**
     * Caps the header container at 80% of the window's visible height. For a visible frame with
     * top 0 and bottom 2000, the maximum becomes 1600 px. In mapless mode it returns early,
     * because onViewCreated stretches that container to MATCH_PARENT instead.
     */
    private fun adjustSheetHeight() {
        if (isMaplessMode()) return

        val layoutParams =
            binding.headerContainer.layoutParams as? ConstraintLayout.LayoutParams ?: return

        val displayMetrics = Rect()
        // The visible display frame leaves out the areas that system bars cover, so the cap
        // follows the space actually shown.
        binding.root.getWindowVisibleDisplayFrame(displayMetrics)

        val screenHeight = displayMetrics.bottom - displayMetrics.top
        layoutParams.matchConstraintMaxHeight = (screenHeight * 0.8f).toInt()
        // Reassigning the params requests a new layout, so the new maximum takes effect.
        binding.headerContainer.layoutParams = layoutParams
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Communicator) {
            communicator = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.log("SaveAddressFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates against AppTheme whatever the host's theme is, so the layout's theme attributes
        // resolve the same way everywhere.
        val themedContext =
            AppThemeHelper.createThemedContext(R.style.AppTheme, activity)
        val themedInflater = inflater.cloneInContext(themedContext)
        binding = LocationLoadingBinding.bind(
            themedInflater.inflate(R.layout.layout_save_address, container, false)
        )

        // A restored state takes precedence over the original arguments
        val args = savedInstanceState ?: arguments
        // Requires a serializable "config" entry. A restored bundle has it because
        // onSaveInstanceState copies the arguments into it.
        val config = args?.getSerializable("config") as LocationSearchActivityStarterConfig
        // The repository takes the config, the host's tracker and location flag, and the external
        // cache path, which is null when there is no context or no external cache directory.
        val repo = SaveAddressRepo(
            config,
            communicator.tracker,
            communicator.isLocationEnabled,
            context?.externalCacheDir?.absolutePath
        )
        // The factory is needed because the view model takes the repository. On recreation
        // ViewModelProvider returns the stored instance, so the repository built here is used only
        // the first time.
        viewmodel = ViewModelProvider(
            this,
            SaveAddressViewModel.SaveAddressViewModelFactory(repo)
        ).get(SaveAddressViewModel::class.java)

        audioPlayerViewModel = ViewModelProvider(this).get(AudioPlayerViewModel::class.java)

        binding.root.setOnTouchListener(SaveAddressTouchListener())

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The glow animator started in onViewCreated is kept in the view model and outlives this
        // view. Dropping its listeners here keeps them from running against the destroyed view.
        viewmodel.animator?.removeAllListeners()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Finds the slot of READ_CONTACTS in this result, which is -1 when the result is about
        // other permissions.
        val index = permissions.indexOfFirst { it == Manifest.permission.READ_CONTACTS }

        // This early return skips the clearing below, so a result about other permissions leaves
        // the parked action in place.
        if (index == Int.MIN_VALUE || index == -1) {
            return
        } else {
            when (requestCode) {
                // Matches the code passed to requestPermissions in processActionItem.
                9 -> {
                    if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                        // The parked action is replayed only while the fragment is added and its
                        // activity is neither finishing nor destroyed.
                        val host = (if (isAdded) this else null)?.activity
                        if (host != null && !host.isFinishing && !host.isDestroyed) {
                            CommunicatorProvider.communicator.getClickActionHandler("Edition")
                                ?.handleClickAction(pendingActionItem, host)
                        }
                    }
                }
            }
        }
        // Cleared on grant and on denial alike, so after a denial the user has to tap again to be
        // asked again.
        pendingActionItem = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copying the arguments lets onCreateView read "config" from either the restored bundle or
        // the arguments.
        outState.putAll(arguments)
    }

    override fun onStart() {
        super.onStart()
        val rootView = binding.root
        if (activity != null) {
            // A new helper needs a live activity. If the activity is null, the helper left from
            // onStop has a null root view and listener, so nothing gets registered below.
            globalLayoutHelper = GlobalLayoutHelper(requireActivity(), rootView)
        }
        val globalLayoutHelper = globalLayoutHelper
        if (globalLayoutHelper != null) {
            val rootView = globalLayoutHelper.rootView
            // Removing before adding keeps the listener from being registered twice on the same
            // tree.
            rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutHelper.layoutListener)
            if (rootView != null && globalLayoutHelper.layoutListener != null) {
                rootView.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutHelper.layoutListener)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        val globalLayoutHelper = globalLayoutHelper
        if (globalLayoutHelper != null) {
            val rootView = globalLayoutHelper.rootView
            if (rootView != null) rootView.viewTreeObserver
                .removeOnGlobalLayoutListener(globalLayoutHelper.layoutListener)
            // Clearing the root view and listener keeps the stopped helper from holding the view
            // hierarchy.
            globalLayoutHelper.rootView = null
            globalLayoutHelper.layoutListener = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeButton = binding.includedHeader.closeButton
        locationHeaderSeparator = binding.includedHeader.locationHeaderSeperator
        title = binding.includedHeader.title
        saveAddressButton = binding.buttonSaveAddress
        progressView = binding.progress
        // Collapses the search state before any observer below starts receiving values.
        viewmodel.collapseSearch()
        // Runs after the view model exists, because isMaplessMode reads it.
        adjustSheetHeight()
        title.setTextViewType(36)

        // The main button only reports the tap. The view model decides whether to save.
        saveAddressButton.setOnClickListener {
            viewmodel.onMainButtonClicked()
        }

        // The secondary button, close button and icon text all close the page through the host.
        binding.secondaryButton.setOnClickListener {
            communicator.dismissPage()
        }
        val context = context
        // Uses the theme's 500 color when a context exists, and falls back to the fixed red
        // resource otherwise.
        saveAddressButton.setButtonColor(
            if (context != null) {
                ThemeUtils.getThemeColor(R.attr.themeColor500, context)
            } else {
                resources.getColor(R.color.sushi_red_500)
            }
        )
        // Sets the starting state before combinedState first emits.
        saveAddressButton.isClickable = true
        progressView.visibility = View.GONE

        // Paints the root and header with the view model's icon color. It is skipped when that
        // color is null or cannot be resolved.
        viewmodel.iconColor?.let { colorData ->
            context?.resolveColor(colorData)?.let {
                this.view?.setBackgroundColor(it)
                binding.includedHeader.container.setBackgroundColor(it)
            }
        }

        // Builds the adapter before the observers below, so the first resultItems value has
        // somewhere to go.
        setRecyclerView(binding.recyclerView)

        // Mapless mode swaps the map header for the action row, and the other mode shows the
        // reverse.
        if (isMaplessMode()) {
            binding.includedHeader.container.visibility = View.GONE
            binding.actionRow.visibility = View.VISIBLE
        } else {
            binding.includedHeader.container.visibility = View.VISIBLE
            binding.actionRow.visibility = View.GONE
        }

        viewmodel.searchText.observeWithOwner(viewLifecycleOwner, ScreenUpdateObserver(this, 1))

        // Sends keyboard visibility to the host after a 100 ms delay, and only when the host is a
        // LocationSearchActivity. A null value counts as hidden. The weak reference keeps the
        // delayed call from holding the list alive.
        viewmodel.doneEvent.observeWithOwner(viewLifecycleOwner, Observer<Boolean?> { isShown ->
            val activity = context.findActivity() as? LocationSearchActivity
            if (activity != null) {
                val recyclerViewReference = WeakReference(binding.recyclerView)
                activity.postWithDelay(100L) {
                    activity.onKeyboardStateChanged(isShown == true, recyclerViewReference)
                }
            }
        })

        // Copies the rows into a new ArrayList for the diff. A null value becomes an empty list
        // and clears the form.
        viewmodel.resultItems.observeWithOwner(viewLifecycleOwner, Observer<List<UniversalRvData>?> { data ->
            adapter?.setItems(ArrayList(data ?: emptyList()))
        })

        // A tap on the search snippet or the header's change button opens the location search.
        viewmodel.locationEvent.observeWithOwner(
            viewLifecycleOwner,
            Observer<LocationSearchActivityStarterConfig?> { config ->
                if (config != null) communicator.openLocationSearch(config)
            }
        )

        viewmodel.subtitleText.observeWithOwner(
            viewLifecycleOwner,
            AddressViewStateObserver(this, 0)
        )

        viewmodel.resultEvent.observeWithOwner(
            viewLifecycleOwner, AddressEventObserver(this, 0)
        )

        // Events are consumable. A value redelivered to a new view returns null from
        // getContentIfNotHandled and is skipped.
        viewmodel.alertDialogLD.observeWithOwner(viewLifecycleOwner, Observer<ConsumableEvent<ActionItemData>> { event ->
            if (!isAdded) return@Observer
            val it = event.getContentIfNotHandled() ?: return@Observer
            when (it.actionType) {

                "alert" -> {
                    // Action data that is not AlertActionData shows no dialog, but still reaches
                    // onLocationSaved below.
                    val alertActionData = it.actionData as? AlertActionData

                    if (alertActionData != null && this.context != null) {
                        val dialog = ConfirmationDialog.ConfirmationDialogBuilder(
                            ContextThemeWrapper(activity, R.style.AppTheme)
                        ).apply {
                            message = alertActionData.message
                            title = alertActionData.title
                            // The positive text falls back to the OK string. A negative text is
                            // set only when the alert has a negative item, and its text then falls
                            // back to Cancel.
                            positiveText =
                                alertActionData.postivedialogActionItem?.text
                                    ?: ResourceUtils.getString(R.string.small_ok)
                            alertActionData.negativedialogActionItem?.let { _ ->
                                negativeText = alertActionData.negativedialogActionItem?.text
                                    ?: ResourceUtils.getString(R.string.cancel)
                            }

                            // The listener gets the alert data, so the dialog buttons can act on
                            // it.
                            listener = SaveAddressDialogListener(this@SaveAddressFragment, alertActionData)
                        }
                        dialog.build()?.setCancelable(false)
                    }
                }

                "show_bottom_prompt" -> {
                    (it.actionData as? ZomatoLocation.LocationPrompt)?.let { promptData ->
                        val initModel = UpdateLocationPromptFragment.LocationPromptInitModel(
                            image = promptData.url,
                            primaryButton = promptData.primaryButton,
                            secondaryButton = promptData.secondaryButton,
                            title = ZTextData.create(
                                26,
                                promptData.title,
                                colorResId = R.color.sushi_grey_900
                            ),
                            subtitle = ZTextData.create(
                                23,
                                promptData.subtitle,
                                colorResId = R.color.sushi_grey_600
                            ),
                            type = promptData.type ?: "DEFAULT",
                            buttonOrientation = promptData.orientation,
                            headerOrientation = promptData.headerOrientation ?: "vertical",
                            headerBgColor = promptData.headerBgColor,
                            pageBgColor = if (promptData.headerBgColor?.type.equals(
                                    "indigo",
                                    true
                                )
                            ) {
                                // A header background of type indigo (any case) leaves the page
                                // background unset. Any other header background, including none,
                                // gets an indigo 050 color on the secondary background token.
                                null
                            } else {
                                ColorData(
                                    type = "indigo",
                                    shade = "050",
                                    bucket = BucketData(
                                        ColorToken.COLOR_BACKGROUND_SECONDARY
                                    )
                                )
                            },
                        )

                        // The host shows the prompt. This fragment only builds its model.
                        communicator.showLocationPrompt(initModel)
                    }
                }
            }
            // Runs for every newly consumed event, whatever its action type, including types that
            // match neither branch.
            communicator.onLocationSaved()
        })

        // Errors from the view model are shown as a toast.
        viewmodel.errorEvent?.observeWithOwner(viewLifecycleOwner, Observer<String?> { message ->
            val context = context
            // Null or blank messages are dropped, and so is every message while the fragment has
            // no context.
            if (!message.isNullOrBlank() && context != null) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        })

        // True shows the progress view, makes the button unclickable and clears its text. False
        // hides the progress view, makes the button clickable and shows the actionButton text.
        // Null hides the progress view, shows the text and leaves the button unclickable. The
        // progress view changes even while detached, but the button waits for a live host.
        viewmodel.combinedState.observeWithOwner(viewLifecycleOwner, Observer<Boolean?> { isLoading ->
            progressView.visibility = if (isLoading == true) View.VISIBLE else View.GONE
            if (!isAdded) return@Observer
            val host = activity ?: return@Observer
            if (host.isDestroyed || host.isFinishing) return@Observer
            saveAddressButton.isClickable = isLoading == false
            saveAddressButton.setText(if (isLoading != true) viewmodel.actionButton.value?.text else null)
        })

        // Applies the same rule as combinedState, so the text is right whichever of the two
        // streams emits last.
        viewmodel.actionButton.observeWithOwner(viewLifecycleOwner, Observer<ButtonData> { data ->
            if (!isAdded) return@Observer
            val host = activity ?: return@Observer
            if (host.isDestroyed || host.isFinishing) return@Observer
            saveAddressButton.setText(if (viewmodel.combinedState.value != true) data.text else null)
        })

        // Text typed in the host's search bar reaches the form through AddressSearchObserver.
        communicator.locationQuery.observeWithOwner(viewLifecycleOwner, AddressSearchObserver(this, 0))

        // A confirm on the host's search bar ends the typing there: the keyboard goes away.
        communicator.searchView.confirmEvent.observeWithOwner(viewLifecycleOwner, Observer<Int> {
            if (!isAdded) return@Observer
            viewmodel.dismissKeyboard()
        })

        // The search bar shows the current searchText, or the count as text when searchText is
        // null.
        viewmodel.countValue.observeWithOwner(viewLifecycleOwner, Observer<Int?> { data ->
            communicator.searchView.setSearchedQuery(viewmodel.searchText.value ?: data?.toString())
        })

        // Bounds are checked inside scrollToPosition, so out-of-range positions are ignored.
        viewmodel.cursorPosition.observeWithOwner(viewLifecycleOwner, Observer<Int?> { data ->
            if (data != null) scrollToPosition(data)
        })

        // Opens the host's location search, like locationEvent above, whenever a non-null config
        // arrives.
        viewmodel.starterConfigLive.observeWithOwner(
            viewLifecycleOwner,
            Observer<LocationSearchActivityStarterConfig?> { data ->
                if (data != null) {
                    communicator.openLocationSearch(data)
                }
            }
        )

        // The changed row is redrawn where it stands in the list.
        viewmodel.selectedItem.observeWithOwner(viewLifecycleOwner, Observer<UniversalRvData?> { item ->
            val position = item?.let { adapter?.items?.indexOf(it) } ?: -1
            if (position >= 0) {
                adapter?.notifyItemChanged(position)
            }
        })

        // Action items raised from inside the form go through the same routing as taps.
        viewmodel.resolveClickAction.observeWithOwner(viewLifecycleOwner, Observer<ActionItemData?> { actionItem ->
            if (actionItem != null) processActionItem(actionItem)
        })

        // The form's query text is mirrored into the host's search bar.
        viewmodel.queryText.observeWithOwner(viewLifecycleOwner, Observer<String?> { query ->
            communicator.searchView.setSearchedQuery(query)
        })

        // The view model's focus event is the repository's "tag saved" signal.
        viewmodel.focusEvent.observeWithOwner(viewLifecycleOwner, Observer<Any?> {
            communicator.onAddressSaved()
        })

        // True hides the host's search bar from accessibility services, while false or null
        // exposes it again.
        viewmodel.editModeLive.observeWithOwner(viewLifecycleOwner, Observer<Boolean?> { importantForAccessibility ->
            if (importantForAccessibility == true) {
                communicator.searchView.setImportantAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
            } else {
                communicator.searchView.setImportantAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            }
        })

        // The save button takes taps only while the form can be saved.
        viewmodel.enabledState.observeWithOwner(viewLifecycleOwner, Observer<Boolean?> { enabled ->
            saveAddressButton.isEnabled = enabled == true
        })

        closeButton.setOnClickListener {
            communicator.dismissPage()
        }

        binding.iconText.setOnClickListener {
            communicator.dismissPage()
        }

        // Asks for a fix only when permission is held and GPS is on. The observer unregisters
        // itself on the first fix or error.
        if (LocationHelper.hasLocationPermission() && LocationHelper.isGpsProviderEnabled) {
            activity?.let {
                LocationHelper
                    .instance.apply {
                        addObserver(this@SaveAddressFragment)
                        requestLocation(it, false)
                    }
            }
        }

        // The host window's cross-button container is shown if it exists, and nothing happens
        // otherwise.
        val crossButtonContainer =
            activity?.window?.findViewById<FrameLayout?>(R.id.crossButtonContainer)
        crossButtonContainer?.visibility = View.VISIBLE

        // In mapless mode the footer, header and shimmer stretch to the full parent height.
        if (isMaplessMode()) {
            binding.footerLayout.layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
            binding.headerContainer.layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT

            binding.shimmerView.visibility = View.VISIBLE
            binding.shimmerView.layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
        }
        // With the glow enabled, the view model gets the current time as the selected id and keeps
        // the animator, which onDestroyView later detaches. Otherwise the id is 0 and the divider
        // is hidden.
        if (GlowingChoicesHelper.shouldShowGlow("add_address")) {
            val currentTimeInMillis = System.currentTimeMillis()
            viewmodel.selectId(currentTimeInMillis)
            val animator = GlowingChoicesHelper.startGlowAnimation(
                binding.divider,
                GlowingChoicesHelper.repeatCount,
                GlowingChoicesHelper.inactiveDelaySeconds,
                "add_address",
                ""
            )
            viewmodel.startAnimator(animator)
        } else {
            viewmodel.selectId(0L)
            binding.divider.visibility = View.GONE
        }
    }

    /**
     * Validation is keyed only on the action type. The view model decides the result.
     */
    override fun handleActionItem(actionItem: ActionItemData?, validate: Boolean): Boolean {
        return viewmodel.validateField(actionItem?.actionType, validate)
    }

    override fun clearLocation() {
    }

    override fun refreshLocation() {
    }

    /**
     * Removes itself before passing the fix on, so only the first fix reaches the view model.
     */
    override fun onLocationChanged(location: Location) {
        LocationHelper.instance.removeObserver(this)
        viewmodel.onLocationUpdated(location)
    }

    override fun onLocationError(error: String?) {
        // An error only unregisters, so no fix arrives later unless another request is made.
        LocationHelper.instance.removeObserver(this)
    }

    /**
     * Sends the back press to the view model and never asks for a prompt.
     */
    override fun shouldShowLocationPrompt(): Boolean {
        viewmodel.onBackPressed()
        return false
    }

    /** False while the fragment is not attached. */
    private fun isPermissionGranted(permission: String): Boolean {
        // A missing context returns false before isAdded is even checked.
        val context = context ?: return false
        return isAdded && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    override fun hasAudioPermission(): Boolean {
        return isPermissionGranted(Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Tracking requests become hints shown by the view model.
     */
    override fun trackEvent(actionName: String) {
        this.viewmodel.showHint(actionName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == activityRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // Only an added fragment with a live activity reads the picked contact.
                val context = (if (isAdded) this else null)?.activity ?: return
                if (context.isFinishing || context.isDestroyed) return
                val contactDetails = CommonsUtils.getContactFromIntent(
                    data,
                    WeakReference(context)
                )

                // The contact pair must have both parts non-empty, or no row is updated.
                if (contactDetails.first.isNullOrEmpty() || contactDetails.second.isNullOrEmpty()) {
                    return
                }

                // Finds the form field whose id equals the view model's placeholder. A null
                // result, possible only with a null adapter, falls back to 0 below.
                val ofseDetailsPos = adapter?.items?.indexOfFirst { item ->
                    item is FormFieldDataType2 && item.id.equals(viewmodel.placeholder)
                }

                AppLogger.log("SaveAddressFragment : onActivityResult : adapter?.notifyItemChanged : ofseDetailsPos -> $ofseDetailsPos")

                // The payload lets the row rebind just the contact part, using the stored name and
                // phone ids.
                adapter?.notifyItemChanged(
                    ofseDetailsPos ?: 0,
                    SaveAddressHeaderVR.Payload.ContactChangePayload(
                        contactDetails,
                        selectedPhoneId,
                        selectedNameId
                    )
                )

                // Finds the contact-details row whose expanded details carry the placeholder id.
                // Rows with a null id never match.
                val topSnippetsOFSEContactDetailsIdx = adapter?.items?.indexOfFirst { item ->
                    if (item is LocationContactDetails) {
                        val id = item.expandedContactDetailsConfig?.expandedContactDetails?.id
                        id != null && id == viewmodel.placeholder
                    } else {
                        false
                    }
                }

                // Updates only an index in the range 0 to size minus 1. With a null adapter the
                // size falls back to -1, so the check fails.
                if (topSnippetsOFSEContactDetailsIdx != null && topSnippetsOFSEContactDetailsIdx >= 0 && topSnippetsOFSEContactDetailsIdx < (adapter?.items?.size ?: -1)) {
                    AppLogger.log("SaveAddressFragment : onActivityResult : adapter?.notifyItemChanged : topSnippetsOFSEContactDetailsIdx -> $topSnippetsOFSEContactDetailsIdx")

                    adapter?.notifyItemChanged(
                        topSnippetsOFSEContactDetailsIdx,
                        SaveAddressHeaderVR.Payload.ContactChangePayload(
                            contactDetails,
                            selectedPhoneId,
                            selectedNameId
                        )
                    )
                }
            }
        }
    }

    private fun setRecyclerView(recyclerView: RecyclerView) {
        AppLogger.log("SaveAddressFragment : setRecyclerView()")

        // The parameter and binding.recyclerView are the same list here, because onViewCreated
        // passes the binding's list.
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        val leftRightSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
        val bottomSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)

        // Decorations apply in the order they are added: location spacing first, then the spacing
        // config, then the snippet helper.
        recyclerView.addItemDecoration(LocationSpacingDecoration(leftRightSpacing, bottomSpacing))

        // Most renderers get the view model, so taps inside rows go straight to it. The contact
        // renderer also gets a form-field listener bound to this fragment.
        adapter = UniversalAdapter(
            arrayListOf(
                SeparatorVR(),
                LocationHeaderV3VR(viewmodel),
                AddressFieldVR(viewmodel),
                AddressActionVR(viewmodel, this),
                AddressTagVR(viewmodel),
                SaveAddressHeaderVR(viewmodel),
                LocationContactDetailsVR(
                    viewmodel,
                    SaveAddressFormFieldListener(this)
                ),
                MapSnippetType1VR()
            )
        ).apply {
            // setItems diffs against the previous list through this callback, so unchanged rows
            // are not rebound.
            diffCallback = SaveAddressDiffUtilCallback()
        }
        recyclerView.adapter = adapter

        // The spacing config wraps the adapter so it can look up rows by position.
        val spacingConfig = adapter?.let { SaveAddressSpacingConfig(it) }
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                spacingConfig
            )
        )
        binding.recyclerView.addItemDecoration(SnippetHelper(SaveAddressDecorationProvider(this)))
    }

    /** Form-field actions coming back from other screens run like the form's own actions. */
    fun updateFormField(actionItem: ActionItemData) = processActionItem(actionItem)

    /**
     * Whether text typed in the host's search bar may reach the form: only while this page's view
     * is alive.
     */
    fun updateItems(): Boolean = isAdded && view != null

    /**
     * Action types with their own branch return early. Every other type goes to the "Edition"
     * click handler, but only while attached and with a live activity. A permitted add_contact
     * goes to the same handler.
     */
    fun processActionItem(actionItem: ActionItemData) {
        when (actionItem.actionType) {
            "add_contact" -> {

                selectedNameId = (actionItem.actionData as? AddContactActionItemData)?.nameId ?: ""
                selectedPhoneId = (actionItem.actionData as? AddContactActionItemData)?.phoneId ?: ""

                val accessGiven = isPermissionGranted(Manifest.permission.READ_CONTACTS)

                if (!accessGiven) {
                    // Resumed from onRequestPermissionsResult once the permission is granted
                    pendingActionItem = actionItem
                    // Code 9 matches the branch in onRequestPermissionsResult that replays the
                    // parked action.
                    if (isAdded) requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 9)
                    return
                }

                // Permission is already held, so any older parked action is dropped.
                pendingActionItem = null

                val host = (if (isAdded) this else null)?.activity
                if (host != null && !host.isFinishing && !host.isDestroyed) {
                    CommunicatorProvider.communicator.getClickActionHandler("Edition")
                        ?.handleClickAction(actionItem, host)
                }
                return
            }

            "dismiss_save_location_page" -> {
                communicator.dismissPage()
                return
            }

            "update_form_field" -> return

            "show_hide_location_alias_textfield" -> {
                // A null shouldShow leaves the search visibility unchanged.
                var data = actionItem.actionData as? ShowHideAliasData
                data?.shouldShow?.let { viewmodel.setSearchVisible(it) }
                return
            }

            "change_app_location" -> {
                // The host changes the app location using the view model's current starter config.
                communicator.changeLocation(viewmodel.starterConfig)
                return
            }

            "action_list" -> {
                (actionItem.actionData as? List<*>)?.forEach { innerActionItem ->
                    if (innerActionItem is ActionItemData) {
                        // Each ActionItemData in the list is processed in order, and nested lists
                        // recurse. Other elements are skipped.
                        processActionItem(innerActionItem)
                    }
                }
                return
            }
        }
        val host = (if (isAdded) this else null)?.activity
        if (host != null && !host.isFinishing && !host.isDestroyed) {
            CommunicatorProvider.communicator.getClickActionHandler("Edition")
                ?.handleClickAction(actionItem, host)
        }
    }

    fun scrollToPosition(position: Int) {
        // Positions outside 0 to itemCount minus 1 are ignored. With 5 items, position 5 does
        // nothing.
        if (position < 0 || position >= (binding.recyclerView.adapter?.itemCount ?: 0)) {
            return
        }

        // Posting to the list runs the scroll after pending layout passes. Before the list is
        // ready, the 250 ms delay gives it time to lay out.
        binding.recyclerView.postDelayed(
            ScrollToPositionRunnable(this, position),
            if (isRecyclerReady) 0 else 250L
        )
    }

    /**
     * Mapless mode follows the view model's pending-changes flag. adjustSheetHeight and
     * onViewCreated both read it.
     */
    fun isMaplessMode() = viewmodel.hasPendingChanges()

    companion object

    /**
     * Contract the host activity fulfils. The fragment reads its tracker, location flag, search
     * bar and query stream, and calls back on saves, prompts, search and dismissal.
     */
    interface Communicator {
        /** Receives the saved address. */
        fun getAddressResultListener(): LocationSearchContract

        /**
         * Read once, when the repository is built in onCreateView.
         */
        val isLocationEnabled: Boolean
        val tracker: LocationTrackingData?
        val searchView: LocationSearchSharedViewModel
        /**
         * Observed for the view's lifetime and forwarded to the form through
         * AddressSearchObserver.
         */
        val locationQuery: MutableLiveData<String>

        /**
         * Called after each newly consumed alert event.
         */
        fun onLocationSaved()
        /**
         * Called on each focusEvent emission.
         */
        fun onAddressSaved()
        /**
         * Called from the close button, secondary button, icon text and the dismiss action.
         */
        fun dismissPage()

        fun showLocationPrompt(initModel: UpdateLocationPromptFragment.LocationPromptInitModel)

        /**
         * Called from locationEvent and starterConfigLive, each with a non-null config.
         */
        fun openLocationSearch(starterConfig: LocationSearchActivityStarterConfig)
        /**
         * Called only for the change_app_location action.
         */
        fun changeLocation(starterConfig: LocationSearchActivityStarterConfig)
    }
}
