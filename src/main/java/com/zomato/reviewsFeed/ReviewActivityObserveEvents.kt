/*
 * Applies a loaded review-page response to a ReviewActivity's views, and is invoked with each
 * Resource emission. Only a SUCCESS status does anything; every other status lands in an empty
 * branch. On success it runs a fixed series of blocks over the response: navigation buttons and
 * header height, header image and icon tint, expanded title, top snippets, the page header
 * background (colour, gradient, image or Lottie), corner rounding and footer colour, the snippet
 * container's ORP styling, and finally restaurant metadata. Each binding access is null-safe, so a
 * missing view only skips its own step.
 */
package com.zomato.reviewsFeed

import android.os.Handler
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieDrawable
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.chatsdk.init.ChatSdkInitConfig
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.MasterResApiResponseData
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.OrpConfig
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * Holds the activity it updates; because it implements the function type, an instance can be
 * passed wherever a (Resource<MasterResApiResponseData>) -> Unit is expected.
 */
internal class ReviewActivityObserveEvents(private val activity: ReviewActivity) : (Resource<MasterResApiResponseData>) -> Unit {
override fun invoke(resource: Resource<MasterResApiResponseData>){
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val activity = activity
                val response = resource.data
                val navigationActions = response?.navigationActions
                val contentView = activity.binding?.contentView
                // The content view is made visible on every successful load, before any field is
                // checked, even when the response data is null.
                contentView?.visibility = VISIBLE
                // When buttons exist the navigation bar is set up; otherwise the header keeps or
                // gets a minimum height and the search bar is refreshed.
                if (navigationActions?.buttons != null) {
                    activity.binding?.navigationButtons?.run {
                        // The dynamic flag is read from the activity's stored navigationActions,
                        // which is only replaced further down. So the previous load's value
                        // decides, and null counts as false. For example, a collapsed app bar with
                        // search title "Search" gives GONE, a collapsed bar with an empty title
                        // gives VISIBLE, and any other app bar state gives VISIBLE.
                        rootLayout?.visibility = when {
                            activity.navigationActions?.visibilityDynamic ?: false -> GONE
                            activity.appBarState == AppBarStateChangeListener.State.COLLAPSED -> {
                                when {
                                    navigationActions.searchConfig?.titleData?.text.isNullOrEmpty() -> VISIBLE
                                    else -> GONE
                                }
                            }
                            else -> VISIBLE
                        }
                    }
                    // The header's minimum height is dropped to zero while the button bar is in
                    // use.
                    activity.binding?.headerLayout?.minHeight  = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
                    // The value is stored only after the visibility check above, so the next
                    // load's check sees this one.
                    activity.navigationActions = navigationActions
                    val leftRight: Int = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                    val bottomPadding: Int = ResourceUtils.getDimensionPixelSize(R.dimen.size_7)
                    val topPadding: Int = ResourceUtils.getDimensionPixelSize(R.dimen.size_3)

                    // All five buttons lose their titles, and each icon gets femto spacing left
                    // and right, size_3 on top and size_7 on the bottom.
                    activity.binding?.navigationButtons?.apply {
                        listOf(button1, button2, button3, button4, button5).forEach {
                            it.titleTextView.visibility = GONE
                            it.iconTextView.setPadding(leftRight, topPadding, leftRight, bottomPadding)
                        }
                    }
                    // The titles are hidden a second time 100 ms later. Only visibility is
                    // reapplied, not padding, and the posted block reads the binding when it runs,
                    // so it does nothing if the binding is null by then.
                    Handler().postDelayed({
                        activity.binding?.navigationButtons?.apply {
                            listOf(button1, button2, button3, button4, button5).forEach {
                                it.titleTextView.visibility = GONE
                            }
                        }
                    }, 100)
                } else {
                    // A size_42 minimum height is set only when no navigationActions were stored
                    // by an earlier load; otherwise the height is left as it was.
                    if (activity.navigationActions == null)   activity.binding?.headerLayout?.minHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.size_42)
                    activity.updateSearchBar()

                }

                // The header image is shown with ZImageData built from zero values, then sized
                // with a 2.5f factor and size_40; without an image the view is hidden.
                if (navigationActions?.headerImage != null) {
                    activity.binding?.headerImageView?.visibility = View.VISIBLE
                    activity.binding?.headerImageView?.let {
                        ViewUtils2.setZImageData(it, ZImageData.fromImageData(navigationActions.headerImage, 0, 0, 0, null, null), null)

                    }
                    activity.binding?.headerImageView?.let {
                        SnippetViewUtils.setImageDimensions(it, navigationActions.headerImage,
                                2.5f, R.dimen.size_40)
                    }

                } else {
                    activity.binding?.headerImageView?.visibility = View.GONE
                }
                // When the icon colour cannot be resolved to a value, the icon falls back to sushi
                // black.
                val color = ViewUtils2.resolveColor(activity, navigationActions?.iconColor)
                activity.binding?.iconFontView?.setTextColor(color
                    ?: ResourceUtils.getColor(activity.binding?.iconFontView?.context, R.color.sushi_color_black))


                // The title changes only when expandedTitle text is present, and alpha is forced
                // to 1 so it is fully drawn. A later block overwrites this text whenever
                // resMetadata is present.
                val header = response?.navigationHeader
                activity.apply {
                    header?.expandedTitle?.text?.let {
                        binding?.titleText?.run{
                            text = it
                            alpha = 1.0f
                            visibility = View.VISIBLE
                        }
                    }
                }

                // Top snippets are handed on only when the let receiver is non-null; a null list
                // is passed through unchanged.
                val top = response?.topSnippets
                activity.apply {
                    v.a?.let {
                        ChatSdkInitConfig.handleTopSnippets(it, top, null)
                    }

                }


                activity.apply {
                    // The activity's pageHeaderData is replaced even with null, so a response
                    // without it clears the old value.
                    pageHeaderData = response?.pageHeaderData
                    // The bottom offset is in dp. The snippet container gets it as a positive
                    // bottom margin and the content container gets the same amount negated,
                    // pulling the content up over it. For example, 16 dp on a 3x screen gives +48
                    // px and −48 px.
                    response?.pageHeaderData?.bottomOffset?.let {
                        binding?.snippetContainer?.run{
                            setMargins(null, null, null, ViewUtils2.dpToPx(it))
                        }
                        binding?.contentContainer?.run{
                            setMargins(null, null, null, ViewUtils2.dpToPx(it) * -1)
                        }
                    }
                    // The top image is brought to the front after it is set, so it draws above its
                    // siblings.
                    ViewUtils2.setImageData(binding?.topImage, response?.pageHeaderData?.topImageData, null)
                    binding?.topImage?.bringToFront()
                    updateStatusBarForBackground()
                    binding?.snippetList?.addOnOffsetChangedListener(listener)
                    // The background is chosen in this order: solid bgColor, then gradient, then
                    // bgMedia, and finally plain white.
                    if (response?.pageHeaderData?.bgColor != null) {
                        // If bgColor cannot be resolved, the content view falls back to the
                        // secondary background attribute while the container falls back to
                        // whiteColor.
                        val bgColor = ViewUtils2.resolveColor(activity, response.pageHeaderData?.bgColor)
                        binding?.contentView?.setBackgroundColor(bgColor
                            ?: ResourceUtils.getColorFromAttr(R.attr.color_background_secondary))
                        val fillColor = bgColor ?: whiteColor
                        if (response.pageHeaderData?.fillTopSnippets == true) {
                            binding?.contentContainer?.setBackgroundColor(fillColor)
                        } else {
                            binding?.contentContainer?.setBackgroundColor(fillColor)
                        }
                        binding?.snippetList?.addOnOffsetChangedListener(listener)
                    } else {
                        val gradient = response?.pageHeaderData?.bgGradient
                        val transparent = transparentColor
                        // With a gradient, all three layers are made transparent so only the
                        // gradient painted on the content container shows.
                        if (gradient != null) {
                            binding?.contentContainer?.setBackgroundColor(transparent)
                            binding?.contentView?.setBackgroundColor(transparent)
                            binding?.headerLayout?.setBackgroundColor(transparent)
                            if (response.pageHeaderData?.fillTopSnippets == true) {
                                ViewUtils2.setGradientBackground(binding?.contentContainer, response.pageHeaderData?.bgGradient)
                            } else {
                                ViewUtils2.setGradientBackground(binding?.contentContainer, response.pageHeaderData?.bgGradient)
                            }
                            binding?.snippetList?.addOnOffsetChangedListener(listener)

                        } else {
                            val mediaData = response?.pageHeaderData?.bgMedia


                            when {
                                mediaData != null -> {
                                    binding?.contentContainer?.setBackgroundColor(transparent)
                                    binding?.contentView?.setBackgroundColor(transparent)
                                    binding?.headerLayout?.setBackgroundColor(transparent)

                                    // The type is compared with equals on a nullable string. A
                                    // null or unknown type matches neither case, so it falls to
                                    // the last branch, which clears container padding and hides
                                    // both background views.
                                    val imageType = response?.pageHeaderData?.bgMedia?.type

                                    when {
                                        imageType.equals("image")  -> {
                                            binding?.bgImage?.setVisibility(View.VISIBLE)
                                            binding?.bgLottie?.setVisibility(View.GONE)
                                            val imageData = response?.pageHeaderData?.bgMedia?.mediaData as? ImageData
                                            // With an aspect ratio, the image's bottom constraint
                                            // is unset (-1 is ConstraintLayout's UNSET), and the
                                            // background container is anchored to the parent's
                                            // bottom (0 is PARENT_ID) instead of its top.
                                            if (imageData?.aspectRatio != null) {
                                                (binding?.bgImage?.layoutParams as? ConstraintLayout.LayoutParams)?.run {
                                                    bottomToBottom = -1
                                                }
                                                (binding?.bgContainer?.layoutParams as? ConstraintLayout.LayoutParams)?.run {
                                                    topToTop = -1
                                                    bottomToBottom = 0
                                                }
                                            }

                                            binding?.bgImage?.let { ViewUtils2.setZImageData(it, ZImageData.fromImageData(imageData, 0, 0, 0, null, null), null) }
                                        }

                                        imageType.equals("lottie") ->{
                                            binding?.bgImage?.setVisibility(View.GONE)
                                            binding?.bgLottie?.setVisibility(View.VISIBLE)
                                            // If the media is not AnimationData, the URL passed
                                            // here is null.
                                            binding?.bgLottie?.setAnimationFromUrl((response?.pageHeaderData?.bgMedia?.mediaData as? AnimationData)?.url)
                                            // A payload with repeat == false plays once
                                            // (repeatCount 1). Otherwise its repeatCount is used,
                                            // and a missing count loops infinitely.
                                            binding?.bgLottie?.repeatCount= if ((response?.pageHeaderData?.bgMedia?.mediaData as? AnimationData)?.repeat == false) 1 else (response?.pageHeaderData?.bgMedia?.mediaData as? AnimationData)?.repeatCount ?: LottieDrawable.INFINITE
                                            // RESTART makes each repeat start again from the first
                                            // frame.
                                            binding?.bgLottie?.repeatMode = LottieDrawable.RESTART
                                            binding?.bgLottie?.g()


                                        }
                                        else -> {
                                            binding?.snippetList?.addOnOffsetChangedListener(listener)
                                            binding?.contentContainer?.setPadding(0, 0, 0, 0)
                                            binding?.bgImage?.setVisibility(View.GONE)
                                            binding?.bgLottie?.setVisibility(View.GONE)
                                        }
                                    }

                                }
                                else -> {
                                    // Without colour, gradient or media, all three layers turn
                                    // white, both background views are hidden and any Lottie
                                    // animation is cleared.
                                    binding?.contentContainer?.setBackgroundColor(whiteColor)
                                    binding?.contentView?.setBackgroundColor(whiteColor)
                                    binding?.headerLayout?.setBackgroundColor(whiteColor)
                                    binding?.bgImage?.setVisibility(View.GONE)
                                    binding?.bgLottie?.setVisibility(View.GONE)
                                    binding?.bgLottie?.clearAnimation()
                                    binding?.snippetList?.addOnOffsetChangedListener(listener)
                                }
                            }



                        }

                    }
                    // mainColor starts as the secondary background attribute. The rounded branch
                    // keeps it and the flat branch switches it to white. It reaches the footer
                    // only when there is no topVideoData.
                    var mainColor: Int = ResourceUtils.getColorFromAttr(R.attr.color_background_secondary)
                    when {
                        // Rounding needs the content container; otherwise the header falls back to the flat style
                        ( response?.pageHeaderData?.shouldRoundCornerInHeader == true && binding?.contentContainer != null) -> {
                            // The media view is found from the bottom offset and background media;
                            // if none is returned, no radius is applied.
                            getMediaView(response.pageHeaderData?.bottomOffset, response.pageHeaderData?.bgMedia)?.let {
                                // 0 is ViewUtilsBase.ALL_CORNERS.
                                ViewUtils2.applyCornerRadius(
                                        ResourceUtils.getDimensionPixelOffset(R.dimen.size24), 0, it
                                )
                            }
                        }
                        else -> {
                            getMediaView(response?.pageHeaderData?.bottomOffset, response?.pageHeaderData?.bgMedia)?.let {
                                // Clearing the outline provider stops any rounding left from an
                                // earlier load from shaping this view.
                                it.outlineProvider = null
                            }
                            mainColor = whiteColor

                        }
                    }
                    if (response?.pageHeaderData?.topVideoData == null) {
                        binding?.footerView?.setBackgroundColor(mainColor)
                    }

                }

                activity.apply {
                    val orpConfig: OrpConfig? = response?.orpConfig
                    binding?.snippetContainer?.let {
                        val view : View = it
                        when {
                            // ORP styling order: the round-corner flag wins and gives
                            // extra-spacing top corners on white. Otherwise a positive topRadius
                            // in dp rounds the top, so 12 becomes 12 dp in pixels. A radius of
                            // zero or less is handled like no config: the outline is removed and
                            // the top and bottom margins are zeroed.
                            orpConfig?.shouldRoundCornerInHeader == true -> {
                                ViewUtils2.setTopCornerRadius(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra), 0, view)
                                view.setBackgroundColor(whiteColor)

                            }
                            orpConfig?.topRadius != null -> {
                                orpConfig.topRadius?.let {
                                    when {
                                        it > 0 -> {
                                            ViewUtils2.applyTopCornerRadius(ViewUtils2.dpToPx(it), 0, view)
                                        }
                                        else -> {
                                            view.outlineProvider = null
                                            view.setMargins(null, 0, null, 0)
                                        }
                                    }
                                }

                            }
                            else -> {
                                view.outlineProvider = null
                                view.setMargins(null, 0, null, 0)
                            }
                        }
                    }
                    when {

                        // With the padding flag, the snippet container gets spacingBase padding on
                        // all four sides. Otherwise only its left and right margins are zeroed,
                        // and its padding is left untouched.
                        orpConfig?.shouldAddPaddingInHeader == true -> {

                            binding?.snippetContainer?.let {
                                ViewUtils2.setViewPadding(it, spacingBase, spacingBase, spacingBase, spacingBase)
                            }
                        }
                        else -> {
                            binding?.snippetContainer?.let {
                                it.setMargins(0, null, 0, null)
                            }
                        }
                    }
                }


                activity.apply {
                    val header = response?.resMetadata
                    // When restaurant metadata is present, it is stored on the activity. Its name
                    // and subtitle replace the title texts, with null becoming an empty string.
                    // Without metadata, the previous values stay.
                    if (header != null) {
                        restaurantMetaData = header
                        binding?.titleText?.setText(restaurantMetaData?.name ?: "")
                        binding?.subtitleText?.setText(restaurantMetaData?.headerSubtitle ?: "")
                    }
                }

                val blockerItems = response?.blockerItems

            }
            else -> {
            }
        }
    }
}
