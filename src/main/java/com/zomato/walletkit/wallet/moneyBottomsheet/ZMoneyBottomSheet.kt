/*
 * Shows a wallet money-selection bottom sheet whose content comes from a
 * ZMoneyBottomSheetLandingVMImpl built from the fragment's arguments. onCreate reads the service
 * type and initial model. onViewCreated binds the views, chains the Retrofit service, repository
 * and interaction provider into the view-model factory, sets up a grid RecyclerView, registers
 * LiveData observers on the view lifecycle, and then asks for page data. Outside code can close
 * the sheet or toggle its refresh progress through EventBus events on
 * MoneyBottomSheetEvents.sheetEvent. Each dismissal is tracked and reported to an optional
 * WalletPaymentListener.
 */
package com.zomato.walletkit.wallet.moneyBottomsheet

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.android.zcommons.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.android.zcommons.genericbottomsheet.FragmentTextObserver
import com.zomato.android.zcommons.genericbottomsheet.BottomSheetDataObserver
import com.zomato.android.zcommons.genericbottomsheet.LiveDataDispatchObserver
import com.zomato.android.zcommons.genericbottomsheet.SheetCallbackDispatcher
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.AppThemeHelper
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.search.view.SearchFragmentObserver
import com.zomato.lifecycle.Observer2
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.utils.BottomSheetStyler
import com.zomato.ui.lib.utils.InteractionUtils
import com.zomato.ui.lib.utils.ListAnimationHelper
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.application.edition.login.ui.fragment.LoginFragmentClickListener2
import com.zomato.walletkit.WalletPaymentListener
import com.zomato.walletkit.money.intro.MoneyIntroSpacingConfiguration
import com.zomato.walletkit.wallet.utils.MoneySelectionBottomSheetData
import com.zomato.walletkit.wallet.utils.resolveAction
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl

class ZMoneyBottomSheet : BaseBottomSheetProviderFragment() {

    /**
     * Read from the "init_model" argument with a safe cast, so it stays null when the argument is
     * missing or has another type, and is passed to the factory as it is.
     */
    var initModel: MoneySelectionBottomSheetData? = null
    var crossButtonContainer: FrameLayout? = null
    var crossButton: ZIconFontTextView? = null
    var dataContainer: View? = null
    var title: ZTextView? = null
    var refreshProgressContainer: View? = null
    var subtitle: ZTextView? = null
    var recyclerView: ZTouchInterceptRecyclerView? = null
    var bottomButton: ZButtonWithLoader? = null
    var bottomViewContainer: FrameLayout? = null
    /**
     * Declared as ZMoneyBottomSheetVM but assigned a ZMoneyBottomSheetLandingVMImpl in
     * onViewCreated; it is null before that point.
     */
    var viewModel: ZMoneyBottomSheetVM? = null
    var refreshProgressBar: ProgressBar? = null
    var overlay: BaseNitroOverlay<NitroOverlayData>? = null
    var adapter: UniversalAdapter? = null
    /**
     * Optional and set from outside; dismissal and successful selection are forwarded to it only
     * when it is non-null.
     */
    var listener: WalletPaymentListener? = null
    /**
     * Read from the "x-service-type" argument. onViewCreated and resolveAction assert it non-null,
     * so the sheet must be launched with this argument.
     */
    var serviceType: String? = null
    /**
     * Fraction of the screen height used as the sheet's peek height; on a 2000 px screen that is
     * 1600 px.
     */
    val heightRatio = 0.8

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with the unsubscribe in onDetach, so events reach this sheet only while it is
        // attached. eventReceiver is a property initialised at construction, so it already exists
        // here even though it is declared below.
        EventBus.subscribe(MoneyBottomSheetEvents.sheetEvent, eventReceiver)
    }

    /**
     * Handles the three sheet events and ignores any other value. The show and hide branches set
     * the same visibilities as showRefreshProgress(true) and showRefreshProgress(false).
     */
    val eventReceiver: Observer<Any?> =
        Observer<Any?> { event: Any? ->
            when (event) {
                MoneyBottomSheetEvents.closeBottomSheet -> dismiss()
                MoneyBottomSheetEvents.showRefreshProgress -> {
                    refreshProgressContainer?.visibility = View.VISIBLE
                    refreshProgressBar?.visibility = View.VISIBLE
                }

                MoneyBottomSheetEvents.hideRefreshProgress -> {
                    refreshProgressContainer?.visibility = View.GONE
                    refreshProgressBar?.visibility = View.GONE
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet recreated from saved state dismisses itself and returns before reading arguments
        // or setting the style. Because of this, the sheet is only built on a fresh launch.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        val args = getArguments()
        serviceType = args?.getString("x-service-type")
        initModel = args?.getSerializable("init_model") as? MoneySelectionBottomSheetData
        setStyle(0, R.style.EditTextBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = View.inflate(
            AppThemeHelper.createThemedContext(R.style.AppTheme, getActivity()),
            R.layout.layout_zmoney_bottomsheet,
            container
        )
        // Only the top padding is set, to the base spacing, and the bottom padding is zeroed; left
        // and right are untouched.
        ViewUtils2.setPadding(rootView, top = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base), bottom = 0)
        dialog?.setOnShowListener(SheetOnShowListener())
        return rootView
    }

    override fun onDetach() {
        EventBus.unsubscribe(MoneyBottomSheetEvents.sheetEvent, eventReceiver)
        super.onDetach()
    }

    /**
     * Tracking runs only when atomicProvider is set, and it sends whatever bottomSheetData the
     * view model currently holds, which may be null. The listener is notified before the base
     * dismissal runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        val dataTracker = if (atomicProvider != null) UIKitDataTrackerProviderImpl else null
        if (dataTracker != null) {
            dataTracker.trackByType(viewModel?.bottomSheetData?.value, "page_dismiss", null)
        }

        if (listener != null) {
            listener!!.onBottomSheetDismissed()
        }

        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.crossButtonContainer = view.findViewById(R.id.cross_button_container)
        this.overlay = view.findViewById(R.id.overlay)
        this.title = view.findViewById(R.id.title)
        this.subtitle = view.findViewById(R.id.subtitle)
        this.recyclerView = view.findViewById(R.id.recycler_view)
        this.bottomButton = view.findViewById(R.id.bottom_button)
        this.bottomViewContainer = view.findViewById(R.id.bottom_view_container)
        this.dataContainer = view.findViewById(R.id.data_container)
        this.crossButton = view.findViewById(R.id.cross_button)
        this.refreshProgressContainer = view.findViewById(R.id.refresh_progress_container)
        this.refreshProgressBar = view.findViewById(R.id.refresh_progress_bar)

        // The parent here is the sheet container. BottomSheetBehavior.from throws if that
        // container's layout params carry no BottomSheetBehavior.
        BottomSheetBehavior.from(
            getView()?.getParent() as View
        ).peekHeight = (ViewUtils2.getScreenHeight() * (heightRatio)).toInt()

        // The service, repository and interaction provider all share the same serviceType; the
        // factory receives them together with initModel.
        val service: MoneyBottomSheetApi =
            RetrofitHelper.createService(MoneyBottomSheetApi::class.java, serviceType!!)
        val moneySelectionRepository = MoneySelectionRepository(service, serviceType!!)
        val interactionProvider = CommonsSnippetInteractionProvider(
            serviceType!!, getActivity()!!,
            "key_interaction_source_generic_bottomsheet"
        )
        val factory = ZMoneyBottomSheetLandingVMImpl.Factory(
            serviceType!!,
            initModel,
            moneySelectionRepository,
            interactionProvider
        )
        // Scoped to this fragment, so the factory builds the view model only when this owner does
        // not already hold one.
        this.viewModel =
            ViewModelProvider(this, factory).get<ZMoneyBottomSheetLandingVMImpl>(
                ZMoneyBottomSheetLandingVMImpl::class.java
            )
        if (getActivity() != null) {
            // The renderers are derived from the view model, with EmptySnippetVR added to the
            // renderer list passed in.
            this.adapter = UniversalAdapter(
                InteractionUtils.getRenderers(
                    viewModel!!,
                    mutableListOf(EmptySnippetVR())
                )
            )
        }
        recyclerView?.let {
            val layoutManager =
                SpanLayoutConfigGridLayoutManager(context, spanLayoutConfigProvider = MoneyBottomSheetSpanConfigProvider(this))
            it.setLayoutManager(layoutManager)
        }
        recyclerView?.adapter = adapter
        ListAnimationHelper.applyLayoutAnimation(R.anim.layout_animation_fall, recyclerView)
        val universalAdapter = adapter
        // Both decorations need the adapter, so neither is added when the adapter was not created.
        if (universalAdapter != null) {
            recyclerView?.let {
                it.l(
                    SpacingItemDecoration(
                        MoneyIntroSpacingConfiguration(
                            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side),
                            universalAdapter
                        )
                    )
                )
            }

            recyclerView?.let {
                it.l(
                    SnippetHelper(
                        MoneyBottomSheetInteractionProvider(
                            universalAdapter,
                            this
                        )
                    )
                )
            }
        }

        // The cross button and the dialog are wired so that closing goes through dismiss(), which
        // triggers the tracking and listener callback in onDismiss.
        BottomSheetStyler.setupBottomSheetContent(dialog, dataContainer, crossButtonContainer, crossButton) {
           dismiss()
        }

        dataContainer?.let {
            it.setBackgroundColor(
                ViewUtils2.getColorFromToken(
                    it.getContext(),
                    ColorToken.COLOR_BACKGROUND_SECONDARY
                )
            )
        }

        // The lambda reads buttonData from bottomContainerLD each time it is invoked, rather than
        // capturing a value during setup.
        bottomButton?.let{ bottomButton -> ViewUtils2.setTrackedClickListener(
            LoginFragmentClickListener2(this, 8),
            bottomButton
        ) {
            viewModel?.bottomContainerLD?.value?.buttonData
        }}

        // Returning true consumes every touch, so while this container is visible the views
        // beneath it get no input. disableTouchOnPage relies on this.
        refreshProgressContainer?.setOnTouchListener { _, _ -> true }

        // Every observer is bound to the view lifecycle owner, so updates stop when the view is
        // destroyed, even though the view model outlives it.
        viewModel?.rvItemsLD?.let{liveData -> liveData.observeWithOwner(getViewLifecycleOwner(),
            SearchFragmentObserver(
                this,
                3
            )
        )}
       viewModel?.topContainerLD?.let { liveData -> liveData.observeWithOwner(
            getViewLifecycleOwner(),
            FragmentTextObserver(this, 2)
        )}
        viewModel?.bottomContainerLD?.let {liveData -> liveData.observeWithOwner( viewLifecycleOwner,
            BottomSheetDataObserver(this, 4)
        )}
        viewModel?.overlayLD?.let {liveData -> liveData.observeWithOwner( viewLifecycleOwner, LiveDataDispatchObserver({ data: NitroOverlayData? -> overlay?.setItem(data) }, 3)) }
        // Each emitted action goes through the guarded resolveAction below.
        viewModel?.resolveClickActionLD?.let {liveData -> liveData.observeWithOwner( viewLifecycleOwner, Observer2<ActionItemData> { resolveAction(it) }) }
        viewModel?.showRefreshProgress?.let {liveData -> liveData.observeWithOwner( viewLifecycleOwner, SheetCallbackDispatcher(this::showRefreshProgress,
            4
        ))}
        // The emitted string is forwarded only when a listener is set; otherwise it is dropped.
        viewModel?.onMoneySelectionSuccess?.observeWithOwner(viewLifecycleOwner, Observer2<String> { param ->
            if (listener != null) listener!!.onMoneySelectionSuccess(param)
        })
        viewModel?.showBottomButtonLoader?.observeWithOwner(
            viewLifecycleOwner,
            Observer2<Boolean> { showBottomButtonLoader(it) }
        )
        viewModel?.disableTouchOnPage?.let{liveData -> liveData.observeWithOwner( viewLifecycleOwner, Observer2<Boolean> { disableTouchOnPage(it) })}

        // Runs last, after all observers are registered. The first argument is false and no extra
        // data is passed.
        viewModel?.fetchPageData(false, null)
    }

    /**
     * Blocking touch shows the touch-consuming container but keeps the spinner hidden, so the page
     * looks unchanged while it ignores taps. Unblocking hides both views.
     */
    private fun disableTouchOnPage(disableTouch: Boolean) {
        if(disableTouch) {
            refreshProgressContainer?.visibility = View.VISIBLE
            refreshProgressBar?.visibility = View.GONE
        } else {
            refreshProgressContainer?.visibility = View.GONE
            refreshProgressBar?.visibility = View.GONE
        }
    }

    private fun showBottomButtonLoader(shouldShowLoader: Boolean) {
        // The first argument to showLoader is always null here; only the flag varies.
        bottomButton?.showLoader(null, shouldShowLoader);
    }

    /**
     * The container and the spinner always change together, so a visible spinner also blocks
     * touches on the page.
     */
    private fun showRefreshProgress(showRefreshProgress: Boolean) {
        if (showRefreshProgress) {
            refreshProgressContainer?.visibility = View.VISIBLE
            refreshProgressBar?.visibility = View.VISIBLE
        } else {
            refreshProgressContainer?.visibility = View.GONE
            refreshProgressBar?.visibility = View.GONE
        }
    }

    private fun resolveAction(actionData: ActionItemData) {
        val activity = getActivity()
        // Skips the action when the fragment is detached or the activity is missing, finishing or
        // destroyed. This keeps resolution from running against a dead activity.
        if (!this.isAdded || activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        // The view model is passed as the click-event handler only if it implements
        // ActionClickEvent; otherwise null is passed.
        activity.resolveAction(actionData, viewModel as? ActionClickEvent, serviceType!!)
    }

    companion object
}
