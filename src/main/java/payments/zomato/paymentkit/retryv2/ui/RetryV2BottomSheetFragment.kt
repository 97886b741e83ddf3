/*
 * Shows a retry bottom sheet. It inflates a themed layout and looks up its views, reads a
 * serialized init model from the arguments and adds request headers, then gets a view model
 * through a factory. Snippet taps in the list, bottom-container taps, activity results and
 * form-field changes are all passed to that view model. Its LiveData streams are observed with the
 * view lifecycle owner, and each observer is handed this fragment. The event-bus subscription runs
 * from onCreate to onDestroy, and dismissing the sheet finishes the host activity.
 */
package payments.zomato.paymentkit.retryv2.ui

import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsSheetTouchListener
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.application.edition.login.ui.fragment.TailTextClickListener
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type25.ClickDispatcher
import com.zomato.android.zcommons.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.android.zcommons.genericbottomsheet.FragmentEventDispatcher
import com.zomato.android.zcommons.genericformbottomsheet.FormSheetObserver
import com.zomato.android.zcommons.utils.AppThemeHelper
import com.zomato.chatsdk.activities.TypedObserverDispatcher
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.search.view.FragmentCallbackObserver
import com.zomato.dining.search.view.FragmentObserver
import com.zomato.dining.zomatoPayV3.view.CartActionObserver
import com.zomato.dining.zomatoPayV3.view.CartStateObserver
import com.zomato.dining.zomatoPayV3.view.FragmentResultObserver
import com.zomato.library.locations.address.activity.AdapterObserver
import com.zomato.library.locations.address.v2.views.LocationObserver
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.applyClipOutline
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.setPaddingWithDefaults2
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.helper.BorderItemDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressSnippetType1Data
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.ui.lib.snippets.ZCheckBoxType3Snippet
import com.zomato.ui.lib.utils.rv.viewrenderer.CheckBoxItemRenderer
import payments.zomato.paymentkit.common.PaymentHeaders
import payments.zomato.paymentkit.common.PaymentsSnippetInteractionProviderImpl
import payments.zomato.paymentkit.common.PaymentsSpacingConfiguration
import payments.zomato.paymentkit.common.SnippetListBuilder
import payments.zomato.paymentkit.nativeotp.view.ButtonStateObserver
import payments.zomato.paymentkit.nativeotp.view.ScreenDataObserver
import payments.zomato.paymentkit.nativeotp.view.ViewVisibilityObserver
import payments.zomato.paymentkit.nativeotp.view.VisibilityObserver
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType2Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType3Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType4Data
import payments.zomato.paymentkit.paymentszomato.model.PaymentsZomatoEvents
import payments.zomato.paymentkit.retryv2.data.RetryV2InitModel
import payments.zomato.paymentkit.retryv2.data.RetrySheetBottomContainer
import payments.zomato.paymentkit.retryv2.viewmodel.RetryV2ViewModel
import payments.zomato.paymentkit.retryv2.viewmodel.RetryV2ViewModelImpl
import payments.zomato.paymentkit.ui.molecules.PaymentsNoContentView

class RetryV2BottomSheetFragment : BaseBottomSheetProviderFragment() {
    /**
     * Built once when the fragment is constructed, so the same instance is passed to both
     * subscribe and unsubscribe.
     */
    val eventObserver: FragmentEventDispatcher = FragmentEventDispatcher(this, 2)

    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel?.handleActivityResult(requestCode, resultCode, data)
    }
    /**
     * Assigned only in onViewCreated, so every viewModel?. call made before that does nothing.
     */
    var viewModel: RetryV2ViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it is called in onCreate
        // rather than in a view callback.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.PaymentsAppBottomSheetDialogTheme,
        )
        // Paired with the unsubscribe in onDestroy, so the registration lasts as long as the
        // fragment instance, not just its view.
        EventBus.subscribe(PaymentsZomatoEvents, eventObserver)
    }

    /**
     * Inflates with a context themed by PaymentsAppTheme rather than the supplied inflater, so the
     * layout's views take their attributes from that theme.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        View.inflate(
            AppThemeHelper.createThemedContext(R.style.PaymentsAppTheme, activity),
            R.layout.payments_retry_v2_fragment,
            container,
        )?.apply {
            // The dimension comes in pixels from getDimension and is applied to the root_layout
            // frame, the same view that sheetView looks up.
            applyClipOutline(
                this@RetryV2BottomSheetFragment.resources.getDimension(R.dimen.sushi_spacing_base),
                0,
                findViewById<FrameLayout>(R.id.root_layout),
            )
        }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unsubscribe(PaymentsZomatoEvents, eventObserver)
    }

    /**
     * The host activity does not outlive the sheet: any dismissal ends it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.finish()
    }

    /**
     * Fraction of the display height passed to the sizing runnable. On a 2400-pixel-tall screen it
     * gives 1680 pixels.
     */
    val heightRatio: Double = 0.7
    // The inflated page, and within it the rounded sheet content whose height sizes the peek.
    val rootView: View? get() = view
    /**
     * Looks the view up again on every read. It is null before the view exists or after it is
     * gone.
     */
    val sheetView: View? get() = view?.findViewById(R.id.root_layout)
    /**
     * This and the view fields below are filled in onViewCreated. Each stays null if the layout
     * lacks its id.
     */
    var recyclerView: ZTouchInterceptRecyclerView? = null
    var dataContainer: LinearLayout? = null
    var noContentView: PaymentsNoContentView? = null
    var primaryBottomButton: ZButton? = null
    var secondaryBottomButton: ZButton? = null
    var balanceCheckbox: ZCheckBoxType3Snippet? = null
    var cartButton: GenericCartButton? = null
    var bottomContainer: LinearLayout? = null
    var crossButtonContainer: FrameLayout? = null
    var refreshProgressContainer: FrameLayout? = null
    /**
     * Built in onViewCreated only when an activity is attached. The recycler setup dereferences it
     * with !!.
     */
    var adapter: UniversalAdapter? = null
    /**
     * Null when the "init_model" argument is missing or is not a RetryV2InitModel, because as?
     * yields null instead of throwing.
     */
    var initModel: RetryV2InitModel? = null

    // The bottom-container observer (dining FragmentObserver, else kind) reads the sheet's views
    // and view model under these names.
    val checkboxSnippet: ZCheckBoxType3Snippet?
        get() = balanceCheckbox
    val retryViewModel: RetryV2ViewModel?
        get() = viewModel
    val bottomButton1: ZButton?
        get() = primaryBottomButton
    val bottomButton2: ZButton?
        get() = secondaryBottomButton

    /**
     * Taps in the bottom container by code: -1 the checkbox title (toggles the checkbox, like a
     * label; guess), -2 / -3 the first / second bottom button, whose actions go to the view model.
     */
    fun ZCheckBoxType3Snippet.onAction(code: Int, data: RetrySheetBottomContainer) {
        // Any code other than -1, -2 or -3 is ignored. When a bottom button is absent from the
        // data, its branch passes a null action to the view model.
        when (code) {
            -1 -> findViewById<ZCheckBox>(R.id.checkbox)?.performClick()
            -2 -> viewModel?.handleClickAction(data.bottomButton1?.clickAction)
            -3 -> viewModel?.handleClickAction(data.bottomButton2?.clickAction)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recycler_view)
        dataContainer = view.findViewById(R.id.data_container)
        noContentView = view.findViewById(R.id.payments_ncv)
        val container: LinearLayout? = view.findViewById(R.id.container)
        crossButtonContainer = view.findViewById(R.id.cross_button_container)
        balanceCheckbox = view.findViewById(R.id.zbalance_checkbox)
        cartButton = view.findViewById(R.id.genericCartButton)
        refreshProgressContainer = view.findViewById(R.id.refresh_progress_container)
        bottomContainer = view.findViewById(R.id.bottom_container)
        primaryBottomButton = view.findViewById(R.id.bottom_button_1)
        secondaryBottomButton = view.findViewById(R.id.bottom_button_2)
        // The safe cast keeps a wrong or missing argument from crashing. Later uses must then
        // handle a null initModel.
        initModel = arguments?.getSerializable("init_model") as? RetryV2InitModel
        // Headers are set before the view model is requested, so the model is already complete
        // when the factory receives the fragment. With no context, headerMap is left unchanged.
        context?.let { ctx ->
            initModel?.headerMap = PaymentHeaders.getHeaders(ctx)
        }
        // Scoped to this fragment. The provider returns the existing RetryV2ViewModelImpl after a
        // configuration change and uses the factory only when none is stored.
        viewModel =
            ViewModelProvider(
                this,
                ViewModelFactory(this),
            ).get(RetryV2ViewModelImpl::class.java)
        refreshProgressContainer?.setOnTouchListener(PaymentOptionsSheetTouchListener())
        crossButtonContainer?.setOnClickListener(ClickDispatcher(this, 11))
        noContentView?.setRetryListener(TailTextClickListener(this, 11))
        // Must run before the recycler setup, which reads this adapter with !!. It needs an
        // attached activity to build the interaction provider.
        activity?.let { fragmentActivity ->
            adapter =
                UniversalAdapter(
                    SnippetListBuilder.build(
                        object : PaymentsSnippetInteractionProviderImpl(fragmentActivity) {
                            override fun onPaymentSnippetType1ContainerClicked(
                                data: PaymentSnippetType1Data?,
                            ) {
                                viewModel?.handleClickAction(data?.clickAction)
                            }

                            override fun onPaymentSnippetType1RightIconClicked(data: ActionItemData?) {
                                viewModel?.handleClickAction(data)
                            }

                            override fun onPaymentSnippetType1ButtonClicked(data: ButtonData?) {
                                viewModel?.handleClickAction(data?.clickAction)
                            }

                            override fun onPaymentSnippetType1SubtitleRightIconClicked(data: ActionItemData?) {
                                viewModel?.handleClickAction(data)
                            }

                            override fun onPaymentSnippetType1RadioButtonClicked(data: PaymentSnippetType1Data?) {
                                viewModel?.handleClickAction(data?.clickAction)
                            }

                            override fun onPaymentSnippetType2ContainerClicked(data: PaymentSnippetType2Data?) {
                                viewModel?.handleClickAction(data?.clickAction)
                            }

                            // This is the only snippet callback routed to the checkout handler
                            // instead of the generic click handler.
                            override fun onProgressSnippetType1RightButtonClicked(data: ButtonData?) {
                                viewModel?.handleCheckoutAction(data?.clickAction)
                            }

                            override fun onPaymentSnippetType3ContainerClicked(data: PaymentSnippetType3Data?) {
                                viewModel?.handleClickAction(data?.clickAction)
                            }

                            // When the progress bar finishes animating, its completionAction is
                            // dispatched as though it had been tapped. The result is null if
                            // progressBarData is absent.
                            override fun onProgressSnippetType1AnimationFinished(data: ProgressSnippetType1Data?) {
                                viewModel?.handleClickAction(data?.progressBarData?.completionAction)
                            }

                            override fun onPaymentSnippetType4ContainerClicked(data: PaymentSnippetType4Data?) {
                                viewModel?.handleClickAction(data?.clickAction)
                            }

                            override fun onV2ImageTextSnippetType79Clicked(data: V2ImageTextSnippetType79Data?) {
                                viewModel?.handleClickAction(data?.clickAction)
                            }

                            override fun onTextButtonType3ButtonClicked(data: ActionItemData?) {
                                viewModel?.handleClickAction(data)
                            }

                            override fun onPaymentSnippetType4ItemClicked(data: PaymentSnippetType1Data?) {
                                viewModel?.handleClickAction(data?.clickAction)
                            }

                            override fun onPaymentSnippetType3ExpandedLeftButtonClicked(data: ButtonData?) {
                                viewModel?.handleClickAction(data?.clickAction)
                            }

                            override fun onPaymentSnippetType3ExpandedRightButtonClicked(data: ButtonData?) {
                                viewModel?.handleClickAction(data?.clickAction)
                            }

                            // Only CheckBoxModel fields reach the view model. Any other form-field
                            // type is ignored.
                            override fun handleFormField(formField: FormFieldData) {
                                if (formField is CheckBoxModel) {
                                    viewModel?.updateCheckBoxModel(formField)
                                }
                            }
                        },
                        listOf(CheckBoxItemRenderer(CheckBoxClicksProvider(this@RetryV2BottomSheetFragment))),
                    ),
                )
        }
        recyclerView?.apply {
            setPaddingWithDefaults2(
                start = R.dimen.sushi_spacing_loose,
                end = R.dimen.sushi_spacing_loose,
                bottom = R.dimen.dimen_20,
            )
            layoutManager =
                SpanLayoutConfigGridLayoutManager(
                    this@RetryV2BottomSheetFragment.context,
                )
            // The qualified name is needed because a bare adapter inside apply would refer to the
            // RecyclerView's own property.
            adapter = this@RetryV2BottomSheetFragment.adapter
            // Spacing uses the page-side dimension in pixels and is given the adapter, so it can
            // look at the items it spaces.
            val spacingConfiguration =
                PaymentsSpacingConfiguration(
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side),
                    this@RetryV2BottomSheetFragment.adapter!!,
                )
            // Three decorations are added. RecyclerView sums the item offsets of all of them and
            // draws them in the order they were added.
            addItemDecoration(
                SpacingItemDecoration(
                    spacingConfiguration,
                ),
            )
            addItemDecoration(
                SnippetHelper(
                    SnippetStyleProvider(this@RetryV2BottomSheetFragment),
                ),
            )
            addItemDecoration(
                BorderItemDecoration(
                    RetryV2BorderProvider(this@RetryV2BottomSheetFragment),
                ),
            )
        }
        // Observers are attached only after the views and adapter are set, since each one is given
        // this fragment. Each is tied to viewLifecycleOwner rather than to the fragment.
        viewModel?.rvItemsLD?.observeWithOwner(viewLifecycleOwner, AdapterObserver(this, 3))
        viewModel?.pageBgColorLD?.observeWithOwner(viewLifecycleOwner, VisibilityObserver(this, 1))
        viewModel?.setResultAndFinish?.observeWithOwner(viewLifecycleOwner, ButtonStateObserver(this, 1))
        viewModel?.overlayVisibilityStateLD?.observeWithOwner(viewLifecycleOwner, ViewVisibilityObserver(this, 1))
        viewModel?.bottomContainerLD?.observeWithOwner(viewLifecycleOwner, FragmentObserver(this, 2))
        viewModel?.loadingOrErrorStateLD?.observeWithOwner(viewLifecycleOwner, FragmentCallbackObserver(this, 4))
        viewModel?.showToastLD?.observeWithOwner(viewLifecycleOwner, TypedObserverDispatcher(this, 4))
        viewModel?.openSelectPaymentsPage?.observeWithOwner(viewLifecycleOwner, FragmentResultObserver(this, 3))
        viewModel?.pageBgColorMutable?.observeWithOwner(viewLifecycleOwner, CartStateObserver(this, 2))
        viewModel?.rvItemsMutable?.observeWithOwner(viewLifecycleOwner, CartActionObserver(this, 2))
        // Resolved click actions are the only stream handled by an observer that takes just the
        // fragment.
        viewModel?.resolveClickAction?.observeWithOwner(viewLifecycleOwner, ClickActionObserver(this))
        viewModel?.closeSheetEvent?.observeWithOwner(viewLifecycleOwner, LocationObserver(this, 1))
        viewModel?.finishEvent?.observeWithOwner(viewLifecycleOwner, FormSheetObserver(this, 2))
        viewModel?.loadingStateMutable?.observeWithOwner(viewLifecycleOwner, ScreenDataObserver(this, 1))
        // The first load is requested only after every stream it may update has an observer. The
        // argument passed is false.
        viewModel?.fetchPageData(false)
        // Called right after the load request, once observers are attached.
        viewModel?.dismissOverlay()
        // Deferred through view.post, so it runs after the current layout pass rather than during
        // onViewCreated.
        // The sheet is sized to heightRatio of the screen.
        view.post(BottomSheetHeightRunnable(this, (resources.displayMetrics.heightPixels * heightRatio).toInt(), view))
    }

    companion object
}
