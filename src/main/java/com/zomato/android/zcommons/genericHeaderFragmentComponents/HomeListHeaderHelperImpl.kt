/*
 * Binds a HeaderSnippetType1Data into a collapsing header layout and supplies the app bar offset
 * listener for it. setupHeaderData finds each child view by id in the container and fills the
 * collapsed title, buttons, a blurred chip, a row of image-text items and the front and background
 * images. It resets the background image when the data has no top image, bottom items or title.
 * getAppBarLayoutOffsetListener passes this helper itself, with the callbacks, into a
 * CollapseStateListener.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.toast.ToastActionClickListener
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.zcommons.genericHeaderFragmentComponents.interfaces.HomeListHeaderHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.interfaces.ActionHandler
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.lottie.ZLottieImageTextView
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.bindImageOrHideCropped
import com.zomato.ui.atomiclib.utils.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.atomiclib.utils.setLayoutMargins
import com.zomato.ui.atomiclib.utils.setOnLayoutListener
import com.zomato.ui.atomiclib.utils.setText
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType1Data
import eightbitlab.com.blurview.BlurView

class HomeListHeaderHelperImpl : HomeListHeaderHelper {
    var isExpanded = true
    override var currentOffsetRatio: Float = -1f

    override fun getAppBarLayoutOffsetListener(
        collapsedStateLambda: () -> Unit,
        expandedStateLambda: () -> Unit,
        isCollapsed: () -> Boolean
    ): AppBarLayout.OnOffsetChangedListener {
        return CollapseStateListener(
            isCollapsed,
            this,
            collapsedStateLambda,
            expandedStateLambda
        )
    }

    override fun setupHeaderData(actionHandler: ActionHandler?, container: View, data: HeaderSnippetType1Data, onClickListener: View.OnClickListener?) {
        val headerBgImageView = container.findViewById<ZRoundedImageView?>(R.id.header_bg_image_view)
        // These three lookups are declared non-null, so a layout lacking any of these ids throws
        // here; the other views are looked up nullably and skipped.
        val collapsedTitle: ZTextView = container.findViewById(R.id.collapsed_title)
        val collapsedRoot: ViewGroup = container.findViewById(R.id.collapsing_root)
        val collapsedStateLayout: View = container.findViewById(R.id.collapsed_state_layout)
        collapsedTitle.setText(ZTextData.build(
            25, data.collapsedTitle,
        ))
        // INVISIBLE rather than GONE keeps the title in layout passes, so its layout listener can
        // still fire.
        collapsedTitle.visibility = View.INVISIBLE
        collapsedTitle.setOnLayoutListener(CollapsedTitleLambda(collapsedRoot, collapsedStateLayout))

        // Tracking for the bottom button, the first right button and the header itself runs from
        // the container's layout listener, each guarded separately by v.a.
        container.setOnLayoutListener() {
            if (v.a != null) {
                UIKitDataTrackerProviderImpl.trackTapWithDefaults(data.bottomButton)
            }
            if (v.a != null) {
                UIKitDataTrackerProviderImpl.trackTapWithDefaults(data.rightButtons?.let { getSafely(0, it) })
            }
            if (v.a != null) {
                UIKitDataTrackerProviderImpl.trackTapWithDefaults(data)
            }
        }

        val corporateDonationButton = container.findViewById<ZButton>(R.id.corporate_donation_button)
        // getSafely(0, ...) takes the first right button, if any.
        corporateDonationButton?.setData(getSafely(0, data.rightButtons), R.dimen.dimen_0)
        corporateDonationButton?.setTextColor(ContextCompat.getColor(container.context, R.color.sushi_black))
        corporateDonationButton?.setButtonType(2)
        // The blur background copies the donation button's visibility, so both show or hide
        // together.
        container.findViewById<BlurView?>(R.id.button_blur_bg)?.visibility = corporateDonationButton.visibility

        val bottomButton = container.findViewById<ZButton>(R.id.bottom_button)
        // Fills only the unset style fields of the bottom button: solid, large, theme 500
        // background, white 100 text. This mutates the data object itself, so later binds of the
        // same data see these values as already set.
        data.bottomButton?.run {
            type = type ?: "solid"
            size = size ?: "large"
            bgColor = bgColor ?: ColorData("theme", "500")
            color = color ?: ColorData("white", "100")
        }
        bottomButton?.setData(data.bottomButton, R.dimen.dimen_0)
        // The click listener is attached only when an actionHandler is given.
        bottomButton?.takeIf { actionHandler != null }?.setOnClickListener(ToastActionClickListener(1, actionHandler, data))

        val blurChip = container.findViewById<BlurView?>(R.id.button_blur_bg)
        val viewGroup = container.findViewById<ViewGroup?>(R.id.collapsing_root)
        // Blur needs both the chip and the collapsing root; the chip blurs the root at radius 7
        // and takes the click listener passed in.
        if (blurChip != null && viewGroup != null) {
            blurChip.setupWith(viewGroup).setBlurRadius(7f)
            blurChip.setOnClickListener(onClickListener)
            blurChip.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = ResourceUtils.getDimension(R.dimen.sushi_spacing_extra)
            }
            // The outline follows the rounded background and clipToOutline cuts the blurred
            // content to those corners.
            blurChip.outlineProvider = ViewOutlineProvider.BACKGROUND
            blurChip.clipToOutline = true
        }
        val bottomItemsContainer = container.findViewById<LinearLayout>(R.id.bottom_items_container)
        // Clearing first makes a rebind replace the items rather than append to them.
        bottomItemsContainer.removeAllViews()
        val bottomItems = data.bottomItems
        // Visibility uses the raw list size, so a list holding only nulls still shows an empty
        // container.
        bottomItemsContainer.visibility = if ((bottomItems?.size ?: 0) > 0) View.VISIBLE else View.GONE
        bottomItems
            ?.filterNotNull()
            ?.map { ImageTextZData(it) }
            ?.forEachIndexed { _, imageText ->
                val view = ZLottieImageTextView(bottomItemsContainer.context).apply {
                    setData(imageText)
                    val image = imageText.zImageData
                    // Custom image sizing applies only to items with a non-blank image URL; others
                    // keep the view's default image layout.
                    if (!image?.url.isNullOrBlank()) {
                        setImageLayout(
                            getDimenPixelOffset(R.dimen.sushi_spacing_extra, container.context),
                            getDimenPixelOffset(R.dimen.sushi_spacing_extra, container.context),
                            R.dimen.sushi_spacing_nano,
                            R.dimen.sushi_spacing_macro,
                            false
                        )
                    }
                }
                bottomItemsContainer.addView(view)
                // Margins are set after addView, once the view holds the container's layout
                // params.
                view.setLayoutMargins(LayoutConfigData(marginEnd = R.dimen.sushi_spacing_macro))
            }
        val headerFrontImageView = container.findViewById<ZRoundedImageView?>(R.id.header_front_image_view)
        val topImageData = ZImageData.fromImageData(data.topImage)

        if (headerFrontImageView != null) {
            headerFrontImageView.bindImageOrHideCropped(topImageData, null)
            headerFrontImageView.setAspectRatio(topImageData.aspectRatio ?: 1f)
        }
        headerFrontImageView?.apply {
            val sizeOfSquareImage = getDimenPixelOffset(R.dimen.size50, context)
            val aspectRatioFactor = (topImageData.aspectRatio ?: 1f)
            // Width scales with the aspect ratio while height stays at size50: with size50 at
            // 100px and a ratio of 1.5, the image becomes 150 by 100; a null ratio gives a square.
            val width = (sizeOfSquareImage * aspectRatioFactor).toInt()
            val height = sizeOfSquareImage
            layoutParams?.run {
                this.width = width
                this.height = height
                setLayoutParams(this)
            }
            requestLayout()
        }

        if (headerBgImageView != null) {
            val bgImageData = ZImageData.fromImageData(data.bgImage)
            headerBgImageView.bindImageOrHideCropped(bgImageData, null)
            headerBgImageView.setAspectRatio(bgImageData.aspectRatio ?: 1f)
        }
        container.findViewById<ZTextView?>(R.id.bottom_container_title)?.setText(ZTextData.build(13, data.titleData,
            textColor = R.color.sushi_white
        ))
        // Reset happens only when all three fields are null, and only on Android M or newer.
        if (data.topImage == null && data.bottomItems == null && data.titleData == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ViewUtils.resetView(headerBgImageView)
            }
        }
    }
}
