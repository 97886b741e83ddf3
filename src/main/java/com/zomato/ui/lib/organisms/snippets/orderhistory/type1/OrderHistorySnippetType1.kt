/*
 * Renders one order-history entry as a card with optional title, info, status and bottom sections,
 * each shown or hidden depending on whether its part of ZOrderHistorySnippetType1Data is null.
 * setData stores the item in currentData and then runs the section binders in a fixed order. The
 * click listeners wired in init read currentData when the click happens, so they always act on the
 * last item bound. The status binder runs after the info binder and can override the separator2
 * visibility that the info binder set, so that order matters.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type1

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * The interaction is optional. When it is null, every listener wired in init still runs but calls
 * nothing.
 */
class OrderHistorySnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : CardView(context, attrs, defStyleAttr), DataBindable<ZOrderHistorySnippetType1Data> {
    /**
     * Receives user gestures from the card. The card, status and long-press callbacks pass the
     * bound data object. The bottom-container callback gets only that section's clickAction.
     */
    interface Interaction {
        fun onOrderHistoryType1SnippetTitleContainerLongPressed(data: ZOrderHistorySnippetType1Data)
        fun onOrderHistoryType1SnippetStatusClicked(data: ZOrderHistorySnippetType1Data?)
        fun onOrderHistoryType1SnippetBottomContainerClicked(actionItemData: ActionItemData?)
        fun onOrderHistoryType1SnippetClicked(data: ZOrderHistorySnippetType1Data?)
    }

    /**
     * Lazy, so the resources are read only when the first info row is bound. The two strings are
     * used as the show-more and show-less labels of the truncated subtitle.
     */
    private val delimiter by lazy { resources.getString(R.string.expandable_text_delimiter) }
    private val tailText by lazy { resources.getString(R.string.expandable_tail_text) }

    val imageView: ZRoundedImageView
    val infoContainer: LinearLayout
    val internalContainer: LinearLayout
    val itemsBottomImage: ZRoundedImageView
    val itemsBottomTitle: ZTextView
    val ratingBar: RatingSnippetItem
    val rightButton: ZButton
    val separator1: View
    val separator2: View
    val statusContainer: LinearLayout
    val subtitle: ZTextView
    val tag1: ZTag
    val title: ZTextView
    val titleContainer: LinearLayout

    val bottomContainerBg: FrameLayout
    val bottomContainerBgImage: ZRoundedImageView
    val bottomContainer: LinearLayout
    val bottomContainerTitle: StaticTextView
    val bottomContainerSubtitle: StaticTextView

    /**
     * Written only by setData when it gets non-null data. A null bind leaves the previous item
     * here, and the listeners keep using it.
     */
    internal var currentData: ZOrderHistorySnippetType1Data? = null

    init {
        // The layout must be inflated into this card before any findViewById below. Otherwise
        // those lookups find nothing and the non-null view fields cannot be assigned.
        View.inflate(context, R.layout.order_history_type1_layout, this)

        // Gives the card the pressed-state scale animation from the animator resource.
        stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)

        // Width fills the parent and height wraps content. setData later replaces the elevation
        // set here according to elevationRequired.
        layoutParams =
            FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        cardElevation = resources.getDimension(R.dimen.elevation_micro)
        resources.getDimensionPixelSize(R.dimen.size_37)
        resources.getDimension(R.dimen.sushi_tag_extra_rounded_corner_radius)

        imageView = findViewById(R.id.image)
        infoContainer = findViewById(R.id.infoContainer)
        internalContainer = findViewById(R.id.internalContainer)
        itemsBottomImage = findViewById(R.id.itemsBottomImage)
        itemsBottomTitle = findViewById(R.id.itemsBottomTitle)
        ratingBar = findViewById(R.id.rating_bar)
        rightButton = findViewById(R.id.rightButton)
        separator1 = findViewById(R.id.separator1)
        separator2 = findViewById(R.id.separator2)
        statusContainer = findViewById(R.id.statusContainer)
        subtitle = findViewById(R.id.subtitle)
        tag1 = findViewById(R.id.tag1)
        title = findViewById(R.id.title)
        titleContainer = findViewById(R.id.titleContainer)

        bottomContainerBg = findViewById(R.id.bottom_container_bg)
        bottomContainerBgImage = findViewById(R.id.bottom_container_bg_image)
        bottomContainer = findViewById(R.id.bottom_container)
        bottomContainerTitle = findViewById(R.id.bottom_container_title)
        bottomContainerSubtitle = findViewById(R.id.bottom_container_subtitle)

        // setOnClickListener marks the card clickable. setData then resets isClickable from
        // clickAction on every bind. The callback fires only after some data has been bound.
        setOnClickListener {
            currentData?.let { cardData ->
                interaction?.onOrderHistoryType1SnippetClicked(data = cardData)
            }
        }

        // The action is read through the supplier lambda at click time, so it reflects the current
        // bottomContainer rather than the one present at construction.
        ViewUtils.preventMultipleClicks({ data ->
            interaction?.onOrderHistoryType1SnippetBottomContainerClicked(data)
        }, bottomContainer, { currentData?.bottomContainer?.clickAction })

        statusContainer.setOnClickListener {
            currentData?.let { cardData ->
                interaction?.onOrderHistoryType1SnippetStatusClicked(data = cardData)
            }
        }

        // Returning true consumes the long press even when no data is bound or interaction is
        // null. A long press therefore never falls through as a click.
        titleContainer.setOnLongClickListener {
            currentData?.let { cardData ->
                interaction?.onOrderHistoryType1SnippetTitleContainerLongPressed(data = cardData)
            }
            true
        }
    }

    /**
     * Declared after the init block. Kotlin runs property initializers and init blocks in
     * declaration order, so this value is not yet set while init runs. It must only be read from
     * setData or later.
     */
    private val cornerRadius = resources.getDimension(R.dimen.sushi_corner_radius)

    /**
     * With enableBorder, the container gets a transparent fill and a grey border, with the same
     * radius on all eight corner values. Otherwise the background is cleared, so a reused view
     * does not keep an earlier item's border.
     */
    private fun setDataToInternalContainer(data: ZOrderHistorySnippetType1Data) {
        val corner = cornerRadius
        if (data.enableBorder) {
            ViewUtils.setBackgroundWithBorder(
                view = internalContainer,
                backgroundColor = resources.getColor(R.color.color_transparent),
                cornerRadius = floatArrayOf(corner, corner, corner, corner, corner, corner, corner, corner),
                borderColor = resources.getColor(R.color.sushi_grey_200),
                borderWidth = resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small),
                borderWidthType = null,
                gradientDrawable = null,
            )
        } else {
            internalContainer.background = null
        }
    }

    /**
     * A null titleContainer hides both the title row and separator1, so no divider is left above
     * missing content.
     */
    private fun setDataToTitleContainer(data: ZOrderHistorySnippetType1Data) {
        data.titleContainer.let {
            if (it != null) {
                titleContainer.visibility = View.VISIBLE
                separator1.visibility = View.VISIBLE
                ViewUtils.setZTextData(title, it.titleData)

                ViewUtils.setZTextData(subtitle, it.subtitleData)
                tag1.setZTagDataWithVisibility(it.tagData)

                val imageData = it.imageData
                if (imageData != null) {
                    imageView.visibility = View.VISIBLE
                    ViewUtils.loadImage(imageView, imageData)
                    // Dimensions are applied before the height is read below, so the shape radius
                    // uses the updated height.
                    SnippetViewUtils.setImageDimensions(imageView, imageData)
                    val corner = resources.getDimension(R.dimen.size_6)
                    val spacing = resources.getDimension(R.dimen.sushi_spacing_mini)
                    // Half the height serves as a radius. For example, a 48px-tall image yields
                    // 24f.
                    val height = imageView.layoutParams.height
                    SnippetViewUtils.applyImageShape(
                        imageData,
                        imageView,
                        corner,
                        spacing,
                        height / 2f,
                        resources.getDimension(R.dimen.size_6)
                    )
                } else {
                    imageView.visibility = View.GONE
                }
            } else {
                titleContainer.visibility = View.GONE
                separator1.visibility = View.GONE
            }
        }
    }

    /**
     * Number of subtitle lines shown in each info row before the show-more label appears.
     */
    private val maxLines = 2

    private fun setDataToInfoContainer(data: ZOrderHistorySnippetType1Data) {
        data.infoContainer.let { container ->
            if (container != null) {
                infoContainer.visibility = View.VISIBLE
                separator2.visibility = View.VISIBLE

                // With a bordered card, separator2 uses the small femto inset so it nearly meets
                // the border. Without a border, it is inset by the page side spacing.
                if (data.enableBorder) {
                    ViewUtils.setMarginSpacingAttributes(
                        separator2,
                        start = R.dimen.sushi_spacing_femto,
                        end = R.dimen.sushi_spacing_femto
                    )
                } else {
                    ViewUtils.setMarginSpacingAttributes(
                        separator2,
                        start = R.dimen.sushi_spacing_page_side,
                        end = R.dimen.sushi_spacing_page_side
                    )
                }

                // Rows are rebuilt on every bind. Without this clear, rebinding a recycled view
                // would append new rows after the old ones. A null textContainers list leaves the
                // container visible but empty.
                infoContainer.removeAllViews()
                container.textContainers?.forEachIndexed { index, data ->
                    val viewItem = LayoutInflater.from(context)
                        .inflate(R.layout.order_history_type1_container_info_item, infoContainer, false)

                    ViewUtils.setZTextData(viewItem.findViewById<ZTextView>(R.id.textContainerTitle), data.titleData)

                    viewItem.findViewById<ZTruncatedTextView>(R.id.textContainerSubtitle).setConfig(
                        data = data.subtitleData,
                        maxLines = maxLines,
                        showMoreLabel = delimiter,
                        showLessLabel = tailText,
                        useKlarFont = R.font.okra_regular
                    )

                    ViewUtils.setImageData(viewItem.findViewById<ImageView>(R.id.textContainerImage), data.imageData, null)
                    infoContainer.addView(viewItem)

                    // Only rows after the first get a top margin. With three text containers, rows
                    // at index 1 and 2 get size18 above them and row 0 gets none.
                    if (index != 0) {
                        ViewUtils.setMarginSpacingAttributes(viewItem, top = R.dimen.size18)
                    }
                }
            } else {
                infoContainer.visibility = View.GONE
                separator2.visibility = View.GONE
            }
        }
    }

    /**
     * A null statusContainer hides the section and also drops its background, so a later bind
     * without a colour starts from no drawable.
     */
    private fun setDataToStatusContainer(data: ZOrderHistorySnippetType1Data) {
        data.statusContainer.let { status ->
            if (status != null) {
                statusContainer.visibility = View.VISIBLE

                ViewUtils.setZImageData(itemsBottomImage, status.imageData, null)

                ViewUtils.setZTextData(itemsBottomTitle, status.bottomTitle)
                ratingBar.setRatingSnippetItemWithVisibility(status.ratingSnippetData)
                // Sets the button icon size on the data object itself before it is bound. The size
                // is therefore already applied when setButtonData reads it.
                status.rightButton?.prefixIcon?.setSize(resources.getDimensionPixelSize(R.dimen.sushi_textsize_400))
                rightButton.setButtonData(status.rightButton)

                // A resolvable bgColor decides whether the status strip gets its own filled,
                // bordered background. In that case separator2 is hidden, overriding the info
                // binder that ran just before.
                val statusColor = ViewUtils.getColorFromData(context, status.bgColor)
                if (statusColor != null) {
                    // A cornerRadius from the data is in dp and converted to pixels. Without it,
                    // the default sushi radius dimension is used.
                    val roundedCorner = data.cornerRadius?.let { ViewUtils.dpToPx(it).toFloat() }
                        ?: resources.getDimension(R.dimen.sushi_corner_radius)

                    separator2.visibility = View.GONE
                    ViewUtils.setBackgroundWithBorder(
                        view = statusContainer,
                        backgroundColor = ViewUtils.getColorFromData(context, status.bgColor)
                            ?: ContextCompat.getColor(context, R.color.color_transparent),
                        cornerRadius = floatArrayOf(
                            0f,
                            0f,
                            0f,
                            0f,
                            roundedCorner,
                            roundedCorner,
                            roundedCorner,
                            roundedCorner
                        ),
                        borderColor = ViewUtils.getColorFromData(context, status.borderColor)
                            ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
                        borderWidth = resources.getDimensionPixelOffset(R.dimen.dimen_2),
                        borderWidthType = null,
                        gradientDrawable = null,
                    )
                } else {
                    // With no colour, the strip has no background and separator2 is shown again as
                    // the divider above it.
                    separator2.visibility = View.VISIBLE
                    statusContainer.background = null
                }
            } else {
                statusContainer.visibility = View.GONE
                statusContainer.background = null
            }
        }
    }

    /**
     * Shows both the background frame and the content container when bottomContainer is present,
     * and hides both otherwise.
     */
    private fun setDataToBottomContainer(data: ZOrderHistorySnippetType1Data?) {
        data?.bottomContainer?.let {
            bottomContainerBg.visibility = View.VISIBLE
            bottomContainer.visibility = View.VISIBLE

            StaticTextViewUtils.setTextData(bottomContainerTitle, it.titleData)
            StaticTextViewUtils.setTextData(bottomContainerSubtitle, it.subtitleData)

            // The result is the screen width minus four base spacings. For example, a 1080px
            // screen with 16px spacing gives 1080 − 64 = 1016.
            val horizontalMargin =
                ViewUtils.getScreenWidth() - ViewUtils.getDimension(R.dimen.sushi_spacing_base, context) * 4

            // Height follows the background image's aspect ratio across the available width
            bottomContainerBgImage.updateLayoutParams {
                // The default ratio 5.27 applies when no bgImageData is given. With 1016 px that
                // gives 1016 / 5.27 ≈ 192.8, truncated to 192.
                this.height = (horizontalMargin / (it.bgImageData?.aspectRatio ?: 5.27f)).toInt()
            }

            ViewUtils.setImageData(bottomContainerBgImage, it.bgImageData, 5.27f)

            // The border radius falls back to the base spacing when borderData has no radius. Only
            // the first border colour is used, and the width is 0 when none is given.
            val radius = it.borderData?.radius ?: ViewUtils.getDimension(R.dimen.sushi_spacing_base, context)
            SnippetViewUtils.setRoundedBorder(
                bottomContainer,
                radius,
                ViewUtils.getColorFromData(context, it.borderData?.colors?.firstOrNull()),
                it.borderData?.width?.toInt() ?: 0,
            )
            // The background image radius falls back to dimen_10 rather than the base spacing used
            // for the border. With no borderData, the two radii can therefore differ.
            val cornerRadius = it.borderData?.radius ?: resources.getDimensionPixelOffset(R.dimen.dimen_10).toFloat()
            ViewUtils.applyCornerRadius(cornerRadius, 0, bottomContainerBgImage)

        } ?: run {
            bottomContainerBg.visibility = View.GONE
            bottomContainer.visibility = View.GONE
        }
    }

    /**
     * Null data returns without touching any view, so the previous content and currentData stay in
     * place.
     */
    override fun setData(data: ZOrderHistorySnippetType1Data?) {
        data?.let {
            currentData = it

            // Reset on every bind. A card whose data has no clickAction stops receiving taps, even
            // though the listener from init is still attached.
            isClickable = (data.clickAction != null)

            cardElevation = if (data.elevationRequired) {
                resources.getDimension(R.dimen.elevation_micro)
            } else {
                0f
            }
            // Status must run after info because it may hide separator2, which the info binder has
            // just made visible.
            setDataToInternalContainer(data)
            setDataToTitleContainer(data)
            setDataToInfoContainer(data)
            setDataToStatusContainer(data)
            setDataToBottomContainer(data)

            // The rounded background is applied to the card itself. An unresolvable colour falls
            // back to the primary surface token. The radius converts cornerRadius from dp, so 12
            // dp at density 2 gives 24px. Without bgColor, the card's background is removed.
            currentData?.bgColor?.let {
                val color = ViewUtils.getColorFromData(context, it)
                    ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
                ViewUtils.setRoundedBackground(
                    currentData?.cornerRadius?.let { radius -> ViewUtils.dpToPx(radius).toFloat() }
                        ?: resources.getDimension(R.dimen.sushi_corner_radius),
                    color,
                    this
                )
            } ?: run {
                background = null
            }
        } ?: return
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
