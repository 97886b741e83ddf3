package com.zomato.android.zcommons.referralScratchCard.view

import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContract
import com.zomato.android.zcommons.baseinterface.CommonsKitTagHost
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.databinding.ActivityDetailedScratchCardV2Binding
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardService
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.android.zcommons.referralScratchCard.domain.DetailedScratchCardRepo
import com.zomato.android.zcommons.referralScratchCard.domain.DetailedScratchCardViewModel
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.android.zcommons.utils.ApiRequestHelper
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.lib.utils.getRendererList
import com.zomato.ui.atomiclib.utils.setImageData
import java.io.Serializable

/**
 * The v2 scratch card screen: a card with a scratch layer, an overlay drawn above it from the card's snippet, a
 * bottom card with a snippet list and a button. Scratching past the card's threshold (or fully, without one)
 * runs the card's action; its observers and listeners live in the classes beside it.
 */
open class DetailedScratchCardActivityV2 :
    BaseAppCompactActivity(),
    CommonsKitTagHost {

    companion object {
        /** Runs the scratch action once: later reveals and threshold crossings do nothing. */
        @JvmStatic
        fun preformScratchAction(activity: DetailedScratchCardActivityV2, action: ActionItemData?) {
            if (activity.isScratched) return
            activity.isScratched = true
            activity.binding.scratchCard.setRevealListener(null)
            activity.setViewsVisibility(true, false, activity.binding.scratchCard)
            activity.handleActionItem(action)
        }

        /** Touches on the scratch target first go to the gesture detector. */
        @JvmStatic
        fun dispatchGestureTouch(activity: DetailedScratchCardActivityV2, event: MotionEvent): Boolean =
            activity.gestureDetector?.onTouchEvent(event) == true

        /** Touches on the bottom card: the detector sees them, the card keeps its own handling. */
        @JvmStatic
        fun dispatchGestureTouchAgain(activity: DetailedScratchCardActivityV2, event: MotionEvent): Boolean {
            activity.gestureDetector?.onTouchEvent(event)
            return false
        }
    }

    /** Passed in the intent under "init_model". Data, when present, takes precedence over id. */
    class InitModel(
        val id: Int?,
        val src: String?,
        val data: DetailedScratchCardData? = null,
        val shouldAnimate: Boolean = false,
    ) : Serializable

    lateinit var binding: ActivityDetailedScratchCardV2Binding
    var adapter: UniversalAdapter? = null
    var viewModel: DetailedScratchCardViewModel? = null
    var initModel: InitModel? = null
    var translateAnimation: TranslateAnimation? = null
    var animationDelay: Long = 300L
    var currentSnippetData: Any? = null
    var isScratched = false
    var showsScratchCard = true
    var isApiCallSuccessful = false
    var successApiCallActionData: ApiCallActionData? = null
    private var gestureDetector: GestureDetectorCompat? = null
    private var overlayAction: ActionItemData? = null

    // Read by the base onCreate before the view model exists, so null until then.
    override val tagSetter: CommonsBaseViewModelContract?
        get() = viewModel

    private val repository: DetailedScratchCardRepo by lazy {
        DetailedScratchCardRepo(
            RetrofitHelper.createService(
                ReferralScratchCardService::class.java,
                CommonsKitRegistry.getKitName(currentTag),
            ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
        super.onCreate(savedInstanceState)
        binding = ActivityDetailedScratchCardV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(
            this,
            DetailedScratchCardViewModel.DetailedScratchCardViewModelFactory(repository),
        ).get(DetailedScratchCardViewModel::class.java)

        initModel = intent.getSerializableExtra("init_model") as? InitModel
        initModel?.let { item ->
            when {
                item.data != null -> viewModel?.onDataLoaded(item.data)
                item.id != null -> viewModel?.fetchLoyaltyReward(item.id, item.src)
            }
        }

        adapter = UniversalAdapter(getRendererList(object : CommonsSnippetInteractionProvider(currentTag, this) {}))
        binding.bottomCardRv.layoutManager = LinearLayoutManager(this)
        binding.bottomCardRv.adapter = adapter

        gestureDetector = GestureDetectorCompat(
            this,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onDown(e: MotionEvent): Boolean = true

                // A downward fling closes the screen, like the close button.
                override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                    if (e2.y - (e1?.y ?: 0f) > 500f) {
                        closeWithTransition()
                        return true
                    }
                    return false
                }
            },
        )
        binding.flScratchCardTarget.setOnTouchListener(ScratchCardV2TouchListener(this))
        binding.bottomActionView.setOnTouchListener(ScratchCardV2TouchHandler(this))
        binding.closeButton.setOnClickListener { closeWithTransition() }
        binding.touchTarget.setOnClickListener {
            if (!isScratched) onUnscratchedCardClick() else onScratchedCardClick()
        }
        setUpObservers()
    }

    private fun setUpObservers() {
        val vm = viewModel ?: return
        val snippetObserver = SnippetObserver(this)
        vm.snippetAndActionLD.observe(this) { snippetObserver(it) }
        val buttonObserver = ButtonObserver(this)
        vm.bottomContainerLD.observe(this) { buttonObserver(it?.button) }
        val headerObserver = LeftIconObserver(this)
        vm.pageHeaderLD.observe(this) { headerObserver(it) }
        val hideButtonObserver = HideButtonObserver(this)
        vm.shouldHideCrossLD.observe(this) { if (it == true) hideButtonObserver(it) }
        vm.snippetListLD.observe(this) { adapter?.setData(it) }
    }

    /** Draws the card's overlay: its image, its title over the background colour, and what a tap on it does. */
    open fun setUpOverlayContainer(
        imageData: ImageData?,
        titleData: ZTextData?,
        bgColor: ColorData?,
        showShimmer: Boolean?,
        actionItemData: ActionItemData?,
    ) {
        overlayAction = actionItemData
        binding.overlayContainer.visibility = getOverlayVisibility(imageData)
        setImageData(binding.overlayImage, imageData)
        binding.overlayTitle.setTextData(titleData)
        getColorFromData(this, bgColor)?.let { binding.overlayView.setBackgroundColor(it) }
        binding.scratchCard.setRevealListener(ScratchCardListener(this, actionItemData))
        if (showShimmer == true) startCardAnimation()
        handleOverlayContainerLoadTransition()
    }

    private fun startCardAnimation() {
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        ).apply {
            duration = 1800L
            setAnimationListener(ScratchCardAnimationListener(this@DetailedScratchCardActivityV2))
        }
        translateAnimation = animation
        binding.flScratchCardTarget.startAnimation(animation)
    }

    open fun getOverlayVisibility(imageData: ImageData?): Int = View.VISIBLE

    open fun handleOverlayContainerLoadTransition() {}

    open fun hideExtraOverlay() {
        binding.fadeOverlay.visibility = View.GONE
    }

    /** Shows or hides each view; animated changes fade over 300 ms. */
    open fun setViewsVisibility(animated: Boolean, visible: Boolean, vararg views: View?) {
        views.forEach { view ->
            view ?: return@forEach
            if (!animated) {
                view.visibility = if (visible) View.VISIBLE else View.GONE
                return@forEach
            }
            if (visible) {
                view.alpha = 0f
                view.visibility = View.VISIBLE
                view.animate().alpha(1f).setDuration(300L).setListener(null).start()
            } else {
                view.animate().alpha(0f).setDuration(300L).withEndAction { view.visibility = View.GONE }.start()
            }
        }
    }

    open fun closeWithTransition() {
        finish()
    }

    /** Touches on the card go to the gesture detector. */
    open fun onCardTouch(motionEvent: MotionEvent): Boolean = gestureDetector?.onTouchEvent(motionEvent) == true

    /** An api-call action is made first; its success action runs from [HandleSuccessActionListener]. */
    open fun handleApiCallAction(actionItem: ActionItemData?) {
        val apiCallData = actionItem?.actionData as? ApiCallActionData ?: return
        ApiRequestHelper.triggerNetworkCall(
            commonsKitTag = currentTag,
            actionApiData = apiCallData,
            responseCallback = HandleSuccessActionListener(this, actionItem, apiCallData),
            context = this,
        )
    }

    fun handleActionItem(action: ActionItemData?) {
        action ?: return
        if (action.actionData is ApiCallActionData) {
            handleApiCallAction(action)
        } else {
            handleActionItemData(action)
        }
    }

    /** Resolves the action through the click action handler registered for this screen's tag. */
    fun handleActionItemData(actionItemData: ActionItemData) {
        if (isFinishing || isDestroyed) return
        CommonsKitRegistry.getClickActionHandler(currentTag)?.handleClickAction(
            actionItemData,
            this,
            flowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER,
        )
    }

    fun handleScratchStart() {
        hideExtraOverlay()
        translateAnimation?.cancel()
    }

    /** A tap on a card still covered shows the scratch layer. */
    fun onUnscratchedCardClick() {
        setViewsVisibility(true, true, binding.scratchCard)
    }

    /** A tap on a scratched card runs the overlay's action. */
    fun onScratchedCardClick() {
        handleActionItem(overlayAction)
    }

    /** The bottom sheet was hidden: the screen closes with it. */
    fun onSheetHidden() {
        closeWithTransition()
    }
}
