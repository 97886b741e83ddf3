/*
 * Shows payment options in a bottom-sheet dialog whose host activity lives only as long as the
 * sheet. onCreate reads the init model from the arguments and sets the dialog style, onCreateView
 * inflates a themed layout, and onViewCreated binds the views, sizes the sheet, builds the view
 * model and list adapter, and registers observers on the view model's LiveData. The view model
 * drives the UI through these observers: list items and payloads, header, bottom container and
 * button state, overlay, click actions and a finish signal. The fetch is started only after every
 * observer is registered. Dismissal finishes the host activity, and activity results are passed to
 * the view model.
 */
package payments.zomato.paymentkit.paymentspagev5.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.android.zcommons.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.AppThemeHelper
import com.zomato.android.zcommons.utils.CommonsUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.utils.BottomSheetStyler
import com.zomato.ui.lib.utils.ListAnimationHelper
import payments.zomato.paymentkit.clickActions.PaymentActionHandler
import payments.zomato.paymentkit.common.PaymentsSpacingConfiguration
import payments.zomato.paymentkit.common.SnippetListBuilder
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsInitModel
import payments.zomato.paymentkit.paymentspagev5.viewmodel.PaymentOptionsVM
import payments.zomato.paymentkit.paymentspagev5.viewmodel.PaymentsOptionsViewModelImpl

/**
 * The view fields stay null until onViewCreated binds them, and every use goes through a safe
 * call, so a missing view in the layout is skipped rather than failing.
 */
class PaymentOptionsBottomSheet : BaseBottomSheetProviderFragment() {

    var crossButton: ZIconFontTextView? = null

    var titleView: StaticTextView? = null

    var subtitleView: StaticTextView? = null

    var recyclerView: ZTouchInterceptRecyclerView? = null

    var crossButtonContainer: FrameLayout? = null

    var bottomButton: ZButtonWithLoader? = null

    var bottomViewContainer: FrameLayout? = null

    var dataContainer: View? = null

    var refreshProgressContainer: View? = null

    // The refresh progress under the name the sheet's loader observer shows and hides it by.
    val loaderView: View? get() = refreshProgressContainer

    var overlayView: BaseNitroOverlay<NitroOverlayData>? = null

    var viewModel: PaymentOptionsVM? = null

    var adapter: UniversalAdapter? = null

    /**
     * Set in onCreate, which runs before the view is created.
     */
    var initModel: PaymentOptionsInitModel? = null

    /**
     * Fraction of device height used as the sheet's peek height; on a 2000 px tall screen, 2000 ×
     * 0.8 gives a peek of 1600 px.
     */
    val sheetHeightRatio = 0.8

    companion object

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        crossButtonContainer = view.findViewById(R.id.cross_button_container)
        overlayView = view.findViewById(R.id.overlay)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        recyclerView = view.findViewById(R.id.recycler_view)
        bottomButton = view.findViewById(R.id.bottom_button)
        bottomViewContainer = view.findViewById(R.id.bottom_view_container)
        dataContainer = view.findViewById(R.id.data_container)
        crossButton = view.findViewById(R.id.cross_button)
        refreshProgressContainer = view.findViewById(R.id.refresh_progress_container)
        val refreshProgressBar: ProgressBar = view.findViewById(R.id.refresh_progress_bar)

        // The behaviour belongs to the parent of the inflated root, so the root must already sit
        // inside the dialog's sheet container; BottomSheetBehavior.from throws if that parent
        // carries no BottomSheetBehavior.
        val bottomSheet = view.parent as View
        val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
        // Size the sheet relative to the screen height
        behavior.peekHeight = (ViewUtils.getDeviceHeight() * sheetHeightRatio).toInt()

        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes while the fragment lives.
        viewModel = ViewModelProvider(this, BottomSheetViewModelFactory(this))[PaymentsOptionsViewModelImpl::class.java]
        // The adapter's renderers are built from the view model, so the adapter is null exactly
        // when the view model is.
        adapter = viewModel?.let {
            UniversalAdapter(SnippetListBuilder.build(it))
        }

        // Span sizes come from a lookup that is given this fragment, so each row's width in the
        // grid is decided per item.
        recyclerView?.layoutManager =
            SpanLayoutConfigGridLayoutManager(
                this.context,
                spanSizeLookup = BottomSheetSpanSizeLookup(this),
            )
        recyclerView?.adapter = adapter
        // The fall-in animation is set once here; the items observer re-schedules it after every
        // new list.
        ListAnimationHelper.applyLayoutAnimation(R.anim.layout_animation_fall, recyclerView)

        // Both decorations read the adapter's current items: one adds page-side spacing, the other
        // applies snippet-specific styling.
        adapter?.let { rvAdapter ->
            recyclerView?.addItemDecoration(
                SpacingItemDecoration(
                    PaymentsSpacingConfiguration(
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side),
                        rvAdapter,
                    ),
                ),
            )
            recyclerView?.addItemDecoration(
                SnippetHelper(
                    BottomSheetSnippetConfig(
                        rvAdapter,
                        this,
                    ),
                ),
            )
        }

        // The cross calls dismiss(), which reaches onDismiss and so also finishes the host
        // activity.
        BottomSheetStyler.setupCrossButton(dialog, dataContainer, crossButtonContainer, crossButton) { dismiss() }

        dataContainer?.let {
            it.setBackgroundColor(
                ViewUtils.getColorFromToken(it.context, ColorToken.COLOR_BACKGROUND_SECONDARY),
            )
        }

        // Tracking data is read when the click happens, from the bottom container's current value,
        // so it matches what the user saw rather than the state at binding time.
        bottomButton?.let { button ->
            ViewUtils.setClickListenerWithTracking(
                View.OnClickListener { viewModel?.onBottomButtonClicked() },
                button,
            ) { viewModel?.bottomContainerLD?.value?.buttonData }
        }

        refreshProgressContainer?.setOnTouchListener(PaymentOptionsSheetTouchListener())

        viewModel?.rvItemsLD?.observeWithOwner(
            viewLifecycleOwner,
            Observer { items ->
                adapter?.let { rvAdapter ->
                    rvAdapter.setData(items)
                    recyclerView?.let {
                        // The 100 ms delay gives the new items a chance to be laid out before the
                        // animation re-runs; once the fragment's view is gone, view is null and
                        // nothing is posted.
                        view?.postDelayed({ recyclerView?.scheduleLayoutAnimation() }, 100)
                    }
                }
            },
        )

        viewModel?.headerLD?.observeWithOwner(
            viewLifecycleOwner,
            Observer {
                // The cross button shows only for an empty header (no title, no subtitle): the
                // sheet then has no navigation bar to close it by. Any other header, including
                // null, hides it.
                crossButtonContainer?.isVisible = it != null && it.titleData == null && it.subtitleData == null
            },
        )

        viewModel?.bottomContainerLD?.observeWithOwner(
            viewLifecycleOwner,
            Observer {
                // Any non-null bottom container data shows the container, and null hides it; the
                // button's enabled state arrives separately through bottomButtonEnabledStateLD.
                bottomViewContainer?.isVisible = it != null
            },
        )

        viewModel?.overlayLD?.observeWithOwner(
            viewLifecycleOwner,
            Observer { overlayView?.setItem(it) },
        )

        // Only whether the state is null matters here; the overlay's content comes from overlayLD,
        // so content and visibility can change independently.
        viewModel?.overlayVisibilityStateLD?.observeWithOwner(
            viewLifecycleOwner,
            Observer { item ->
                if (item != null) {
                    overlayView?.visibility = View.VISIBLE
                } else {
                    overlayView?.visibility = View.GONE
                }
            },
        )

        viewModel?.let { vm ->
            observeResolveClickAction(vm)
        }

        viewModel?.bottomButtonEnabledStateLD?.observe(viewLifecycleOwner) {
            bottomButton?.setButtonEnabled(it)
        }

        // Payloads update existing rows in place instead of replacing the whole list via setData.
        viewModel?.payloadsLD?.observe(viewLifecycleOwner) {
            adapter?.let { rvAdapter -> CommonsUtils.applyRvPayloads(it, rvAdapter) }
        }

        viewModel?.let { vm ->
            vm.setResultAndFinish?.observeWithOwner(
                viewLifecycleOwner,
                Observer {
                    // Any non-null value counts as success and null as cancel; in both cases an
                    // empty Intent is returned and the activity finishes.
                    val result = if (it != null) Activity.RESULT_OK else Activity.RESULT_CANCELED
                    // When the fragment is detached, activity is null, so no result is set and
                    // nothing finishes.
                    activity?.let { hostActivity ->
                        hostActivity.setResult(result, Intent())
                        hostActivity.finish()
                    }
                },
            )
        }

        // Called last so that every observer above is already registered when the response updates
        // the LiveData.
        viewModel?.fetchPaymentsBottomSheetResponse()
    }

    private fun observeResolveClickAction(vm: PaymentOptionsVM) {
        vm.resolveClickAction?.observeWithOwner(
            viewLifecycleOwner,
            Observer { actionItemData ->
                val hostActivity = this.takeIf { it.isAdded }?.activity
                if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                    PaymentActionHandler.handleAction(
                        hostActivity,
                        actionItemData,
                        viewModel,
                    )
                }
            },
        )
    }

    /**
     * Runs before onCreateView, so the style and initModel are set before the dialog and its view
     * exist; setStyle has to be called before the dialog is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "init_model" is read from the arguments, which survive recreation; a missing key or a
        // value of another type leaves initModel null.
        val bundle = arguments
        initModel =
            bundle
                ?.getSerializable(
                    "init_model",
                ) as? PaymentOptionsInitModel
        setStyle(DialogFragment.STYLE_NORMAL, R.style.EditTextBottomSheet)
    }

    /**
     * However the sheet closes, the host activity finishes with it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.finish()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The view model exists only after onViewCreated; a result that arrives before that
        // reaches no handler.
        viewModel?.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // The layout is inflated with an AppTheme-wrapped context built from the activity, not
        // with the supplied inflater, so the views use that theme whatever the dialog's own style
        // is.
        val view = View.inflate(
            AppThemeHelper.createThemedContext(
                R.style.AppTheme,
                activity,
            ),
            R.layout.payments_options_bottomsheet,
            container,
        )
        val horizontalSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        // The base spacing dimension is applied to the root before it is returned, ahead of
        // onViewCreated.
        ViewUtils.applySpacing(horizontalSpacing, 0, view)
        return view
    }
}
