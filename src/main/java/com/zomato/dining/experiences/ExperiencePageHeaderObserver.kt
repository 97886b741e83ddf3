/*
 * Observes nullable experience page headers and writes each one into the fragment's binding views,
 * or hides the header layout when the value is null. One invoke call works through the toolbar
 * icons, the toggle button, icon background colours, the top media (image or video), the gradient,
 * the info row, the titles, the right block, the collapsed title and the page background, in that
 * order. State is shared with the fragment through fields it owns: items, toggleButtonData,
 * actionButton and mediaVideoListener, the last of which is also registered as a lifecycle
 * observer. Tracking calls run only when v.a is non-null.
 */
package com.zomato.dining.experiences

import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.utils.ExperienceHeaderUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.staticviews.setStaticTextData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.clipToRoundedCorners
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setRoundedRectBackground
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.setTopCornerRadius
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.utils.hideView
import com.zomato.ui.lib.utils.showView

/**
 * Binds the experience page header, or hides the header layout when there is none.
 */
internal class ExperiencePageHeaderObserver(private val fragment: ExperiencePageFragment) : (ExperiencePageHeader?) -> Unit {

    /**
     * Each emission rebinds every part of the header from scratch, so views shown by an earlier
     * header are hidden again when the new one lacks that part.
     */
    override fun invoke(header: ExperiencePageHeader?) {
        if (header != null) {
            fragment.binding.pageContainer.visibility = View.VISIBLE
            val navigationActions = header.navigationActions
            fragment.binding.toolbar.toolbarContainer.visibility = View.VISIBLE
            val llIcons = fragment.binding.toolbar.llIcons
            // Clears icons from any earlier header first, so a repeated emission does not stack
            // duplicate icons in the row.
            llIcons.removeAllViews()
            // The fragment's items list receives every icon view created here and is later handed
            // to applyIconBgColor along with the back button and toggle container.
            val items = fragment.items
            val icons = navigationActions?.icons
            if (icons != null) {
                for (data in icons) {
                    // The row becomes visible only once the loop reaches an icon.
                    llIcons.visibility = View.VISIBLE
                    val view = ZIconFontTextView(llIcons.context)
                    view.id = View.generateViewId()
                    // Each icon is a fixed square of size_40 by size_40 with size_12 of end
                    // margin, laid out in order along the LinearLayout.
                    val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                        ResourceUtils.getDimensionPixelSize(R.dimen.size_40),
                        ResourceUtils.getDimensionPixelSize(R.dimen.size_40)
                    )
                    params.marginEnd = ResourceUtils.getDimensionPixelSize(R.dimen.size_12)
                    view.layoutParams = params
                    view.setIconData(data)
                    view.gravity = Gravity.CENTER
                    // If the view has no context or the colour does not resolve, -1 is used, which
                    // as an ARGB int is opaque white.
                    view.setTextColor(view.context?.resolveColor(data.color) ?: -1)
                    view.setOnClickListener(IconClickListener(0, data, fragment))
                    llIcons.addView(view)
                    items.add(view)
                }
            } else {
                llIcons.visibility = View.GONE
            }

            val rightToggleButton = navigationActions?.rightToggleButton
            if (rightToggleButton != null) {
                fragment.binding.toolbar.toggleButtonContainer.visibility = View.VISIBLE
                // The toggle data and button view are stored on the fragment, so they stay
                // available after this call returns.
                fragment.toggleButtonData = rightToggleButton
                val button = fragment.binding.toolbar.toggleButton
                fragment.actionButton = button
                ToggleButtonHelper.setupToggleButton(
                    button, rightToggleButton, ToggleClickListener(fragment, rightToggleButton),
                    null, null, null, null, null, true, null, null
                )
            }

            // Runs after the icon loop so that the freshly added icon views in items get the
            // background colour too; it reads the view model's header config, not the header
            // passed in.
            ExperienceHeaderUtils.applyIconBgColor(
                fragment.viewModel.headerConfig, true, fragment.context,
                fragment.binding.toolbar.backButton, fragment.binding.toolbar.toggleButtonContainer, items
            )

            val topContainer = header.topContainer
            // When the header layout has not been created, this and the later findViewById calls
            // yield null and the corresponding steps do nothing.
            fragment.headerLayout?.visibility = View.VISIBLE
            val media = topContainer?.bgMedia
            val trackerProvider = UIKitDataTrackerProviderImpl
            if (media != null) {
                val noImageView = fragment.headerLayout?.findViewById<View>(R.id.no_image_view)
                // Any media at all hides the no-image view; it is never shown again in this
                // method.
                noImageView?.visibility = View.GONE
                val mediaData = media.mediaData
                if (mediaData is ImageData) {
                    // An image background hides the player view, which a previous video header may
                    // have left visible.
                    loadImage(fragment.binding.topSection.bgImage, mediaData, null)
                    fragment.binding.topSection.playerView.visibility = View.GONE
                    if (v.a != null) {
                        UiTrackingListener.trackViewWithDefaults(trackerProvider, mediaData as UiTrackingData)
                    }
                } else if (mediaData is NetworkVideoData) {
                    val bgImage = fragment.binding.topSection.bgImage
                    val playerView = fragment.binding.topSection.playerView
                    // Unmutes globally and pauses, releases and unregisters any previous player
                    // before a new listener replaces it, so an old video does not keep playing
                    // under the new one.
                    VideoPreferences.setMuted(false)
                    fragment.mediaVideoListener?.playerViewHelper?.pause()
                    fragment.mediaVideoListener?.let { previousListener ->
                        previousListener.release()
                        fragment.lifecycle.removeObserver(previousListener)
                        fragment.mediaVideoListener = null
                    }
                    // The thumbnail goes into the background image first, so a still frame stays
                    // visible when the URL is missing or before the video renders.
                    loadImage(bgImage, mediaData.thumbnail, null)
                    var isVideoBound = false
                    if (mediaData.url != null) {
                        // The new listener is stored on the fragment and added as a lifecycle
                        // observer, and the block above removes it again on the next video
                        // emission.
                        val mediaVideoListener = MediaVideoListener(playerView, fragment, bgImage)
                        fragment.mediaVideoListener = mediaVideoListener
                        fragment.lifecycle.addObserver(mediaVideoListener)
                        // Reads back the listener just stored, so the bind below uses the same
                        // instance that observes the lifecycle.
                        val videoViewModel = fragment.mediaVideoListener
                        if (videoViewModel != null) {
                            val videoAllControlsType1Data = VideoAllControlsType1Data()
                            videoAllControlsType1Data.setFrom(mediaData)
                            // A new header video starts from its beginning.
                            videoViewModel.bindVideo(playerView, videoAllControlsType1Data, PlaybackInfo())
                            isVideoBound = true
                        }
                    }
                    // With no URL, nothing is bound and the player view is hidden, leaving only
                    // the thumbnail.
                    if (!isVideoBound) {
                        playerView.visibility = View.GONE
                        fragment.mediaVideoListener?.release()
                    }
                    if (v.a != null) {
                        UiTrackingListener.trackViewWithDefaults(trackerProvider, mediaData as UiTrackingData)
                    }
                } else {
                    // A media type that is neither image nor video hides the background image and
                    // leaves the player and placeholder as they were.
                    fragment.binding.topSection.bgImage.visibility = View.GONE
                }
            } else {
                fragment.binding.topSection.bgImage.visibility = View.GONE
                // With no media the placeholder takes the place of the background image.
                fragment.binding.topSection.placeholderView.visibility = View.VISIBLE
            }

            val gradientView = fragment.headerLayout?.findViewById<View>(R.id.gradient)
            val bgGradient = topContainer?.bgGradient
            if (bgGradient != null) {
                gradientView?.visibility = View.VISIBLE
                val context = fragment.context
                // A context is needed to build the gradient drawable; without one the view is
                // shown but its background is not replaced.
                if (context != null && gradientView != null) {
                    gradientView.background = bgGradient.getLinearGradientColorDrawable(context)
                }
            } else if (gradientView != null) {
                gradientView.visibility = View.GONE
            }

            val infoContainer = topContainer?.infoContainer
            // The info row needs both containers; tapping it goes to ActionClickListener with the
            // whole top container, not just the info part.
            if (topContainer != null && infoContainer != null) {
                fragment.binding.topSection.infoLayout.visibility = View.VISIBLE
                fragment.binding.topSection.infoTitle.setStaticTextData(
                    ZTextData.create(24, infoContainer.title, null, null, null, null, null, 0, R.color.sushi_white)
                )
                fragment.binding.topSection.infoLayout.setOnClickListener(ActionClickListener(0, fragment, topContainer))
                if (v.a != null) {
                    trackerProvider.trackImpression(infoContainer)
                }
                if (v.a != null) {
                    UiTrackingListener.trackViewWithDefaults(trackerProvider, infoContainer)
                }
                fragment.binding.topSection.infoIcon.setIconData(infoContainer.icon)
            } else {
                fragment.binding.topSection.infoLayout.visibility = View.GONE
            }

            val companion = ZTextData.Companion
            // Title and subtitle are set even when topContainer is null, in which case a null text
            // is passed.
            fragment.binding.topSection.title.setStaticTextData(
                companion.create(24, topContainer?.title, null, null, null, null, null, 0, R.color.sushi_white)
            )
            fragment.binding.topSection.subtitle.setStaticTextData(
                companion.create(24, topContainer?.subtitle, null, null, null, null, null, 0, R.color.sushi_white)
            )

            val rightBlock = header.rightBlock
            if (rightBlock != null) {
                showView(fragment.binding.topSection.rightBlock)
                val rightBlockLayout = fragment.binding.topSection.rightBlock
                // The elvis fallback covers both a missing context and a colour that does not
                // resolve, giving grey 600 here, grey 500 for the border and grey 400 for the
                // bottom strip.
                val bgColor = fragment.context?.resolveColor(rightBlock.bgColor)
                    ?: ResourceUtils.getColor(fragment.context, R.color.sushi_grey_600)
                // extraSpacing is read as a dimension resource id; the same radius shapes the
                // block background and clips flRightBlock, so the bottom strip follows the outer
                // rounded corners.
                val cornerRadiusRes = fragment.extraSpacing
                val cornerRadius = ResourceUtils.getDimension(cornerRadiusRes)
                val borderColor = fragment.context?.resolveColor(rightBlock.borderColor)
                    ?: ResourceUtils.getColor(fragment.context, R.color.sushi_grey_500)
                setRoundedRectBackground(
                    rightBlockLayout, bgColor, cornerRadius, borderColor,
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
                )
                val flRightBlock = fragment.binding.topSection.flRightBlock
                clipToRoundedCorners(ResourceUtils.getDimension(cornerRadiusRes), view = flRightBlock)
                fragment.binding.topSection.flRightBlock.setBackgroundColor(
                    fragment.context?.resolveColor(rightBlock.rightBlockBottomContainer?.bgColor)
                        ?: ResourceUtils.getColor(fragment.context, R.color.sushi_grey_400)
                )
                fragment.binding.topSection.rightBlockTitle.setStaticTextData(
                    companion.create(11, rightBlock.title, null, null, null, null, null, 0, R.color.sushi_white)
                )
                fragment.binding.topSection.rightBlockSubtitle.setStaticTextData(
                    companion.create(43, rightBlock.subtitle, null, null, null, null, null, 0, R.color.sushi_white)
                )
                // The bottom strip is shown only when the right block has a bottom container;
                // otherwise it is set to GONE and leaves no space.
                if (rightBlock.rightBlockBottomContainer != null) {
                    fragment.binding.topSection.flRightBlock.visibility = View.VISIBLE
                    val bottomTitleView = fragment.binding.topSection.rightBlockBottomTitle
                    val rightBlockBottomContainer = rightBlock.rightBlockBottomContainer
                    bottomTitleView.setStaticTextData(
                        companion.create(11, rightBlockBottomContainer?.title, null, null, null, null, null, 0, R.color.sushi_white)
                    )
                } else {
                    fragment.binding.topSection.flRightBlock.visibility = View.GONE
                }
            } else {
                hideView(fragment.binding.topSection.rightBlock)
            }

            val collapsedTitle = fragment.binding.toolbar.collapsedTitle
            // The collapsed title comes from the header's own config, while the icon colours above
            // use the view model's header config.
            val title = header.headerConfig?.headerCollapsedState?.title
            collapsedTitle.setTextData(
                companion.create(33, title, null, null, null, null, null, 0, R.color.sushi_grey_900)
            )

            val pageBackground = fragment.binding.topSection.pageBackground
            val topRadius = fragment.viewModel.pageConfig?.topRadius
            // A page radius in dp is turned into pixels for the top corners only; for example, 16
            // dp at density 2 gives 32f, and a null radius gives square corners.
            setTopCornerRadius(if (topRadius != null) dpToPx(topRadius).toFloat() else 0.0f, 0, pageBackground)
            fragment.binding.topSection.pageBackground.setBackgroundColor(
                fragment.context?.resolveColor(fragment.viewModel.pageConfig?.bgColor)
                    ?: ResourceUtils.getColor(fragment.context, R.color.color_transparent)
            )
            // The collapsed title starts fully transparent on every bind, whatever alpha it had
            // before.
            fragment.binding.toolbar.collapsedTitle.alpha = 0.0f
        } else {
            // A null header hides only the header layout; the page container, toolbar and any
            // running video listener keep their current state.
            fragment.headerLayout?.visibility = View.GONE
        }
    }
}
