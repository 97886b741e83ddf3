/*
 * Shows a full-screen scratch card and runs the action tied to it. onCreate reads an InitModel
 * from the intent and either passes its data to the view model or asks it to fetch a reward by id.
 * Observers then bind the view model's LiveData to the texts, the overlay image, the bottom
 * snippet list and the close buttons. A gesture detector and the activity's onTouchEvent share
 * touches: a downward fling or a tap closes the screen or runs the card's action, and other
 * touches are moved into the scratch view's own coordinates. When the scratch view reports a
 * reveal, onScratchComplete fades the scratch layer and calls handleSuccessAction, which picks an
 * API call, a bottom sheet or the registered click handler based on the action data's type. The
 * isActionInProgress flag is shared by these paths and blocks closing while an overlay action is
 * pending.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.ViewModelProvider
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContract
import com.zomato.android.zcommons.baseinterface.CommonsKitTagHost
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.databinding.DetailedScratchCardBinding
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.genericbottomsheet.BottomSheetActionListener
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardService
import com.zomato.android.zcommons.referralScratchCard.RefreshPageData
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.android.zcommons.referralScratchCard.domain.DetailedScratchCardRepo
import com.zomato.android.zcommons.referralScratchCard.domain.DetailedScratchCardRepoImpl
import com.zomato.android.zcommons.referralScratchCard.domain.DetailedScratchCardViewModel
import com.zomato.android.zcommons.referralScratchCard.domain.ScratchCardViewModelApi
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.android.zcommons.utils.ActivityEvents
import com.zomato.android.zcommons.utils.ApiRequestHelper
import com.zomato.android.zcommons.utils.ScratchCardEvents
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.ResponseCallback
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.applyClipOutline
import com.zomato.ui.atomiclib.utils.findActivity
import com.zomato.ui.atomiclib.utils.finishSafely
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.setOnLayoutListener
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.lib.atom.SimpleRevealListener
import com.zomato.ui.lib.atom.ZScratchViewV2
import com.zomato.ui.lib.data.action.RefreshPagesData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.utils.getRendererList
import com.zomato.ui.lib.utils.setGradient
import com.zomato.zimageloader.ZImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.Serializable
import java.lang.ref.WeakReference
import java.lang.reflect.Type

/**
 * Acts as a BottomSheetActionListener so that a sheet opened from handleSuccessAction can close
 * this screen, and as a CommonsKitTagHost that exposes the view model through tagSetter.
 */
class DetailedScratchCardActivity :
    BaseAppCompactActivity(),
    BottomSheetActionListener,
    CommonsKitTagHost {

    /**
     * Helpers here take the activity as an explicit argument and reach its internal and private
     * state directly.
     */
    companion object ScratchCardCompanion {
        /**
         * Resolved once when the companion is initialised, so every instance shares it; onCreate
         * paints contentLayout with it.
         */
        private val overlayBackgroundColor =
            ResourceUtils.getColor(R.color.color_black_alpha_ninety)
        /**
         * Used as the overlay title's background when getColorFromData returns null for the
         * overlay color.
         */
        private val defaultOverlayColor = Color.parseColor("#3A2777")

        /**
         * Touches on a card snippet over the scratch card go to the screen's gesture detector
         * (fling to close, tap), as the card's own touch listeners do; unhandled ones are not
         * consumed.
         */
        fun handleCardTouch(activity: DetailedScratchCardActivity, event: MotionEvent): Boolean =
            activity.gestureDetector?.onTouchEvent(event) == true

        /** Function to set view visible or invisible.
         * @param shouldAnimate whether the change is animated instead of applied instantly.**/
        fun setViewsVisible(state: Boolean, shouldAnimate: Boolean, vararg views: View?) {
            // Each view is handled on its own, and null entries are skipped through the safe
            // calls.
            views.forEach {
                // The visibility from before the change decides whether a view that is being shown
                // gets the scale animation.
                val visibility = it?.visibility
                when {
                    state -> {
                        it?.visibility = View.VISIBLE
                        when {
                            // A view that was already VISIBLE only gets full alpha, so showing it
                            // twice does not restart the scale.
                            !shouldAnimate || visibility == View.VISIBLE ->
                                it?.alpha = 1f
                            else ->
                                it?.apply {
                                    alpha = 1f
                                    // Grows the view from half size to full size around its centre
                                    // (pivot 0.5, 0.5 relative to itself) over 500 ms.
                                    ScaleAnimation(
                                        0.5f,
                                        1f,
                                        0.5f,
                                        1f,
                                        ScaleAnimation.RELATIVE_TO_SELF,
                                        0.5f,
                                        ScaleAnimation.RELATIVE_TO_SELF,
                                        0.5f,
                                    ).apply {
                                        duration = 500
                                    }.let { animation ->
                                        setAnimation(animation)
                                    }
                                }
                        }
                    }
                    else -> {
                        // Hidden views become INVISIBLE rather than GONE, so they keep their place
                        // in the layout.
                        it?.visibility = View.INVISIBLE
                        when {
                            !shouldAnimate -> it?.alpha = 0f
                            else ->
                                it?.animate()
                                    ?.alpha(0f)
                        }
                    }
                }
            }
        }

        /**
         * Called from the reveal listener that the snippet-and-action observer installs, with the
         * success action paired with that snippet.
         */
        fun onScratchComplete(
            activity: DetailedScratchCardActivity,
            itemData: ActionItemData?,
        ) {
            activity.apply {
                // Clearing the flag lets the top close button, a fling and a tap close the screen
                // again.
                isActionInProgress = false
                // Fades the scratch layer out over 300 ms, and the listener receives this
                // activity.
                binding.scratchview.animate().setDuration(300).alpha(0f)
                    .setListener(HideViewAnimatorListener2(this))
                    .start()
                // The Lottie view plays only when the background image has animation data with a
                // non-empty url. A null or empty url hides it, and with no animation data the view
                // is left unchanged.
                viewModel?.bgImage?.animationData?.let { animationData ->
                    animationData.url?.takeIf { it.isNotEmpty() }?.let { url ->
                        binding.lottieAnimationView.apply {
                            setAnimationFromUrl(url)
                            visibility = View.VISIBLE
                            g()
                        }
                    } ?: binding.lottieAnimationView.apply {
                        visibility = View.GONE
                    }
                }

                // The "scratch" event is tracked only when card data exists and
                // AtomicUiKit.atomicProvider is set.
                viewModel?.cardData?.let { data ->
                    UIKitDataTrackerProviderImpl.takeIf {
                        AtomicUiKit.atomicProvider != null
                    }?.trackEventWithDefaults(
                        data = data,
                        eventType = "scratch"
                    )
                }
                handleSuccessAction(itemData)
                // Removing the listener once the action has run means a later reveal callback
                // cannot run the action a second time.
                binding.scratchview.setRevealListener(null)
            }
        }
    }

    /**
     * Being lazy, this is built on first access, which is the view model factory in onCreate, so
     * currentTag is read once the activity exists. The service is created for the kit name that
     * matches that tag.
     */
    private val repository: DetailedScratchCardRepo by lazy {
        DetailedScratchCardRepoImpl(
            RetrofitHelper.createService(
                ReferralScratchCardService::class.java,
                CommonsKitRegistry.getKitName(currentTag)
            )
        )
    }

    /**
     * Stays null until onCreate assigns viewModel.
     */
    override val tagSetter: CommonsBaseViewModelContract?
        get() = viewModel

    /**
     * Inflated in onCreate, so any access before that, such as onSheetDataChanged or onTouchEvent,
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: DetailedScratchCardBinding
    internal var adapter: UniversalAdapter? = null
    internal var viewModel: ScratchCardViewModelApi? = null
    /**
     * Assigned near the end of onCreate. Touch paths use a safe call, so until then a touch is not
     * counted as handled by the detector.
     */
    private var gestureDetector: GestureDetectorCompat? = null
    /**
     * Set true by setupOverlayContainer when the overlay has an image and a click action. Cleared
     * by onScratchComplete or by an overlay update without an image. While it is true,
     * onTouchEvent sends touches toward the scratch view without asking the gesture detector.
     */
    private var isActionInProgress = false
    /**
     * Last snippet delivered by the snippet-and-action observer, read later by the single-tap
     * handler and the overlay click.
     */
    internal var snippetData: Any? = null
    /**
     * A null value means the shimmer is stopped, and updateVisibility relies on that.
     */
    internal var shimmerAnimation: TranslateAnimation? = null
    /**
     * Length of one left-to-right shimmer sweep, in milliseconds.
     */
    private val shimmerDuration = 1800L

    // Pause between two shimmer sweeps (the first sweep also starts 700 ms late).
    internal val animationDelay = 700L

    /**
     * Kept as a single instance because removeCallbacks in stopShimmer only cancels a post made
     * with the same Runnable reference.
     */
    internal val shimmerStartRunnable = Runnable { updateVisibility() }

    /** Runs the shimmer sweep again after a pause, unless it was stopped meanwhile. */
    internal fun updateVisibility() {
        val animation = shimmerAnimation ?: return
        // Made visible again because stopShimmer leaves the view GONE.
        binding.tvShimmer.visibility = View.VISIBLE
        binding.tvShimmer.startAnimation(animation)
    }

    /**
     * Null when the intent has no "init_model" extra or the extra is not an InitModel.
     */
    var initModel : InitModel? = null

    /**
     * Becomes true after an API action succeeds. It is never reset, so every onStop after that
     * publishes the delayed refresh event.
     */
    private var shouldSendScratchEvent = false
    private var scratchActionData: ApiCallActionData? = null

    /**
     * Serializable so it can travel as an intent extra. When data is present it wins; otherwise id
     * (with src) is used to fetch.
     */
    class InitModel (
        val id: Int?,
        val src: String?,
        val data: DetailedScratchCardData? = null
    ) : Serializable

    /**
     * Any change from the sheet, whether or not it was dismissed, closes the screen through the
     * bottom close button's listener.
     */
    override fun onSheetDataChanged(
        isBottomSheetDismissed: Boolean,
        bottomSheetData: GenericBottomSheetData?
    ) {
        binding.closeButton.callOnClick()
    }

    override fun updateTrackingParams(hashMap: LinkedHashMap<*, *>) {
    }

    /**
     * Becomes true once a touch has been sent to the scratch view, so later moves of the same
     * gesture keep going there even if the gesture detector would handle them. It is cleared on
     * ACTION_UP.
     */
    private var isTouchInProgress: Boolean = false

    override fun onActionItemClicked(actionItem: ActionItemData?) {
    }

    /**
     * The pending runnable is removed first so it cannot start the sweep again. Then the animation
     * is cancelled and detached from the view, and its listener is dropped so no end callback
     * reaches the activity. Setting the field to null makes updateVisibility return early.
     */
    private fun stopShimmer() {
        binding.tvShimmer.apply {
            removeCallbacks(shimmerStartRunnable)
            visibility = View.GONE
        }
        shimmerAnimation?.cancel()
        binding.tvShimmer.clearAnimation()
        shimmerAnimation?.setAnimationListener(null)
        shimmerAnimation = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the fast fade applies to the screen's entry.
        overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
        super.onCreate(savedInstanceState)
        binding = DetailedScratchCardBinding.inflate(layoutInflater)

        // The factory wraps the lazy repository, so the repository is only built here.
        // ViewModelProvider returns the same view model across configuration changes.
        viewModel = ViewModelProvider(
            this,
            DetailedScratchCardViewModel.DetailedScratchCardViewModelFactory(repository)
        )
            .get(DetailedScratchCardViewModel::class.java)

        setContentView(binding.root)

        initModel = intent.getSerializableExtra("init_model") as? InitModel

        // Data in the model takes precedence. Only an id triggers a fetch, and when both are
        // missing nothing is loaded.
        initModel?.let { item ->
            when {
                (null == item.data) && (null != item.id) -> {
                    viewModel?.fetchLoyaltyReward(item.id, item.src)
                }

                (item.data != null) -> {
                    viewModel?.onDataLoaded(item.data)
                }
            }
        }
        // LiveData sends its latest value when an active observer is added, so registering after
        // the load calls still delivers data that is already set.
        setUpObservers()

        binding.contentLayout.setBackgroundColor(overlayBackgroundColor)
        // click action on pressing close button
        binding.closeButtonTop.setOnClickListener {
            // Only the top button honours the flag. The bottom button is also clicked from code
            // (fling, tap, sheet change) and always closes.
            if (isActionInProgress) {
                return@setOnClickListener
            }
            onBackPressed()
        }
        binding.closeButton.setOnClickListener {
            onBackPressed()
        }

        // set corner radius
        applyClipOutline(
            ResourceUtils.getDimension(R.dimen.sushi_spacing_base),
            0,
            binding.bottomCardView
        )

        // bottom bar recyclerview implementation
        val rendererList = getRendererList(
            object : CommonsSnippetInteractionProvider(currentTag, this) {}
        )
        adapter = UniversalAdapter(rendererList)
        // The grid's spans come from SpanDataProvider, which is built with this activity.
        binding.bottomCardRv.layoutManager = SpanLayoutConfigGridLayoutManager(
            this,
            spanLayoutConfigProvider = SpanDataProvider(this)
        )
        binding.bottomCardRv.adapter = adapter

        // Both the card views' touch listeners and onTouchEvent feed this detector.
        gestureDetector = GestureDetectorCompat(
            this@DetailedScratchCardActivity,
            object : GestureDetector.SimpleOnGestureListener() {
                // Detect fling to collapse
                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    // Closes only on a downward drag of more than 500 px between the down and up
                    // events, and speed is ignored. For example, e1.y = 200 and e2.y = 800 gives
                    // 600, which closes; a missing e1 counts as y = 0.
                    if ((e2.y - (e1?.y ?: 0F) > 500F) && !isActionInProgress) {
                        binding.closeButton.callOnClick()
                        return true
                    }
                    return false
                }

                // Returning true for the down event makes the card views' touch listeners report
                // it as handled, so they keep receiving the rest of the gesture.
                override fun onDown(e: MotionEvent): Boolean {
                    return true
                }

                // If clickable area, handle click. Else, close the screen
                override fun onSingleTapUp(event: MotionEvent): Boolean {
                    if (!isActionInProgress) {
                        // The card's visible rect is in screen coordinates, and the tap's x and y
                        // are added to its top-left corner. For example, with the rect at (40,
                        // 300, 1040, 900) and a tap at (100, 50), the point is (140, 350), which
                        // is inside.
                        val clickableOverlayArea = Rect()
                        binding.cardView.getGlobalVisibleRect(clickableOverlayArea)
                        if (clickableOverlayArea.contains(
                                clickableOverlayArea.left + event.x.toInt(),
                                clickableOverlayArea.top + event.y.toInt()
                            )
                        ) {
                            // Only a type-40 snippet with a click action runs an action here;
                            // otherwise the tap falls through to closing.
                            val clickAction =
                                (snippetData as? V2ImageTextSnippetDataType40)?.clickAction
                            if (clickAction != null) {
                                UIKitDataTrackerProviderImpl.takeIf {
                                    AtomicUiKit.atomicProvider != null
                                }?.trackViewWithDefaults(
                                    snippetData as? V2ImageTextSnippetDataType40
                                )
                                handleSuccessAction(clickAction)
                                return true
                            }
                        }
                        // A tap outside the card, or on a card with no action, closes the screen.
                        binding.closeButton.callOnClick()
                        return true
                    }
                    // While an overlay action is pending, taps are not consumed.
                    return false
                }
            }
        )
        // "page_success" is tracked only for data that came with the intent, not for data fetched
        // by id.
        initModel?.data?.let { data ->
            UIKitDataTrackerProviderImpl.takeIf {
                AtomicUiKit.atomicProvider != null
            }?.trackEventWithDefaults(
                data = data,
                eventType = "page_success"
            )
        }
    }

    private fun setUpObservers() {
        // Sets the overlay and the title and subtitle data
        viewModel?.bottomContainerLD?.observeWithOwner(this) { data ->
            setupOverlayContainer(
                imageData = data?.image,
                titleText = data?.title,
                overlayColor = data?.bgColor,
                isOverlay = data?.isOverlay,
                clickAction = data?.clickAction
            )
            // Texts are bound after the overlay, from the same container.
            with(binding) {
                title.setTextData(data?.title)
                subtitle.setTextData(data?.subtitle)
                subtitle2.setTextData(data?.subtitle2)
            }
        }

        viewModel?.topContainerLD?.observeWithOwner(this) { container ->
            with(binding) {
                titleTop.setTextData(container?.start?.title)
                subtitleTop.setTextData(container?.start?.subtitle)
                subtitle2Top.setTextData(container?.start?.subtitle2)
            }
        }

        // The view model hands the scratch snippet paired with its success action.
        viewModel?.snippetAndActionLD?.observeWithOwner(this) { pair ->
            // For scratch view
            (pair?.first?.snippetData as? V2ImageTextSnippetDataType40)?.takeIf { it.isSurpriseWidget == true }?.let {
                // The reveal listener is only installed for a type-40 snippet whose
                // isSurpriseWidget is true, so for any other snippet revealing never calls
                // onScratchComplete.
                binding.scratchview.setRevealListener(
                    object : SimpleRevealListener() {
                        override fun onRevealed(scratchView: ZScratchViewV2?) {
                            onScratchComplete(this@DetailedScratchCardActivity, pair?.second)
                        }
                    }
                )
            }

            // Let the gesture detector see touches on the card views first
            binding.scratchCardSnippet.setOnTouchListener { _, event ->
                gestureDetector?.onTouchEvent(event) == true || super.onTouchEvent(event)
            }
            // Both card views ask the gesture detector first. The fallback is the parent class's
            // onTouchEvent, so this class's forwarding to the scratch view is not involved.
            binding.bottomCardView.setOnTouchListener { _, event ->
                gestureDetector?.onTouchEvent(event) == true || super.onTouchEvent(event)
            }

            // For Overlay click action
            val clickAction = (pair?.first?.snippetData as? ClickActionProvider)?.clickAction
            // Stored for the single-tap handler, which runs later.
            snippetData = pair?.first?.snippetData
            // clickAction is captured when the observer runs, while the tracked snippet is read
            // from snippetData at click time.
            binding.overlayContainer.setOnClickListener {
                UIKitDataTrackerProviderImpl.takeIf {
                    AtomicUiKit.atomicProvider != null
                }?.trackViewWithDefaults(
                    snippetData as? V2ImageTextSnippetDataType40
                )
                handleSuccessAction(clickAction)
            }
        }

        // For Button
        viewModel?.errorFlagLD?.observeWithOwner(this) {
            // The button is hidden only when the flag is true; false and null show it without
            // animation.
            setViewsVisible(it != true, false, binding.button)
        }

        viewModel?.nitroOverlayLD?.observeWithOwner(this) {
            binding.nitroOverlay.setNitroData(it)
        }

        // For Bottom Card View
        viewModel?.snippetListLD?.observeWithOwner(this) {
            adapter?.setData(it)
        }

        viewModel?.shouldHideCrossLD?.observeWithOwner(this) {
            // Both close buttons are shown animated unless the flag is true. The page header
            // observer changes the same views, so whichever update runs last decides.
            setViewsVisible(
                when (it) {
                    true -> false
                    else -> true
                },
                true,
                binding.closeButton,
                binding.closeButtonTop
            )
        }

        viewModel?.pageHeaderLD?.observeWithOwner(this) { data ->
            binding.button.setOnClickListener {
                // The listener is replaced on every header update, so only the newest
                // bottomClickAction runs.
                handleSuccessAction(data?.bottomClickAction)
            }
            when (data?.buttonBgColor) {
                // Only a color equal to ColorData("transparent", "", "") shows the bottom close
                // button. Any other color, null included, shows the top one instead.
                ColorData("transparent", "" , "") -> {
                    setViewsVisible(true, false, binding.closeButton)
                    setViewsVisible(false, false, binding.closeButtonTop)
                }
                else -> {
                    setViewsVisible(true, false, binding.closeButtonTop)
                    setViewsVisible(false, false, binding.closeButton)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Always reports RESULT_OK, whether or not anything was scratched.
        setResult(RESULT_OK)
        finishSafely()
        // Set after finishing so it governs the exit transition.
        overridePendingTransition(
            R.anim.fade_in,
            R.anim.fade_out_fast
        )
    }
    override fun onStop() {
        super.onStop()
        // Publishes on every stop after a successful API action, carrying that action's data.
        if (shouldSendScratchEvent) {
            EventBus.publish(
                BusEvent(
                    ScratchCardEvents.TRIGGER_DELAYED_REFRESHPAGE_EVENT,
                    RefreshPageData("refresh_event_card_scratched", scratchActionData)
                )
            )
        }
    }

    /**
     * Receives touches that no child view consumed.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }
        // Stays true unless the touch falls outside the scratch view and the parent class handles
        // it.
        var isTouchEventConsumed = true
        event.apply {
            // The flag is cleared before the check, so the ACTION_UP itself is forwarded only if
            // the detector does not handle it.
            if (action == MotionEvent.ACTION_UP) {
                isTouchInProgress = false
            }
            // Forward touches inside the scratch view to it
            if (isActionInProgress || isTouchInProgress ||
                gestureDetector?.onTouchEvent(event) != true
            ) {
                // The scratch view's rect in screen coordinates is tested against the event's x
                // and y.
                val scratchCardRect = Rect()
                binding.scratchview.getGlobalVisibleRect(scratchCardRect)
                if (scratchCardRect.contains(x.toInt(), y.toInt())) {
                    // The copy is moved into the scratch view's local coordinates. For example,
                    // with the rect's top-left at (40, 300), a touch at (140, 350) becomes (100,
                    // 50).
                    val newEvent = MotionEvent.obtain(this).apply {
                        setLocation(
                            x - scratchCardRect.left,
                            y - scratchCardRect.top
                        )
                    }
                    // Once the card is scratched, every forwarded event is rewritten as
                    // ACTION_DOWN.
                    if (binding.scratchview.isScratched) {
                        newEvent.action = MotionEvent.ACTION_DOWN
                    }
                    isTouchInProgress = true
                    binding.scratchview.onTouchEvent(newEvent)
                } else {
                    // Touches outside the scratch view go to the parent class's handling, and its
                    // result is returned.
                    isTouchEventConsumed = super.onTouchEvent(event)
                }
            }
        }
        return isTouchEventConsumed
    }

    /**
     * Scratching began: the card's result texts under the scratch layer fade in, so what is
     * scratched away shows the result. GUESS: which views the original revealed.
     */
    fun showScratchResult() {
        // Views that are already visible only get full alpha, so calling this again does not
        // replay the scale.
        setViewsVisible(true, true, binding.title, binding.subtitle, binding.subtitle2)
    }

    // The scratch pair observer's form: its title comes already styled (white, type 21), so it is
    // bound as given over the plain overlay setup.
    internal fun setupScratchOverlay(
        imageData: ImageData?,
        titleText: ZTextData?,
        overlayColor: ColorData?,
        isOverlay: Boolean?,
        clickAction: ActionItemData?
    ) {
        // Passing a null title makes the shared setup clear both overlay texts before the styled
        // text is set.
        setupOverlayContainer(imageData, null, overlayColor, isOverlay, clickAction)
        if (imageData != null) {
            // Set only when there is an image, because without one the overlay container is GONE.
            binding.overlayTitle.setData(titleText)
            binding.overlayTitle2.setData(titleText)
            binding.overlayTitle2.visibility = View.INVISIBLE
        }
    }

    internal fun setupOverlayContainer(
        imageData: ImageData?,
        titleText: TextData?,
        overlayColor: ColorData?,
        isOverlay: Boolean?,
        clickAction : ActionItemData?
    ) {
        // Without an image the overlay is hidden, the pending-action flag is cleared and the nitro
        // overlay is given type 0.
        when (imageData) {
            null -> {
                isActionInProgress = false
                binding.overlayContainer.visibility = View.GONE
                binding.nitroOverlay.setOverlayType(0)
            }
            else -> {
                // The flag is true only when there is an action to run, and it stays true until
                // onScratchComplete or a later update without an image.
                isActionInProgress = clickAction != null
                binding.overlayContainer.visibility = View.VISIBLE
                // The offer image is sized by its data's width/height/aspect ratio, then loaded
                // with the callback.
                ViewUtils2.applyImageSize(binding.overlayImage, ZImageData.fromImageData(imageData), null, null)
                // The click action runs only after the image is ready and the overlay has gone
                // through layout. On a failed load nothing happens, so the action is not run from
                // here.
                ZImageLoader.loadImageWithCallback(
                    binding.overlayImage, null, imageData?.url, 0,
                    object :
                        ZImageLoader.ImageLoadCallback {
                        override fun onStart() {
                        }

                        override fun onFailure(e: Exception?, exceptionCause: List<*>?) {
                        }

                        override fun onResourceReady(resource: View?, bitmap: Bitmap?) {
                            binding.overlayContainer.setOnLayoutListener {
                                handleSuccessAction(clickAction)
                            }
                        }
                    },
                    null, null
                )
                // set text
                binding.overlayTitle.setTextData(titleText)
                // The second title gets the same text but is left invisible.
                binding.overlayTitle2.setTextData(titleText)
                binding.overlayTitle2.visibility = View.INVISIBLE
                binding.overlayTitle.setBackgroundColor(
                    getColorFromData(overlayColor) ?: defaultOverlayColor
                )
                // shimmer init
                binding.tvShimmer.setGradient(
                    intArrayOf(
                        ContextCompat.getColor(this, R.color.color_transparent),
                        ContextCompat.getColor(this, R.color.color_white_with_alpha_forty)
                    ),
                    GradientDrawable.Orientation.LEFT_RIGHT
                )

                // true restarts the shimmer, and false or null stops it.
                when (isOverlay) {
                    true -> {
                        // Stopping first removes any runnable or animation left from an earlier
                        // update before a new one is created.
                        stopShimmer()
                        // Sweeps horizontally from 20% left of the parent to 20% past its right
                        // edge. With a 1000 px parent that is −200 px to 1200 px. fillAfter keeps
                        // the end position.
                        shimmerAnimation = TranslateAnimation(
                            Animation.RELATIVE_TO_PARENT,
                            -0.2f,
                            Animation.RELATIVE_TO_PARENT,
                            1.2f,
                            Animation.RELATIVE_TO_PARENT,
                            0f,
                            Animation.RELATIVE_TO_PARENT,
                            0f
                        ).apply {
                            fillAfter = true
                            duration = shimmerDuration
                        }
                        // Delay the start of animation to show the shimmer effect
                        binding.tvShimmer
                            .postDelayed(
                                shimmerStartRunnable,
                                700L
                            )
                        // Attached after the post, which is safe because the runnable only starts
                        // the animation 700 ms later.
                        shimmerAnimation?.setAnimationListener(
                            PostDelayedAnimationListener(this)
                        )
                    }
                    else -> {
                        stopShimmer()
                    }
                }
            }
        }
    }

    private fun handleSuccessAction(actionItemData: ActionItemData?) {
        // A null action or action data falls to the else branch, which passes the null item to the
        // click handler.
        when (val data = actionItemData?.actionData) {
            is ApiCallActionData -> {
                // The activity is held through a WeakReference for the request.
                ApiRequestHelper.triggerNetworkCall(
                    commonsKitTag = currentTag,
                    actionApiData = data,
                    responseCallback = object : ResponseCallback<Any> {
                        // A failure changes nothing: no reload, no refresh and no flag.
                        override fun onFailure(throwable: Throwable?) {}

                        override fun onSuccess(response: Any) {
                            // Convert the raw response into the scratch card container
                            val type: Type =
                                object : TypeToken<DetailedScratchCardData.Container>() {}.type
                            // The response is turned into a JSON tree and parsed again as a
                            // Container. Any exception is logged and yields null.
                            val value: DetailedScratchCardData.Container? = try {
                                val gson: Gson =
                                    BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition")
                                gson.fromJson(gson.toJsonTree(response).asJsonObject, type)
                            } catch (e: Exception) {
                                CrashLogger.logException(e)
                                null
                            }
                            // Called even when parsing failed, in which case it receives null.
                            viewModel?.onDataLoaded(value?.response)
                            val refreshPageData = arrayListOf(RefreshPagesData("crystal"))
                            CommunicatorHolder.communicator.handleRefreshPages(
                                ActionItemData("refresh_pages", refreshPageData),
                                null
                            )
                            // Recorded so that onStop publishes the delayed refresh event with
                            // this action's data.
                            shouldSendScratchEvent = true
                            scratchActionData = data
                            // Runs on the Default dispatcher in GlobalScope, so it is not
                            // cancelled when the activity finishes.
                            GlobalScope.launch(Dispatchers.Default) {
                                CommonsKitRegistry.commonsConfigs[currentTag]?.onSuccessAction(data)
                            }

                            EventBus.publish(BusEvent(ActivityEvents.TRIGGER_HOME_PAGE_REFRESH_EVENT))
                        }
                    },
                    activityRef = WeakReference(findActivity(this))
                )
            }
            is GenericBottomSheetData -> {
                // The content is hidden before the sheet opens. A sheet change then reaches
                // onSheetDataChanged, which closes the screen.
                binding.contentLayout.visibility = View.GONE
                val bottomSheet = BaseGenericBottomSheet.newInstance(data, currentTag)
                bottomSheet.apply {
                    show(supportFragmentManager, "GenericBottomSheetV2")
                }
            }
            else -> {
                // When no handler is registered for the tag, the action is dropped.
                val clickActionHandler =
                    CommonsKitRegistry.getClickActionHandler(currentTag) ?: return
                clickActionHandler.handle(
                    actionItemData = actionItemData,
                    activityContext = this,
                    flowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER,
                )
            }
        }
    }
}
