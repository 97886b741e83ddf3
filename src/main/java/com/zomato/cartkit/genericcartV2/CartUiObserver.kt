/*
 * Dispatches observed value changes to one of several screens. The integer observerId picks the
 * branch, and that branch casts both target and the changed value to the types it expects. Id 0
 * forwards the value to a function. Id 1 rebuilds a dining status page header, id 2 passes a click
 * action to a location view model, id 3 handles a picked search location, id 4 shows or hides a
 * wallet cart snackbar, and any other id starts an OTP activity. Only the header branch uses the
 * two fields: a one-time fade flag and the sweep animator, which is cancelled before each new
 * header is applied.
 */
package com.zomato.cartkit.genericcartV2

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.view.ViewCompat
import com.airbnb.lottie.LottieComposition
import com.application.edition.commons.details.ui.ClickDispatcher
import com.application.zomato.district.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.lottie.ZLottieImageView
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.zomatoPayV3.statusPage.BottomActionClickListener
import com.zomato.dining.zomatoPayV3.statusPage.BottomContainerClickListener
import com.zomato.dining.zomatoPayV3.statusPage.LottieAnimationLoadedListener
import com.zomato.dining.zomatoPayV3.statusPage.LottieCompositionListener
import com.zomato.dining.zomatoPayV3.statusPage.LottieErrorListener
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageHeader
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.library.locations.search.ui.LocationSearchViewModel
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AppThemeHolder
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.ZV2ImageTextSnippetType44
import com.zomato.library.locations.address.v2.viewmodels.ConfirmLocationViewModel
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetDataType3
import com.zomato.ui.lib.utils.GradientBackgroundDrawable
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import kotlin.jvm.internal.Ref
import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity

/**
 * Callers must pair target with the matching observerId, because a mismatched pair fails at the
 * cast inside onChanged. The instance holds state only for id 1, so it should be one observer per
 * fragment view.
 */
class CartUiObserver(
    val target: Any,
    val observerId: Int
): Observer2<Any?> {

    // The header's fade runs at most once per observer, i.e. per view of the fragment.
    private var isAnimsDone = false

    // The header's background sweep currently running, if any.
    private var headerAnimator: ObjectAnimator? = null

    /**
     * Holds no logic of its own outside the branches. Each call reads observerId, casts, and works
     * directly on the target's views, fields or methods, so it must run on the main thread like
     * any view update.
     */
    override fun onChanged(changed: Any?) {
        when (observerId) {
            // Generic type arguments are erased, so only the Function1 type itself is checked
            // here. The changed value, null included, is handed over unchanged.
            0 -> with(target as Function1<Any?, Unit>) { invoke(changed) }

            1 -> with(target as ZPayDiningStatusFragment) {
                // A null header leaves both halves null. The toolbar is pinned with no expanded
                // part, the back icon is drawn in black and the background band is hidden.
                val header = changed as ZPayDiningStatusPageHeader?
                val collapsedHeader = header?.collapsedHeader
                val expandedHeader = header?.expandedHeader
                // The fragment keeps its header views in private fields; this branch finds them in
                // its layout by the same ids (fragment_zpay_dineout_status).
                val root = view
                val headerContainer = root?.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)
                val backIconTv = toolbarIcon
                val rvStatusData = recyclerView
                val cartRedirectView = root?.findViewById<View>(R.id.expanded_toolbar)
                val appBarOffsetChangedListener = offsetListener
                // Fallback pixel size for the header image when its data gives no width or height.
                val defaultImageSize = ResourceUtils.getDimensionPixelOffset(R.dimen.size24)
                val topAnimImage = root?.findViewById<ZLottieImageView>(R.id.iv_header)
                val topAnimationImageView = root?.findViewById<ZRoundedImageView>(R.id.bg_image)
                val titleTv = root?.findViewById<ZTextView>(R.id.title)
                val subtitleTv = root?.findViewById<ZTextView>(R.id.subtitle1)
                val subtitle5 = root?.findViewById<ZTag>(R.id.ztag)
                val bottomContainerSpreadView = root?.findViewById<View>(R.id.bottom_container_item)
                val bottomContainerVBG = root?.findViewById<View>(R.id.fl_bottom_container)
                val bottomContainerTv1 = root?.findViewById<ZTextView>(R.id.tv_title)
                val bottomContainerTv2 = root?.findViewById<ZTextView>(R.id.tv_subtitle)
                val bottomAnimIconIf = root?.findViewById<ZRoundedImageView>(R.id.image)
                val bottomButtonIconIf = root?.findViewById<ZRoundedImageView>(R.id.prefix_image)
                val bottomContainerViewsDivider = root?.findViewById<View>(R.id.z_separator)
                val bottomButtonTv = root?.findViewById<ZTextView>(R.id.bottom_button_container_tv)
                val bottomButtonContainer = root?.findViewById<View>(R.id.bottom_container)
                val bottomContainerTag = root?.findViewById<ZTag>(R.id.tag)
                val bottomContainerAnimatedBG = root?.findViewById<View>(R.id.animated_header)
                val bottomContainerAnimatedLayout = root?.findViewById<ZTag>(R.id.animated_tag)
                val bottomContainerTitle = root?.findViewById<ZTextView>(R.id.animated_title)
                val bottomContainerAnimSubtitle = root?.findViewById<ZTextView>(R.id.animated_subtitle)
                val bottomContainerAnimSubtitle2 = root?.findViewById<ZTextView>(R.id.animated_subtitle2)
                val bottomContainerAnimButtonText = root?.findViewById<ZTextView>(R.id.animated_subtitle3)
                val titleTvB = root?.findViewById<ZTextView>(R.id.toolbarTitle)
                val subtitleTvB = root?.findViewById<ZTextView>(R.id.toolbarSubTitle)
                val iconContainer = root?.findViewById<LinearLayout>(R.id.ll_icons)
                val bgAnimationView = root?.findViewById<View>(R.id.animated_shimmer)
                // The fragment reads its icons back from iconContainer (collapsedIcons).
                val iconButtons = ArrayList<ZIconFontTextView>()
                // GUESS: the expanded colour fills the toolbar layers and the status bar until the
                // first offset callback blends them (StatusPageOffsetListener).
                fun setBgColor(colorData: ColorData?) {
                    // Exits without touching any view when the context is missing or the colour
                    // data cannot be resolved. Otherwise the same colour goes to both toolbar
                    // layers and the status bar.
                    val color = context?.let { ViewUtils.resolveColor(it, colorData) } ?: return
                    toolbarBackground?.setBackgroundColor(color)
                    expandedBackground?.setBackgroundColor(color)
                    applyStatusBarColor(colorData)
                }
                appBar?.setVisibility(View.VISIBLE)
                // Registers the fragment's own offsetListener again on every header update, so the
                // listener is in place whichever header arrives first.
                appBar?.addOnOffsetChangedListener(appBarOffsetChangedListener)
                // The back icon comes from the header's icon data, with white as the default
                // colour.
                ViewUtils.setIconTextHidden(
                    backIconTv,
                    ZIconData.Companion.createWithDefaults(
                        header?.iconData, colorResId = R.color.sushi_white
                    )
                )
                // With no expanded header, the toolbar is pinned. Scroll flags of 0 stop the
                // collapsing layout from scrolling away, and turning off nested scrolling on the
                // list stops list scrolls from driving the app bar.
                if (expandedHeader == null) {
                    appBar?.setExpanded(false)
                    val params = headerContainer?.layoutParams as AppBarLayout.LayoutParams
                    params.scrollFlags = 0
                    headerContainer?.layoutParams = params
                    rvStatusData?.let { ViewCompat.setNestedScrollingEnabled(it, false) }
                    cartRedirectView?.setVisibility(View.GONE)
                } else {
                    cartRedirectView?.setAlpha(1f)
                    val params = headerContainer?.layoutParams as AppBarLayout.LayoutParams
                    // SCROLL with EXIT_UNTIL_COLLAPSED lets the expanded part scroll off until
                    // only the collapsed toolbar's minimum height is left. Nested scrolling is
                    // turned back on so the list can drive this.
                    params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                    headerContainer?.layoutParams = params
                    cartRedirectView?.setVisibility(View.VISIBLE)
                    rvStatusData?.let { ViewCompat.setNestedScrollingEnabled(it, true) }
                    val bgColor = expandedHeader.bgColor
                    // The toolbar colour is applied only when the expanded colour resolves. If it
                    // does not, the layers keep whatever colour they already had.
                    if (context != null && ViewUtils.resolveColor(context!!, bgColor) != null) {
                        setBgColor(expandedHeader.bgColor)
                    }
                    val topImage = topAnimImage
                    if (topImage != null && expandedHeader.imageData != null) {
                        topAnimImage?.setVisibility(View.VISIBLE)
                        val imageData = expandedHeader.imageData
                        // Each dimension falls back on its own. For example, data with a width but
                        // a null height gives a converted width and a size24 height.
                        val imageWidth = imageData?.width?.let { ViewUtils.dpToPx(it) } ?: defaultImageSize
                        val imageHeight = expandedHeader.imageData?.height?.let { ViewUtils.dpToPx(it) } ?: defaultImageSize
                        // Layout params are written only when a dimension differs. The params
                        // object is changed in place and is not set back on the view.
                        if (topImage.imageView.layoutParams.width != imageWidth ||
                            topImage.imageView.layoutParams.height != imageHeight) {
                            val imageParams = topImage.imageView.layoutParams
                            imageParams.width = imageWidth
                            imageParams.height = imageHeight
                        }
                        ViewUtils.bindImageOrHide(topImage.imageView, expandedHeader.imageData, null)
                        // A missing aspect ratio gives 1f, which keeps the image square.
                        topImage.imageView.setAspectRatio(expandedHeader.imageData?.aspectRatio ?: 1f)
                        val animationData = expandedHeader.imageData?.animationData
                        // Three paths: animation data with a non-blank URL loads a Lottie
                        // composition from the network; a blank or null URL hides the Lottie view;
                        // no animation data binds a static image through setData.
                        if (animationData != null) {
                            val lottieView = topImage.lottieAnimationView
                            val url = animationData.url
                            if (url != null && !url.isBlank()) {
                                // The task and the view are shared with three listener objects.
                                // The Ref holder is passed into LottieCompositionListener's
                                // constructor before its element is assigned, so that instance and
                                // LottieAnimationLoadedListener both reach the same listener
                                // through the holder once it is set.
                                val task = com.airbnb.lottie.LottieCompositionFactory.fromUrl(lottieView.context, url)
                                val compositionListenerRef = Ref.ObjectRef<com.airbnb.lottie.LottieListener<Throwable>?>()
                                lottieView.i()
                                compositionListenerRef.element =
                                    LottieCompositionListener(lottieView, compositionListenerRef, task)
                                // addListener receives the successful composition, so
                                // LottieErrorListener is the object called on a successful load.
                                // The failure side is handled by the instance held in the Ref.
                                task.addListener(LottieErrorListener(lottieView))
                                // The element was assigned two lines above, so the non-null
                                // assertion holds at this point.
                                task.addFailureListener(compositionListenerRef.element!!)
                                lottieView.addLottieOnCompositionLoadedListener(
                                    LottieAnimationLoadedListener(task, compositionListenerRef, lottieView, animationData)
                                )
                            } else {
                                lottieView.setVisibility(View.GONE)
                            }
                        } else {
                            topImage.setData(ZImageData.Companion.create(expandedHeader.imageData))
                        }
                        topImage.lottieAnimationView.layoutParams?.let {
                            it.height = ResourceUtils.getDimensionPixelOffset(R.dimen.size_64)
                            it.width = ResourceUtils.getDimensionPixelOffset(R.dimen.size_64)
                        }
                        // Runs after both the Lottie path and the static path. Both the image view
                        // and the Lottie view therefore end at size_64 in each dimension, whatever
                        // width and height the data gives.
                        val imageParams = topImage.imageView.layoutParams
                        imageParams.height = ResourceUtils.getDimensionPixelOffset(R.dimen.size_64)
                        imageParams.width = ResourceUtils.getDimensionPixelOffset(R.dimen.size_64)
                    } else {
                        topAnimImage?.setVisibility(View.GONE)
                    }
                    // Opacity follows whether a background image is present: 1 when it is, 0 when
                    // it is not.
                    topAnimationImageView?.let { ViewUtils.bindImageOrHide(it, expandedHeader.bgImage, null) }
                    if (expandedHeader.bgImage != null) {
                        topAnimationImageView?.setAlpha(1f)
                    } else {
                        topAnimationImageView?.setAlpha(0f)
                    }
                    // Every expanded-header text defaults to white. The first argument to build is
                    // passed through as the code gives it.
                    ViewUtils.bindMarkdownTextWithDefaults(
                        titleTv,
                        ZTextData.Companion.build(
                            36,
                            expandedHeader.titleData,
                            colorResId = R.color.color_white
                        )
                    )
                    ViewUtils.bindMarkdownTextWithDefaults(
                        subtitleTv,
                        ZTextData.Companion.build(
                            24,
                            expandedHeader.subtitleData,
                            colorResId = R.color.color_white
                        )
                    )
                    // subtitle2, subtitle3 and subtitle4 are not locals here. They resolve against
                    // the fragment, which is the receiver of with.
                    ViewUtils.bindMarkdownTextWithDefaults(subtitle2, ZTextData.Companion.build(
                        29, expandedHeader.subtitle2Data, colorResId = R.color.color_white))
                    ViewUtils.bindMarkdownTextWithDefaults(
                        subtitle3,
                        ZTextData.Companion.build(
                            34,
                            expandedHeader.subtitle3Data,
                            colorResId = R.color.color_white
                        )
                    )
                    ViewUtils.bindMarkdownTextWithDefaults(
                        subtitle4,
                        ZTextData.Companion.build(
                            29,
                            expandedHeader.subtitle4Data,
                            colorResId = R.color.color_white
                        )
                    )
                    // The same white text on a green background is applied twice. The second call
                    // builds a ZTagData with border colour 0 and tag type 1.
                    subtitle5?.setTagData(expandedHeader.tagData, R.color.sushi_white, R.color.sushi_green_500)
                    subtitle5?.setZTagDataWithVisibility(ZTagData.Companion.create(
                        expandedHeader.tagData, textColor = R.color.sushi_white, borderColor = 0,
                        bgTextColor = R.color.sushi_green_500, tagType = 1))

                    // This flag becomes true only inside context?.let. For example, with a plain
                    // container present but a null context, the views are made visible above and
                    // then hidden again in the not-shown path below.
                    var isSpreadContainerShown = false
                    // A null or false shouldUseAnimatedContainer selects this plain container, and
                    // only true selects the animated one further down. At most one of the two
                    // containers is ever filled for a given header.
                    val spreadContainer = expandedHeader.bottomContainer?.takeIf { it.shouldUseAnimatedContainer != true }
                    if (spreadContainer != null) {
                        bottomContainerSpreadView?.setAlpha(1f)
                        bottomContainerVBG?.setAlpha(1f)
                        bottomContainerSpreadView?.setVisibility(View.VISIBLE)
                        bottomContainerVBG?.setVisibility(View.VISIBLE)
                        ViewUtils.bindMarkdownTextWithDefaults(bottomContainerTv1,
                            ZTextData.Companion.build(24, spreadContainer.titleData,
                                colorResId = R.color.sushi_green_500))
                        ViewUtils.bindMarkdownTextWithDefaults(bottomContainerTv2,
                            ZTextData.Companion.build(22, spreadContainer.subtitleData,
                                colorResId = R.color.sushi_grey_200))
                        ViewUtils.bindImageOrHide(
                            bottomAnimIconIf, spreadContainer.image, null)
                        ViewUtils.bindImageOrHide(
                            bottomButtonIconIf, spreadContainer.bottomButtonContainer?.image, null)
                        bottomContainerViewsDivider?.also {
                            ViewUtils.applySeparatorConfig(it, spreadContainer.separator)
                        }
                        bottomButtonTv?.also {
                            ViewUtils.bindMarkdownTextWithDefaults(it,
                                ZTextData.Companion.build(
                                    23,
                                    spreadContainer.bottomButtonContainer?.title,
                                    colorResId = R.color.sushi_grey_900
                                ))
                        }
                        // The button row is shown when it has an image or a title. The row with
                        // its icon and text is hidden only when both are missing.
                        if (spreadContainer.bottomButtonContainer?.image != null ||
                            spreadContainer.bottomButtonContainer?.title != null) {
                            bottomButtonContainer?.setVisibility(View.VISIBLE)
                        } else {
                            bottomButtonContainer?.setVisibility(View.GONE)
                        }
                        // The button row and the main image get listeners built from the same
                        // container data and the fragment, both with the leading argument 0.
                        bottomButtonContainer?.setOnClickListener(
                            BottomActionClickListener(0, spreadContainer, this)
                        )
                        bottomAnimIconIf?.setOnClickListener(
                            BottomContainerClickListener(0, spreadContainer, this)
                        )
                        bottomContainerTag?.setTagData(spreadContainer.tag)
                        bottomContainerTag?.setBackgroundColorOrGradient(spreadContainer.tag)
                        bottomContainerTag?.setPadding(
                            ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16),
                            ResourceUtils.getDimensionPixelOffset(R.dimen.size_8),
                            ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16),
                            ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)
                        )
                        // A null ratio becomes 0.5f. That value goes to the gradient drawable
                        // together with the two colours built below.
                        val bgGradientRatio = spreadContainer.bgColorRatio ?: 0.5f
                        context?.let { ctx ->
                            bottomContainerVBG?.let {
                                // The card colour falls back to sushi_white when the container's
                                // colour cannot be resolved. The page-side spacing dimension is
                                // passed as the first argument.
                                val bgColor = ViewUtils.resolveColor(ctx, spreadContainer.bgColor)
                                    ?: ResourceUtils.getColorCompat(ctx, R.color.sushi_white)
                                ViewUtils.setSolidBackground(
                                    ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side),
                                    bgColor,
                                    it)
                            }
                            // The gradient starts at the expanded header's own colour, so it
                            // continues the toolbar colour into the list. If that colour does not
                            // resolve it starts at sushi_green_500, and in both cases it ends at
                            // the secondary background token.
                            val startColor = ViewUtils.resolveColor(
                                ctx,
                                expandedHeader.bgColor)
                                ?: ResourceUtils.getColorCompat(
                                    bottomContainerSpreadView?.context,
                                    R.color.sushi_green_500)
                            val endColor = ViewUtils.resolveColorToken(
                                ctx,
                                ColorToken.COLOR_BACKGROUND_SECONDARY
                            )
                            val gradientDrawable =
                                GradientBackgroundDrawable(
                                    ctx,
                                    intArrayOf(
                                        startColor,
                                        endColor
                                    ),
                                    bgGradientRatio
                                )
                            bottomContainerSpreadView?.background = gradientDrawable
                            isSpreadContainerShown = true
                        }
                    }
                    // Reached when the plain container is absent or was not fully set up. Both of
                    // its views are hidden, and the expanded toolbar gets size_20 top padding and
                    // page-side bottom padding, which the animated path then trims to 0 at the
                    // bottom.
                    if (!isSpreadContainerShown) {
                        bottomContainerSpreadView?.setVisibility(View.GONE)
                        bottomContainerVBG?.setVisibility(View.GONE)
                        cartRedirectView?.setPadding(
                            0, ResourceUtils.getDimensionPixelOffset(R.dimen.size_20),
                            0, ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                        )
                        // The animated container is only used when the plain bottom container is not shown
                        val animatedSpreadContainer = expandedHeader.bottomContainer?.takeIf { it.shouldUseAnimatedContainer == true }
                        // When neither container applies, the animated background is hidden in the
                        // else branch. No bottom area is left visible for such a header.
                        if (animatedSpreadContainer != null) {
                            bottomContainerAnimatedBG?.setVisibility(View.VISIBLE)
                            cartRedirectView?.setPadding(
                                0, ResourceUtils.getDimensionPixelOffset(R.dimen.size_20), 0, 0
                            )

                            // The animated tag takes page-side spacing horizontally and macro
                            // spacing vertically.
                            bottomContainerAnimatedLayout?.setTagData(animatedSpreadContainer.tag)
                            bottomContainerAnimatedLayout?.setPadding(
                                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
                                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
                                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                            )

                            // The animated container's texts carry no colour argument, unlike the
                            // plain container's texts.
                            bottomContainerTitle?.let {
                                ViewUtils.bindMarkdownTextWithDefaults(it, ZTextData.Companion.build(
                                    25, animatedSpreadContainer.titleData))
                            }

                            bottomContainerAnimSubtitle?.let {
                                ViewUtils.bindMarkdownTextWithDefaults(it, ZTextData.Companion.build(
                                    25, animatedSpreadContainer.subtitleData))
                            }

                            bottomContainerAnimSubtitle2?.let {
                                ViewUtils.bindMarkdownTextWithDefaults(it, ZTextData.Companion.build(
                                    25, animatedSpreadContainer.subtitle2Data))
                            }

                            bottomContainerAnimButtonText?.let {
                                ViewUtils.bindMarkdownTextWithDefaults(it, ZTextData.Companion.build(
                                    25, animatedSpreadContainer.bottomButtonContainer?.title))
                            }

                            // dimen_20 and 0 are passed for the top outline of the animated tag
                            // layout.
                            ViewUtils.applyClipOutlineTop(ResourceUtils.getDimension(R.dimen.dimen_20), 0, bottomContainerAnimatedLayout)

                            // The flag is set as soon as the fade is scheduled, not when it ends.
                            // A header arriving during the fade, or any later header, does not
                            // start it again. The fade begins after 1000 ms and lasts 500 ms, so
                            // the tag strip appears about 1.5 s after the header is applied.
                            if (animatedSpreadContainer.shouldAnimate == true && !isAnimsDone) {
                                bottomContainerAnimatedLayout?.setVisibility(View.INVISIBLE)
                                bottomContainerAnimSubtitle?.animate()
                                    ?.alpha(0f)
                                    ?.setInterpolator(LinearInterpolator())
                                    ?.setDuration(500L)
                                    ?.setStartDelay(1000L)
                                    ?.withEndAction {
                                        // GUESS (media3 source.N kind 1, body nowhere): the faded
                                        // subtitle leaves and the held-back tag strip shows.
                                        bottomContainerAnimSubtitle?.setVisibility(View.GONE)
                                        // The tag strip was set INVISIBLE when the fade was
                                        // scheduled. This end action makes it visible again.
                                        bottomContainerAnimatedLayout?.setVisibility(View.VISIBLE)
                                    }
                                    ?.start()
                                isAnimsDone = true
                            }
                        } else {
                            bottomContainerAnimatedBG?.setVisibility(View.GONE)
                        }
                    }
                }
                // With no collapsed header, the back glyph is set directly in black and the app
                // bar is expanded. Otherwise the status bar scrim comes from the collapsed colour,
                // defaulting to white 500.
                if (collapsedHeader == null) {
                    backIconTv?.setVisibility(View.VISIBLE)
                    backIconTv?.setText(resources.getString(R.string.icon_font_back))
                    backIconTv?.setTextColor(Color.BLACK)
                    appBar?.setExpanded(true)
                } else {
                    val statusBarColorData = collapsedHeader.bgColor ?: ColorData("white", "500")
                    context?.let {
                        ViewUtils.resolveColor(it, statusBarColorData)?.let { color ->
                            headerContainer?.setStatusBarScrimColor(color)
                        }
                    }
                    // Collapsed titles take the primary text colour attribute instead of a fixed
                    // colour, so they follow the theme.
                    ViewUtils.bindMarkdownTextWithDefaults(titleTvB, ZTextData.Companion.build(
                        25, collapsedHeader.titleData,
                        colorAttrId = R.attr.color_text_primary))
                    ViewUtils.bindMarkdownTextWithDefaults(subtitleTvB, ZTextData.Companion.build(
                        23, collapsedHeader.subtitleData,
                        colorAttrId = R.attr.color_text_primary))
                    // The container is cleared before icons are added, so repeated headers replace
                    // the icons and do not stack them.
                    iconContainer?.removeAllViews()
                    collapsedHeader.icons?.forEach { iconData ->
                        iconContainer?.context?.let {
                            val iconTextView = ZIconFontTextView(it)
                            // Each dynamically created icon gets a fresh generated view id.
                            iconTextView.id = View.generateViewId()
                            iconContainer?.let { container ->
                                val padding = ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_micro, it)
                                iconTextView.setPadding(padding, padding, padding, padding)
                                ViewUtils.setIconData(iconTextView, iconData)
                                // An icon whose colour cannot be resolved is drawn in white.
                                iconTextView.setTextColor(
                                    iconTextView.context?.let { ctx -> ViewUtils.resolveColor(ctx, iconData.color) }
                                        ?: Color.WHITE)
                                // Each icon's click is routed through ClickDispatcher with that
                                // icon's data and the fragment.
                                iconTextView.setOnClickListener (ClickDispatcher(3, iconData, this))
                                container.addView(iconTextView)
                            }
                            iconButtons.add(iconTextView)
                        }
                    }
                }
                // Any earlier sweep is cancelled first, so at most one header animator runs per
                // observer. A header with shouldAnimate false or null only hides the band.
                headerAnimator?.cancel()
                headerAnimator = null
                if (header?.shouldAnimate == true) {
                    bgAnimationView?.setVisibility(View.VISIBLE)
                    // The band sweeps from -size_120 to the screen width every 1200 ms, until the
                    // next header arrives or the view leaves the window.
                    // For example, on a 1080 px wide screen it ends at x = 1080. With a null
                    // context the width is 0, so it only travels from -size_120 to 0.
                    val width = context?.let { ViewUtils.getScreenWidth(it) as Number } ?: 0f
                    val mGradientDrawable = GradientDrawable()
                    mGradientDrawable.shape = GradientDrawable.RECTANGLE
                    // shouldAnimate == true proves the header is non-null, so it is used here
                    // without a safe call. A gradient from the data wins; otherwise a
                    // left-to-right green 100, 200, 200, 100 fill is used.
                    val bgGradient = header.bgGradient
                    if (bgGradient != null) {
                        SnippetViewUtils.setGradientBackground(bgAnimationView, bgGradient, 0f)
                    } else {
                        mGradientDrawable.colors = intArrayOf(
                            ResourceUtils.getColorCompat(context, R.color.sushi_green_100),
                            ResourceUtils.getColorCompat(context, R.color.sushi_green_200),
                            ResourceUtils.getColorCompat(context, R.color.sushi_green_200),
                            ResourceUtils.getColorCompat(context, R.color.sushi_green_100)
                        )
                        mGradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                        bgAnimationView?.background = mGradientDrawable
                    }
                    val translationAnimation = ObjectAnimator.ofFloat(
                        bgAnimationView,
                        View.TRANSLATION_X,
                        -ResourceUtils.getDimension(R.dimen.size_120),
                        width.toFloat()
                    )
                    translationAnimation.interpolator = LinearInterpolator()
                    translationAnimation.duration = 1200
                    // The repeat count is INFINITE and the repeat mode is the default restart, so
                    // each 1200 ms pass jumps back to -size_120.
                    translationAnimation.repeatCount = ValueAnimator.INFINITE
                    translationAnimation.start()
                    headerAnimator = translationAnimation
                    // On detach the listener removes itself and cancels its own animator. It
                    // clears the field only if the field still holds that animator, so a newer
                    // sweep stored by a later header is kept.
                    bgAnimationView?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {}
                        override fun onViewDetachedFromWindow(v: View) {
                            v.removeOnAttachStateChangeListener(this)
                            translationAnimation.cancel()
                            if (headerAnimator === translationAnimation) headerAnimator = null
                        }
                    })
                } else {
                    bgAnimationView?.setVisibility(View.GONE)
                }
            }

            // A null action is ignored. If the fragment's viewmodel is not a
            // ConfirmLocationViewModel, the action is dropped silently.
            2 -> with (target as ConfirmLocationFragment) {
                (changed as ActionItemData?)?.let { clickAction -> (viewmodel as? ConfirmLocationViewModel)?.handleAction(clickAction) }
            }

            3 -> with(target as LocationSearchFragment) {
                // Only LocationSelected events are handled, and every other event type is ignored.
                // The keyboard is hidden before the result is handed to the fragment.
                val event = changed as LocationSearchViewModel.LocationSearchEvent?
                if (event is LocationSearchViewModel.LocationSearchEvent.LocationSelected) {
                    KeyboardHelper.hideKeyboard(activity)
                    handleSelectedLocation(event.result)
                }
            }

            4 -> with(target as ZWalletCartFragment) {
                // Non-null data hides the shadow and shows and binds the snackbar. The return
                // leaves onChanged only when snackbar exists; if snackbar is null, control falls
                // through to the hiding path below.
                val data = changed as SnackbarSnippetDataType3?
                if (data != null) {
                    bgShadow?.setVisibility(View.GONE)
                    snackbar?.setVisibility(View.VISIBLE)
                    snackbar?.setData(data)
                    snackbar?.let {
                        it.bottomSeparator?.setVisibility(View.INVISIBLE)
                        // No stop view: clipping is lifted on the snackbar and every parent below the root.
                        ZV2ImageTextSnippetType44.disableClipChildren(it)
                        // A non-local return from the inline let. It skips the theme-based shadow
                        // logic and the hide call that follow.
                        return
                    }
                }
                // Reached for null data or a missing snackbar. The shadow is shown only in the
                // light theme, and the snackbar is hidden.
                if(AppThemeHolder.isDarkTheme()) {
                    bgShadow?.setVisibility(View.GONE)
                } else {
                    bgShadow?.setVisibility(View.VISIBLE)
                }
                snackbar?.setVisibility(View.GONE)
            }

            else -> (target as PaymentsActivity).paymentStatusRequestCode.let { statusCode ->
                (changed as Bundle).also { bundle ->
                    Intent(target, NativeOTPActivity::class.java).let { intent ->
                        intent.putExtra("init_bundle", bundle)
                        // The activity's paymentStatusRequestCode is used as the request code, and
                        // the bundle travels under the "init_bundle" key. A null value fails the
                        // cast to Bundle.
                        target.startActivityForResult(intent, statusCode)
                    }
                }
            }
        }
    }
}
