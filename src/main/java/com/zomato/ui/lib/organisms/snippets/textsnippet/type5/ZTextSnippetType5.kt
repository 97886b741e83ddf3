/*
 * A vertical LinearLayout that inflates its own layout and binds a ZTextSnippetType5Data into a
 * title, three subtitles, a prefix icon, and either a prefix image or a looping Lottie animation,
 * with an optional zig-zag top separator. setData stores the bound item in currentData, and the
 * click lambda reads that field at tap time. Taps go to the optional ActionListener with the
 * stored clickAction. Padding comes from the item's layoutConfigData when present; otherwise it is
 * derived from the border and from whether subtitle1 ended up visible.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type5

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.GravityCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZigZagSeparator
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.helper.SnippetLayoutHelper

class ZTextSnippetType5 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    internal val actionListener: ActionListener? = null
) : LinearLayout(context, attributeSet, defStyleAttr), DataBindable<ZTextSnippetType5Data> {
    init {
        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        View.inflate(context, R.layout.layout_text_snippet_type_5, this)

        // Click handling, with the current snippet data supplied for tracking
        ViewUtils.setClickListenerWithTracking(View.OnClickListener { onClickListener() }, this) { currentData }
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
    }

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so these lookups
     * only work because the init block above has already inflated the layout; moving them above
     * init would make the non-null findViewById results fail.
     */
    private val prefixIcon: ZIconFontTextView = findViewById(R.id.prefixIcon)
    private val subtitle1: ZTextView = findViewById(R.id.subtitle)
    private val subtitle2: ZTextView = findViewById(R.id.subtitle2)
    private val subtitle3: ZTextView = findViewById(R.id.subtitle3)
    private val title: ZTextView = findViewById(R.id.title)
    private val titleContainer: LinearLayout = findViewById(R.id.titleContainer)
    private val prefixImage: ZRoundedImageView = findViewById(R.id.prefix_image)
    private val topSeparator: ZigZagSeparator = findViewById(R.id.top_separator)
    private val lottieAnimationView: ZLottieAnimationView = findViewById(R.id.lottie_animation_view)

    val sidePaddingSmall = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
    val sidePaddingLarge = resources.getDimensionPixelOffset(R.dimen.size_40)
    val dimen0 = resources.getDimensionPixelOffset(R.dimen.dimen_0)

    private var currentData: ZTextSnippetType5Data? = null
    /**
     * Exposes currentData through property delegation, so reads and writes of data and currentData
     * share one backing value.
     */
    internal var data by ::currentData

    override fun setData(data: ZTextSnippetType5Data?) {
        // A null item returns early and leaves the views showing the previous binding.
        data ?: return
        this.currentData = data

        data.topSeparator.let {
            topSeparator.apply {
                if (it != null) {
                    visibility = View.VISIBLE
                    setData(data.topSeparator)
                } else {
                    visibility = View.GONE
                }
            }
        }

        ViewUtils.setIconData(prefixIcon, data.prefixIconData)
        // The title is shown only when titleData exists and its text is non-empty; an empty string
        // hides it just like a missing titleData does.
        data.titleData?.takeIf {
            it.text.isNotEmpty()
        }?.run {
            title.apply {
                visibility = View.VISIBLE
                text = ViewUtils.getTextWithEndIcon(
                    context,
                    false,
                    this@run.iconEndCode,
                    if (isMarkdownText == 1) {
                        ViewUtils.toMarkdownSpan(title.context, this@run.text.toString())
                    } else {
                        this@run.text
                    },
                    ViewUtils.getDimensionFloat(R.dimen.sushi_textsize_400, context),
                    getTextColor(context),
                    getIconEndColor(context),
                    ViewUtils.getDimensionFloat(R.dimen.sushi_textsize_200, context)
                )
                setTextColor(getTextColor(context))
                // Falls back to text type 29 when the item gives none.
                setTextViewType(this@run.type ?: 29)
                // One gravity drives both the text inside the title and the title container's
                // layout gravity, defaulting to START when no alignment is given.
                val titleGravity = this@run.textAlignment?.let {
                    ViewUtils.getGravityFromTextAlignment(it)
                } ?: GravityCompat.START
                gravity = titleGravity
                ViewUtils.setLayoutGravity(titleContainer, titleGravity)
                // The incoming spacing is scaled down by ten, so 5 becomes 0.5f; null falls back
                // to INITIAL_VALUE, giving 0f.
                letterSpacing = this@run.letterSpacing?.div(10) ?: INITIAL_VALUE.toFloat()
            }
        } ?: run {
            title.apply {
                visibility = View.GONE
            }
        }

        ViewUtils.setTextData(subtitle1, data.subtitle1Data)
        val subtitle1Gravity = data.subtitle1Data?.textAlignment
            ?.let {
                ViewUtils.getGravityFromTextAlignment(it)
            } ?: GravityCompat.START
        subtitle1.gravity = subtitle1Gravity
        ViewUtils.setLayoutGravity(subtitle1, subtitle1Gravity)

        ViewUtils.setTextData(subtitle2, data.subtitle2Data,
            isClickable = data.subtitle2Data?.isClickable ?: false)
        ViewUtils.setTextData(subtitle3, data.subtitle3Data)

        // A non-empty image URL shows the static image and hides the animation, sized to fit a
        // 16dp box using the item's width, height and aspect ratio.
        data.leftImageData?.takeIf { it.url.isNullOrEmpty().not() }?.run {
            prefixImage.visibility = View.VISIBLE
            lottieAnimationView.visibility = View.GONE
            ViewUtils.setImageData(prefixImage, this)
            val size = getDimensionSize(R.dimen.dimen_16)
            val imageDimensions = SnippetLayoutHelper.getImageDimensions(
                boxedCircleSize = size,
                boxedCircleHeight = size,
                imageWidth = width,
                imageHeight = height,
                imageAspectRatio = aspectRatio
            )
            ViewUtils.setViewDimensions(
                viewToBeAligned = prefixImage,
                currentWidth = imageDimensions.first.toInt(),
                currentHeight = imageDimensions.second.toInt()
            )
        } ?: run {
            prefixImage.visibility = View.GONE
        }

        // This block runs after the image block, so when both an image URL and an animation URL
        // are present the animation wins and the image is hidden again.
        data.leftImageData?.animationData?.takeIf { it.url.isNullOrEmpty().not()}?.run {
            prefixImage.visibility = View.GONE
            lottieAnimationView.visibility = View.VISIBLE
            lottieAnimationView.setAnimationFromUrl(url)
            lottieAnimationView.repeatCount = ValueAnimator.INFINITE
            lottieAnimationView.playAnimation()
        } ?: run {
            lottieAnimationView.visibility = View.GONE
        }

        // Without layoutConfigData, vertical padding is zero unless a border is set, in which case
        // dimen_10 is used. Side padding is the larger size_40 when subtitle1 is visible. This
        // check comes after subtitle1 is bound above, so moving it earlier would read the previous
        // binding's state.
        if (data.layoutConfigData == null) {
            val verticalPadding = if (data.border == null) {
                dimen0
            } else {
                getDimensionOffset(R.dimen.dimen_10)
            }
            if(subtitle1.visibility == View.VISIBLE) {
                setPadding(
                        sidePaddingLarge,
                        verticalPadding,
                        sidePaddingLarge,
                        verticalPadding
                )
            } else {
                setPadding(
                        sidePaddingSmall,
                        verticalPadding,
                        sidePaddingSmall,
                        verticalPadding
                )
            }

        } else {
            // With layoutConfigData, both padding and margin come from it, and the border-based
            // defaults are skipped.
            ViewUtils.setPaddingFromLayoutConfig(this, data.layoutConfigData)
            ViewUtils.setMarginFromLayoutConfig(this, data.layoutConfigData)
        }
    }

    private fun onClickListener() {
        // Nothing happens without a listener; with no bound item, the listener receives null.
        actionListener?.onTextSnippetType5Clicked(currentData?.clickAction)
    }

    interface ActionListener {
        fun onTextSnippetType5Clicked(actionItemData: ActionItemData?)
    }

    companion object {
        /**
         * Used as the letter-spacing fallback when the title gives no spacing.
         */
        const val INITIAL_VALUE = 0
    }
}
