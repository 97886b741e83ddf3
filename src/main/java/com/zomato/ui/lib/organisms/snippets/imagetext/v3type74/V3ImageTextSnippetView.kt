/*
 * Shows one card with a title, tags, a bottom row and an optional horizontal strip of images, and
 * reports clicks and a first view to an optional V3ImageTextInteraction. The constructor inflates
 * the layout into this view, looks up the child views, sets padding and installs the click and
 * touch listeners. setData then binds every child from the snippet data. On each bind it also
 * rebuilds the image strip: the HorizontalScrollView gets a fresh LinearLayout of images with
 * overlay icons between them, and the scroll view is put back inside the top container. The
 * nested-scroll touch handling only works once setData has placed the scroll view under a parent.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type74

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.ZImageTagView

class V3ImageTextSnippetView @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    i: Int = 0,
    val interaction: V3ImageTextInteraction? = null
) : ConstraintLayout(ctx, set, i), DataBindable<V3ImageTextSnippetDataType74> {

    companion object {
        const val ZERO: Int = 0
    }

    private var snippetData: V3ImageTextSnippetDataType74? = null
    /**
     * Both delegates read and write snippetData, so data, currentData and snippetData always hold
     * the same value.
     */
    internal var data by ::snippetData
    internal var currentData by ::snippetData

    /**
     * One scroll view is created per snippet and reused across binds; setData empties it and
     * re-attaches it instead of building a new one.
     */
    internal val scrollView: HorizontalScrollView =
        HorizontalScrollView(context).apply {
            isHorizontalScrollBarEnabled = false
            isNestedScrollingEnabled = true
            isSmoothScrollingEnabled = true
        }
    private val pageSideSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side).toFloat()
    private val picoSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico).toFloat()

    private val defaultImageSize = resources.getDimensionPixelOffset(R.dimen.size_120)

    private val overlaySize = resources.getDimensionPixelOffset(R.dimen.size_22)

    /**
     * The touch position from ACTION_DOWN, kept so each ACTION_MOVE can measure the drag from
     * where the gesture began.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f

    /**
     * View.inflate with this as the root attaches the layout to this view and returns the root, so
     * rootView is the snippet view itself and its click listener covers the whole card.
     */
    private val rootView: View
    init {
        rootView = View.inflate(ctx, R.layout.layout_v3_image_text_snippet_type_74, this)
    }
    private val titleView: StaticTextView? = findViewById(R.id.title)
    private val tagView: ZTag? = findViewById(R.id.tag)
    internal val topTagView: ZTag? = findViewById(R.id.top_tag)

    private val imageContainer: LinearLayout? = findViewById(R.id.top_container)
    private val leftImageView: ZImageTagView? = findViewById(R.id.left_image)

    internal val rightButton: ZButton? = findViewById(R.id.right_button)

    private val leftTitleView: StaticTextView? = findViewById(R.id.left_title)

    private val rightTitleView: StaticTextView? = findViewById(R.id.right_title)

    init {
        ViewUtils.setPadding(imageContainer, pageSideSpacing.toInt(), ZERO, pageSideSpacing.toInt(), ZERO)
        ViewUtils.setPadding(scrollView, pageSideSpacing.toInt(), ZERO, pageSideSpacing.toInt(), ZERO)
        rootView.setOnClickListener {
            interaction?.onV3ImageTextSnippetType74Clicked(snippetData)
        }

        // This click is reported only when the right button data has a clickAction; with no action
        // set, taps on the button do nothing.
        rightButton?.setOnClickListener {
            snippetData?.getBottomContainerData()?.getRightButtonData()?.let { data ->
                data.clickAction?.let { actionItemData ->
                    interaction?.onV3ImageTextSnippetType74Clicked(snippetData)
                }
            }
        }

        // On touch down the parent is asked not to steal the gesture, so a horizontal swipe
        // reaches the strip even inside a vertically scrolling list.
        scrollView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownX = event.x
                    touchDownY = event.y
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }
                // Example: a drag from (100, 50) to (130, 60) gives dragX 30 and dragY 10, so the
                // strip keeps the gesture. When dragX equals dragY the strip also keeps it.
                MotionEvent.ACTION_MOVE -> {
                    val dragX = abs(event.x - touchDownX)
                    val dragY = abs(event.y - touchDownY)
                    // A mostly vertical drag lets the parent intercept again; a mostly
                    // horizontal drag keeps the gesture on the strip.
                    if (dragY > dragX) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
                // Releasing the request on up or cancel stops one gesture's request from carrying
                // over to the parent's next one.
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                else -> Unit
            }
            // Returning false lets HorizontalScrollView still handle the event and do its own
            // scrolling.
            false
        }
    }

    /**
     * A null value is stored and the method returns at once, so the views keep whatever the
     * previous bind put in them.
     */
    override fun setData(data: V3ImageTextSnippetDataType74?) {
        snippetData = data
        if (snippetData == null) {
            return
        }
        snippetData?.let {
            // The flag is set before the callback, so each data object reports a view only once,
            // however many times it is bound.
            if (!it.isTracked) {
                it.isTracked = true
                interaction?.onV3ImageTextSnippetType74Viewed(snippetData)
            }
        }

        // If the data's background colour is missing or cannot be resolved, the surface-primary
        // token colour is used.
        val bgColor = ViewUtils.resolveColor(context, snippetData?.getBgColor())
            ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
        ViewUtils.setRoundedBackgroundWithStroke(
            this,
            bgColor,
            floatArrayOf(
                pageSideSpacing,
                pageSideSpacing,
                pageSideSpacing,
                pageSideSpacing,
                pageSideSpacing,
                pageSideSpacing,
                pageSideSpacing,
                pageSideSpacing
            ),
            ContextCompat.getColor(context, R.color.sushi_grey_200),
            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
            null, null
        )


        val titleTextData =ZTextData.Companion.build(
            _resId = 34,
            textData = snippetData?.getTitleData(),
            color = R.color.sushi_grey_900,
        )

        StaticTextViewUtils.bindTextData(
            view = titleView,
            data = titleTextData
        )

        // A null title height falls back to WRAP_CONTENT, so the title sizes to its text.
        titleView?.layoutParams?.height = snippetData?.getTitleHeight() ?: ViewGroup.LayoutParams.WRAP_CONTENT

        val bottomContainer = snippetData?.getBottomContainerData()

        val bottomTextData =ZTextData.Companion.build(
            _resId = 33,
            color = R.color.sushi_grey_900,
            text = bottomContainer?.getLeftTitleData(),
        )

        StaticTextViewUtils.bindTextData(
            view = leftTitleView,
            data = bottomTextData
        )

        val bottomRightTextData = ZTextData.Companion.build(
            _resId = 33,
            text = bottomContainer?.getRightTitleData(),
            color = R.color.sushi_grey_500
        )

        StaticTextViewUtils.bindTextData(
            view = rightTitleView,
            data = bottomRightTextData
        )

        tagView?.apply {
            bindTagData(snippetData?.getTagData())
            setBackgroundColorOrGradient(snippetData?.getTagData())
        }

        topTagView?.apply {
            bindTagData(snippetData?.getTopTagData())
            setBackgroundColorOrGradient(snippetData?.getTopTagData())
        }

        // Visibility is set after the top tag is bound, so only the flag decides whether it shows,
        // whatever the tag data holds.
        if (snippetData?.getShouldShowTopTag() == true) {
            topTagView?.visibility = View.VISIBLE
        } else {
            topTagView?.visibility = View.GONE
        }

        rightButton?.apply {
            bindButtonData(bottomContainer?.getRightButtonData(), R.dimen.dimen_0)
        }

        // This runs after bindButtonData, so the text chosen here is the one left on the button.
        // Edit mode shows the edit title, and every other case, including a null container, shows
        // the default title.
        if (bottomContainer?.getShouldShowEditTitle() == true) {
            rightButton?.text = bottomContainer.getEditButtonTitle()
        } else {
            rightButton?.text = bottomContainer?.getDefaultButtonTitle()
        }

        rightButton?.apply {

            // Like the text, this colour is applied last. If the button's own bgColor cannot be
            // resolved, the theme's themeColor050 attribute is used.
            val bgColor =
                ViewUtils.resolveColor(context, bottomContainer?.getRightButtonData()?.bgColor)
                    ?: ViewUtils.getColorFromAttr(R.attr.themeColor050, context)
            setBackgroundColor(bgColor)
        }

        leftImageView?.apply {
            snippetData?.getLeftImageData().let { imageData ->
                loadImage(imageData, largeImageSize, largeImageSize)
            }
        }
        var imageDataList = snippetData?.getImageDataList()

        // Both a null list and an empty list hide the top container and skip building the strip.
        if (!imageDataList.isNullOrEmpty()) {
            imageContainer?.visibility = View.VISIBLE
            // Clearing the container first detaches the reused scroll view, so adding it back
            // further down does not fail because it already has a parent.
            imageContainer?.removeAllViews()
            scrollView.apply {
                removeAllViews()
                val linearLayout = LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    layoutParams = android.widget.LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                imageDataList?.forEachIndexed { index, data ->
                    ZRoundedImageView(context).apply {
                        // Every image gets the snippet's width and height, and either one falls
                        // back to the 120 size dimension when it is null.
                        layoutParams = ConstraintLayout.LayoutParams(
                            snippetData?.getImageWidth() ?: defaultImageSize,
                            snippetData?.getImageHeight() ?: defaultImageSize,
                        )
                        // Only the url is kept: no viewport dimension is set, so the image is not
                        // resized to one.
                        val imageData = ImageData(url = data.url)
                        ViewUtils.loadImageData(this, imageData, null)
                        // The background is transparent when the item has no bgColor, and also
                        // when its colour cannot be resolved.
                        if (data.bgColor != null) {
                            setBackgroundColor(
                                ViewUtils.resolveColor(context, data.bgColor)
                                    ?: ViewUtils.getColorFromToken(
                                        context,
                                        ColorToken.COLOR_BASE_TRANSPARENT
                                    )
                            )
                        } else {
                            setBackgroundColor(
                                ViewUtils.getColorFromToken(
                                    context,
                                    ColorToken.COLOR_BASE_TRANSPARENT
                                )
                            )
                        }

                        linearLayout.addView(this)

                        // Tapping any image reports the whole snippet, not the single image that
                        // was tapped.
                        setOnClickListener {
                            interaction?.onV3ImageTextSnippetType74Clicked(
                                snippetData
                            )
                        }

                    }

                    // Overlay icon placed between two consecutive images
                    if (index < (snippetData?.getImageDataList()?.size ?: ZERO) - 1) {
                        ZRoundedImageView(context).apply {
                            layoutParams = ConstraintLayout.LayoutParams(
                                overlaySize,
                                overlaySize,
                            )
                            ViewUtils.setRoundedCorners(16, view = this)
                            // The elevation draws the overlay above the images next to it in the
                            // same row.
                            elevation = picoSpacing
                            val transparentColor =
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_transparent
                                )
                            // The outline above rounds the corners, so the background itself is square.
                            ViewUtils.setRoundedBackgroundWithStroke(
                                this,
                                transparentColor,
                                0f,
                                transparentColor
                            )
                            ViewUtils.loadImage(
                                this,
                                ZImageData.Companion.fromImageData(snippetData?.getOverlayImageData()),
                                1f
                            )
                            linearLayout.addView(this)

                            // The overlay reports a click only when the overlay image data has a
                            // clickAction.
                            this.setOnClickListener {
                                snippetData?.getOverlayImageData()?.clickAction
                                    ?.let { action ->
                                        interaction?.onV3ImageTextSnippetType74Clicked(
                                            snippetData
                                        )
                                    }
                            }

                            ViewUtils.setRoundedCorners(16, view = this)

                            // Margins are applied after the view is added, so they act on the
                            // layout params it carries inside the row.
                            ViewUtils.setMarginsByDimens(
                                this,
                                R.dimen.negative_ten,
                                R.dimen.sushi_spacing_femto,
                                R.dimen.negative_ten,
                                R.dimen.sushi_spacing_femto
                            )
                        }
                    }
                }
                // The order is row into scroll view, then scroll view into container, then
                // margins. The margins need the scroll view to have layout params from its new
                // parent.
                addView(linearLayout)
                imageContainer?.addView(scrollView)
                ViewUtils.setMarginsByDimens(
                    scrollView,
                    R.dimen.sushi_spacing_nano,
                    R.dimen.sushi_spacing_nano,
                    R.dimen.sushi_spacing_nano,
                    R.dimen.sushi_spacing_nano
                )
            }
        } else {
            imageContainer?.visibility = View.GONE
        }
    }


    /**
     * Callbacks from the snippet. Clicked fires from taps on the card, the right button, the
     * images and the overlays. Viewed fires once per data object.
     */
    interface V3ImageTextInteraction {
        fun onV3ImageTextSnippetType74Clicked(data: V3ImageTextSnippetDataType74?)
        fun onV3ImageTextSnippetType74Viewed(data: V3ImageTextSnippetDataType74?)

    }
}
