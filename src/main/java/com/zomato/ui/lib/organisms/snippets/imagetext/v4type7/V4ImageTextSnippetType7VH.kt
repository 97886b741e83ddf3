/*
 * Binds one data object onto an inflated row with a container, a title, a left image or Lottie
 * animation and a right icon, hiding any optional part that has no data. setData stores the object
 * first, so the click listener and the tracking lambda registered at construction always read the
 * latest bound value. The container background is picked as solid colour, then gradient, then
 * none, with a shared corner radius and border. Attach and detach each call the same method on the
 * Lottie view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type7

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.lottie.ZLottieImageView
import com.zomato.ui.atomiclib.utils.applyImageAspectRatio
import com.zomato.ui.atomiclib.utils.applyStrokedBackground
import com.zomato.ui.atomiclib.utils.bindImageOrHide
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxInt
import com.zomato.ui.atomiclib.utils.getColor
import com.zomato.ui.atomiclib.utils.getOrientationFromString
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setTrackedClickListenerWithData
import com.zomato.ui.atomiclib.utils.setViewSize
import com.zomato.ui.lib.utils.applyGradientBackground

/**
 * Snippet with an optional left image or Lottie animation, a title and an optional
 * right icon, drawn on a container with a solid or gradient background.
 */
class V4ImageTextSnippetType7VH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
) : FrameLayout(context, attrs, defStyleAttr),
    DataBindable<V4ImageTextSnippetDataType7> {

    @JvmField
    var data: V4ImageTextSnippetDataType7? = null
    /**
     * Delegates to the data property through a property reference, so reading or writing
     * snippetData reads or writes the same field as data.
     */
    internal var snippetData by ::data
    private val defaultIconSize = getDimensionSize(R.dimen.dimen_16)

    /**
     * Must stay before the findViewById fields below, because Kotlin runs init blocks and property
     * initializers in declaration order; moving it after them would leave every view reference
     * null.
     */
    init {
        inflate(context, R.layout.layout_v4_image_text_snippet_type7, this)
    }

    private val containerView: LinearLayout? = findViewById(R.id.containerView)
    private val titleView: StaticTextView? = findViewById(R.id.title)
    private val leftImageView: ZLottieImageView? = findViewById(R.id.left_image)
    private val rightIconView: ZIconFontTextView? = findViewById(R.id.right_icon)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        leftImageView?.lottieAnimationView?.j()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        leftImageView?.lottieAnimationView?.j()
    }

    init {
        // The listener and the tracking lambda both read data when they run, not when they are
        // created, so a recycled view reports whatever was bound last, including null.
        setTrackedClickListenerWithData(
            View.OnClickListener { interaction?.onV4ImageTextSnippetType7Clicked(data) },
            this
        ) { data }
    }

    override fun setData(data: V4ImageTextSnippetDataType7?) {
        this.data = data
        // On null the stored data is cleared but every view keeps whatever the previous bind left
        // on it.
        if (data == null) return

        // Radius is given in dp and converted to pixels; for example, radius 12 on a density-2
        // screen gives 24f, which fills all eight corner entries so every corner is rounded alike.
        val cornerRadiusPx = data.borderData?.radius?.dpToPx()?.toFloat() ?: 0f

        containerView?.apply {
            // A solid background colour takes priority over the gradient.
            if (data.bgColorData != null) {
                // Missing colours fall back to white, and a missing border width becomes 0.
                applyStrokedBackground(
                    getColor(context, data.bgColorData)
                        ?: ThemeUtils.getColor(context, R.color.sushi_white),
                    FloatArray(8) { cornerRadiusPx },
                    getColor(
                        context,
                        data.borderData?.colors?.firstOrNull()
                    ) ?: ThemeUtils.getColor(context, R.color.sushi_white),
                    data.borderData?.width?.toInt() ?: 0,
                    null,
                    null
                )
            } else if (!data.bgGradientData?.colors.isNullOrEmpty()) {
                // This branch is only reached when the gradient has at least one colour, which
                // also means bgGradientData is non-null here; with no orientation given it runs
                // left to right.
                applyGradientBackground(
                    data.bgGradientData!!,
                    FloatArray(8) { cornerRadiusPx },
                    getOrientationFromString(data.bgGradientData)
                        ?: GradientDrawable.Orientation.LEFT_RIGHT,
                    getColor(
                        context,
                        data.borderData?.colors?.firstOrNull()
                    ) ?: ThemeUtils.getColor(context, R.color.sushi_white),
                    data.borderData?.width?.toInt() ?: 0
                )
            } else {
                // Clearing the background keeps a reused view from showing the previous item's
                // colour or gradient.
                background = null
            }
        }

        titleView?.setTextData(
            ZTextData.build(
                22,
                data.titleData,
                textColorInt = R.color.sushi_grey_900
            )
        )

        val leftImageData = data.leftImageData
        if (leftImageData != null) {
            leftImageView?.visibility = VISIBLE
            val lottieUrl = data.leftImageData?.animationData?.themedAnimationData?.url
            // A non-empty themed animation URL selects the Lottie path; otherwise the static image
            // path is used.
            if (!lottieUrl.isNullOrEmpty()) {
                leftImageView?.imageView?.visibility = GONE
                leftImageView?.lottieAnimationView?.visibility = VISIBLE
                leftImageView?.lottieAnimationView?.layoutParams?.apply {
                    // Width and height are taken as pixel values as given, and each falls back to
                    // the size_44 dimension on its own when absent.
                    width = data.leftImageData?.width
                        ?: resources.getDimensionPixelOffset(R.dimen.size_44)
                    height = data.leftImageData?.height
                        ?: resources.getDimensionPixelOffset(R.dimen.size_44)
                }

                leftImageView?.lottieAnimationView?.setAnimationFromUrl(
                    data.leftImageData?.animationData?.themedAnimationData?.url
                )
                // With no repeat count in the data, the count passed is 1.
                leftImageView?.lottieAnimationView?.setRepeatCount(data.leftImageData?.animationData?.themedAnimationData?.repeatCount ?: 1)
                leftImageView?.lottieAnimationView?.g()
            } else {
                leftImageView?.imageView?.visibility = VISIBLE
                leftImageView?.lottieAnimationView?.visibility = GONE
                // With no ratio in the data, a 1:1 aspect ratio and the size_44 dimension are
                // passed.
                leftImageView?.imageView?.applyImageAspectRatio(
                    data.leftImageData,
                    1f,
                    R.dimen.size_44
                )
                (leftImageView?.imageView).bindImageOrHide(data.leftImageData, null)
            }
        } else {
            leftImageView?.visibility = GONE
        }

        val rightIcon = data.rightIconData
        if (rightIcon != null) {
            rightIconView?.visibility = VISIBLE
            rightIconView?.setIconData(rightIcon)
            // A given size is in dp, for example 20 on a density-3 screen gives 60 pixels;
            // otherwise the dimen_16 size is used. Width and height are set to the same value.
            val iconSize = rightIcon.size?.dpToPxInt() ?: defaultIconSize
            rightIconView.setViewSize(iconSize, iconSize)
        } else {
            rightIconView?.visibility = GONE
        }
    }

    /**
     * The click callback may receive null when the view is tapped before any data is bound or
     * after null was bound.
     */
    interface Interaction {
        fun onV4ImageTextSnippetType7Clicked(data: V4ImageTextSnippetDataType7?)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
