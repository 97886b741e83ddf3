/*
 * Binds a HeaderSnippetDataType12 into a full-width header built from one inflated layout. The
 * child views are looked up once in init and held in fields, and setData then rebinds all of them
 * on each call. The title and subtitle are bound as markdown text, and an optional overlap offset
 * becomes bottom padding. Optional gradients show or hide the background and the three separators.
 * The left, right, bottom-banner and top-banner slots each show either a Lottie animation or a
 * static image, depending on whether an animation URL is present. Most branches set visibility
 * both ways, so a reused view does not keep parts the new data lacks.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * DEFAULT_VALUE of 0 is passed for both style arguments, which means no default style attribute or
 * resource is applied.
 */
class HeaderSnippetType12View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    defStyleRes: Int = DEFAULT_VALUE,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<HeaderSnippetDataType12>,
    androidx.lifecycle.DefaultLifecycleObserver {

    /**
     * Each view field is nullable and is only used through safe calls, so a layout without one of
     * these ids skips that part instead of crashing.
     */
    private val bannerImage: ZRoundedImageView?
    private val bannerLottie: ZLottieAnimationView?
    private val topBannerImage: ZRoundedImageView?
    private val topBannerLottie: ZLottieAnimationView?
    private val titleView: ZTextView?
    private val subtitleView: ZTextView?
    private val rightImage: ZRoundedImageView?
    private val rightLottie: ZLottieAnimationView?
    private val leftImage: ZRoundedImageView?
    private val leftLottie: ZLottieAnimationView?
    private val titleSeparator: View?
    private val leftSeparator: View?
    private val rightSeparator: View?
    private val bgGradientView: View?
    private val constraintRoot: ConstraintLayout?
    private var headerData: HeaderSnippetDataType12? = null
    /**
     * This is the square box size, in pixels, shared by the left and right images and their Lottie
     * counterparts. It is read once from the dimen resource at construction.
     */
    private val imageSize = ViewUtils2.getDimenPixelOffset(R.dimen.size_70, context)
    /**
     * This is the fallback width-to-height ratio for the top and bottom banners. On a 1080px-wide
     * screen it gives a banner 1080 / 1.5 = 720px tall.
     */
    private val defaultAspectRatio = 1.5f

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        // Inflating with this view as the root attaches the layout's children to this FrameLayout,
        // so the findViewById calls below search them.
        val view = View.inflate(context, R.layout.header_snippet_type_12, this)
        bannerImage = view.findViewById(R.id.banner_image)
        bannerLottie = view.findViewById(R.id.banner_lottie)
        topBannerImage = view.findViewById(R.id.top_banner_image)
        topBannerLottie = view.findViewById(R.id.top_banner_lottie)

        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)

        rightImage = view.findViewById(R.id.right_image)
        rightLottie = view.findViewById(R.id.right_lottie)

        leftImage = view.findViewById(R.id.left_image)
        leftLottie = view.findViewById(R.id.left_lottie)

        titleSeparator = view.findViewById(R.id.title_separator)
        leftSeparator = view.findViewById(R.id.left_separator)
        rightSeparator = view.findViewById(R.id.right_separator)

        bgGradientView = view.findViewById(R.id.bg_gradient_view)

        constraintRoot = view.findViewById(R.id.constraint_root)

        // The header fills the parent's width and wraps its content's height.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * A null argument is stored, but the method then returns early, leaving the previously bound
     * views showing their old content.
     */
    override fun setData(data: HeaderSnippetDataType12?) {
        headerData = data

        headerData ?: return

        titleView?.let {
            // The title and subtitle both use text size 13.
            ViewUtils2.bindMarkdownTextWithDefaults(it, ZTextData.build(13, data?.titleData))
        }

        subtitleView?.let {
            ViewUtils2.bindMarkdownTextWithDefaults(it, ZTextData.build(13, headerData?.subtitleData))
        }

        // The overlap offset is truncated to whole pixels, so 12.7 becomes 12 and a missing offset
        // becomes 0. A missing config also resets the padding to 0, which clears padding left from
        // earlier data.
        headerData?.overlapConfig?.let { config ->
            constraintRoot?.run {
                setPadding(0, 0, 0, config.overlapOffset?.toInt() ?: 0)
            }
        } ?: run {
            constraintRoot?.setPadding(0, 0, 0, 0)
        }

        // The gradient's own data also decides its orientation.
        headerData?.gradient?.let {
            bgGradientView?.visibility =  View.VISIBLE
            bgGradientView?.let { gradientView ->
                ViewUtils2.setGradientBackground(gradientView, headerData?.gradient, orientation = ViewUtils2.getGradientOrientation(headerData?.gradient))
            }
        } ?: run {
            bgGradientView?.visibility = View.GONE
        }


        // Each separator is shown only when its own gradient is present and is hidden otherwise.
        headerData?.leftSeparatorGradient?.let {
            leftSeparator?.let { view ->
                ViewUtils2.setGradientBackground(view, it)
            }
            leftSeparator?.visibility = View.VISIBLE
        } ?: run { leftSeparator?.visibility = View.GONE }

        headerData?.titleSeparatorGradient?.let {
            titleSeparator?.visibility = View.VISIBLE
            titleSeparator?.let { view ->
                ViewUtils2.setGradientBackground(view, it)
            }
        } ?:run {
            titleSeparator?.visibility = View.GONE
        }

        headerData?.rightSeparatorGradient?.let {
            rightSeparator?.let { view ->
                ViewUtils2.setGradientBackground(view, it)
            }
            rightSeparator?.visibility = View.VISIBLE
        } ?:run {
            rightSeparator?.visibility = View.GONE
        }

        // A null or empty animation URL takes the static image path. Any other value uses the
        // Lottie view instead and hides the image.
        val leftImageAnimationUrl = headerData?.leftImage?.animationData?.url
        if (leftImageAnimationUrl.isNullOrEmpty()) {
            leftLottie?.visibility = View.GONE

            // The aspect ratio defaults to 1, giving a square box of imageSize. The size is
            // applied before the image is bound with the same ratio.
            leftImage?.let { view ->
                val aspectRatio = headerData?.leftImage?.aspectRatio ?: 1F
                ViewUtils2.setImageSizeByRatio(view, aspectRatio, imageSize)
            }

            leftImage?.let { view ->
                val aspectRatio = headerData?.leftImage?.aspectRatio ?: 1F
                ViewUtils2.bindImageOrHide(view, headerData?.leftImage, aspectRatio)
            }
        } else {
            // The Lottie view is sized to imageSize before its animation data is bound.
            leftLottie?.let { view ->
                SnippetViewUtils.setLottieSize(view, imageSize)
            }

            leftLottie?.let { view ->
                ZLottieAnimationView.bindAnimationData(view, headerData?.leftImage?.animationData)
            }
            leftImage?.visibility = View.GONE
        }

        // The right slot follows the same rules as the left slot, using its own image data.
        val rightImageAnimationUrl = headerData?.rightImage?.animationData?.url
        if (rightImageAnimationUrl.isNullOrEmpty()) {
            rightLottie?.visibility = View.GONE

            rightImage?.let { view ->
                val aspectRatio = headerData?.rightImage?.aspectRatio ?: 1F
                ViewUtils2.setImageSizeByRatio(view, aspectRatio, imageSize)
            }

            rightImage?.let { view ->
                val aspectRatio = headerData?.rightImage?.aspectRatio ?: 1F
                ViewUtils2.bindImageOrHide(view, headerData?.rightImage, aspectRatio)
            }
        } else {
            rightLottie?.let { view ->
                SnippetViewUtils.setLottieSize(view, imageSize)
            }

            rightLottie?.let { view ->
                ZLottieAnimationView.bindAnimationData(view, headerData?.rightImage?.animationData)
            }
            rightImage?.visibility = View.GONE
        }


        // The banner height is recalculated only when an animation or image URL is present, as
        // screen width divided by the ratio. With a 1080px width and a ratio of 2 the height is
        // 540px, and with no ratio it falls back to 1.5, giving 720px. Both banner views get the
        // same height, so switching between them does not change the layout.
        val bottomAnimationUrl = headerData?.bgImageData?.animationData?.url
        val shouldSetBottomSizes = !bottomAnimationUrl.isNullOrEmpty() || !headerData?.bgImageData?.url.isNullOrEmpty()
        var bottomRatio = defaultAspectRatio
        if (shouldSetBottomSizes) {
            bottomRatio = headerData?.bgImageData?.aspectRatio ?: bottomRatio
            val bannerHeight: Int = (ViewUtils2.getAppScreenWidth() / bottomRatio).toInt()

            bannerLottie?.layoutParams?.height = bannerHeight
            bannerImage?.layoutParams?.height = bannerHeight
        }

        // When both an animation URL and an image URL are present, the animation wins and the
        // static banner image is hidden.
        if (bottomAnimationUrl.isNullOrEmpty()) {
            // The image is shown only when the image data carries a non-null URL. With neither a
            // URL nor an animation, both banner views are hidden.
            headerData?.bgImageData?.url?.let {
                bannerImage?.visibility = View.VISIBLE
                bannerLottie?.visibility = View.GONE
                bannerImage?.let { view ->
                    ViewUtils2.loadThemedImage(view, headerData?.bgImageData, headerData?.bgImageData?.aspectRatio ?: bottomRatio)
                }
            } ?: run {
                bannerImage?.visibility = View.GONE
                bannerLottie?.visibility = View.GONE
            }
        } else {
            bannerImage?.visibility = View.GONE
            bannerLottie?.visibility = View.VISIBLE
            bannerLottie?.let { view ->
                ZLottieAnimationView.bindAnimationData(view, headerData?.bgImageData?.animationData)
            }
        }

        // The top banner uses the same sizing and animation-over-image rules as the bottom banner,
        // but with topImageData and its own ratio.
        val topAnimationUrl = headerData?.topImageData?.animationData?.url
        val shouldSetTopSizes = !topAnimationUrl.isNullOrEmpty() || !headerData?.topImageData?.url.isNullOrEmpty()
        var topRatio = defaultAspectRatio
        if (shouldSetTopSizes) {
            topRatio = headerData?.topImageData?.aspectRatio ?: topRatio
            val topHeight: Int = (ViewUtils2.getAppScreenWidth() / topRatio).toInt()

            topBannerLottie?.layoutParams?.height = topHeight
            topBannerImage?.layoutParams?.height = topHeight
        }

        if (topAnimationUrl.isNullOrEmpty()) {
            headerData?.topImageData?.url?.let {
                topBannerImage?.visibility = View.VISIBLE
                topBannerLottie?.visibility = View.GONE
                topBannerImage?.let { view ->
                    ViewUtils2.loadThemedImage(view, headerData?.topImageData, headerData?.topImageData?.aspectRatio ?: topRatio)
                }
            } ?: run {
                topBannerImage?.visibility = View.GONE
                topBannerLottie?.visibility = View.GONE
            }
        } else {
            topBannerImage?.visibility = View.GONE
            topBannerLottie?.visibility = View.VISIBLE
            topBannerLottie?.let { view ->
                ZLottieAnimationView.bindAnimationData(view, headerData?.topImageData?.animationData)
            }
        }
    }
}
