/*
 * Binds V2ImageTextSnippetDataType72 into a rounded card with a title, two subtitles, a bottom
 * button with a loader, a checkbox, a right icon and a background that is either a static image or
 * a lottie animation. setData is the entry point: it stores the data in snippetData, chooses image
 * or lottie by whether the animation URL is empty, then fills the texts, button, checkbox and
 * icon. The click listeners set in init and lottieRunnable read snippetData when they run, so they
 * act on whatever data was bound last. On the lottie path a fallback image is shown first, hidden
 * once the animation starts, and shown again if the animation fails.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type72

import android.animation.Animator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.edition.commons.bottomsheet.BottomSheetClickListener
import com.application.edition.commons.bottomsheet.SnippetClickDispatcher
import com.application.edition.commons.bottomsheet.SnippetToggleClickDispatcher
import com.application.zomato.district.R
import com.application.zomato.eduikit.billboardsnippets.ncv.NcvClickHandler
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInit
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer

/**
 * interaction defaults to null, and onBottomButtonClicked then skips its callback.
 */
class ZV2ImageTextSnippetType72 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType72>, ViewRenderer {
    private var title: ZTextView? = null
    private var subtitle1: ZTextView? = null
    private var subtitle2: ZTextView? = null
    private var button: ZButton? = null
    private var buttonLoader: ProgressBar? = null
    internal var checkBox: ZCheckBox? = null
    private var bgImage: ZRoundedImageView? = null
    private var bgLottie: ZLottieAnimationView? = null
    private var rightIcon: StaticIconView? = null

    /**
     * Holds the last bound data, including null after setData(null), because setData assigns it
     * before its null check.
     */
    var snippetData: V2ImageTextSnippetDataType72? = null

    // Resizes the lottie view so its height follows the background's aspect ratio.
    val lottieRunnable = {
        val bgImageData = snippetData?.bgImage
        val srcRatio = bgImageData?.aspectRatio ?: if (bgImageData != null) bgImageData.animationData?.heightRatio ?: 2.7f else 2.7f
        val lottieAnimationRatio = if(srcRatio > 0) srcRatio else 2.7f
        val targetHeight = bgLottie?.measuredWidth?.div(lottieAnimationRatio)
        if (bgLottie?.layoutParams?.height != targetHeight?.toInt()) {
            // srcRatio is the background's aspectRatio, else animationData.heightRatio, else 2.7,
            // and a ratio at or below zero becomes 2.7; for example, a 1080 px wide view with
            // ratio 2.7 gets a height of 400 px.
            bgLottie?.apply {
                layoutParams?.height = targetHeight!!.toInt()
                // Assigning layoutParams back to itself makes the view pick up the changed height
                // and lay out again.
                layoutParams = layoutParams
            }
        }
    }

    init {
        inflate(ctx,R.layout.layout_v2_image_text_snippet_type_72,this)
        val buttonContainer: FrameLayout? = findViewById(R.id.button_container)
        title = findViewById(R.id.title)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        button = findViewById(R.id.button)
        buttonLoader = findViewById(R.id.button_loader)
        checkBox = findViewById(R.id.check_box)
        bgImage = findViewById(R.id.bg_image)
        bgLottie = findViewById(R.id.bg_lottie)
        rightIcon = findViewById(R.id.right_icon)
        // Rounds the whole card with a dimen_20 radius over a transparent fill, so only the child
        // views give it colour.
        ViewUtils2.setRoundedBackground(
            radius = resources.getDimensionPixelOffset(R.dimen.dimen_20),
            bgColor = ContextCompat.getColor(context, R.color.color_transparent),
            view = this,
        )

        button?.setOnClickListener(BottomSheetClickListener(this, 6))
        buttonContainer?.setOnClickListener(SnippetClickDispatcher(this, 4))
        // The checkbox does not take taps itself, so a tap on it falls through to the snippet-wide
        // listener set below.
        checkBox?.isClickable = false
        isClickable = true
        setOnClickListener(SnippetToggleClickDispatcher(this, 6))

        rightIcon?.apply {
            // The icon data is given as a lambda, so the listener sees the rightIcon of the data
            // bound at click time rather than at init.
            ViewUtils2.setTrackedClickListener(
                NcvClickHandler(this@ZV2ImageTextSnippetType72, 9), this, { snippetData?.rightIcon }
            )
        }
    }

    /**
     * Shows the animation's fallback image in bgImage when its URL is non-empty; otherwise it
     * loads the regular background image, so bgImage is never left empty under the lottie view.
     */
    private fun setFallbackImageForLottie(data: ImageData) {
        val fallbackImage = data.animationData?.fallbackImage
        if (!fallbackImage?.url.isNullOrEmpty()) {
            ViewUtils2.loadImage(
                bgImage, fallbackImage, null
            )
        } else {
            setImageData(data)
        }
    }

    /**
     * Hiding bgImage at animation start means the fallback image is visible only until the lottie
     * actually plays.
     */
    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            bgImage?.visibility = GONE
        }
        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    private fun setImageData(data: ImageData?) {
        // fromImageData accepts the nullable input, so a missing background still goes through the
        // same loading call.
        val safeData = ZImageData.fromImageData(data)
        bgImage?.apply {
            ViewUtils2.loadImage(this, safeData, 1.7f)
        }
        bgImage?.apply {
            // A cornerRadius given in dp is converted to pixels, e.g. 12 becomes dpToPx(12);
            // without it the dimen_20 radius matches the card's rounding.
            cornerRadius = snippetData?.cornerRadius?.let { ViewUtils2.dpToPx(it).toFloat() }
                ?: ViewUtils2.dimenToPx(R.dimen.dimen_20, context).toFloat()
        }
    }

    private fun setLottieAnimation(data: ImageData?) {
        var showLottie = false
        if (data?.animationData != null) {
            showLottie = true
            // The fallback is loaded before the animation binds, so something is on screen while
            // the lottie loads.
            setFallbackImageForLottie(data)
            bgLottie?.h()
            bgLottie?.a(animatorListener)
            bgLottie?.setBackgroundColor(
                ViewUtils2.resolveColor(context, data.animationData?.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_white)
            )
            // Posted so the resize runs after layout, when measuredWidth is known.
            bgLottie?.post(lottieRunnable)
            bgLottie?.bindAnimationData(data.animationData)
            // If the animation fails to load, the lottie view is hidden and the fallback image is
            // used in its place.
            bgLottie?.setFailureListener { onLottieFailed(data) }
        }
        // Without animationData the lottie view is hidden, so a previously bound animation does
        // not stay on screen.
        if(!showLottie) {
            bgLottie?.c()
            bgLottie?.h()
            bgLottie?.visibility = GONE
        }
    }

    private fun onLottieFailed(data: ImageData) {
        bgLottie?.visibility = GONE
        setFallbackImageForLottie(data)
    }

    fun onBottomButtonClicked() {
        // Does nothing when no data is bound; otherwise it notifies interaction first and may then
        // track the bottom button.
        snippetData?.let {
            interaction?.onV2Type72BottomButtonClicked(it)
            if (v.a != null) {
                UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(UIKitDataTrackerProviderImpl, snippetData?.bottomButton)
            }
        }
    }

    fun setButtonLoading(showLoader: Boolean) {
        // Keeps the button's width as its minWidth while its text and drawables are cleared, so
        // the button does not shrink around the spinner.
        if (showLoader) {
            buttonLoader?.visibility = VISIBLE
            val width = button?.let { it.measuredWidth } ?: run {
                val buttonSize = ViewUtils2.getButtonSize(snippetData?.bottomButton?.size)
                val buttonType = ViewUtils2.getButtonType(snippetData?.bottomButton?.type)
                val buttonText = snippetData?.bottomButton?.text
                ViewUtils2.measureButtonWidth(
                    context = context,
                    sizeType = buttonSize,
                    actionType = buttonType,
                    text = buttonText ?: "",
                ).toInt()
            }
            button?.apply {
                button?.text = ""
                button?.minWidth = width
                button?.setCompoundDrawables(null, null, null, null)
            }
        } else {
            // Leaving the loading state rebuilds text and drawables from bottomButton, undoing the
            // clearing above.
            buttonLoader?.visibility = GONE
            button?.setButtonData(snippetData?.bottomButton, R.dimen.sushi_spacing_micro)
        }
    }

    override fun onAttachToWindow() {
        bgLottie?.j()
    }

    override fun onDetachFromWindow() {
        bgLottie?.let {
            if (it.h.l()) {
                it.f()
            }
        }
    }

    override fun setData(data: V2ImageTextSnippetDataType72?) {
        snippetData = data
        // With null data the views keep their previous content; only snippetData is cleared.
        if (data == null) return
        val fullWidth = ViewUtils2.getScreenWidth(AtomicInit.context)
        // Caps the card at the screen width minus dimen_12 on each side; for example, 1080 px with
        // a 36 px dimen gives a maximum of 1008 px.
        maxWidth = (fullWidth - resources.getDimension(R.dimen.dimen_12) * 2).toInt()
        // A missing or empty animation URL chooses the static image, even when other animationData
        // fields are present.
        if(data.bgImage?.animationData?.url.isNullOrEmpty()) {
            bgLottie?.visibility = GONE
            setImageData(data.bgImage)
        } else {
            setLottieAnimation(data.bgImage)
        }

        // The grey colours given here are the defaults used by the text data, one per field.
        val titleTextData = ZTextData.create(37, data.titleData, textColor = R.color.sushi_grey_900)
        ViewUtils2.setTextData(title, titleTextData)
        val subtitle1TextData = ZTextData.create(25, data.subtitle1Data, textColor = R.color.sushi_grey_700)
        ViewUtils2.setTextData(subtitle1, subtitle1TextData)
        val subtitle2TextData = ZTextData.create(25, data.subtitle2Data, textColor = R.color.sushi_grey_900)
        ViewUtils2.setTextData(subtitle2, subtitle2TextData)

        button?.setButtonData(snippetData?.bottomButton, R.dimen.sushi_spacing_micro)
        // Runs after setButtonData, so a loading state clears the content that was just set on the
        // button.
        setButtonLoading(data.isLoading == true)
        checkBox?.apply {
            isChecked = data.checkbox?.isChecked == true
        }
        checkBox?.apply {
            // One empty state set matches every state, so the checkbox tint is a single colour,
            // sushi_red_500 when the data gives none.
            val states = arrayOf(intArrayOf())
            val colors = intArrayOf(
                ViewUtils2.resolveColorData(context, data.checkbox?.color) ?: ContextCompat.getColor(context, R.color.sushi_red_500)
            )
            buttonTintList = ColorStateList(states, colors)
        }

        rightIcon?.apply {
            StaticTextViewUtils.setIconData(this, snippetData?.rightIcon)
        }

        // Visibility is set last and independently of isChecked, so a hidden checkbox still keeps
        // its checked state.
        checkBox?.visibility = if(snippetData?.shouldHideCheckBox == true) GONE else VISIBLE
    }

    /**
     * Callbacks for this snippet's clicks and actions; in the code above only
     * onV2Type72BottomButtonClicked is called directly.
     */
    interface Interaction {
        fun getRequiredClickActionForV2Type72(data: V2ImageTextSnippetDataType72): ActionItemData?

        fun onV2Type72BottomButtonClicked(snippetData: V2ImageTextSnippetDataType72)

        fun onV2Type72CheckBoxOrSnippetClicked(snippetData: V2ImageTextSnippetDataType72?)

        fun onV2Type72RightIconClicked(iconClickAction: ActionItemData?)

        fun triggerClickActionOnPermissionGrantedForV2Type72(clickAction: ActionItemData?, permissionStatus: String?)
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
