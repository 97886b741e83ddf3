/*
 * Hosts a page that first shows an overlay snippet in an animated header and then reveals a
 * snippet list below it. CrystalViewModel is filled from the serialized InitModel arguments and
 * then asked for the page. Its LiveData streams drive adapter updates, overlay visibility, header
 * animations, navigation and wallet saves. Snippet clicks go through
 * CrystalSnippetInteractionHandler, which reaches back into the view model and the brightness
 * flag. Refresh events reach the fragment through an EventBus subscription that lasts from
 * onAttach to onDetach. Window insets are handled by CrystalCallbacks, which writes topInset.
 */
package com.application.edition.crystal.ui

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.application.edition.cart.databinding.CrystalFragmentBinding
import com.application.edition.commons.utils.WindowBrightnessUtils
import com.application.edition.commons.utils.header.SnippetHeaderHelper
import com.application.edition.crystal.vm.CrystalViewModel
import com.application.edition.crystal.wallet.GoogleWalletHandler
import com.application.zomato.district.R
import com.application.zomato.eduikit.actionitem.OverlayContainerData
import com.application.zomato.eduikit.activity.ActivityStateProvider
import com.application.zomato.eduikit.databinding.DetailsInsetsBinding
import com.application.zomato.eduikit.navigation.type1.LaunchMode
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.ActionTracking
import com.application.zomato.eduikit.utils.ClassNameKey
import com.application.zomato.eduikit.utils.FactoryHelper
import com.application.zomato.eduikit.utils.RecyclerViewUtils
import com.application.zomato.eduikit.utils.SnippetSizeUtils
import com.application.zomato.eduikit.utils.SwitchUpdateListener
import com.application.zomato.eduikit.utils.createProgressAnimator
import com.quavaren.snippetregistrykt.protos.Animation
import com.quavaren.snippetregistrykt.protos.Image
import com.quavaren.snippetregistrykt.protos.OverlayContainer
import com.quavaren.snippetregistrykt.protos.Text
import com.google.android.material.appbar.AppBarLayout
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.district.jumbo.helpers.AppErrorReporter
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.init.PaletteUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import java.lang.ref.WeakReference

class CrystalFragment : Hilt_CrystalFragment(), ActivityStateProvider {

    /**
     * Read from the "init_model" argument in onViewCreated. A non-null overlayData makes the page
     * launch in PRESENT mode and seeds the overlay container; without it the page is pushed.
     */
    data class InitModel(
        val deeplinkParams: HashMap<String, String>?,
        val overlayData: OverlayContainerData? = null
    ) : Serializable

    internal lateinit var binding: CrystalFragmentBinding
    internal lateinit var headerBinding: DetailsInsetsBinding
    private val handler = Handler(Looper.getMainLooper())

    // System bar inset saved by the insets callback; the animated header is offset by it
    internal var topInset: Int = 0
    /**
     * Read-only view of topInset, so the header offset always equals the latest inset the callback
     * stored.
     */
    internal val headerTopOffset: Int get() = topInset
    /**
     * Created lazily on first use, which is onCreateView. It holds the activity attached at that
     * moment only through a weak reference.
     */
    internal val walletHandler by lazy {
        GoogleWalletHandler(WeakReference(activity))
    }

    // Held as a Lazy so posted page-load actions (androidx.camera.core.X0) reach the same handler.
    internal val snippetInteractionProvider: Lazy<CrystalSnippetInteractionHandler> = lazy {
        CrystalSnippetInteractionHandler(this, WeakReference(activity))
    }
    /**
     * Delegates to the same Lazy as snippetInteractionProvider, so the adapter's renderers and any
     * holder of the Lazy share one handler instance.
     */
    private val interactionProvider by snippetInteractionProvider

    /**
     * Building the adapter forces the interaction handler into existence, because every renderer
     * list is created around it.
     */
    internal val adapter by lazy {
        val list = FactoryHelper.getSnippetRenderers(interactionProvider)
        UniversalAdapter(list)
    }

    private val spacingExtra = PaletteUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
    /**
     * Private and never reassigned in this class, so it stays equal to spacingExtra. It is the
     * resting top padding that the collapse animation eases towards.
     */
    private var paddingTop = spacingExtra

    // The list's bottom padding is laid on top of the header's resting padding.
    internal val headerPadding: Int get() = paddingTop
    private val viewModel: CrystalViewModel by viewModels()
    // The refresh observer and the snippet interaction handler reach the view model by these names.
    internal fun getViewModel(): CrystalViewModel = viewModel
    internal fun crystalViewModel(): CrystalViewModel = viewModel
    private var initModel: InitModel? = null

    companion object {
        /**
         * Distance the bottom container slides down while the app bar is not collapsed.
         */
        private val BOTTOM_CONTAINER_HIDE_TRANSLATION = ResourceUtils.getDimension(R.dimen.dimen_300)
    }

    private var overlayHeight = 0
    private var stateOffset = 0
    // Set by the interaction handler when the page asked for full brightness; restored on resume.
    internal var brightnessIncreased: Boolean = false
    private var fragmentAlpha: Float = 1f
    private val eventListener = CrystalRefreshObserver(this)

    // Shows the bottom container while the app bar is collapsed and slides it away otherwise
    val appBarStateChangeListener = object : AppBarStateChangeListener() {
        // ViewPropertyAnimator starts on its own, so only the target translation changes per
        // state. A new state replaces the running slide from its current position.
        override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State) {
            if (state == AppBarStateChangeListener.State.COLLAPSED) {
                binding.bottomContainer.animate().translationY(0f)
                    .setInterpolator(DecelerateInterpolator()).setDuration(300)
            } else {
                binding.bottomContainer.animate().translationY(BOTTOM_CONTAINER_HIDE_TRANSLATION)
                    .setInterpolator(AccelerateInterpolator()).setDuration(300)
            }
        }
    }

    /**
     * Returns false while the view model's ignoreBackPress flag is set. Each such call also tracks
     * the response's api_common_data, if any.
     */
    override fun isEnabled(): Boolean {
        val isIgnoreKeydown = viewModel.ignoreBackPress
        if (isIgnoreKeydown) {
            viewModel.crystalResponse?.api_common_data?.let { behaviour ->
                ActionTracking.trackApiCommonData(behaviour)
            }
        }
        return !isIgnoreKeydown
    }

    /*
    * Behaviour Functions
    * */

    fun animateCollapseOverlay() {
        // Vertical start point that centres the overlay. For example, a 2000 px screen and an
        // overlay 600 px tall give (2000 - 600) / 2 = 700. With overlayHeight 0 it starts at
        // mid-screen.
        val from = (ViewUtils.getScreenHeight() - overlayHeight).div(2)
        createProgressAnimator(
            from,
            500,
            { value ->
                headerBinding.snippetLayout.setPadding(
                    headerBinding.snippetLayout.paddingLeft,
                    paddingTop + (from.minus(paddingTop) - from.minus(paddingTop).times(value)).toInt(),
                    headerBinding.snippetLayout.paddingRight,
                    headerBinding.snippetLayout.paddingBottom
                )
                headerBinding.snippetLayout.updateExpandProgress(value)
                headerBinding.headerView.alpha = value
            },
            {
                // End action: the list is made visible but fully transparent first. An int
                // animator from 400 to 0 over 500 ms then drives SwitchUpdateListener on it.
                fragmentAlpha = 1f
                binding.recyclerView.apply {
                    alpha = 0f
                    isVisible = true
                }
                ValueAnimator.ofInt(400, 0).setDuration(500).apply {
                    addUpdateListener(SwitchUpdateListener(binding.recyclerView, 0))
                }.also {
                    AnimatorSet().apply {
                        interpolator = AccelerateDecelerateInterpolator()
                        play(it)
                    }.start()
                }
            }
        ).also {
            // Both the header animator and the list animator are wrapped in an AnimatorSet so they
            // share the accelerate-decelerate timing.
            AnimatorSet().apply {
                interpolator = AccelerateDecelerateInterpolator()
                play(it)
            }.start()
        }
    }

    private fun updateOverlayHeight(it: UniversalRvData) {

        // Only items that are ViewHeightProvider give a height, measured at screen width. A result
        // of Integer.MIN_VALUE or a non-provider item yields 0. Otherwise 20 dp is removed, so 800
        // px at 3x density becomes 800 - 60 = 740.
        overlayHeight = (it as? SnippetSizeUtils.ViewHeightProvider)?.provideViewHeight(ViewUtils.getScreenWidth())?.takeIf {
            it != Integer.MIN_VALUE
        }?.minus(ViewUtils.dpToPx(20)) ?: 0

    }

    private fun animateSnippetOut(item: UniversalRvData?, function: () -> Unit) {
        headerBinding.snippetLayout.apply {
            // Fades the header snippet out over 500 ms. CrystalHeaderRunnable then receives the
            // view, the item, this fragment and the callback to run after the fade.
            animate().alpha(0f).setDuration(500).withEndAction(CrystalHeaderRunnable(this, item, this@CrystalFragment, function)).start()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 7001 is handled here. Every other request code is left to the
        // superclass call above.
        if (requestCode == 7001)
            with(walletHandler) {
                val context = this@CrystalFragment.context
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        Toast.makeText(context, "Pass saved successfully", Toast.LENGTH_LONG).show()
                    }

                    Activity.RESULT_CANCELED -> {
                        // User cancelled save flow
                    }

                    // Result code 2 shows the generic error toast only when a result intent came
                    // back; with null data nothing is shown.
                    2 -> {
                        if (data != null) {
                            data.getStringExtra("extra_api_error_message")
                            if (context != null) {
                                Toast.makeText(
                                    context,
                                    context.resources?.getString(R.string.something_went_wrong_generic),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }

                    else -> {
                        if (context != null) {
                            Toast.makeText(
                                context,
                                context.resources?.getString(R.string.something_went_wrong_generic),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }

    }

    /*
    * Lifecycle Functions*/

    override fun onAttach(context: Context) {
        // Subscribing before super.onAttach means refresh events can arrive before the view
        // exists. The matching unsubscribe is in onDetach.
        EventBus.subscribe(ClassNameKey, eventListener)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CrystalFragmentBinding.inflate(inflater)
        // The header views live inside the same root, so binding it a second time gives typed
        // access to the app bar and snippet layout.
        headerBinding = DetailsInsetsBinding.bind(binding.root)
        // First access to walletHandler, so the handler is built and its wallet check begins as
        // soon as the view is inflated.
        walletHandler.fetchCanUseGoogleWalletApi()
        return binding.root
    }

    override fun onDetach() {
        EventBus.unsubscribe(ClassNameKey, eventListener)
        handler.removeCallbacksAndMessages(null) // This line removes all pending callbacks
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        // Every pause sets brightness to -1. onResume sets it to 1 again only when the interaction
        // handler has set brightnessIncreased.
        activity?.window?.let { WindowBrightnessUtils.setBrightness(it, -1F) }
    }

    override fun onResume() {
        super.onResume()
        if (brightnessIncreased) {
            brightnessIncreased = true
            activity?.window?.let { WindowBrightnessUtils.setBrightness(it, 1F) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From API 33 the typed getSerializable is used. Older versions fall back to an untyped
        // read with a type check. Either path yields null when the argument is missing or of
        // another type.
        initModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.let {
                it.getSerializable("init_model", InitModel::class.java)
            }
        } else {
            val arguments = arguments
            val serializable = arguments?.getSerializable("init_model")
            if (serializable is InitModel) {
                serializable
            } else {
                null
            }
        }

        viewModel.apply {
            deeplinkParams = initModel?.deeplinkParams
            orderType = deeplinkParams?.get("order_type")
            // The request keeps its other fields and gains the deeplink map, or an empty map when
            // there are no params.
            initRequest = initRequest.copy(deeplinkParams = deeplinkParams?.toMap() ?: emptyMap())
            launchMode = if (initModel?.overlayData == null) LaunchMode.PUSH else LaunchMode.PRESENT
            setPageData(
                overlayData = initModel?.overlayData?.let {

                    // Missing overlay fields become empty strings. The animation repeat count is
                    // carried as text, so a repeatCount of 3 becomes "3".
                    OverlayContainer(
                        image = Image(
                            url = it.imageData?.url ?: "",
                            animation = Animation(
                                url = it.imageData?.animationData?.url ?: "",
                                repeat_count = it.imageData?.animationData?.repeatCount?.toString() ?: ""
                            )
                        ),
                        title = Text(text = it.title?.text ?: ""),
                        subtitle = Text(text = it.subtitle?.text ?: "")
                    )
                },
                placeOrderData = null,
                showBlur = true
            )
        }



        binding.recyclerView.apply {
            RecyclerViewUtils.setupRecyclerView(this, this@CrystalFragment.context, this@CrystalFragment.adapter)
            // With no item animator, the whole-list replacements below swap content without
            // per-item change animations.
            itemAnimator = null
        }
        SnippetHeaderHelper.setup(
            this,
            headerBinding.appBarLayout,
            headerBinding.headerView,
            headerBinding.snippetLayout,
            null
        )

        headerBinding.snippetLayout.setBackgroundColor(PaletteUtils.getColor(R.color.color_transparent))
        headerBinding.appBarLayout.setBackgroundColor(PaletteUtils.getColor(R.color.color_transparent))
        // pageItems, updatedItems and appendedItems all replace the adapter's whole list with the
        // emitted one rather than merging.
        viewModel.pageItems.observe(viewLifecycleOwner) {
            adapter.setItems(FactoryHelper.toRvDataList(it))
        }

        viewModel.overlayItem.observe(viewLifecycleOwner) {
            // A Boolean emission hides the list. Any other non-null value shows it and, when it is
            // a UniversalRvData, recomputes overlayHeight for the later collapse. Null changes
            // nothing.
            if (it is Boolean) {
                binding.recyclerView.isVisible = false
            } else if (it != null) {
                binding.recyclerView.isVisible = true
                (it as? UniversalRvData)?.let { item -> updateOverlayHeight(item) }
            }
        }
        viewModel.collapseOverlay.observe(viewLifecycleOwner) {
            if (it == true) {
                animateCollapseOverlay()
            }
        }
        viewModel.updatedItems.observe(viewLifecycleOwner) {
            adapter.setItems(FactoryHelper.toRvDataList(it))
        }
        viewModel.appendedItems.observe(viewLifecycleOwner) {
            adapter.setItems(FactoryHelper.toRvDataList(it))
        }

        viewModel.snippetOutEvent.observe(viewLifecycleOwner) {
            animateSnippetOut(it) {
                // After the fade-out, the overlay is cleared and the blur is turned off by sending
                // a null overlay to the view model.
                viewModel.setPageData(overlayData = null, placeOrderData = null, showBlur = false)
            }
        }

        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            ActivityFactory.startActivity(
                source = WeakReference(activity),
                activityClass = it.activityClass,
                intentData = it.intentData,
                bundle = it.bundle,
                endDelay = it.endDelay,
                showAnim = it.showAnim,
                createBackstack = it.createBackstack
            )
        }

        viewModel.saveToWalletEvent.observe(viewLifecycleOwner) {
            if (it) {
                walletHandler.saveToWallet()
            }
        }

        // Called only after every observer above is registered, so the first emissions of the page
        // load reach them. The retry button repeats the same call.
        viewModel.fetchPage(null)
        val rootWindowInsetsCallback = CrystalCallbacks(
            this@CrystalFragment
        )

        // CrystalCallbacks receives the fragment, so the insets it gets can update topInset and
        // the header layout.
        ViewCompat.setOnApplyWindowInsetsListener(view, rootWindowInsetsCallback)

        binding.ncv.apply {
            setListener(object : NoContentView.Listener {
                override fun onRetryClicked() {
                    viewModel.fetchPage(null)
                }

                override fun onShown() {
                    AppErrorReporter.trackEvent("EVENT_NAME_NCV_ON_CRYSTAL_SHOWN")
                }
            })
        }
    }


}
