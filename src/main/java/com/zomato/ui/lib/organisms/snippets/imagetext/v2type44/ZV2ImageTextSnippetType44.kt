/*
 * A horizontal snippet view that binds one data object into an image with a top tag, a title, two
 * subtitles, an optional right Lottie and a background, and can animate the image. setData stores
 * the data, binds each child and, when startImageAnimationOnBind is set, posts
 * runContainerAnimations after initialDelay. That method runs one animation per containerAnimation
 * entry by its type string. The wobble type resets shakeCount and starts scheduleShake, which
 * reschedules itself after each shake until imageAnimationMaxRepeatCount is reached. A tap hands
 * the current data to Interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type44

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ColorSwitchData
import com.zomato.ui.atomiclib.data.image.ContainerAnimationConfig
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.lottie.LottieAnimationListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.lib.utils.YAxisBounceAnimatorListener
import com.zomato.ui.lib.utils.ZAxisBounceAnimatorListener

/**
 * The animation chain reads currentData at every step, so calling setData again while a chain runs
 * changes its repeat limit and interval.
 */
class ZV2ImageTextSnippetType44 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: ZV2ImageTextSnippetType44.Interaction? = null
) : LinearLayout(ctx, attrs, defStyle), DataBindable<V2ImageTextSnippetDataType44> {

    private val screenWidth: Int = ViewUtils2.getAppScreenWidth()

    private val largeImageSize = resources.getDimensionPixelOffset(R.dimen.size_72)
    /**
     * Size in pixels passed to setupImageContainer for the image container.
     */
    private val imageSize = resources.getDimensionPixelSize(R.dimen.size_51)
    /**
     * Null only when context is null; the tag then gets zero horizontal padding.
     */
    val sidePadding = context?.resources?.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
    var currentData: V2ImageTextSnippetDataType44? = null
    /**
     * Delegates to currentData, so reading or writing either name changes the same value.
     */
    internal var data by ::currentData

    private val contentContainer: LinearLayout
    private val container: LinearLayout
    private val fillAnimContainer: View
    private val rightLottieContainer: ZLottieAnimationView
    private val image: ZRoundedImageView
    private val imageContainer: FrameLayout
    private val imageTopTag: ZTag
    private val subtitle: ZTextView
    private val subtitle2: ZTextView
    private val title: ZTextView

    // Rotation keyframes (degrees) of the shake animation
    private val imageShakeAnimDistanceArr: FloatArray by lazy {
        // Starts and ends at 0 so the image rests upright after each shake, with the swing
        // shrinking from 12 to 8 to 4 degrees.
        floatArrayOf(0f, -12f, 12f, -8f, 8f, -4f, 4f, 0f)
    }

    /**
     * With this delay and duration, one shake ends about 1000 ms after its start call.
     */
    private val shakeDelay          = 100.toLong()
    private val shakeDuration       = 900.toLong()
    private val shakeFactor         = 1.6f          // acceleration of the shake interpolator

    /**
     * Example: an image 200 px tall is lifted 200 × 0.175 = 35 px by the first bounce.
     */
    private val bounceFraction      = 0.175f         // fraction of the image height
    private val firstBounceDistance = ViewUtils2.dpToPxInt(10).toFloat()         // fallback when height == 0 px
    private val firstBounceDelay    = 150.toLong()
    private val firstBounceDuration = 300.toLong()

    /**
     * Duration of the drop back to rest after the first bounce.
     */
    private val bounceDuration      = 500.toLong()


    init {
        // Attaches the layout to this view, so the findViewById calls below find its children.
        inflate(ctx, R.layout.layout_v2_image_text_snippet_type_44, this)

        contentContainer       = findViewById(R.id.content_container)
        container              = findViewById(R.id.container)
        fillAnimContainer      = findViewById(R.id.fill_anim_container)
        rightLottieContainer  = findViewById(R.id.right_lottie_container)
        image                  = findViewById(R.id.image)
        imageContainer         = findViewById(R.id.imageContainer)
        imageTopTag            = findViewById(R.id.image_top_tag)
        subtitle               = findViewById(R.id.subtitle)
        subtitle2              = findViewById(R.id.subtitle2)
        title                  = findViewById(R.id.title)

        // Layout parameters
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        // Set directly because disableClipChildren stops at a view without a parent, which this
        // view is during construction, so the walk below does not clear this view's flag.
        clipChildren = false
        // Disable clipping for the image and all of its parent containers
        disableClipChildren(image)
        setOnClickListener {
            // A tap before any data is bound is ignored.
            interaction?.v2ImageTextSnippetType44SnippetClick(currentData ?: return@setOnClickListener)
        }

    }


    /**
     * With one value the animator runs from the image's current translation to 0, so it drops the
     * image from where the first bounce left it.
     */
    private fun getImageBounceAnimator() : ObjectAnimator =
        ObjectAnimator.ofFloat(image, View.TRANSLATION_Y, 0f).apply {
            duration     = bounceDuration
            interpolator = BounceInterpolator()
        }

    /**
     * Height is 0 before layout, so the fixed 10 dp lift is used then.
     */
    private fun getImageFirstBounceAnimator(): ObjectAnimator =
        ObjectAnimator.ofFloat(
            image,
            View.TRANSLATION_Y,
            -(image.height.takeIf { it != 0 }?.times(bounceFraction) ?: firstBounceDistance)
        ).apply {
            interpolator = DecelerateInterpolator()
            startDelay   = firstBounceDelay
            duration     = firstBounceDuration
        }


    /**
     * The rotation passes through every keyframe in order within the duration, after the delay.
     */
    private fun getImageShakeAnimator(): ObjectAnimator =
        ObjectAnimator.ofFloat(
            image,
            View.ROTATION,
            *imageShakeAnimDistanceArr            // spread copy of the FloatArray
        ).apply {
            interpolator = AccelerateInterpolator(shakeFactor)
            startDelay   = shakeDelay
            duration     = shakeDuration
        }


    /**
     * Counts finished shakes in the current chain; runContainerAnimations resets it to
     * DEFAULT_INDEX.
     */
    private var shakeCount = DEFAULT_INDEX
    // The shake counter under the click dispatcher's name: a tap sets it to the max so the chain stops.
    internal var repeatCount by ::shakeCount
    /**
     * Used both for the post in setData and for the first scheduleShake, so the first rotation
     * starts about 500 + 500 + 100 = 1100 ms after bind.
     */
    private val initialDelay: Long = 500L

    /**
     * Falls back to transparent when the color cannot be resolved.
     */
    private fun setSnippetBgColour(bgColor: ColorData?) {
        ViewUtils2.resolveColor(context, bgColor)?.let{
            setBackgroundColor(it)
        }?: run {
            setBackgroundColor(resources.getColor(R.color.color_transparent))
        }
    }

    /**
     * A null max count is taken as 0, so no shake runs. With a max of 3, shakes run at counts 0, 1
     * and 2; after the third ends the count is 3 and the next call returns here.
     */
    private fun scheduleShake(config: ContainerAnimationConfig?, delay: Long) {
        if (shakeCount >= currentData?.imageAnimationMaxRepeatCount ?: 0) return

        val shake = getImageShakeAnimator()
        val bounce = getImageFirstBounceAnimator()

        shake.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                // The next shake waits imageAnimationRepeatInterval, or 0 ms when that is null.
                shakeCount++
                scheduleShake(config, currentData?.imageAnimationRepeatInterval ?: 0L)
            }
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })

        bounce.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                // A new settle animator starts from the lifted position each time.
                getImageBounceAnimator().start()
            }
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })

        // If the image is detached when the delay ends, nothing starts, no end callback fires and
        // the chain stops.
        image.postDelayed({
            if (image.isAttachedToWindow) {
                shake.start()
                bounce.start()
            }
        }, delay)
    }

    private fun bindRightLottie(lottie: ZLottieAnimationView, data: AnimationData?) {
        // With no URL the view is hidden, and a running animation is cancelled first so it does
        // not keep playing.
        if (data == null || data.url.isNullOrEmpty()) {
            if (rightLottieContainer.isAnimating) {
                rightLottieContainer.cancelAnimation()
            }
            lottie.visibility = GONE
            return
        }
        val size = lottie.resources.getDimensionPixelOffset(R.dimen.size_80)
        lottie.apply {
            layoutParams = layoutParams.apply {
                // Width and height are given in dp and converted; each missing one falls back to
                // size_80.
                height = data.height?.let { ViewUtils2.dpToPxInt(it.toInt()) } ?: size
                width = data.width?.let { ViewUtils2.dpToPxInt(it.toInt()) } ?: size
            }
            // Listeners of an earlier bind are dropped before this bind's one is added.
            removeAllAnimatorListeners()
            addAnimatorListener(LottieAnimationListener(data))
            visibility = VISIBLE
            setAnimationFromUrl(data.url)
            // A null repeat count becomes 0.
            setRepeatCount(data.repeatCount ?: 0)
            playAnimation()
        }
    }

    override fun setData(data: V2ImageTextSnippetDataType44?) {
        this.currentData = data
        // A null bind clears currentData but leaves the views showing the previous content.
        if (data == null) return

        bindRightLottie(rightLottieContainer, data.rightImageData?.animationData)

        ViewUtils2.applyLayoutMargins(contentContainer, currentData?.layoutConfig)
        // Without a container config, only the macro top spacing is applied.
        ViewUtils2.applyLayoutMargins(container, currentData?.containerLayoutConfig ?: LayoutConfigData(topSpacingResId = R.dimen.sushi_spacing_macro))

        SnippetViewUtils.setupImageContainer(
            imageContainer,
            image,
            data.imageData,
            imageSize,
            true
        )

        // The whole image container is hidden when the image URL is null or blank.
        imageContainer.visibility =
            if (data.imageData?.url.isNullOrBlank()) GONE else VISIBLE

        ViewUtils2.setImageData(image, data.imageData, null)
        image?.alpha = data.imageAlpha

        ViewUtils2.setTextData(
            title,
            ZTextData.create(
                35,
                data.titleData,
                textColorAttr = R.attr.color_text_default,
                textColorRes = R.color.sushi_black
            )
        )

        ViewUtils2.setTextData(
            subtitle,
            ZTextData.create(
                22,
                data.subtitleData
            )
        )

        ViewUtils2.setTextData(
            subtitle2,
            ZTextData.create(
                22,
                data.subtitle2Data,
                textColorAttr = R.attr.themeColor500
            )
        )

        // The tag is shown in red with white text; its visibility follows whether tagData is set.
        imageTopTag?.setZTagDataWithVisibility(
            ZTagData.create(data.tagData, R.color.sushi_red_500, textColor = R.color.sushi_white, borderColor = R.color.sushi_red_500))

        imageTopTag?.setPadding(sidePadding ?: 0,
            0,
            sidePadding ?: 0,
            0)

        // Posted so the animations run once the image is likely laid out, letting the first bounce
        // use the measured height instead of the fixed fallback.
        if (data.startImageAnimationOnBind) {
            image.postDelayed({
                runContainerAnimations(this)
            }, initialDelay)
        }

        // The color switch applies only when shownViewBgAnimation is false and the first container
        // animation carries ColorSwitchData; otherwise the background comes from bgColor.
        currentData?.takeUnless { it.shownViewBgAnimation }
            ?.imageData?.containerAnimation?.let {
                (it.getOrNull(0)?.containerAnimationData as? ColorSwitchData)
            }?.let { colorSwitchData ->
                val defaultTextColor = ContextCompat.getColor(context, R.color.sushi_white)
                // The fill container takes the data's bgColor, or the primary surface color, while
                // the snippet itself takes the switch's bgColor.
                fillAnimContainer.visibility = VISIBLE
                setSnippetBgColour(colorSwitchData.bgColor)
                context?.let {
                    ViewUtils2.resolveColor(it, currentData?.bgColor)
                }?.let {
                    fillAnimContainer.setBackgroundColor(it)
                } ?: fillAnimContainer.setBackgroundColor(
                    ViewUtils2.resolveColorToken(
                        context,
                        ColorToken.COLOR_SURFACE_PRIMARY
                    )
                )
                // Text colors that cannot be resolved fall back to white.
                title.setTextColor(
                    context?.let {
                        ViewUtils2.resolveColor(it, colorSwitchData.titleColor)
                    }
                        ?: defaultTextColor)
                subtitle.setTextColor(
                    context?.let {
                        ViewUtils2.resolveColor(it, colorSwitchData.subtitleColor)
                    }
                        ?: defaultTextColor)
                // Both subtitles use the switch's subtitleColor.
                subtitle2.setTextColor(
                    context?.let {
                        ViewUtils2.resolveColor(it, colorSwitchData.subtitleColor)
                    }
                        ?: defaultTextColor)
                // When hideTag is not true and tagData is null, the tag keeps the visibility set
                // above.
                if (colorSwitchData.hideTag == true) {
                    imageTopTag?.visibility = GONE
                } else if (currentData?.tagData != null) {
                    imageTopTag?.visibility = VISIBLE
                }
            } ?: run {

            setSnippetBgColour(currentData?.bgColor)
        }

    }

    companion object{
        private val DEFAULT_INDEX = 0

        /**
         * Walks up from the given view and clears clipping on each ancestor that has a parent of
         * its own. The topmost view of the chain is left unchanged.
         */
        fun disableClipChildren(view: View) {
            if (view.parent == null) return
            if (view is ViewGroup) view.clipChildren = false
            (view.parent as? View)?.let { disableClipChildren(it) }
        }

        private fun runContainerAnimations(type: ZV2ImageTextSnippetType44) {
            // Exits quietly when the image is not attached, so a delayed post on a recycled or
            // removed view does nothing.
            val imageView = type.image ?: return
            if (!imageView.isAttachedToWindow) return
            // Each entry starts its own animation, so several types can run together. Unknown type
            // strings are ignored.
            type.currentData?.imageData?.containerAnimation
                ?.forEach { animationData ->
                    when (animationData.containerAnimationType) {
                        "wobble_with_y_axis_bounce" -> {
                            // Resetting lets a fresh run count its repeats from zero rather than
                            // stopping at an earlier chain's limit.
                            type.shakeCount = DEFAULT_INDEX
                            type.scheduleShake(animationData.containerAnimationConfig, type.initialDelay)
                        }
                        "z_axis_bounce" -> {
                            imageView?.let {
                                AnimatorUtil.scaleAnimator(
                                    it,
                                    450,
                                    1.45f
                                )?.apply {
                                    // The listener is added before start so that it receives the
                                    // animation's events.
                                    addListener(ZAxisBounceAnimatorListener(it))
                                    start()
                                }
                            }

                        }
                        "y_axis_bounce" -> {
                            imageView?.let {
                                // Lifts the image 11 dp over 350 ms with deceleration; the
                                // listener attached below handles the rest.
                                AnimatorUtil.translationYAnimator(
                                    it,
                                    350,
                                    DecelerateInterpolator(),
                                    -ViewUtils2.dpToPxInt(11).toFloat()
                                )?.apply {
                                    addListener(YAxisBounceAnimatorListener(it))
                                    start()
                                }
                            }
                        }
                    }
                }
        }
    }

    interface Interaction{
        /**
         * Called on tap with the bound data, which is never null when called from this view.
         */
        fun v2ImageTextSnippetType44SnippetClick(data: V2ImageTextSnippetDataType44?)
    }
}
