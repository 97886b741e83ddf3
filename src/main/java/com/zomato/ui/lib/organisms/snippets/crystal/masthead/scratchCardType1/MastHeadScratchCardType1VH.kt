/*
 * Renders a masthead with a title, subtitle, top image, button, background image or Lottie, and an
 * embedded scratch card snippet. Clicks from the button, the snippet and the snippet's button go
 * to ScratchCardInteraction together with the bound data. setData stores the data in cardData,
 * sizes the top image from the screen width, and shrinks the snippet to zero scale when an
 * animation is pending. onAttachToWindow, which also runs on ON_RESUME, marks the data as animated
 * and posts startScratchAnimation 200 ms later on a main-thread Handler that ON_DESTROY clears.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitManager
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerView
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadBaseVH
import com.zomato.ui.lib.organisms.snippets.helper.AttachableSnippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40Interaction
import com.zomato.ui.lib.utils.AnimationUtils
import com.zomato.ui.lib.utils.ListAnimationHelper
import com.zomato.ui.lib.utils.SnippetAnimationCallbacks

class MastHeadScratchCardType1VH @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: ScratchCardInteraction? = null,
) : MastHeadBaseVH<MastHeadScratchCardDataType1>(
    context,
    attributeSet,
    defStyle,
    interaction,
), AttachableSnippet, LifecycleStateListenerView {

    /**
     * Callback for every click this masthead forwards; the action passed may be null when no
     * source supplies one.
     */
    interface ScratchCardInteraction : BaseInteraction {
        fun handleMastHeadScratchCardClickEvent(
            clickAction: ActionItemData?,
            clickedData: MastHeadScratchCardDataType1?
        )
    }

    /**
     * Backed by cardData, which only setData writes; updateData leaves it unchanged.
     */
    override val currentData: MastHeadScratchCardDataType1?
        get() = cardData

    override fun getLayoutId(): Int = R.layout.layout_masthead_scratch_card_type_1

    private var cardData: MastHeadScratchCardDataType1? = null
    /**
     * Posts on the main looper so the delayed animation touches views on the UI thread; its queue
     * is emptied only on ON_DESTROY.
     */
    private val scratchAnimationHandler = Handler(Looper.getMainLooper())
    private val scratchCardSnippet: ZV2ImageTextSnippetType40 = findViewById(R.id.scratch_card_snippet)

    init {
        setupClickListeners()
        // The root ignores clicks, so taps reach the interaction only through the button, the
        // snippet and its buttons.
        isClickable = false
        scratchCardSnippet.setMinHeight(resources.getDimensionPixelOffset(R.dimen.size_200))
        // The data supplier is a lambda, so tracking reads whichever data is bound at click time
        // rather than at construction.
        ViewUtils.setupUiTracking({ notifyButtonClicked(this) }, button) { currentData?.buttonData }
        scratchCardSnippet.setInteraction(object : ZV2ImageTextSnippetType40Interaction {
            override fun onZV2ImageTextSnippetType40ButtonClicked(actionData: ActionItemData?, buttonData: ButtonData?) {
                AtomicInitManager.trackingListenerProvider?.let {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(it, buttonData)
                }
                // Sends cardData, the whole masthead data, rather than the tapped ButtonData.
                interaction?.handleMastHeadScratchCardClickEvent(actionData, cardData)
            }

            override fun onZV2ImageTextSnippetType40Clicked(view: View, data: V2ImageTextSnippetDataType40?) {
                AtomicInitManager.trackingListenerProvider?.let {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(it, cardData)
                }
                interaction?.handleMastHeadScratchCardClickEvent(
                    when {
                        cardData?.clickAction != null -> cardData?.clickAction
                        data?.bottomContainer?.button2Data?.clickAction != null -> data.bottomContainer?.button2Data?.clickAction
                        else -> null
                    },
                    cardData)
            }
        })
        ViewUtils.resetView(scratchCardSnippet)
    }

    override fun setData(scratchData: MastHeadScratchCardDataType1?) {
        super.setData(scratchData)
        cardData = scratchData
        // Computed before the null check, so it runs even for null data; a missing ratio falls
        // back to 0.781, e.g. 1080 px / 0.781 ≈ 1382.8.
        viewConstant = ViewUtils.getScreenWidth() / (currentData?.aspectRatio ?: 0.781f)
        // Null data leaves every child view as the previous binding left it.
        if (scratchData == null) return
        // INVISIBLE rather than GONE keeps the row's layout space when the text is absent.
        if (scratchData.titleData != null) {
            StaticTextViewUtils.setText(
                title,
                ZTextData.build(24, scratchData.titleData)
            )
        } else
            title.visibility = View.INVISIBLE
        if (scratchData.subtitleData != null) {
            StaticTextViewUtils.setText(
                subtitle1,
                ZTextData.build(22, scratchData.subtitleData)
            )
        } else
            subtitle1.visibility = View.INVISIBLE
        // Height is a tenth of viewConstant and width is 2.708 times that; with viewConstant
        // 1382.8, height is 138 px and width is 373 px.
        topImage.layoutParams.height = (viewConstant * 0.1).toInt()
        topImage.layoutParams.width = (topImage.layoutParams.height.times(2.708)).toInt()
        if (scratchData.topImageData != null) ViewUtils.loadImage(
            topImage,
            scratchData.topImageData,
            null
        ) else
            topImage.visibility = View.INVISIBLE

        val buttonData = scratchData.buttonData
        if (buttonData != null) ZButton.setButtonData(
            button, buttonData
        ) else button.visibility = View.INVISIBLE
        // Both calls take the nullable background data as is, with no null check here.
        ViewUtils.loadImage(bgImage, scratchData.bgImageData, null)
        lottieView.bindAnimationData(scratchData.bgImageData?.animationData)

        scratchCardSnippet.setData(scratchData.scratchCardData)
        // A pending animation starts the snippet at zero scale; otherwise it is reset to full size
        // so a view rebound after animating is not left collapsed.
        if (scratchData.shouldShowAnimation()) {
            scratchCardSnippet.scaleX = 0f
            scratchCardSnippet.scaleY = 0f
        } else {
            scratchCardSnippet.scaleX = 1f
            scratchCardSnippet.scaleY = 1f
        }
        setupViewSpacingsAndHeight()
        ViewUtils.setMargins(scratchCardSnippet, bottom = resources.getDimensionPixelOffset(R.dimen.size_32))
        setUpOverlayData()
    }

    /**
     * Partial rebind that refreshes texts, buttons and the snippet but does not store the data,
     * reload images, resize views or change the snippet's scale; null data hides the title and
     * subtitle.
     */
    fun updateData(scratchData: MastHeadScratchCardDataType1?) {
        if (scratchData?.titleData != null) {
            StaticTextViewUtils.setText(
                title,
                ZTextData.build(24, scratchData.titleData)
            )
        } else
            title.visibility = View.INVISIBLE
        if (scratchData?.subtitleData != null) {
            StaticTextViewUtils.setText(
                subtitle1,
                ZTextData.build(22, scratchData.subtitleData)
            )
        } else
            subtitle1.visibility = View.INVISIBLE
        // These base helpers take no argument, so scratchData does not reach them directly.
        setBottomButtonDataWithVisibility()
        setTopRightButtonDataAndDecoration()
        scratchCardSnippet.setData(scratchData?.scratchCardData)
        ViewUtils.setMargins(scratchCardSnippet, bottom = resources.getDimensionPixelOffset(R.dimen.size_32))
    }

    override fun onLifecycleEventChanged(lifeCycleEvent: Lifecycle.Event) {
        when (lifeCycleEvent) {
            Lifecycle.Event.ON_RESUME -> {
                // Re-runs the attach path on resume, so impression tracking fires again, while
                // hasAlreadyAnimated keeps the animation to one start.
                onAttachToWindow()
            }
            Lifecycle.Event.ON_PAUSE -> {
                // Makes ScratchCardClickListener skip clicks until the flag is set true again.
                currentData?.shouldTriggerAppearAnimation = false
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Drops a still-pending animation post so it cannot run after destroy.
                scratchAnimationHandler.removeCallbacksAndMessages(null)
            }
            else -> {}
        }
    }

    // Once the appear animation ends, opens the scratch card if the data asks for it
    class ScratchCardClickListener(@JvmField val vh: MastHeadScratchCardType1VH) : SnippetAnimationCallbacks {
        /**
         * The action choice matches the snippet click handler, but the snippet data is read
         * through currentData instead of a callback argument.
         */
        override fun onClick(v: View) {
            if (vh.currentData?.shouldTriggerAppearAnimation == true) {
                AtomicInitManager.trackingListenerProvider?.let {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(it, vh.currentData)
                }
                vh.interaction?.handleMastHeadScratchCardClickEvent(
                    when {
                        vh.currentData?.clickAction != null -> vh.currentData?.clickAction
                        vh.currentData?.scratchCardData?.bottomContainer?.button2Data?.clickAction != null -> vh.currentData?.scratchCardData?.bottomContainer?.button2Data?.clickAction
                        else -> null
                    },
                    vh.currentData
                )
            }
        }

        override fun onPressDown(v: View) {}

        override fun onPressCancel(v: View) {}
    }

    override fun onAttachToWindow() {
        trackOverlayImpressionEvent()
        // The flag is set before posting, so another attach or resume within the 200 ms delay
        // finds shouldShowAnimation false and posts nothing more.
        cardData?.takeIf { it.shouldShowAnimation() }?.apply {
            cardData?.hasAlreadyAnimated = true
            scratchAnimationHandler.postDelayed({ startScratchAnimation(this@MastHeadScratchCardType1VH) }, 200L)
        }
    }

    /**
     * Nothing is cancelled on detach; a pending post is removed only on ON_DESTROY.
     */
    override fun onDetachFromWindow() {
    }

    override fun onLifecycleStateChanged(state: Lifecycle.State) {
        super.onLifecycleStateChanged(state)
    }

    companion object {
        /**
         * Forwards the button's clickAction, which may be null, with the current data.
         */
        internal fun notifyButtonClicked(vh: MastHeadScratchCardType1VH) {
            vh.interaction?.handleMastHeadScratchCardClickEvent(
                vh.currentData?.buttonData?.clickAction,
                vh.currentData
            )
        }

        internal fun startScratchAnimation(vh: MastHeadScratchCardType1VH){
            // A new listener is created on every start, and each one holds this view holder.
            val listener = ScratchCardClickListener(vh)
            AnimationUtils.scaleViewOnTouch(vh.scratchCardSnippet, ListAnimationHelper(listener))
        }
    }
}
