/*
 * Runs the gift card customisation screen: a collapsing billboard header above a list whose items,
 * header, buttons, background colour and billboard all come from a PurchaseGiftVMImpl. That view
 * model is built per fragment from the serialized init model and the service type argument.
 * onViewCreated binds the views, builds the view model and adapter, and wires the app bar, insets
 * and LiveData observers; it then registers for REFRESH events and asks for data, and the
 * observers push each change back into the adapter or header. Input from text fields, tip pills,
 * tabs and the horizontal snap list goes into the view model and comes back as targeted row
 * updates. The status bar is restyled whenever the billboard changes or the fragment becomes top,
 * and onDestroy undoes the listeners, queued handler work and event registration.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieCompositionFactory
import com.application.zomato.district.R
import com.application.zomato.eduikit.spotlightsnippet.type5.ImageLoadResultListener
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.zcommons.baseClasses.BaseFragment
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.android.zcommons.genericForm.ActionRefreshObserver
import com.zomato.android.zcommons.genericForm.CartLambdaObserver
import com.zomato.android.zcommons.genericForm.LambdaObserver
import com.zomato.android.zcommons.nocontentview.NoContentView
import com.zomato.android.zcommons.referralScratchCard.view.ForwardingObserver
import com.zomato.android.zcommons.utils.CommonsViewUtils
import com.zomato.android.zcommons.utils.SystemUiUtils
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.chatsdk.activities.fragments.ItemSelectionGiftCardObserver
import com.zomato.chatsdk.activities.fragments.MultiFragmentObserver
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.library.locations.address.v2.views.PaymentFlowObserver
import com.zomato.library.locations.search.ui.SwitchingObserver
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarConfigUtils
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ActionListener
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.init.AtomicKit
import com.zomato.ui.atomiclib.lottie.LottieAnimationListener
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.AppThemeHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.TextFieldType2Data
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetDataType2
import com.zomato.ui.lib.utils.CurrentStatusBar
import com.zomato.ui.lib.utils.InteractionUtils
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.lib.utils.rv.data.BaseHorizontalSnapRvData
import com.zomato.ui.lib.utils.rv.data.HorizontalSnapRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.TabSnippetType6VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TipsSnippetViewRendererType2
import com.zomato.ui.lib.utils.rv.viewrenderer.base.BaseHorizontalListSnapVR
import com.zomato.walletkit.giftCard.GiftCardEvents
import com.zomato.walletkit.giftCard.purchaseFlow.api.GiftCardApiService
import com.zomato.walletkit.giftCard.purchaseFlow.repo.GiftCardPurchaseRepository
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.GiftCardViewState
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.PurchaseGiftVMImpl

import kotlin.math.roundToInt

/**
 * Views and state are public because helper objects built here take the fragment itself;
 * ScrollToSelectedItem, for one, reads viewModel, adapter, recyclerView, handler and
 * shouldScrollToSelected directly, so renaming or hiding these fields affects those classes.
 */
class GiftCardCustomisationFragment :
    BaseFragment(),
    BackStackAwareFragment {
    // Constants
    companion object {
        /**
         * Argument key for the serialized PurchaseGiftCardActivity.InitModel; a missing or
         * differently typed value leaves initModel null instead of failing.
         */
        const val INIT_MODEL = "init_model"
        /**
         * Argument key for the service type. onViewCreated dereferences it with !!, so the
         * fragment cannot start without it; the same value feeds the Retrofit service, repository,
         * factory and interaction.
         */
        const val SERVICE_TYPE = "x-service-type"

        /**
         * Paints the recycler view, header container, status bar and app bar one colour:
         * pageBgColorData resolved against the context, or the COLOR_BACKGROUND_SECONDARY token
         * when there is no context or the lookup yields null. Status bar icons follow the app
         * theme rather than that colour, with dark theme clearing the light flag and light theme
         * setting it. Views not yet bound are skipped by the null-safe calls.
         */
        @JvmStatic
        fun applyBackgroundColor(
            fragment: GiftCardCustomisationFragment,
            pageBgColorData: ColorData?,
        ) {
            fragment.activity?.let {
                if (AppThemeHolder.isDarkTheme()) {
                    SystemUiUtils.clearLightStatusBar(it)
                } else {
                    SystemUiUtils.setLightStatusBar(it)
                }
            }
            fragment.recyclerView?.setBackgroundColor(
                fragment.context?.let { ViewUtils2.resolveColor(it, pageBgColorData) }
                    ?: ViewUtils2.resolveColorToken(
                        fragment.context,
                        ColorToken.COLOR_BACKGROUND_SECONDARY,
                    ),
            )
            fragment.headerContainer?.setBackgroundColor(
                fragment.context?.let { ViewUtils2.resolveColor(it, pageBgColorData) }
                    ?: ViewUtils2.resolveColorToken(
                        fragment.context,
                        ColorToken.COLOR_BACKGROUND_SECONDARY,
                    ),
            )
            CommonsViewUtils.setStatusBarColor(
                fragment.activity,
                fragment.context?.let { ViewUtils2.resolveColor(it, pageBgColorData) }
                    ?: ViewUtils2.resolveColorToken(
                        fragment.context,
                        ColorToken.COLOR_BACKGROUND_SECONDARY,
                    ),
            )
            fragment.appBarLayout?.setBackgroundColor(
                fragment.context?.let { ViewUtils2.resolveColor(it, pageBgColorData) }
                    ?: ViewUtils2.resolveColorToken(
                        fragment.context,
                        ColorToken.COLOR_BACKGROUND_SECONDARY,
                    ),
            )
        }

        /**
         * Updates the first TipsSnippetDataType2 row through a change payload carrying the new
         * message and the view model's current subtitle, so the row is notified rather than
         * replaced. Returns early while the adapter is not built.
         */
        @JvmStatic
        fun updateTipsSnippet(
            fragment: GiftCardCustomisationFragment,
            message: String?,
        ) {
            val items = fragment.adapter?.items ?: return
            val index = items.indexOfFirst { it is TipsSnippetDataType2 }
            fragment.adapter?.notifyItemChanged(
                index,
                TipsSnippetViewRendererType2.TipsUpdatePayload(
                    message,
                    fragment.viewModel?.subtitle,
                ),
            )
        }
    }

    /**
     * Set in onViewCreated from a fragment-scoped ViewModelProvider; the instance is a
     * PurchaseGiftVMImpl exposed through GiftCardViewState, and it stays null before that point,
     * so callers reach it null-safely.
     */
    var viewModel: GiftCardViewState? = null

    var initModel: PurchaseGiftCardActivity.InitModel? = null
    var serviceType: String? = null
    var adapter: UniversalAdapter? = null
    var appBarLayout: AppBarLayout? = null
    var stickyHeader: Toolbar? = null
    var headerContainer: LinearLayout? = null
    var billboardImage: ZRoundedImageView? = null
    var billboardLottie: ZLottieAnimationView? = null
    // The app bar listener reaches the billboard animation under this name.
    val lottieView: ZLottieAnimationView?
        get() = billboardLottie
    var billboardOverlay: View? = null
    var backArrow: ZIconFontTextView? = null
    var headerTitle: ZTextView? = null
    var primaryButton: ZButton? = null
    var recyclerView: ZTouchInterceptRecyclerView? = null
    var bottomButton: ZButton? = null
    var noContentView: NoContentView? = null
    var progressView: ZProgressView? = null

    /**
     * onBecameTop treats null as 0, which is below its 0.5 threshold, so an unset ratio takes the
     * transparent status bar path whenever a billboard exists.
     */
    var aspectRatio: Float? = null

    /**
     * Set in onAttach and cleared in onDetach, so it is only non-null while the fragment is
     * attached.
     */
    var parentListener: ParentListener? = null

    /**
     * Main-looper handler for delayed list work such as the smooth scroll that
     * ScrollToSelectedItem queues; onDestroy drops everything still queued on it.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Created in onViewCreated only when a context exists; it is a separate SnapToStartScroller
     * from the lazy scroller declared further down.
     */
    var pageLayoutHelper: SnapToStartScroller? = null
    /**
     * One-shot request read by ScrollToSelectedItem, which does nothing while it is false and
     * resets it to false after each pass.
     */
    var shouldScrollToSelected: Boolean = false

    /**
     * Kept as a field so the instance registered for GiftCardEvents.REFRESH at the end of
     * onViewCreated is the same one unregistered in onDestroy.
     */
    val eventObserver = ActionRefreshObserver(this, 2)
    /**
     * When the horizontal list snaps to a new card, moves the selected flag from the old card to
     * the new one and copies the new card's postBody into the view model's message and its
     * identifier into subtitle.
     */
    val snapListener = object : BaseHorizontalListSnapVR.SnapChangeListener {
        override fun onSnapSelected(
            oldPosition: Int,
            newPosition: Int,
            data: BaseHorizontalSnapRvData?,
        ) {
            val newData =
                data?.horizontalListItems?.let { AndroidUtils.getOrNull(newPosition, it) }
            val oldData =
                data?.horizontalListItems?.let { AndroidUtils.getOrNull(oldPosition, it) }
            // Both positions must hold ImageTextSnippetDataType8 items; otherwise selection and
            // view model stay as they were, though the payload runnable below is still posted.
            if (newData is ImageTextSnippetDataType8 && oldData is ImageTextSnippetDataType8) {
                newData.selected = true
                oldData.selected = false
                viewModel?.message = newData.postBody
                viewModel?.subtitle = newData.identifier
            }
            // Posted to the list's queue, so the update runs after this snap callback has
            // returned.
            recyclerView?.post(HorizontalSnapPayloadRunnable(this@GiftCardCustomisationFragment, newPosition, oldPosition))
        }
    }

    /**
     * onAttach uses the parent fragment when there is one, otherwise the context, and leaves the
     * listener null if that object does not implement this interface.
     */
    interface ParentListener {
        fun onFragmentAction(
            fragment: BaseFragment,
            tag: String,
        )
    }

    /**
     * A single instance, so it can be removed before being re-added in onViewCreated, removed when
     * the billboard goes away, and removed again in onDestroy.
     */
    val appBarListener = AppBarOffsetListener(this)

    /**
     * The layout flags let content draw under the status bar. With a billboard and an aspect ratio
     * below 0.5 or unset, the light icon flag is cleared, the bar made transparent and the method
     * returns. Otherwise an activity implementing StatusBarConfigUtils gets the default config,
     * and the bar is tinted with the page colour only when no billboard exists. Example: a
     * billboard with aspectRatio 0.8 gets the default config and no tint.
     */
    override fun onBecameTop() {
        activity?.window!!.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (viewModel?.billBoardInfoLiveData?.value != null &&
            (aspectRatio ?: 0f) < 0.5f
        ) {
            activity?.run {
                if (!isFinishing && !isDestroyed) {
                    SystemUiUtils.clearLightStatusBar(this)
                }
            }
            CommonsViewUtils.setTransparentStatusBar(activity)
            return
        }

        (activity as? StatusBarConfigUtils)?.setStatusBarConfig(
            StatusBarConfig.DEFAULT,
            activity,
        )

        if (viewModel?.billBoardInfoLiveData?.value == null) {
            CommonsViewUtils.setStatusBarColor(
                activity,
                context?.let { ViewUtils2.resolveColor(it, viewModel?.pageBgColorLD?.value) }
                    ?: ViewUtils2.resolveColorToken(
                        context,
                        ColorToken.COLOR_BACKGROUND_SECONDARY,
                    ),
            )
        }
    }

    override fun onStackChanged() {
        if (billboardLottie?.h?.l() == true) {
            billboardLottie?.f()
        } else {
            billboardLottie?.j()
        }
    }

    /**
     * LIGHT sets the light status bar flag and any other value clears it; nothing happens while
     * the activity is finishing or destroyed.
     */
    fun updateStatusBarIcons(statusBar: CurrentStatusBar) {
        activity?.run {
            if (!isFinishing && !isDestroyed) {
                if (statusBar == CurrentStatusBar.LIGHT) {
                    SystemUiUtils.setLightStatusBar(this)
                } else {
                    SystemUiUtils.clearLightStatusBar(this)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentListener = (parentFragment ?: context) as? ParentListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_gift_card_customisation, container, false)
        return view
    }

    /**
     * Tears down in order: listener references, then queued handler work so no delayed runnable
     * touches a destroyed fragment, then the superclass, then the billboard animation cleanup, and
     * last the REFRESH registration made in onViewCreated.
     */
    override fun onDestroy() {
        appBarLayout?.removeOnOffsetChangedListener(appBarListener)

        stickyHeader?.setOnApplyWindowInsetsListener(null)

        handler.removeCallbacksAndMessages(null)

        super.onDestroy()

        // Clearing the failure listener drops the reference to this fragment that the billboard
        // observer handed to it.
        billboardLottie?.run {
            i()
            h()
            setFailureListener(null)
        }
        // Remove observers
        EventBus.bus.unregister(GiftCardEvents.REFRESH, eventObserver)
    }

    override fun onDetach() {
        super.onDetach()
        parentListener = null
    }

    override fun onPause() {
        super.onPause()
        if (billboardLottie?.h?.l() == true) {
            billboardLottie?.f()
        }
    }

    /**
     * Each resume gives the billboard animation another chance to play.
     */
    override fun onResume() {
        super.onResume()
        playBillboardAnimation()
    }

    /**
     * Acts only when the current billboard carries themed animation data and shouldPlayLottie()
     * agrees; with no billboard, image or animation data nothing happens.
     */
    fun playBillboardAnimation() {
        viewModel?.billBoardInfoLiveData?.value
            ?.image
            ?.animationData
            ?.themedAnimationData
            ?.run {
                if (shouldPlayLottie()) {
                    billboardLottie?.j()
                }
            }
    }

    /**
     * Order matters: views are bound and the view model built before the adapter and observers
     * that use them, and the first refresh is requested last so its results reach observers that
     * are already attached.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        appBarLayout = view.findViewById(R.id.gift_card_app_bar_layout)
        stickyHeader = view.findViewById(R.id.stickyHeaderContainer)
        headerContainer = view.findViewById(R.id.header_container)
        billboardImage = view.findViewById(R.id.billboard_image)
        billboardLottie = view.findViewById(R.id.billboard_lottie)
        billboardOverlay = view.findViewById(R.id.billboard_overlay_view)
        backArrow = view.findViewById(R.id.toolbar_arrow_back)
        headerTitle = view.findViewById(R.id.header_title)
        primaryButton = view.findViewById(R.id.button)
        recyclerView = view.findViewById(R.id.recyclerView)
        bottomButton = view.findViewById(R.id.bottomButton)
        noContentView = view.findViewById(R.id.ncvGiftCard)
        progressView = view.findViewById(R.id.pbGiftCard)
        headerShadowView = view.findViewById(R.id.header_shadow_view)
        statusBarView = view.findViewById(R.id.status_bar_view)

        val bundle = arguments
        initModel = bundle?.getSerializable(INIT_MODEL) as? PurchaseGiftCardActivity.InitModel
        serviceType = bundle?.getString(SERVICE_TYPE)

        // toString turns any non-string query value into text; a missing parameter gives null.
        val source = initModel?.queryParams?.get("source")?.toString()

        // Precondition: SERVICE_TYPE must be in the arguments, or each !! here throws a
        // NullPointerException.
        val repository =
            GiftCardPurchaseRepository(
                RetrofitHelper.createService(GiftCardApiService::class.java, serviceType!!),
                serviceType!!,
            )
        val factory =
            PurchaseGiftVMImpl.PurchaseGiftVMFactory(repository, initModel, source, serviceType!!)

        // Scoped to this fragment, so a recreated view gets the existing view model back and the
        // factory only runs the first time.
        val viewModelProvider = ViewModelProvider(this, factory)
        viewModel = viewModelProvider.get(PurchaseGiftVMImpl::class.java)

        // The adapter is built only when the activity is available; the spacing decoration below
        // dereferences it with !!.
        activity?.let {
            val interaction =
                object : BaseCommonsSnippetInteraction(
                    serviceType!!,
                    it,
                    "key_interaction_source_gift_cards",
                ) {
                    // For a TextFieldType2Data, shows its error text as a toast once the typed
                    // text reaches maxTextLength and an error text is present, e.g. max 30 with 30
                    // characters typed; a null max length never toasts. Then, for any such field,
                    // its edited-by-user flag goes to setLoading and its text becomes the view
                    // model title.
                    override fun handleFormField(formField: FormFieldData) {
                        super.handleFormField(formField)
                        if (formField is TextFieldType2Data) {
                            val maxLength = formField.maxTextLength
                            val textLength = formField.text?.text?.length ?: 0
                            maxLength
                                ?.takeIf { it <= textLength && !formField.errorText?.text.isNullOrEmpty() }
                                ?.run {
                                    if (this@GiftCardCustomisationFragment.isAdded) {
                                        this@GiftCardCustomisationFragment.activity?.run {
                                            if (!isFinishing && !isDestroyed) {
                                                Toast
                                                    .makeText(
                                                        this,
                                                        formField.errorText?.text!!,
                                                        Toast.LENGTH_SHORT,
                                                    ).show()
                                            }
                                        }
                                    }
                                }

                            viewModel?.setLoading(formField.isEditedByUser)
                            viewModel?.title = formField.text?.text
                        }
                    }

                    // The bottom button stays disabled for as long as the keyboard is shown and is
                    // re-enabled when it hides; nothing happens if the fragment is detached or its
                    // activity is finishing.
                    override fun onTipsSnippetType2ToggleKeyboard(visible: Boolean) {
                        super.onTipsSnippetType1ToggleKeyboard(visible)
                        if (this@GiftCardCustomisationFragment.isAdded) {
                            this@GiftCardCustomisationFragment.activity?.run {
                                if (!isFinishing && !isDestroyed) {
                                    if (visible) {
                                        bottomButton?.isEnabled = false
                                        ActivityUtils2.toggleKeyboard(this)
                                    } else {
                                        bottomButton?.isEnabled = true
                                        ActivityUtils2.hideKeyboard(recyclerView, this)
                                    }
                                }
                            }
                        }
                    }

                    // The pill's amount goes to setAlpha, and the tips row shows the view model
                    // title followed by the whole-number amount, e.g. a null title and amount 500
                    // give "500". A tap carrying var3 set to the amount is tracked only when the
                    // pill's text field has a right button and AtomicKit has a provider.
                    override fun onTipsSnippetType2ApplyClicked(data: ZTipPillViewData?) {
                        super.onTipsSnippetType1ApplyClicked(data)
                        viewModel?.setAlpha(data?.amount?.toFloat())
                        updateTipsSnippet(
                            this@GiftCardCustomisationFragment,
                            (viewModel?.title ?: "") + data?.amount?.toInt(),
                        )
                        data?.textfield?.rightButton?.also {
                            val amount = data.amount?.toString()
                            val trackingParams = LinkedHashMap<String, String>()
                            if (amount != null) {
                                trackingParams["var3"] = amount
                            }
                            val tracker =
                                if (AtomicKit.atomicProvider != null) UIKitDataTrackerProviderImpl.instance else null
                            tracker?.trackEventWithDefaults(it, "tap", trackingParams)
                        }
                    }

                    // The amount goes to setAlpha, the tips row shows the pill's own text, and a
                    // tap on the pill is tracked when AtomicKit has a provider.
                    override fun onTipsSnippetType2TipClicked(
                        data: ZTipPillViewData?,
                        context: String?,
                    ) {
                        super.onTipsSnippetType1Click(data, context)
                        viewModel?.setAlpha(data?.amount?.toFloat())
                        updateTipsSnippet(
                            this@GiftCardCustomisationFragment,
                            data?.text,
                        )
                        if (data != null) {
                            val tracker =
                                if (AtomicKit.atomicProvider != null) UIKitDataTrackerProviderImpl.instance else null
                            tracker?.trackEvent(data, "tap")
                        }
                    }
                }

            // A tab click rebuilds the first HorizontalSnapRvData row from the view model's
            // createSnapRvData for that tab and swaps it in once the list has laid out. The
            // unselect, scroll and tooltip callbacks do nothing.
            val tabItemInteraction =
                object : TabSnippetInteraction {
                    override fun onTabSnippetItemClicked(
                        snippetData: BaseTabSnippet,
                        item: BaseTabSnippetItem?,
                        position: Int?,
                    ) {
                        val index =
                            adapter?.items
                                ?.indexOfFirst { it is HorizontalSnapRvData }
                        if (index != null && item != null) {
                            recyclerView?.let { rv ->
                                ViewUtils2.runOnRecyclerViewLayout(rv) {
                                    viewModel?.createSnapRvData(index, item, false, null)?.let { snapData ->
                                        adapter?.updateItem(index, snapData)
                                    }
                                }
                            }
                        }

                        if (item != null) {
                            val tracker =
                                if (AtomicKit.atomicProvider != null) UIKitDataTrackerProviderImpl.instance else null
                            tracker?.trackEvent(item, "tap")
                        }
                    }

                    override fun onTabSnippetItemUnSelected(
                        snippetData: BaseTabSnippet,
                        item: BaseTabSnippetItem?,
                    ) {
                    }

                    override fun onTabLayoutScrolled(position: Int) {}

                    override fun showTooltip(
                        tooltipData: TooltipActionData,
                        tooltipType: Int,
                        ctaView: View?,
                    ) {
                    }
                }
            // Besides the interaction and snapListener passed to InteractionUtils.buildRenderList,
            // the adapter gets renderers for the tab snippet and the empty snippet.
            adapter =
                UniversalAdapter(
                    InteractionUtils.buildRenderList(
                        interaction,
                        arrayListOf(
                            TabSnippetType6VR(tabItemInteraction),
                            EmptySnippetVR(),
                        ),
                        null,
                        snapListener, // Horizontal snap interaction
                    ),
                )
        }
        recyclerView?.layoutManager =
            SpanLayoutConfigGridLayoutManager(context)
        recyclerView?.adapter = adapter
        recyclerView?.l(
            SpacingItemDecoration(
                GiftCardsSpacingConfiguration(
                    ResourceUtils.getDimensionPixelSize2(R.dimen.sushi_spacing_page_side),
                    adapter!!,
                ),
            ),
        )
        recyclerView?.l(
            SnippetHelper(
                GiftCardSnippetDataProvider(this),
            ),
        )
        pageLayoutHelper =
            context?.let {
                SnapToStartScroller(
                    this,
                    it,
                )
            }

        // Removed first, so a recreated view never ends up with the listener added twice.
        appBarLayout?.removeOnOffsetChangedListener(appBarListener)
        appBarLayout?.addOnOffsetChangedListener(appBarListener)
        this.view?.setOnApplyWindowInsetsListener(HeaderInsetsPaddingListener(this))

        // Every observer is tied to viewLifecycleOwner, so each stops with the view and is not
        // duplicated when the view is recreated.
        viewModel?.itemsLiveData?.observeWithOwner(viewLifecycleOwner, EventListObserver(this))
        viewModel?.headerLiveData?.observeWithOwner(viewLifecycleOwner, PaymentFlowObserver(this, 1))
        viewModel?.buttonData?.observeWithOwner(viewLifecycleOwner, GiftCardPayButtonObserver(this))
        // The value is read as a loading flag: only exactly true shows the progress view, and
        // false, null or any other value hides it.
        viewModel?.titleLiveData?.observeWithOwner(
            viewLifecycleOwner,
            MultiFragmentObserver(
                { isLoading: Any? ->
                    progressView?.visibility = if (isLoading == true) View.VISIBLE else View.GONE
                },
                1,
            ),
        )
        // The emitted value is ignored; the lambda only looks up the first TextFieldType2Data row,
        // using -1 when the adapter is missing.
        viewModel?.subtitleLiveData?.observeWithOwner(
            viewLifecycleOwner,
            ItemSelectionGiftCardObserver(
                { _: Any? ->
                    adapter?.i(
                        adapter?.items?.indexOfFirst { it is TextFieldType2Data } ?: -1,
                    )
                },
                1,
            ),
        )
        // A non-null value is a no-content type: the view is shown with it and a retry button that
        // asks the view model to refresh. Null hides the view and sets the type to -1.
        viewModel?.alphaLiveData?.observeWithOwner(
            viewLifecycleOwner,
            SwitchingObserver(
                { type: Int? ->
                    noContentView?.visibility = if (type != null) View.VISIBLE else View.GONE
                    noContentView?.run {
                        setNoContentViewType(type ?: -1)
                        setRefreshButton(
                            getString(R.string.retry_generic),
                            object : ActionListener {
                                override fun onClick(data: View) {
                                    viewModel?.handleRefreshData(null)
                                }
                            },
                        )
                    }
                },
                1,
            ),
        )
        // Anything that is not ColorData becomes null, which applyBackgroundColor turns into the
        // secondary background token.
        viewModel?.pageBgColorLD?.observeWithOwner(
            viewLifecycleOwner,
            ForwardingObserver(
                { colorData: Any? ->
                    applyBackgroundColor(this, colorData as? ColorData)
                },
                3,
            ),
        )
        // Picks the header from the billboard's media. An image with no animation URL shows the
        // image; any animation URL shows the Lottie view, even when an image URL also exists; with
        // neither, both are hidden and the app bar collapses. Every non-null billboard ends by
        // rerunning onBecameTop so the status bar matches the new header.
        viewModel?.billBoardInfoLiveData?.observeWithOwner(
            viewLifecycleOwner,
            LambdaObserver(
                { value: SearchData.BillBoardInfo? ->
                    when {
                        value != null -> {
                            when {
                                value.image?.themedImageData?.url.isNullOrEmpty().not() &&
                                    value.image?.animationData?.themedAnimationData?.url.isNullOrEmpty() ->
                                    showBillboardImage(value.image)

                                value.image?.animationData?.themedAnimationData?.url.isNullOrEmpty()
                                    .not() -> {
                                    val image = value.image
                                    billboardImage?.visibility = View.GONE
                                    billboardLottie?.visibility = View.VISIBLE
                                    billboardOverlay?.visibility = View.VISIBLE
                                    appBarLayout?.setExpanded(true)
                                    CommonsViewUtils.setStatusBarColor(
                                        activity,
                                        ResourceUtils.getColorCompat(
                                            context,
                                            R.color.color_transparent,
                                        ),
                                    )
                                    headerContainer?.setBackgroundColor(
                                        ResourceUtils.getColorCompat(
                                            context,
                                            R.color.color_transparent,
                                        ),
                                    )
                                    backArrow?.setTextColor(
                                        ResourceUtils.getColorCompat(
                                            context,
                                            R.color.sushi_white,
                                        ),
                                    )
                                    // The animation's background comes from its bgColor, falling
                                    // back to white when that does not resolve.
                                    context?.let {
                                        billboardLottie?.setBackgroundColor(
                                            ViewUtils2.resolveColor(
                                                it,
                                                image
                                                    ?.animationData
                                                    ?.bgColor,
                                            )
                                                ?: ContextCompat.getColor(
                                                    it,
                                                    R.color.sushi_white,
                                                ),
                                        )
                                    }
                                    val animationData =
                                        image?.animationData?.themedAnimationData
                                    // Height is screen width over heightRatio, falling back to the
                                    // image's aspectRatio and then 1; e.g. width 1080 and ratio
                                    // 1.5 give 720, and no ratio at all gives a 1080 square.
                                    val heightRatio =
                                        animationData?.heightRatio ?: (image?.aspectRatio ?: 1f)
                                    val height = (ViewUtils2.getAppScreenWidth() / heightRatio).roundToInt()
                                    billboardLottie?.run {
                                        SnippetViewUtils.setViewHeight(this, height)
                                        requestLayout()
                                        setAnimationFromUrl(animationData?.url)
                                        // Without repeat set to true the count is 0, so the
                                        // animation plays once.
                                        if (animationData != null && animationData.repeat == true) {
                                            // Repeat with no count given: forever.
                                            setRepeatCount(animationData.repeatCount ?: ValueAnimator.INFINITE)
                                            setRepeatMode(ValueAnimator.RESTART)
                                        } else {
                                            setRepeatCount(0)
                                        }
                                        h()
                                        i()
                                        addAnimatorListener(LottieAnimationListener(animationData))
                                        setFailureListener(
                                            ImageLoadResultListener(1, image, this@GiftCardCustomisationFragment),
                                        )
                                        addLottieOnCompositionLoadedListener(LottieLoadedListener(this@GiftCardCustomisationFragment))
                                    }

                                    // The composition for the same URL is also requested through
                                    // LottieCompositionFactory, and its result goes to
                                    // LottieCompositionListener with this fragment.
                                    LottieCompositionFactory
                                        .fromUrl(
                                            context,
                                            animationData?.url,
                                        ).addListener(
                                            LottieCompositionListener(this@GiftCardCustomisationFragment),
                                        )
                                }

                                value.image?.themedImageData?.url.isNullOrEmpty().not() ->
                                    showBillboardImage(
                                        value.image,
                                    )

                                else -> {
                                    billboardImage?.visibility = View.GONE
                                    billboardLottie?.visibility = View.GONE
                                    appBarLayout?.setExpanded(false)
                                }
                            }
                            onBecameTop()
                        }

                        else -> {
                            // No billboard: the offset listener is detached so app bar movement no
                            // longer reaches it, the bar collapses, the page colour is applied and
                            // the plain header title is shown.
                            appBarLayout?.removeOnOffsetChangedListener(appBarListener)
                            appBarLayout?.setExpanded(false)
                            applyBackgroundColor(
                                this@GiftCardCustomisationFragment,
                                viewModel?.pageBgColorLD?.value,
                            )
                            headerTitle?.run {
                                visibility = View.VISIBLE
                            }
                        }
                    }
                },
                4,
            ),
        )
        // The pair holds the id of the row to replace and its replacement. That row is removed and
        // the replacement inserted at the same index; a null replacement just removes it, and an
        // unknown id (index -1) changes nothing. Skipped while detached or while the activity is
        // finishing.
        viewModel?.buttonLiveData?.observeWithOwner(
            viewLifecycleOwner,
            CartLambdaObserver(
                { pair: Pair<String, UniversalRvData?> ->
                    val index =
                        adapter?.items
                            ?.indexOfFirst { (it as? IdentifiableData)?.id == pair.first }
                    if (isAdded) {
                        activity?.run {
                            if (!isFinishing && !isDestroyed && index != null && index != -1) {
                                adapter?.removeAt(index)
                                pair.second?.let { adapter?.insertItem(index, it) }
                            }
                        }
                    }
                },
                3,
            ),
        )

        // Register global events
        EventBus.bus.register(GiftCardEvents.REFRESH, eventObserver)
        // First load; every observer above is already attached and REFRESH is registered.
        viewModel?.handleRefreshData(null)
    }

    /**
     * Shows a still billboard: the Lottie view is hidden, the overlay shown, the app bar expanded,
     * header and status bar made transparent and the back arrow turned white. Height is screen
     * width over the image's aspectRatio, default 1; e.g. 1080 wide at ratio 2 gives 540. The
     * image is then bound with bindImageOrHide.
     */
    fun showBillboardImage(image: ImageData?) {
        billboardLottie?.visibility = View.GONE
        billboardOverlay?.visibility = View.VISIBLE
        appBarLayout?.setExpanded(true)
        CommonsViewUtils.setStatusBarColor(
            activity,
            ResourceUtils.getColorCompat(context, R.color.color_transparent),
        )
        headerContainer?.setBackgroundColor(
            ResourceUtils.getColorCompat(context, R.color.color_transparent),
        )
        backArrow?.setTextColor(
            ResourceUtils.getColorCompat(context, R.color.sushi_white),
        )

        val height = (ViewUtils2.getAppScreenWidth() / (image?.aspectRatio ?: 1f)).roundToInt()
        billboardImage?.run {
            SnippetViewUtils.setViewHeight(this, height)
        }
        billboardImage?.requestLayout()
        ViewUtils2.bindImageOrHide(billboardImage, image, null)
    }

    // The names the page's listeners use for the views above.
    val headerImageView: ZRoundedImageView?
        get() = billboardImage
    val headerImageOverlay: View?
        get() = billboardOverlay
    val headerView: Toolbar?
        get() = stickyHeader
    /**
     * backButton and backIconView are the same view, as are headerButton and actionButton below.
     */
    val backButton: ZIconFontTextView?
        get() = backArrow
    val backIconView: ZIconFontTextView?
        get() = backArrow
    val headerButton: ZButton?
        get() = primaryButton
    val actionButton: ZButton?
        get() = primaryButton
    var headerShadowView: View? = null
    var statusBarView: View? = null

    /** How far the billboard has collapsed, 0 open to 1 collapsed, as of the last offset change. */
    var scrollFraction: Float = 0f

    // One scroller serves every jump to a selected item, landing it at the top.
    val scroller: SnapToStartScroller? by lazy { context?.let { SnapToStartScroller(this, it) } }

    /** The billboard's animation failed to load: its image is shown instead. */
    fun setHeaderImage(imageData: ImageData) {
        billboardLottie?.visibility = View.GONE
        showBillboardImage(imageData)
    }

    /** Back at the top, the billboard's animation plays again. */
    fun onAppBarExpanded() {
        lottieView?.resumeAnimation()
    }

    /**
     * Forwards to updateStatusBarIcons.
     */
    fun setStatusBarStyle(statusBar: CurrentStatusBar) = updateStatusBarIcons(statusBar)
}
