/*
 * Renders one list row of V2ImageTextSnippetDataType15 as a ConstraintLayout. setData first stops
 * any running image animation and pending handler work. It then applies margins, padding, texts,
 * buttons, an optional icon, separators, the left image's vertical constraint, the image and the
 * checkbox. Clicks on the row, right button, bottom button and checkbox go to interaction,
 * together with the data bound at click time. When the data has an image container with images,
 * the first image is scale-animated. onAnimationComplete then waits one second, binds the next
 * image in a cycle and animates it, until the container's play count reaches its repeat limit;
 * that progress is kept on the bound data's image container, not in the view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type15

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.checkbox.ZCheckboxData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.applyDimenOffsets
import com.zomato.ui.atomiclib.utils.bindImageOrHide
import com.zomato.ui.atomiclib.utils.bindMarkdownTextWithDefaults
import com.zomato.ui.atomiclib.utils.buildTextSize
import com.zomato.ui.atomiclib.utils.dpToPxInt
import com.zomato.ui.atomiclib.utils.getColor
import com.zomato.ui.atomiclib.utils.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setMarginsWithDefaults
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import java.lang.ref.WeakReference

class ImageTextType15ViewHolder :
    ConstraintLayout,
    DataBindable<V2ImageTextSnippetDataType15>,
    AnimationCompletionCallback {

    /**
     * Pixel size used as the fallback width and height of the left image when ImageData has no
     * width or height, and as the base for the circle corner radius.
     */
    private val defaultSize = resources.getDimensionPixelSize(R.dimen.size_20)

    /**
     * Read only when a click or checkbox change happens, so assigning it after construction still
     * takes effect for listeners set up in the constructor.
     */
    var interaction: V2ImageTextType15Listener? = null

    /**
     * Last bound data; the click lambdas and the animation steps read it lazily, so they always
     * act on the current binding, including its image container's position and play counters.
     */
    private var snippetData: V2ImageTextSnippetDataType15? = null

    private val bottomButton: ZButton
    private val bottomSeparator: ZSeparator
    private val iconFontView: ZIconFontTextView
    private val leftImageView: ZRoundedImageView
    private val rightButton: ZButton
    private val rightContainer: LinearLayout
    private val subtitleView: ZTextView
    private val subtitle2View: ZTextView
    private val titleView: ZTextView
    private val topSeparator: ZSeparator
    private val checkBox: ZCheckBox

    /**
     * Posts the delayed next-image step from onAnimationComplete; setData and onDetachedFromWindow
     * clear everything queued on it, so at most the latest binding's step can run.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Holds this view only weakly; it is passed to each WeakAnimationListener created in
     * animateImage.
     */
    private val weakViewHolder = WeakCallbackHolder(WeakReference(this))

    constructor(
        context: Context
    ) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    /**
     * JvmOverloads also gives Java callers a variant without interaction, which then stays null
     * until set.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int,
        interaction: V2ImageTextType15Listener? = null
    ) : super(context, attrs, defStyle) {
        this.interaction = interaction
        // Inflates the snippet layout into this view itself, so every findViewById below must run
        // after it or the lookups fail.
        View.inflate(getContext(), R.layout.layout_v2_image_text_snippet_type_15, this)
        bottomButton = findViewById(R.id.bottom_button)
        bottomSeparator = findViewById(R.id.bottom_separator)
        iconFontView = findViewById(R.id.iconFont)
        leftImageView = findViewById(R.id.leftImage)
        rightButton = findViewById(R.id.rightButton)
        rightContainer = findViewById(R.id.rightContainer)
        subtitleView = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2)
        titleView = findViewById(R.id.title)
        topSeparator = findViewById(R.id.top_separator)
        checkBox = findViewById(R.id.checkbox)
        // Full width, height wrapping content, so the row sizes to whichever optional parts end up
        // visible.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        rightButton.setOnClickListener {
            this.interaction?.onImageTextType15V2RightActionClick(snippetData)
        }

        bottomButton.setOnClickListener {
            this.interaction?.onImageTextType15V2BottomActionClick(snippetData)
        }
    }

    /**
     * Shows and binds the checkbox when data is present, else hides it.
     */
    private fun setupCheckbox(data: CheckBoxData?) {
        // Detached before setCheckBoxData so that restoring the bound checked state does not fire
        // onCheckboxStateChanged for the previous or new data.
        checkBox.setOnCheckedChangeListener(null)
        data?.let {
            checkBox.visibility = View.VISIBLE
            checkBox.setCheckBoxData(ZCheckboxData.fromCheckBoxData(it))
            checkBox.setOnCheckedChangeListener { _, _ ->
                interaction?.onCheckboxStateChanged(it.clickActionData)
            }
        }

        data ?: run {
            checkBox.visibility = View.GONE
        }
    }

    /**
     * Null data returns at once and leaves the previous binding, listeners and visibilities in
     * place.
     */
    override fun setData(data: V2ImageTextSnippetDataType15?) {
        data ?: return
        // The listener is dropped before clearAnimation so that ending the old animation cannot
        // reach onAnimationComplete and advance images for data being replaced.
        leftImageView.animation?.setAnimationListener(null)
        leftImageView.clearAnimation()
        // Cancels a next-image step still waiting from an earlier binding.
        mainHandler.removeCallbacksAndMessages(null)
        this.snippetData = data
        // The row is clickable only when clickAction exists; otherwise the listener is removed so
        // a recycled view keeps no stale click.
        data.clickAction?.let {
            setOnClickListener { interaction?.onImageTextType15V2ActionClick(snippetData) }
        } ?: setOnClickListener(null)

        applyDimenOffsets(
            data.layoutConfig?.marginStart,
            data.layoutConfig?.marginTop,
            data.layoutConfig?.marginEnd,
            data.layoutConfig?.marginBottom
        )

        // Each missing padding value falls back to dimen_0, so a null layoutConfig yields zero
        // padding on all sides.
        setPadding(
            getDimenPixelOffset(
                data.layoutConfig?.paddingStart ?: R.dimen.dimen_0,
                context
            ),
            getDimenPixelOffset(
                data.layoutConfig?.paddingTop ?: R.dimen.dimen_0,
                context
            ),
            getDimenPixelOffset(
                data.layoutConfig?.paddingEnd ?: R.dimen.dimen_0,
                context
            ),
            getDimenPixelOffset(
                data.layoutConfig?.paddingBottom ?: R.dimen.dimen_0,
                context
            )
        )

        // Title
        val titleTextData = ZTextData.build(
            23,
            data.titleData
        )
        bindMarkdownTextWithDefaults(titleView, titleTextData)

        // Subtitle
        val subtitleTextData = ZTextData.build(
            defaultSize = 22,
            data = data.subtitleData,
            defaultColor = R.color.sushi_grey_600
        )
        bindMarkdownTextWithDefaults(subtitleView, subtitleTextData)

        val bottomCta = data.bottomButton

        // Subtitle2
        val subtitle2TextData = ZTextData.build(
            defaultSize = 23,
            data = data.subtitle2Data,
            defaultColor = R.color.sushi_blue_500
        )
        bindMarkdownTextWithDefaults(subtitle2View, subtitle2TextData)

        // Bottom button
        ZButton.bindButtonData(bottomButton, bottomCta)
        // Only the exact type string "underlined" gets the larger mini bottom padding; any other
        // type or a null button gets femto.
        if (data.bottomButton?.type == "underlined") {
            bottomButton.setPaddingDimens(
                bottom = R.dimen.sushi_spacing_mini
            )
        } else {
            bottomButton.setPaddingDimens(
                bottom = R.dimen.sushi_spacing_femto
            )
        }

        // IconFont
        val leftIconData = data.leftIconData
        // The icon shows only when a non-empty code exists; a null or empty code hides it, which
        // the text padding check below relies on.
        if (leftIconData != null && !leftIconData.code.isNullOrEmpty()) {
            iconFontView.visibility = View.VISIBLE
            iconFontView.text = leftIconData.code
            leftIconData.fontSize?.let {
                // buildTextSize gives the text type of that weight and size; its dimen is the px size.
                iconFontView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    iconFontView.resources.getDimension(
                        ZTextView.getTextSizeDimen(
                            buildTextSize(
                                TextSizeData(
                                    data.titleData?.font?.weight,
                                    it.toString()
                                )
                            )
                        )
                    )
                )
            } ?: iconFontView.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                16f
            )
            // An unresolvable or missing color falls back to sushi_blue_500.
            iconFontView.setTextColor(
                getColor(iconFontView.context, leftIconData.color)
                    ?: ContextCompat.getColor(context, R.color.sushi_blue_500)
            )
        } else iconFontView.visibility = View.GONE

        // Right button
        ZButton.bindButtonData(rightButton, data.button)

        // True when either a left image URL or a non-empty image container exists; it decides text
        // indentation, not which image is bound.
        val isImageAvailable = (!data.leftImageData?.url.isNullOrEmpty() ||
            data.imageContainer?.images?.isNotEmpty() == true)

        // padding adjustments
        if (!isImageAvailable && iconFontView.visibility == View.GONE) {
            // No image and no icon: title and subtitle start flush at zero, since nothing sits to
            // their left.
            titleView.setPadding(
                getDimenPixelOffset(R.dimen.dimen_0, context),
                titleView.paddingTop,
                titleView.paddingRight,
                titleView.paddingBottom
            )
            subtitleView.setPadding(
                getDimenPixelOffset(R.dimen.dimen_0, context),
                subtitleView.paddingTop,
                subtitleView.paddingRight,
                subtitleView.paddingBottom
            )
        } else {
            // With an image or icon present, textStartingPadding (already pixels) wins, otherwise
            // sushi_spacing_base is used.
            val startingPadding = data.textStartingPadding
                ?: getDimenPixelOffset(R.dimen.sushi_spacing_base, context)
            titleView.setPadding(
                startingPadding,
                titleView.paddingTop,
                titleView.paddingRight,
                titleView.paddingBottom
            )
            subtitleView.setPadding(
                startingPadding,
                subtitleView.paddingTop,
                subtitleView.paddingRight,
                subtitleView.paddingBottom
            )
        }

        // Bottom separator
        if (data.shouldShowBottomSeparator == true) {
            bottomSeparator.visibility = View.VISIBLE
        } else {
            bottomSeparator.visibility = View.GONE
        }

        // Top separator
        if (data.shouldShowTopSeparator == true) {
            topSeparator.visibility = View.VISIBLE
            // Title, right container, image and icon share one top margin: base spacing under a
            // visible separator, femto spacing without it.
            setupMarginForTopSeparator(
                getDimenPixelOffset(
                    R.dimen.sushi_spacing_base,
                    context
                )
            )
        } else {
            topSeparator.visibility = GONE
            setupMarginForTopSeparator(
                getDimenPixelOffset(
                    R.dimen.sushi_spacing_femto,
                    context
                )
            )
        }

        // Left Image top or center Vertical
        val constraintSet = ConstraintSet().apply { clone(this@ImageTextType15ViewHolder) }
        // The bottom link is cleared first so a centered binding does not leave a bottom
        // constraint when this view is reused for a TOP binding.
        constraintSet.clear(R.id.leftImage, ConstraintSet.BOTTOM)

        if (data.leftImageGravity == Gravity.TOP) {
            // Top gravity: connect leftImage's top to topBarrier's bottom
            constraintSet.connect(
                R.id.leftImage,
                ConstraintSet.TOP,
                R.id.topBarrier,
                ConstraintSet.BOTTOM,
                0
            )
        } else {
            // Otherwise center the image between topBarrier and imageViewsBottomBarrier
            constraintSet.connect(
                R.id.leftImage,
                ConstraintSet.BOTTOM,
                R.id.imageViewsBottomBarrier,
                ConstraintSet.BOTTOM,
                0
            )

            // With both top and bottom linked, ConstraintLayout centers the image between
            // topBarrier and imageViewsBottomBarrier.
            constraintSet.connect(
                R.id.leftImage,
                ConstraintSet.TOP,
                R.id.topBarrier,
                ConstraintSet.BOTTOM,
                0
            )

        }

        // Applies the edited constraints back to this layout; nothing above changes positions
        // until this call.
        constraintSet.applyTo(this@ImageTextType15ViewHolder)

        // image
        if ((data.imageContainer?.images?.size ?: 0) > 0) {
            // Container images win over leftImageData; only this branch starts the animation
            // cycle, at image 0.
            AndroidUtils.getOrNull(0, data.imageContainer?.images)
                ?.let { imageData ->
                    bindImage(0, imageData)
                    animateImage()
                }

        } else if (!data.leftImageData?.url.isNullOrEmpty()) {
            bindImage(0, data.leftImageData)
        } else {
            leftImageView.visibility = View.GONE
        }
        // Runs last, after all other views are bound.
        setupCheckbox(data.checkboxData)
    }

    @Suppress("LongMethod")
    private fun setupMarginForTopSeparator(dimen: Int) {
        titleView.setMarginsWithDefaults(top = dimen)
        rightContainer.setMarginsWithDefaults(top = dimen)
        leftImageView.setMarginsWithDefaults(top = dimen)
        iconFontView.setMarginsWithDefaults(top = dimen)
    }

    /**
     * Does nothing when data or its URL is null, so the view keeps its previous image and the
     * stored position is not updated.
     */
    private fun bindImage(
        imagePosition: Int,
        data: ImageData?
    ) {
        data?.url?.let {
            // Width and height are dp values converted to pixels; each missing side falls back to
            // defaultSize independently.
            val imageWidth = data.width?.run {
                dpToPxInt(this)
            } ?: defaultSize
            val imageHeight = data.height?.run {
                dpToPxInt(this)
            } ?: defaultSize
            if (data.type == ImageType.CIRCLE) {
                leftImageView.scaleType = ImageView.ScaleType.CENTER
                leftImageView.cornerRadius = defaultSize / 2f
            } else {
                leftImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                leftImageView.cornerRadius = 0f
            }
            val params = leftImageView.layoutParams
            if (params is ConstraintLayout.LayoutParams) {
                // Sizes are written only when they differ, avoiding changes for an image already
                // at the right size.
                if (params.width != imageWidth || params.height != imageHeight) {
                    params.width = imageWidth
                    params.height = imageHeight
                }
            }
            bindImageOrHide(
                leftImageView,
                data,
                null
            )
            // Stored so onAnimationComplete knows which image comes next; also set for a plain
            // leftImageData bind, where it is 0.
            snippetData?.imageContainer?.animationCurrentImagePosition = imagePosition
        }
    }

    /**
     * Drops the pending next-image step so no image is bound after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Starts one scale-in pass if the container allows another play; otherwise it just makes the
     * image visible.
     */
    private fun animateImage() {
        val imageContainer = snippetData?.imageContainer
        imageContainer?.let { container ->
            val shouldAnimate = container.shouldAnimate == true
            val imageView = leftImageView
            // A null repeatCount means Int.MAX_VALUE, so the cycle effectively never stops; with
            // repeatCount 2, counts 0 and 1 animate and count 2 goes to the else branch.
            if (shouldAnimate &&
                container.animationPlayedCurrentCount < (
                    container.repeatCount
                        ?: Int.MAX_VALUE
                    )
            ) {
                val currentElement = weakViewHolder
                currentElement?.let {
                    val duration = container.animationDuration ?: 1000L
                    imageView?.let {
                        try {
                            // Grows from 30% to full size around the view's own center,
                            // decelerating, over animationDuration or 1000 ms by default.
                            val scaleAnimation = ScaleAnimation(
                                0.3f,
                                1f,
                                0.3f,
                                1f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f
                            )
                            scaleAnimation.interpolator = DecelerateInterpolator()
                            scaleAnimation.duration = duration
                            scaleAnimation.setAnimationListener(
                                WeakAnimationListener(
                                    currentElement,
                                    imageView
                                )
                            )
                            imageView.startAnimation(scaleAnimation)
                        } catch (e: Exception) {
                            if (v.a != null) {
                                CrashLogger.logException(e)
                            }
                        }
                    }
                }
                // Counted even when starting the animation threw, so a failing start still uses up
                // a play and cannot loop forever.
                container.animationPlayedCurrentCount++

            } else {
                imageView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Replaces any queued step with one that runs after 1000 ms, so repeated completions never
     * stack up image changes.
     */
    override fun onAnimationComplete() {
        mainHandler.removeCallbacksAndMessages(null)
        mainHandler.postDelayed(
            {
                // Show the next image of the container and animate it
                val imageContainer = snippetData?.imageContainer
                val images = imageContainer?.images
                if (!images.isNullOrEmpty()) {
                    // Wraps around the image list: with 3 images and current position 2, (2 + 1) %
                    // 3 = 0 returns to the first image.
                    val nextPosition =
                        ((imageContainer?.animationCurrentImagePosition ?: 0) + 1) % images.size
                    bindImage(nextPosition, images[nextPosition])
                    animateImage()
                }
            },
            1000L
        )
    }

    companion object {
        /**
         * Not read anywhere in this class.
         */
        const val DEFAULT_MODE = 0
    }
}
