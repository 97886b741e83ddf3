/*
 * Hosts a payment-options page that renders a snippet list in a grid recycler. After finding its
 * views in onViewCreated, it gets a view model, builds the adapter and subscribes to the view
 * model's live data. Title, list items, sticky header, overlays, toasts, popups and navigation
 * requests all reach the views through those subscriptions, and page data is fetched only after
 * every observer is in place. A scroll listener keeps a running offset to toggle the title
 * separator. It also animates a sticky header in or out around the first type-5 snippet whose id
 * matches the view model's sticky header. Activity results go back to the view model, and a
 * finished selection returns to the host as RESULT_OK.
 */
package payments.zomato.paymentkit.paymentspagev5.ui

import payments.zomato.paymentkit.paymentspagev5.data.PaymentsNavigationHeaderData
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.cartkit.genericcartV2.CallbackObserver
import com.zomato.commons.events.EventBus
import com.zomato.android.zcommons.genericlisting.view.FragmentContentObserver
import com.zomato.commons.events.BusEvent
import com.zomato.dining.zomatoPayV3.statusPage.FragmentEventListener
import com.zomato.library.locations.address.v2.recyclerview.ScreenResultObserver
import com.zomato.library.locations.address.v2.views.FragmentResultHandler
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.clickActions.PaymentActionHandler
import payments.zomato.paymentkit.common.PaymentsFragmentContainerActivity
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.lifecycle.observeWithOwner
import com.zomato.reviewsFeed.feedback.ActionObserver
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.AppThemeHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.helper.BorderItemDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.common.PaymentHeaders
import payments.zomato.paymentkit.common.PaymentsSpacingConfiguration
import payments.zomato.paymentkit.common.SnippetListBuilder
import payments.zomato.paymentkit.models.Response.Popup
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsInitModel
import payments.zomato.paymentkit.paymentspagev5.data.StickyHeader
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType5Data
import payments.zomato.paymentkit.paymentspagev5.viewmodel.PaymentOptionsVM
import payments.zomato.paymentkit.paymentspagev5.viewmodel.PaymentsOptionsViewModelImpl
import payments.zomato.paymentkit.paymentszomato.model.ZomatoEventsModel
import payments.zomato.paymentkit.tracking.PaymentsTrackingUtils
import payments.zomato.paymentkit.ui.molecules.PaymentsNoContentView

/**
 * Expects its arguments to hold a serializable init model under ARG_INIT_MODEL, and a parent
 * fragment or host context that implements PaymentOptionsFragmentCallbacks for popups.
 */
class PaymentOptionsFragment : Fragment() {
    
    /**
     * All view references stay null until onViewCreated finds them, so every use goes through a
     * safe call.
     */
    private var stickyHeadContainer: LinearLayout? = null
    private var stickyTitle: ZTextView? = null
    private var stickyImage: ZRoundedImageView? = null
    private var stickyCheckBox: ZCheckBox? = null
    // The sticky header's consent checkbox, as the header observer binds it.
    internal var checkBox: ZCheckBox? = null

    /**
     * Compared with the resolved page background in onViewCreated, so the toolbar and status bar
     * are recoloured only when the two differ; afterwards it is overwritten with the surface
     * colour.
     */
    private var statusBarColor: Int = ResourceUtils.getColor(context, R.color.sushi_indigo_050)

    /**
     * Read from the fragment arguments in onViewCreated, then given the request headers when a
     * context is present.
     */
    internal var initModel: PaymentOptionsInitModel? = null
    internal var viewModel: PaymentOptionsVM? = null
    internal var adapter: UniversalAdapter? = null
    private var listener: PaymentOptionsFragmentCallbacks? = null

    private var toolbar: Toolbar? = null
    internal var backButton: ZTextView? = null
    private var recyclerView: ZTouchInterceptRecyclerView? = null
    private var separator: ZSeparator? = null
    private var stickySeparator: ZSeparator? = null
    internal var noContentView: PaymentsNoContentView? = null
    private var pageTitle: ZTextView? = null
    private var refreshProgressContainer: View? = null
    /**
     * Running sum of vertical scroll deltas, clamped at zero, so it approximates the distance from
     * the top of the list.
     */
    private var scrollOffset: Int = 0
    
    /**
     * Held between scroll events so a running animation can be detected and not restarted on every
     * pixel scrolled.
     */
    private var showAnimator: ObjectAnimator? = null
    private var hideAnimator: ObjectAnimator? = null

    // The views and callbacks under the names the page's observers and click listeners use.
    internal val container: LinearLayout? get() = stickyHeadContainer
    internal val titleView: ZTextView? get() = stickyTitle
    internal val leftImage: ZRoundedImageView? get() = stickyImage
    internal val compoundButton: ZCheckBox? get() = stickyCheckBox
    internal val divider: ZSeparator? get() = stickySeparator
    internal val titleTextView: ZTextView? get() = pageTitle
    internal val optionsView: View? get() = recyclerView
    internal val contentView: View? get() = refreshProgressContainer
    internal val callbacks: PaymentOptionsFragmentCallbacks? get() = listener

    /**
     * This listener helps hide/show sticky head on scroll
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            
            // Clamping stops overscroll from going negative: from an offset of 10, a dy of -20
            // gives 0, not -10.
            scrollOffset = (scrollOffset + dy).coerceAtLeast(0)
            
            // title separator visibility
            if (scrollOffset > 5) {
                separator?.visibility = View.VISIBLE
            } else {
                separator?.visibility = View.GONE
            }

            // get first visible position in recycler
            val layoutManger = recyclerView.layoutManager
            // Any other layout manager yields -1. No position is below -1, so the sticky header
            // then always takes the hide branch.
            val firstVisiblePosition = (layoutManger as? SpanLayoutConfigGridLayoutManager)?.findFirstVisibleItemPosition() ?: -1
            
            // search for sticky header's position in recycler
            var stickyStartPosition = -1
            adapter?.items?.let {
                // Gives -1 when the list holds no type-5 snippet; the id comparison below decides
                // whether to go on.
                stickyStartPosition = it.indexOfFirst { data -> data is PaymentSnippetType5Data }
            }

            // only continue when the sticky header belongs to the type 5 snippet found in the list
            if (viewModel?.stickyHeaderLD?.value != null && ((adapter?.getItemOrNull(stickyStartPosition) as? PaymentSnippetType5Data)?.id == viewModel?.stickyHeaderLD?.value?.id)) {

                // sticky head is visible if we scroll past its position in recycler
                if (stickyStartPosition < firstVisiblePosition) {

                    // hide the title separator
                    separator?.visibility = View.GONE

                    // show sticky head
                    stickySeparator?.visibility = View.VISIBLE
                    // A show starts only when the header is not already visible and no show is
                    // running, so repeated scroll events do not restart the 500 ms animation.
                    if (!(stickyHeadContainer?.isVisible == true || showAnimator?.isRunning == true)) {
                        showAnimator?.cancel()
                        stickyHeadContainer?.let {
                            showAnimator = AnimatorUtil.createAnimator(it, 500L)
                            showAnimator?.start()
                            // Gives the header an opaque secondary background while it overlays
                            // the list.
                            stickyHeadContainer?.setBackgroundColor(ViewUtils2.resolveColorToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY))
                        }
                    }

                } else {

                    stickySeparator?.visibility = View.GONE

                    // hide sticky head
                    if (stickyHeadContainer?.isGone == true || hideAnimator?.isRunning == true) {
                        // Leaves onScrolled at once when the header is already gone or already
                        // hiding, so no second hide animation is created.
                        return
                    }
                    hideAnimator?.cancel()
                    stickyHeadContainer?.let {
                        // The hide runs in 300 ms against 500 ms for the show; the third argument
                        // selects the hiding form of the animation.
                        hideAnimator = AnimatorUtil.createAnimator(it, 300L, true)
                        hideAnimator?.start()
                    }
                }
            }
        }
    }
    
    // Refetches the page (an event-driven refetch) on any payments event.
    private val eventListener: ActionObserver = ActionObserver(this, 2)

    /**
     * Observes the payments page events a client posts back after an action delegated to it: the
     * completion's action runs on this page. The host activity unsubscribes it when destroyed.
     */
    @Suppress("UNCHECKED_CAST")
    val events: Observer2<BusEvent> = CallbackObserver(this, 4) as Observer2<BusEvent>

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A parent fragment takes precedence over the activity: if one exists but does not
        // implement the callbacks, the listener stays null even when the activity does implement
        // them.
        listener = (parentFragment ?: context) as? PaymentOptionsFragmentCallbacks

        // Subscribed on attach and unsubscribed in onDetach, so page events reach this fragment
        // only while it is attached.
        EventBus.bus.register(ZomatoEventsModel.events, eventListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.payments_options_fragment, container, false)
    }
    
    /**
     * Drops the animator references and the scroll listener so no scroll callback runs on a
     * destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        showAnimator = null
        hideAnimator = null
        recyclerView?.removeOnScrollListener(scrollListener)
    }
    
    override fun onDetach() {
        super.onDetach()
        listener = null

        EventBus.bus.unregister(ZomatoEventsModel.events, eventListener)
    }

    /**
     * Every request code, including REQUEST_CODE_VERIFY_CARD, is interpreted by the view model,
     * not here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel?.handleActivityResult(requestCode, resultCode, data)
    }
    
    /**
     * The order matters: views are found first, then colours and the init model are set, then the
     * view model, adapter and observers. The fetch comes last so that no emission arrives before
     * its observer is registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // get references to the view
        toolbar = view.findViewById(R.id.toolbar)
        backButton = view.findViewById(R.id.back_button)
        recyclerView = view.findViewById(R.id.recycler_view)
        separator = view.findViewById(R.id.separator)
        stickySeparator = view.findViewById(R.id.sticky_separator)
        noContentView = view.findViewById(R.id.ncv)
        pageTitle = view.findViewById(R.id.page_title)
        stickyHeadContainer = view.findViewById(R.id.sticky_head_container)
        stickyTitle = stickyHeadContainer?.findViewById(R.id.sticky_title)
        stickyImage = stickyHeadContainer?.findViewById(R.id.sticky_image)
        stickyCheckBox = stickyHeadContainer?.findViewById(R.id.sticky_checkbox)
        // Both fields point to the same checkbox view.
        checkBox = stickyCheckBox
        refreshProgressContainer = view.findViewById(R.id.refresh_progress_container)

        // Resolves the indigo colour with the secondary-background token as its bucket. If there
        // is no context or no resolved colour, it falls back to the token alone.
        val backgroundColor = ColorData("indigo", "050", bucket = BucketData(ColorToken.COLOR_BACKGROUND_SECONDARY)).let { it -> context?.let { it1 ->
            ViewUtils2.resolveColor(it1, it)
        } ?:
            ViewUtils2.resolveColorToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY)
        }

        if (backgroundColor != statusBarColor) {

            toolbar?.setBackgroundColor(backgroundColor)

            // In dark theme the host activity sets up the status bar itself. In light theme the
            // colour is set here, along with the light-status-bar flag so the icons draw dark on
            // the light bar.
            if (AppThemeHolder.isDarkTheme()) {
                (activity as? PaymentsOptionsActivityV5)?.setStatusBarConfig(activity)
            } else {
                (if (isAdded) this else null)?.activity?.takeIf {
                    // Skips a detached fragment or a finishing or destroyed activity, where
                    // touching the window is pointless.
                    !it.isFinishing && !it.isDestroyed
                }?.apply {
                    // A failure to set the status bar colour is reported to the kit's tracker,
                    // when one is configured, rather than thrown.
                    try {
                        window?.statusBarColor = backgroundColor
                    } catch (e: Exception) {
                        PaymentKitConfig.tracker?.let {
                            PaymentsTrackingUtils.dispatchExceptionTracking(it, e, null)
                        }
                    }

                    // The light-status-bar flag exists only from API 23, so older devices keep
                    // their default icon colour.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val decorView = window.decorView
                        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                }
            }

            statusBarColor = backgroundColor
        }

        // Replaces the value stored above with the surface colour for later comparisons.
        statusBarColor = ViewUtils2.resolveColorToken(getContext(), ColorToken.COLOR_SURFACE_PRIMARY)
        context?.let {
            // The refresh overlay gets the primary background at 30% alpha, so the list stays
            // faintly visible under it.
            ViewUtils2.resolveColor(it, ColorData(alpha = 0.3, bucket = BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY)))?.let { color ->
                refreshProgressContainer?.setBackgroundColor(color)
            }
        }

        // Null when the argument is missing or not a PaymentOptionsInitModel, and every later use
        // of initModel is a safe call.
        initModel = arguments?.getSerializable(ARG_INIT_MODEL).let { it as? PaymentOptionsInitModel }
        context?.let {
            // Replaces any header map already in the model with the current request headers.
            initModel?.headerMap = PaymentHeaders.getHeaders(it)
        }

        // get references to the VM
        viewModel = ViewModelProvider(this, FragmentViewModelFactory(this)).get(PaymentsOptionsViewModelImpl::class.java)

        // setup the toolbar and hide the action bar of the activity
        toolbar?.visibility = View.VISIBLE
        (activity as? PaymentsOptionsActivityV5)?.apply {
            // The fragment shows its own toolbar, so the activity's divider and action bar are
            // hidden to avoid a second bar.
            dividerView?.visibility = View.GONE
            setToolbar(toolbar)
            
            actionBarCompat?.hide()
        }
        
        // NCV retry click triggers page data to fetch again
        noContentView?.setOnRetryClickListener { viewModel?.fetchPageData(false) }
        
        // refresh progress container should not perform any touch event
        refreshProgressContainer?.setOnTouchListener(PaymentOptionsFragmentTouchListener())

        // setup the recycler view
        recyclerView?.apply {
            removeOnScrollListener(scrollListener) // avoid adding the listener twice
            addOnScrollListener(scrollListener)
        }

        // universal adapter
        viewModel?.let {
            // The adapter's renderers come from the builder, which is given the view model, so
            // snippet interactions can report back to it.
            adapter = UniversalAdapter(
                SnippetListBuilder.build(it)
            )
        }

        recyclerView?.apply {
            // Must stay a SpanLayoutConfigGridLayoutManager, because the scroll listener casts to
            // this type to find the first visible position.
            layoutManager = SpanLayoutConfigGridLayoutManager(this@PaymentOptionsFragment.context)
            adapter = this@PaymentOptionsFragment.adapter
            (this@PaymentOptionsFragment.adapter)?.let {
                // Side spacing uses the page-side dimension, and the adapter is passed in so
                // spacing can depend on each item.
                addItemDecoration(
                    SpacingItemDecoration(
                        PaymentsSpacingConfiguration(
                            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side),
                            it
                        )
                    )
                )
            }
            // Added after the spacing decoration, so it draws on top of the spaced layout.
            addItemDecoration(
                SnippetHelper(
                    FragmentSnippetConfig(
                        this@PaymentOptionsFragment
                    )
                )
            )

            // for border snippet provider
            addItemDecoration(
                BorderItemDecoration(
                    PaymentOptionsBorderProvider(this@PaymentOptionsFragment)
                )
            )
        }
        
        // Tied to the view lifecycle, so the observers detach when the view is destroyed and are
        // registered again on recreation without duplicates.
        viewModel?.headerLD?.observeWithOwner(viewLifecycleOwner, ::updatePageTitle)
        viewModel?.rvItemsLD?.observeWithOwner(viewLifecycleOwner, ::setRecyclerViewData)
        viewModel?.stickyHeaderLD?.observeWithOwner(viewLifecycleOwner, ::setStickyHeader)
        viewModel?.startActivityForResult?.observeWithOwner(viewLifecycleOwner, ::handleStartActivityForResultEvent)
        viewModel?.openAlertBoxType2Fragment?.observeWithOwner(viewLifecycleOwner, ::openPopup)
        viewModel?.setResultAndFinish?.observeWithOwner(viewLifecycleOwner, ::setResultAndFinish)
        // Both this and refreshContainerVisibilityStateLD drive the same overlay, so the latest
        // emission from either one wins.
        viewModel?.overlayVisibilityStateLD?.observeWithOwner(viewLifecycleOwner, ::setRefreshContainerVisibility)
        viewModel?.openAlertPopupLD?.observeWithOwner(viewLifecycleOwner, FragmentAlertObserver(this))
        // True shows the no-content view and hides the list; false or null does the reverse.
        viewModel?.loadingOrErrorStateLD?.observeWithOwner(viewLifecycleOwner, ::handleVisibilityStateForLoaderAndShimmer)
        viewModel?.getUpdateItemsFromGetAllWalletsResponse()?.observeWithOwner(viewLifecycleOwner, FragmentContentObserver(this, 2))
        viewModel?.showToastLD?.observeWithOwner(viewLifecycleOwner, ::showToast)
        viewModel?.collapsePaymentSnippetItem?.observeWithOwner(viewLifecycleOwner, ::collapseOrchestraPaymentProvider)
        viewModel?.refreshContainerVisibilityStateLD?.observeWithOwner(viewLifecycleOwner, ::setRefreshContainerVisibility)
        viewModel?.openZCreditsPage?.observeWithOwner(viewLifecycleOwner, FragmentResultHandler(this, 3))
        viewModel?.openLinkWalletPage?.observeWithOwner(viewLifecycleOwner, FragmentEventListener(this, 4))
        viewModel?.startVerifyCardFlow?.observeWithOwner(viewLifecycleOwner, ::openVerifyCardFlow)

        // launch card tokenisation screen
        viewModel?.openTokenizationFlow?.observeWithOwner(viewLifecycleOwner, ScreenResultObserver(this, 4))

        // Any action the page does not consume itself is passed to the kit's handler.
        viewModel?.resolveClickAction?.observeWithOwner(viewLifecycleOwner, ::resolveClickAction)

        // fetch page data
        viewModel?.fetchPageData(false)
    }
    
    private fun updatePageTitle(header: PaymentsNavigationHeaderData?) {
        // A null header or title clears the page title.
        pageTitle?.text = header?.titleData?.text
    }

    private fun setRecyclerViewData(data: List<UniversalRvData>?) {
        // Null is turned into an empty list, which clears the recycler.
        adapter?.setData(data ?: emptyList())
    }

    private fun setStickyHeader(header: StickyHeader?) {
        // Only the title is set here; the image and checkbox are not touched by this observer.
        stickyTitle?.text = header?.title
    }

    // results come back through onActivityResult to the view model
    private fun handleStartActivityForResultEvent(request: Pair<Intent, Int>?) {
        // A null request is ignored; otherwise the pair holds the intent and its request code.
        request ?: return
        @Suppress("DEPRECATION")
        startActivityForResult(request.first, request.second)
    }

    private fun openPage(intent: Intent?) {
        // A null intent does nothing.
        intent?.let { startActivity(it) }
    }

    // The card's CVV page, for the page type named with it; its result comes back to the view model.
    private fun openVerifyCardFlow(request: Pair<String, Serializable>?) {
        // Returns without action unless the second value is a ZCard; the first value is the page
        // type passed to the CVV page.
        val card = request?.second as? ZCard ?: return
        // Launches only while attached to a live activity, since the intent needs that activity.
        val activity = (if (isAdded) activity else null)?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return
        @Suppress("DEPRECATION")
        startActivityForResult(
            PaymentsFragmentContainerActivity.createCardCvvIntent(activity, card, "verify_card", request.first),
            REQUEST_CODE_VERIFY_CARD
        )
    }

    // An action the page does not handle itself goes to the kit's action handler.
    private fun resolveClickAction(action: ActionItemData?) {
        // Without a context, such as after detach, the action is dropped.
        val context = context ?: return
        action?.let { PaymentActionHandler.handleAction(context, it) }
    }

    /**
     * Does nothing when no listener is set, as after detach or when the host lacks the interface.
     */
    fun openPopup(popup: Popup?) {
        listener?.showPopup(popup)
    }

    private fun setResultAndFinish(data: PaymentOptionsUtils.ResultData?) {
        // Always reports RESULT_OK, even when data is null; a result goes in under its method's key.
        activity?.setResult(Activity.RESULT_OK, data?.let { Intent().putExtra(it.paymentMethod, it.paymentMethodData) })
        // finish is called after setResult so the host receives the result on return.
        activity?.finish()
    }

    private fun setRefreshContainerVisibility(isVisible: Boolean?) {
        // Null counts as hidden.
        refreshProgressContainer?.visibility = if (isVisible == true) View.VISIBLE else View.GONE
    }

    private fun handleVisibilityStateForLoaderAndShimmer(hasNoContent: Boolean?) {
        val isVisible = hasNoContent == true
        noContentView?.visibility = if (isVisible) View.VISIBLE else View.GONE
        recyclerView?.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    private fun showToast(message: String?) {
        // Null or empty messages produce no toast.
        if (message.isNullOrEmpty()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private fun collapseOrchestraPaymentProvider(item: PaymentSnippetType1Data?) {
        val id = item?.id
        // Finds the type-1 snippet with the same id and redraws only that row. For example, if the
        // matching item sits at index 3, only position 3 is notified; with no match, position
        // stays -1 and nothing is redrawn.
        val position = adapter?.items?.indexOfFirst { (it as? PaymentSnippetType1Data)?.id == id } ?: -1
        if (position >= 0) {
            adapter?.notifyItemChanged(position)
        }
    }

    companion object {
        /**
         * Key under which the caller must put the serializable init model in the fragment
         * arguments.
         */
        private const val ARG_INIT_MODEL = "init_model"
        // The view model reads the CVV page's make-payment response under this code.
        private const val REQUEST_CODE_VERIFY_CARD = 10
    }

    /**
     * Implemented by the parent fragment or the host context, which onAttach checks in that order.
     */
    interface PaymentOptionsFragmentCallbacks {
        fun showPopup(popup: Popup?)
    }
}
