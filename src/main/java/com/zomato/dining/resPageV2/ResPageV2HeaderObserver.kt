/*
 * Binds a restaurant page header model onto the views of a ResPageV2Fragment, and hides the page
 * root when the model is null. The class is itself a function of type (ResPageV2Header?) -> Unit,
 * so each header emission runs invoke. invoke works top to bottom: background image or video,
 * gradient, overlay, title, info row, subtitle, bottom tag, the right-hand block card, up to three
 * bottom tags, the collapsed title and the sticky banner. All state lives in the fragment: its
 * binding, rootView, lifecycle, viewModel, margins and the mediaVideoObserver field that a video
 * header replaces. Most views are looked up by id on each call, so a missing view is skipped
 * through the safe calls rather than throwing.
 */
package com.zomato.dining.resPageV2

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.ExoVideoViewModel
import android.view.View
import android.widget.LinearLayout
import androidx.media3.ui.PlayerView
import com.application.edition.commons.details.ui.ClickDispatcher
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.chatsdk.activities.fragments.MultiClickListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtilsBase
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.snippets.ZImageTagView

/**
 * Keeps no state of its own; every read and write goes through the fragment passed in, so calling
 * invoke again simply rebinds the same views with the new model.
 */
internal class ResPageV2HeaderObserver(private val fragment: ResPageV2Fragment) : (ResPageV2Header?) -> Unit {
    override fun invoke(header: ResPageV2Header?) {
        // A null header only hides rootView (the final else branch); headerContainer, the
        // collapsed title and the sticky banner keep whatever the last non-null header left on
        // them.
        if (header != null) {
            fragment.binding.headerContainer.visibility = View.VISIBLE
            fragment.bindNavigationActions(header.navigationActions)
            val topContainer = header.topContainer
            fragment.rootView?.visibility = View.VISIBLE
            val bgMedia = topContainer?.bgMedia
            // With bgMedia present, the no_image_view placeholder is hidden first, then the
            // runtime type of mediaData picks the image branch, the video branch or the fallback
            // that hides bg_image.
            if (bgMedia != null) {
                fragment.rootView?.findViewById<View>(R.id.no_image_view)?.let { view ->
                    view.visibility = View.GONE
                }
                val imageData = bgMedia.mediaData
                if (imageData is ImageData) {
                    fragment.rootView
                        ?.findViewById<ZRoundedImageView>(R.id.bg_image)?.let { imageView ->
                            ViewUtils.setImageData(imageView, imageData, null)
                        }
                    // bg_image is looked up a second time to attach the ClickHandler with the same
                    // ImageData and 0; if the view is absent, both the image bind and the listener
                    // are skipped.
                    fragment.rootView
                        ?.findViewById<ZRoundedImageView>(R.id.bg_image)?.let { imageView ->
                            imageView.setOnClickListener(
                                ClickHandler(
                                    fragment,
                                    imageData,
                                    0
                                )
                            )
                        }

                    // In the image branch, player_view is hidden so that only the still image
                    // shows in the header.
                    fragment.rootView?.findViewById<PlayerView>(R.id.player_view)?.visibility =
                        View.GONE
                    // The tap is tracked even when bg_image could not be found.
                    trackTapWithDefaults(imageData)

                } else if (imageData is NetworkVideoData) {
                    val backgroundImageView =
                        fragment.rootView?.findViewById<ZRoundedImageView>(R.id.bg_image)
                    val playerView = fragment.rootView?.findViewById<PlayerView>(R.id.player_view)
                    // Both views are required; if either is missing nothing is bound or released,
                    // but the tracking call after this block still runs.
                    if (backgroundImageView != null && playerView != null) {
                        // Resets the stored auto-play-off flag to false before a new video is
                        // bound.
                        VideoPreferences.setVideoAutoPlayOffByUser(false)
                        // The previous binder is released before a new listener replaces
                        // fragment.mediaVideoObserver. Without this, a second header emission would
                        // leave the old player bound to the same PlayerView.
                        fragment.mediaVideoObserver?.playerHelper?.release()
                        // The thumbnail goes into bg_image in every video case, including when url
                        // is null and no player is created.
                        ViewUtils.setImageData(backgroundImageView, imageData.thumbnail, null)
                        if (imageData.url != null) {
                            // A new view model is made, stored in fragment.mediaVideoObserver and
                            // registered on the fragment lifecycle. It must be stored before the
                            // next statement, because bindVideo is reached by casting that field.
                            ResPageMediaVideoViewModel(playerView, fragment, backgroundImageView).let {
                                fragment.mediaVideoObserver = it
                                fragment.lifecycle.addObserver(it)
                            }
                            (fragment.mediaVideoObserver as? ExoVideoViewModel)?.bindVideo(
                                playerView,
                                VideoAllControlsType1Data().apply {
                                    // The controls data is filled from the same NetworkVideoData
                                    // whose thumbnail was set above.
                                    setFrom(imageData)
                                },
                                fragment.playbackInfo
                            ) ?: run {
                                // Reached when the cast gives null, meaning the stored observer is
                                // not an ExoVideoViewModel, or when the call yields null. The
                                // player is hidden and the observer released, leaving the
                                // thumbnail in bg_image.
                                playerView.visibility = View.GONE
                                fragment.mediaVideoObserver?.release()
                            }
                        } else {
                            // Without a url no new observer is created. release is called on
                            // whatever observer the fragment already held, whose player helper was
                            // released just above.
                            playerView.visibility = View.GONE
                            fragment.mediaVideoObserver?.release()
                        }
                    }
                    trackTapWithDefaults(imageData)
                } else {
                    // A mediaData of any other type hides bg_image, and no tap is tracked for it.
                    fragment.rootView?.findViewById<ZRoundedImageView>(R.id.bg_image)?.let { imageView ->
                        imageView.visibility = View.GONE
                    }
                }
            } else {
                // Without bgMedia, bg_image is hidden and the placeholder view shown in its place.
                fragment.rootView?.findViewById<ZRoundedImageView>(R.id.bg_image)?.let { imageView ->
                    imageView.visibility = View.GONE
                }
                fragment.rootView?.findViewById<View>(R.id.no_image_view)?.let { view ->
                    view.visibility = View.VISIBLE
                }
            }
            // When bgGradient is present the view is made visible, but its drawable is only
            // replaced while the fragment has a context; without one it keeps its previous
            // background.
            fragment.rootView?.findViewById<View>(R.id.gradient)?.let { gradientView ->
                val gradientData = topContainer?.bgGradient
                if (gradientData != null) {
                    gradientView.visibility = View.VISIBLE
                    fragment.context?.let { context ->
                        gradientView.background = gradientData.getLinearGradientColorDrawable(context)
                    }
                } else {
                    gradientView.visibility = View.GONE
                }
            }
            // topContainer?.overlayImage is passed as is, null included; how a null image is shown
            // is left to ViewUtils.setImageData.
            fragment.rootView?.findViewById<ZRoundedImageView>(R.id.overlay_image)
                ?.let { overlayImageView ->
                    ViewUtils.setImageData(overlayImageView, topContainer?.overlayImage, null)
                }
            // The title is bound with a fixed white colour whatever the data holds, as are the
            // info title and subtitle below.
            fragment.rootView?.findViewById<ZTextView>(R.id.title)?.let { titleView ->
                ViewUtils.setTextData(
                    titleView,
                    ZTextData.build(
                        type = 24,
                        textData = topContainer?.title,
                        color = R.color.sushi_white
                    )
                )
            }
            var infoContainerLayout = fragment.rootView?.findViewById<LinearLayout>(R.id.info_container)
            // The run fallback fires when infoContainer is null, as well as in the case the note
            // below gives, because let yields the value of its last expression.
            topContainer?.infoContainer?.let { infoContainerData ->
                infoContainerLayout?.visibility = View.VISIBLE
                infoContainerLayout?.findViewById<ZTextView>(R.id.info_container_title)
                    ?.let { infoContainerTitleTv ->
                        ViewUtils.setTextData(
                            infoContainerTitleTv,
                            ZTextData.build(
                                type = 24,
                                textData = infoContainerData.title,
                                color = R.color.sushi_white
                            )
                        )
                    }
                // The click dispatcher is given the whole topContainer, not only
                // infoContainerData, together with the code 2.
                infoContainerLayout?.setOnClickListener(
                    ClickDispatcher(
                        2,
                        fragment,
                        topContainer
                    )
                )
                // The info tap is tracked once per bind, even if the layout view is absent.
                trackTapWithDefaults(infoContainerData)
                infoContainerLayout?.findViewById<ZIconFontTextView>(R.id.info_container_icon)
                    ?.let { iconTextView ->
                        ViewUtils.setIconData(iconTextView, infoContainerData.icon)
                    }
            } ?: run {
                // Also hides the container when the icon view could not be bound
                infoContainerLayout?.visibility = View.GONE
            }
            // Bound even when subtitle is null.
            fragment.rootView?.findViewById<ZTextView>(R.id.subtitle)?.let { subtitleTv ->
                ViewUtils.setTextData(
                    subtitleTv,
                    ZTextData.build(
                        type = 24,
                        textData = topContainer?.subtitle,
                        color = R.color.sushi_white
                    )
                )
            }
            // The bottom tag is laid out with the first four values 0, then sideMargin three times
            // and bottomMargin last, all read from the fragment.
            fragment.rootView?.findViewById<ZImageTagView>(R.id.bottom_tag)?.let { bottomTagView ->
                ZImageTagView.bindLayout(
                    bottomTagView,
                    topContainer?.bottomTag,
                    LayoutConfigData(
                        0,
                        0,
                        0,
                        0,
                        fragment.sideMargin,
                        fragment.sideMargin,
                        fragment.sideMargin,
                        fragment.bottomMargin
                    )
                )
            }
            // The listener is attached whenever the view exists, even if bottomTag is null.
            fragment.rootView?.findViewById<View>(R.id.bottom_tag)
                ?.setOnClickListener(TopContainerClickListener(0, fragment, topContainer))
            val blockContainerData = topContainer?.blockContainerData
            // blockContainerData drives a two-part card in rightContainerView: a top half and a
            // bottom half, each with its own colours and text.
            if (blockContainerData != null) {
                fragment.rootView?.findViewById<View>(R.id.rightContainerView)?.let { rightContainer ->
                    rightContainer.visibility = View.VISIBLE
                }
                fragment.rootView?.findViewById<View>(R.id.rightContainerView)
                    ?.setOnClickListener(
                        MultiClickListener(
                            1,
                            fragment,
                            blockContainerData
                        )
                    )
                // The fallback colour is used when the fragment has no context or when
                // getColorFromData yields null for bgColor.
                val topContainerBgColor =
                    fragment.context?.let { context ->
                        ViewUtils.getColorFromData(
                            context,
                            blockContainerData.topContainer?.bgColor
                        )
                    }
                        ?: ViewUtils.getColorFromToken(
                            fragment.context,
                            ColorToken.COLOR_BACKGROUND_PRIMARY
                        )
                // Both card halves use the dimen_16 radius; the bottom half reads the same dimen
                // again further down.
                val corenrRadiusTopContainer =
                    ResourceUtils.getDimension(R.dimen.dimen_16)
                // The border colour falls back to the fill colour, so a missing borderColor gives
                // a border the same colour as the fill. The width is dimen_point_five.
                fragment.rootView
                    ?.findViewById<View>(R.id.topView)?.let { view ->
                        // Only the top corners are rounded
                        ViewUtils.setRoundedBackground(
                            view,
                            topContainerBgColor,
                            floatArrayOf(
                                corenrRadiusTopContainer,
                                corenrRadiusTopContainer,
                                corenrRadiusTopContainer,
                                corenrRadiusTopContainer,
                                0f,
                                0f,
                                0f,
                                0f
                            ),
                            fragment.context?.let { context ->
                                ViewUtils.getColorFromData(
                                    context,
                                    blockContainerData.topContainer?.borderColor
                                )
                            } ?: topContainerBgColor,
                            ResourceUtils.getDimensionPixelSize(R.dimen.dimen_point_five),
                            null,
                            null
                        )
                    }
                // topTextView is bound with bindTextData, unlike setTextData above.
                fragment.rootView
                    ?.findViewById<ZTextView>(R.id.topTextView)?.let { view ->
                        ViewUtils.bindTextData(
                            view,
                            ZTextData.build(
                                type = 35,
                                textData = blockContainerData.topContainer?.titleData,
                                color = R.color.sushi_white
                            )
                        )
                    }
                // Clears any end drawable on topTextView; the suffix icon from titleData is shown
                // through titleIconView instead.
                fragment.rootView
                    ?.findViewById<ZTextView>(R.id.topTextView)
                    ?.setTextDrawableEnd(null)
                // The view lookup result is passed as is, so setIconData may receive a null view
                // when titleIconView is missing.
                ViewUtils.setIconData(
                    fragment.rootView
                        ?.findViewById<ZIconFontTextView>(R.id.titleIconView),
                    blockContainerData.topContainer?.titleData?.suffixIcon
                )
                // This background colour is reapplied by setRoundedBackground further down,
                // which falls back to the primary background token.
                fragment.rootView?.findViewById<View>(R.id.bottomView)?.let { view ->
                    val bgColor =
                        fragment.context?.let { ViewUtils.getColorFromData(it, blockContainerData.bottomContainer?.bgColor) }
                            ?: ResourceUtils.getColor(fragment.context, R.color.sushi_white)
                    view.setBackgroundColor(bgColor)
                }
                // Bottom-half texts use grey colours on the bottom container's background, in
                // contrast to the white top-half title.
                fragment.rootView?.findViewById<ZTextView>(R.id.topSubtitleTextView1)?.let { view ->
                    ViewUtils.bindTextData(
                        view,
                        ZTextData.build(
                            type = 22,
                            textData = blockContainerData.bottomContainer?.titleData,
                            color = R.color.sushi_grey_800
                        )
                    )
                }
                fragment.rootView?.findViewById<ZTextView>(R.id.topSubtitleTextView2)?.let { view ->
                    ViewUtils.bindTextData(
                        view,
                        ZTextData.build(
                            type = 21,
                            textData = blockContainerData.bottomContainer?.subtitleData,
                            color = R.color.sushi_grey_600
                        )
                    )
                }
                val corenrRadiusBottomContainer =
                    ResourceUtils.getDimension(R.dimen.dimen_16)
                // The bottom corners mirror the top half's array, with the first four entries 0
                // and the last four at the radius. The border here is always sushi_grey_300,
                // unlike the top half where it comes from the data.
                fragment.rootView?.findViewById<View>(R.id.bottomView)?.let { view ->
                    // Only the bottom corners are rounded
                    ViewUtils.setRoundedBackground(
                        view,
                        fragment.context?.let { ViewUtils.getColorFromData(it, blockContainerData.bottomContainer?.bgColor) }
                            ?: ViewUtils.getColorFromToken(fragment.context, ColorToken.COLOR_BACKGROUND_PRIMARY),
                        floatArrayOf(
                            0f,
                            0f,
                            0f,
                            0f,
                            corenrRadiusBottomContainer,
                            corenrRadiusBottomContainer,
                            corenrRadiusBottomContainer,
                            corenrRadiusBottomContainer
                        ),
                        ResourceUtils.getColor(fragment.context, R.color.sushi_grey_300),
                        ResourceUtils.getDimensionPixelSize(R.dimen.dimen_point_five),
                        null,
                        null
                    )
                }
            } else {
                // Without block data the right-hand card is hidden, so no listener or colours from
                // an earlier header show.
                fragment.rootView
                    ?.findViewById<LinearLayout>(R.id.rightContainerView)
                    ?.visibility = View.GONE
            }

            // Up to three bottom tags are shown in ll_bottom_tags, with dummy_space shown or
            // hidden alongside that row.
            val headerBottomContainer = header.headerBottomContainer
            if (headerBottomContainer != null) {
                fragment.rootView?.findViewById<View>(R.id.ll_bottom_tags)?.visibility =
                    View.VISIBLE
                fragment.rootView?.findViewById<View>(R.id.dummy_space)?.visibility =
                    View.VISIBLE
                // Slots tag1, tag2 and tag3 line up with tagsList indices 0, 1 and 2; any slot may
                // be null if its view is missing.
                val tagViews = listOf(
                    fragment.rootView?.findViewById<View>(R.id.tag1),
                    fragment.rootView?.findViewById<View>(R.id.tag2),
                    fragment.rootView?.findViewById<View>(R.id.tag3)
                )
                // Each slot is filled or hidden on its own. For example, a tagsList of two items
                // shows tag1 and tag2 and hides tag3, while entries past the third are never
                // shown.
                repeat(3) { index ->
                    val customTagData = headerBottomContainer.tags?.tagsList?.getOrNull(index)
                    if (customTagData != null) {
                        val tagView = tagViews.getOrNull(index)
                        // Weights match tags by index: with weights [2f] and two tags, tag1 gets
                        // 2f and tag2 falls back to 1f.
                        val weight = headerBottomContainer.tags?.weights?.getOrNull(index)
                        tagView?.let {
                            // A slot without a weight takes an equal share of the row.
                            ViewUtils.setWeight(it, weight ?: 1f)
                        }
                        tagView?.findViewById<ZTextView>(R.id.title)?.let { textView ->
                            ViewUtils.setTextData(
                                textView,
                                ZTextData.build(
                                    type = 24,
                                    textData = customTagData.title,
                                    color = R.color.sushi_grey_900
                                )
                            )

                        }
                        // The spacer between title and icon is shown only when the tag has both;
                        // with either one missing it is hidden.
                        if (customTagData.title != null && customTagData.icon != null) {
                            tagView?.findViewById<View>(R.id.custom_tag_dummy_space)?.visibility =
                                View.VISIBLE
                        }
                        else{
                            tagView?.findViewById<View>(R.id.custom_tag_dummy_space)?.visibility =
                                View.GONE
                        }
                        tagView?.findViewById<ZIconFontTextView>(R.id.icon)?.let { iconTextView ->
                            ViewUtils.setIconData(iconTextView, customTagData.icon)
                        }
                        // Tracked per tag even when the tag view is missing, before the view null
                        // check below.
                        trackTapWithDefaults(customTagData)
                        tagView?.setOnClickListener(CustomTagClickListener(0, fragment, customTagData))
                        // The view is re-shown here because an earlier header may have hidden this
                        // slot. It gets a size_48 corner radius, and a sushi_spacing_pico border
                        // that falls back to sushi_cider_300 when borderColor yields no colour.
                        if (tagView != null) {
                            tagView.visibility = View.VISIBLE
                            val tagBgColor =
                                fragment.context?.let { context -> ViewUtils.getColorFromData(context, customTagData.bgColor) }
                                    ?: ViewUtils.getColorFromToken(fragment.context, ColorToken.COLOR_BACKGROUND_PRIMARY)
                            val corenrRadiusTopContainer =
                                ResourceUtils.getDimension(R.dimen.size_48)
                            ViewUtils.setRoundedBorderBackground(
                                tagView,
                                tagBgColor,
                                corenrRadiusTopContainer,
                                fragment.context?.let { context ->
                                    ViewUtils.getColorFromData(
                                        context,
                                        customTagData.borderColor
                                    )
                                } ?: ResourceUtils.getColor(fragment.context, R.color.sushi_cider_300),
                                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_pico),
                                null
                            )
                        }
                    } else {
                        val tagView = tagViews.getOrNull(index)
                        tagView?.visibility = View.GONE
                    }
                }
            } else {
                // The row and its spacer are hidden, but the individual tag views keep their last
                // state.
                fragment.rootView?.findViewById<View>(R.id.ll_bottom_tags)?.visibility = View.GONE
                fragment.rootView?.findViewById<View>(R.id.dummy_space)?.visibility = View.GONE
            }
            // The collapsed header title comes from headerConfig.headerCollapsedState and is bound
            // even when that title is null.
            ViewUtils.setTextData(
                fragment.binding.collapsedHeader.title,
                ZTextData.build(
                    type = 33,
                    textData = header.headerConfig?.headerCollapsedState?.title,
                    color = R.color.sushi_grey_900,
                )
            )
            // Reset to fully transparent on every header; nothing in this method raises it again.
            fragment.binding.collapsedHeader.title.alpha = 0f
            // A present stickyBanner shows the container and binds its title, image, colours and
            // bottom radius; a null one hides the container.
            header.stickyBanner?.let {
                fragment.binding.stickyBannerLayout.container.visibility = View.VISIBLE
                StaticTextViewUtils.bindText(
                    fragment.binding.stickyBannerLayout.title,
                    ZTextData.build(
                        type = 24,
                        textData = it.title,
                        color = R.color.sushi_grey_900,
                    )
                )
                ViewUtils.setImageData(fragment.binding.stickyBannerLayout.image, it.image, null)

                // The same colour lookup, with its fallback to the primary background token, is
                // applied to both the banner background view and the container.
                fragment.binding.stickyBannerLayout.background.setBackgroundColor(
                    fragment.context?.let { context ->
                        ViewUtils.getColorFromData(context, it.bgColor)
                    } ?: ColorTokenResolver.resolveColor(
                        fragment.context,
                        ColorToken.COLOR_BACKGROUND_PRIMARY
                    )
                )
                fragment.binding.stickyBannerLayout.container.setBackgroundColor(
                    fragment.context?.let { context ->
                        ViewUtils.getColorFromData(context, it.bgColor)
                    } ?: ColorTokenResolver.resolveColor(
                        fragment.context,
                        ColorToken.COLOR_BACKGROUND_PRIMARY
                    )
                )
                // For example, a bottomRadius of 8 becomes ViewUtils.dpToPx(8) pixels on the two
                // bottom corners, and a null radius gives 0f, which leaves those corners square.
                fragment.binding.stickyBannerLayout.container.apply {
                    // The banner's bottom radius rounds its two bottom corners.
                    ViewUtils.setCornerRadius(
                        it.bottomRadius?.let { bRadius -> ViewUtils.dpToPx(bRadius).toFloat() }
                            ?: 0f,
                        ViewUtilsBase.BOTTOM_CORNERS,
                        this
                    )
                }
            } ?: run { fragment.binding.stickyBannerLayout.container.visibility = View.GONE }
            // The snippet comes from the view model's stickyBannerSnippets, not from the header,
            // so it is rendered even when header.stickyBanner is null, although its container may
            // then be hidden.
            val data = fragment.viewModel.stickyBannerSnippets?.getOrNull(0)
            // The snippet is only rendered while the fragment is added and its activity is neither
            // finishing nor destroyed. Inside apply, this is the Boolean, so the fragment is
            // reached through the qualified this.
            fragment.isAdded.takeIf { it }?.apply {
                this@ResPageV2HeaderObserver.fragment.activity?.takeIf { activity -> !activity.isFinishing && !activity.isDestroyed }
                    ?.apply {
                        data?.let {
                            fragment.binding.stickyBannerLayout.snippetLayout.visibility = View.VISIBLE
                            fragment.binding.stickyBannerLayout.snippetLayout.renderData(
                                it,
                                if (data is HorizontalRvData) {
                                    // A HorizontalRvData snippet gets size_12 bottom padding on
                                    // the content view and zeros in the third and fourth layout
                                    // values. Any other snippet gets size24 padding and size_12 in
                                    // those two values.
                                    ViewUtils.setPaddingDimens(fragment.binding.stickyBannerLayout.content, bottom = R.dimen.size_12)
                                    LayoutConfigData(
                                        R.dimen.size_12,
                                        R.dimen.dimen_0,
                                        R.dimen.dimen_0,
                                        R.dimen.dimen_0,
                                        R.dimen.size24
                                    )
                                } else {
                                    ViewUtils.setPaddingDimens(fragment.binding.stickyBannerLayout.content, bottom = R.dimen.size24)
                                    LayoutConfigData(
                                        R.dimen.size_12,
                                        R.dimen.dimen_0,
                                        R.dimen.size_12,
                                        R.dimen.size_12,
                                        R.dimen.size24
                                    )
                                }
                            )
                        } ?: run {
                            // Without a first snippet the snippet layout is hidden, whatever the
                            // banner container shows.
                            fragment.binding.stickyBannerLayout.snippetLayout.visibility = View.GONE
                        }
                    }
            }
        } else {
            // Only rootView is hidden; headerContainer, which a non-null header sets visible, is
            // left as it is.
            fragment.rootView?.visibility = View.GONE
        }
    }

    /**
     * Reports a tap for the given tracking data only while the static field v.a is non-null;
     * otherwise the call does nothing, so every tracking call in invoke depends on that check.
     */
    private fun trackTapWithDefaults(trackingData: UiTrackingData) {
        if (com.google.android.gms.internal.measurement.v.a != null) {
            UIKitDataTrackerProviderImpl.trackTap(trackingData)
        }
    }
}
