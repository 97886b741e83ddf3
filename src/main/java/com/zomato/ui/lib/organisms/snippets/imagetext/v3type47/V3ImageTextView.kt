/*
 * Renders a card that inflates one fixed layout, caches its child views once during construction,
 * and on every setData binds a V3ImageTextSnippetDataType47 into a top container, a bottom
 * container, the root background and an optional timeline column. Each section's visibility
 * follows whether its data is present, and every radius falls back through several optional fields
 * to defaultRadius. setData stores the data before anything else, so the click listener registered
 * at construction always forwards the latest clickAction. onAttached and onDetached resume and
 * pause the four lottie views and are meant to be driven by the caller as the card enters and
 * leaves the window.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type47

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ConnectingLink
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.LinearProgressBar
import com.zomato.ui.lib.utils.SnippetViewUtils

class V3ImageTextView @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V3ImageTextInteractionListener? = null
) : LinearLayout(ctx, attributeSet, defStyleAttr), DataBindable<V3ImageTextSnippetDataType47> {

    /**
     * Holds the last value passed to setData, including null, and is read lazily by the click
     * listener instead of being captured at registration.
     */
    private var currentData: V3ImageTextSnippetDataType47? = null
    private val timeLineImageSize = ViewUtils2.getDimenPixelOffset(R.dimen.size_48, context)
    private val leftRightImageSize =
        ViewUtils2.getDimenPixelOffset(R.dimen.size_100, context)

    /**
     * A type that starts with "dashed", such as "dashed" or "dashed_long", gets the dashed stroke
     * drawable, and any other type, including a null type, gets a plain rectangle. The color is
     * applied only as a tint, and when linkData.color does not resolve, no tint is set.
     */
    fun createLinkDrawable(context: Context,
                           linkData: ConnectingLink): Drawable {
        val drawable: Drawable =
            if (linkData.type?.startsWith("dashed") == true) {
                resources.getDrawable(R.drawable.dashed_stroke_large)
            } else {
                GradientDrawable().apply {
                    this.shape = GradientDrawable.RECTANGLE
                }
            }
        ViewUtils2.resolveColor(context, linkData.color)?.let { color ->
            drawable.setTint(color)
        }
        return drawable
    }

    /**
     * This initializer is declared above the init block, and Kotlin runs initializers and init
     * blocks in declaration order, so this value is ready when init uses it for the first clip.
     * Moving it below init would leave it at 0f there.
     */
    private val defaultRadius = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_extra, context).toFloat()

    private val root: LinearLayout
    private val title: ZTextView
    private val subtitle: ZTextView
    private val topContainer: LinearLayout
    private val topLeftContainer: FrameLayout
    private val leftImage: ZRoundedImageView
    private val leftAnimation: ZLottieAnimationView
    private val rightImage: ZRoundedImageView
    private val rightAnimation: ZLottieAnimationView
    private val topRightContainer: FrameLayout
    private val bottomContainer: ConstraintLayout
    private val bottomRightContainer: FrameLayout
    private val bottomRightImage: ZRoundedImageView
    private val bottomRightAnimation: ZLottieAnimationView
    private val progressBar: LinearProgressBar
    private val bottomTitle: ZTextView
    private val bottomSubtitle: ZTextView
    private val bottomSeparator: ZSeparator
    private val timelineContainer: ConstraintLayout
    private val timelineImageContainer: FrameLayout
    private val timelineImage: ZRoundedImageView
    private val timelineAnimation: ZLottieAnimationView
    private val topConnectingLink: View
    private val bottomConnectingLink: View
    private val topConnectingLinkOverlay: View
    private val bottomConnectingLinkOverlay: View
    private val topConnectingLinkContainer: FrameLayout
    private val bottomConnectingLinkContainer: FrameLayout

    /**
     * Inflating with attachToRoot true makes the layout's contents children of this view, so every
     * findViewById below depends on running after the inflate call.
     */
    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_v3_image_text_snippet_type_47, this, true)
        root = findViewById(R.id.root)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        topContainer = findViewById(R.id.top_container)
        topLeftContainer = findViewById(R.id.top_left_container)
        leftImage = findViewById(R.id.left_image)
        leftAnimation = findViewById(R.id.left_animation_view)
        rightImage = findViewById(R.id.right_image)
        rightAnimation = findViewById(R.id.right_animation_view)
        topRightContainer = findViewById(R.id.top_right_container)
        bottomContainer = findViewById(R.id.bottom_container)
        bottomRightContainer = findViewById(R.id.bottom_right_container)
        bottomRightImage = findViewById(R.id.bottom_right_image)
        bottomRightAnimation = findViewById(R.id.bottom_right_animation_view)
        progressBar = findViewById(R.id.progress_bar)
        bottomTitle = findViewById(R.id.bottom_title)
        bottomSubtitle = findViewById(R.id.bottom_subtitle)
        bottomSeparator = findViewById(R.id.bottom_separator)
        timelineContainer = findViewById(R.id.timeline_container)
        timelineImageContainer = findViewById(R.id.timeline_image_container)
        timelineImage = findViewById(R.id.timeline_image_view)
        timelineAnimation = findViewById(R.id.timeline_animation_view)
        topConnectingLink = findViewById(R.id.top_connecting_link)
        bottomConnectingLink = findViewById(R.id.bottom_connecting_link)
        topConnectingLinkOverlay = findViewById(R.id.top_connecting_link_overlay)
        bottomConnectingLinkOverlay = findViewById(R.id.bottom_connecting_link_overlay)
        topConnectingLinkContainer = findViewById(R.id.top_connecting_link_container)
        bottomConnectingLinkContainer = findViewById(R.id.bottom_connecting_link_container)

// Default rounded corner clipping
ViewUtils2.applyClipOutlineTop(defaultRadius, 0, this)

// currentData is read when the click happens, so rebinding changes the action without registering
// the listener again, and a click after setData(null) sends a null action.
setOnClickListener { interaction?.onV3Type47Clicked(currentData?.clickAction) }
}

    /**
     * Sets only the progress bar's title text and does not record it in currentData.
     */
    fun setNewProgressTitle(title: TextData) {
        val data = ZTextData.Companion.create(33, title, textColor = R.color.sushi_grey_900)
        ViewUtils2.setTextData(progressBar.titleTextView, data)
    }

/**
 * A null input is stored and then returns before any view is touched, so the previous content
 * stays on screen while clicks send a null action.
 */
override fun setData(snippetData: V3ImageTextSnippetDataType47?) {
this.currentData = snippetData
if (snippetData == null) return
// Top container visibility based on topContainer data presence
if (snippetData.topContainer != null) {
topContainer.visibility = VISIBLE
} else {
topContainer.visibility = GONE
}

// Bottom container background color
    val bottomBgColor = ViewUtils2.resolveColor(context, snippetData.bottomContainer?.bgColor)
        ?: ContextCompat.getColor(context, R.color.sushi_white)
    // The bottom background is set even when bottomContainer is null, falling back to white,
    // although the section is hidden by the check that follows.
    ViewUtils2.setSolidBackground(defaultRadius, bottomBgColor, bottomContainer)

// Bottom container visibility based on bottomContainer data presence
    if (snippetData.bottomContainer != null) {
        bottomContainer.visibility = VISIBLE
    } else {
        bottomContainer.visibility = GONE
    }

    // The right slot of the bottom row is shown only when the bottom container carries an image,
    // and a missing bottom container hides it too.
    if(snippetData.bottomContainer?.image != null) {
        bottomRightContainer.visibility = VISIBLE
    } else {
        bottomRightContainer.visibility = GONE
    }

    // When a container is null, its title and subtitle are built from null text data, and no
    // separate branch handles that case.
    ViewUtils2.setTextData(title, ZTextData.Companion.create(24, snippetData.topContainer?.titleData, textColor = R.color.sushi_grey_600))
    ViewUtils2.setTextData(subtitle, ZTextData.Companion.create(36, snippetData.topContainer?.subtitleData, textColor = R.color.sushi_grey_900))
    ViewUtils2.setTextData(bottomTitle, ZTextData.Companion.create(24, snippetData.bottomContainer?.titleData, textColor = R.color.sushi_grey_900))
    ViewUtils2.setTextData(bottomSubtitle, ZTextData.Companion.create(23, snippetData.bottomContainer?.subtitleData, textColor = R.color.sushi_grey_600))
    progressBar.setData(snippetData.bottomContainer?.progressData)


// Left image
ViewUtils2.setSizeFromData(leftImage, snippetData.topContainer?.leftImage, R.dimen.size_100, R.dimen.size_100)
ViewUtils2.setImageOrHide(leftImage, snippetData.topContainer?.leftImage, null)

// Right image
ViewUtils2.setSizeFromData(rightImage, snippetData.topContainer?.rightImage, R.dimen.size_100, R.dimen.size_100)
ViewUtils2.setImageOrHide(rightImage, snippetData.topContainer?.rightImage, null)

// Bottom right image
ViewUtils2.setSizeFromData(bottomRightImage, snippetData.bottomContainer?.image, R.dimen.size_48, R.dimen.size_48)
ViewUtils2.setImageOrHide(bottomRightImage, snippetData.bottomContainer?.image, null)

// --- Top Container Layout (Insets, Clipping, Corner Radius, Background) ---

// The border width insets the top container, so its corner radius shrinks by the same amount
val topContainerBorderWidth = snippetData.topContainer?.border?.width?.let { ViewUtils2.dpToPx(it) }
    ?: ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_nano, context)
// Border width and radius are given in dp and converted to px, with the nano spacing and
// defaultRadius as fallbacks. For example, radius 12 dp and border 1 dp at density 3 give 36 - 3 =
// 33 px as the inner radius.
val topContainerRadius = snippetData.topContainer?.border?.radius?.let { ViewUtils2.dpToPx(it).toFloat() }
    ?: defaultRadius
val adjustedRadius = topContainerRadius - topContainerBorderWidth

// Apply clipping
ViewUtils2.applyClipOutlineTop(adjustedRadius, 0, topContainer)

// Apply background gradient
val gradient = snippetData.topContainer?.bgGradient ?: GradientColorData(listOf(ColorData("white", "500")))
// Without a gradient from the data, a one-color white gradient is used, drawn with the same inset
// radius as the clip.
SnippetViewUtils.setGradientBackground(topContainer, gradient, adjustedRadius)

// Inset the top container by the border width
ViewUtils2.setMarginsIfChanged(topContainer, topContainerBorderWidth, topContainerBorderWidth, topContainerBorderWidth, topContainerBorderWidth)

// --- Root Layout Corner Radius ---
if ((snippetData.topRadius != null && snippetData.bottomRadius != null) || snippetData.cornerRadius != null) {
    // This branch is taken when both topRadius and bottomRadius are set, or when cornerRadius is
    // set. topRadius and bottomRadius are used as floats as given, while cornerRadius is converted
    // from dp. fullRadius prefers topRadius, then bottomRadius. For example, topRadius null,
    // bottomRadius 8f and cornerRadius 4 give top = dpToPx(4), bottom = 8f and fullRadius = 8f.
    val topRadius = snippetData.topRadius ?: snippetData.cornerRadius?.let { ViewUtils2.dpToPx(it).toFloat() } ?: defaultRadius
    val bottomRadius = snippetData.bottomRadius ?: snippetData.cornerRadius?.let { ViewUtils2.dpToPx(it).toFloat() } ?: defaultRadius
    val fullRadius = snippetData.topRadius ?: snippetData.bottomRadius ?: snippetData.cornerRadius?.let { ViewUtils2.dpToPx(it).toFloat() } ?: defaultRadius
    ViewUtils2.applyClipOutlineTop(fullRadius, 0, root)
    ViewUtils2.setCornerRadiiBackground(
        root,
        ViewUtils2.resolveColor(context, snippetData.bgColor)
            ?: ContextCompat.getColor(context, R.color.sushi_white),
        floatArrayOf(topRadius, topRadius, topRadius, topRadius, bottomRadius, bottomRadius, bottomRadius, bottomRadius)
    )
} else if (snippetData.topRadius != null || snippetData.topCornerRadius != null) {
    // This branch is reached only when the first branch fails. For example, topRadius null,
    // bottomRadius 8f and topCornerRadius 6 land here, so bottomRadius is ignored and the bottom
    // corners stay square.
    val topRadius = snippetData.topRadius ?: snippetData.topCornerRadius?.let { ViewUtils2.dpToPx(it).toFloat() } ?: defaultRadius
    ViewUtils2.applyClipOutline(topRadius, 0, root)
    ViewUtils2.setCornerRadiiBackground(
        root,
        ViewUtils2.resolveColor(context, snippetData.bgColor)
            ?: ContextCompat.getColor(context, R.color.sushi_white),
        floatArrayOf(topRadius, topRadius, topRadius, topRadius, 0f, 0f, 0f, 0f)
    )
} else if (snippetData.bottomRadius != null || snippetData.bottomCornerRadius != null) {
    // This branch is reached only when no top value is set, so the top corners are square and the
    // outline uses the bottom radius alone.
    val bottomRadius = snippetData.bottomRadius ?: snippetData.bottomCornerRadius?.let { ViewUtils2.dpToPx(it).toFloat() } ?: defaultRadius
    ViewUtils2.setRoundedOutlineDefault(bottomRadius, view = root)
    ViewUtils2.setCornerRadiiBackground(
        root,
        ViewUtils2.resolveColor(context, snippetData.bgColor)
            ?: ContextCompat.getColor(context, R.color.sushi_white),
        floatArrayOf(0f, 0f, 0f, 0f, bottomRadius, bottomRadius, bottomRadius, bottomRadius)
    )
} else {
    // When no radius field is set, the root gets a solid background with defaultRadius and the
    // same top clip applied in init.
    ViewUtils2.applyClipOutlineTop(defaultRadius, 0, root)
    ViewUtils2.setSolidBackground(
        defaultRadius,
        ViewUtils2.resolveColor(context, snippetData.bgColor)
            ?: ContextCompat.getColor(context, R.color.sushi_white),
        root
    )
}


// --- Bottom Separator Visibility ---
if (snippetData.bottomSeparator != null && snippetData.bottomSeparator?.snippetConfigSeparatorType != null) {
    // The separator is shown only when both the separator object and its
    // snippetConfigSeparatorType are present.
    bottomSeparator.visibility = View.VISIBLE
} else {
    bottomSeparator.visibility = View.GONE
}

// Timeline data
val timelineData = snippetData.timelineData
// Only this branch touches the timeline image and links, so a null timeline just hides the whole
// column.
if (timelineData != null) {
timelineContainer.visibility = View.VISIBLE

// Timeline image
ViewUtils2.setSizeFromData(timelineImage, timelineData.image, R.dimen.size_50, R.dimen.size_50)
            ViewUtils2.setImageOrHide(timelineImage, timelineData.image, null)

            // Top connecting link
            val topConnectingLinkData = timelineData.topConnectingLink
            // The container, link and overlay visibility are all set in both branches, because a
            // recycled view would otherwise keep the state from its previous binding.
            if (topConnectingLinkData != null) {
                topConnectingLinkContainer.visibility = View.VISIBLE
                topConnectingLink.visibility = View.VISIBLE
                // A new drawable is built on every bind rather than reused.
                topConnectingLink.background = createLinkDrawable(context, topConnectingLinkData)
                // The overlay is hidden only for the exact type "dashed". A type like
                // "dashed_long" still gets the dashed drawable from createLinkDrawable, but its
                // overlay stays visible.
                topConnectingLinkOverlay.visibility = if ("dashed" == topConnectingLinkData.type) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            } else {
                // An absent link is made INVISIBLE rather than GONE, so it keeps its space in the
                // layout.
                topConnectingLinkContainer.visibility = View.INVISIBLE
                topConnectingLink.visibility = View.INVISIBLE
                topConnectingLinkOverlay.visibility = View.INVISIBLE
            }

            // Bottom connecting link
            val bottomConnectingLinkData = timelineData.bottomConnectingLink
            // Mirrors the top link, applying the same visibility rules to the bottom link views.
            if (bottomConnectingLinkData != null) {
                bottomConnectingLinkContainer.visibility = View.VISIBLE
                bottomConnectingLink.visibility = View.VISIBLE
                bottomConnectingLink.background = createLinkDrawable(context, bottomConnectingLinkData)
                bottomConnectingLinkOverlay.visibility = if ("dashed" == bottomConnectingLinkData.type) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            } else {
                // As with the top link, INVISIBLE keeps the bottom link's space in the layout.
                bottomConnectingLinkContainer.visibility = View.INVISIBLE
                bottomConnectingLink.visibility = View.INVISIBLE
                bottomConnectingLinkOverlay.visibility = View.INVISIBLE
            }
        } else {
            // The link views inside keep whatever state the last timeline binding gave them, but
            // the hidden container keeps them off screen.
            timelineContainer.visibility = View.GONE
        }
    }

    // The holder's window callbacks: the lottie views play only while the card is on screen.
    private val animationViews get() = listOf(leftAnimation, rightAnimation, bottomRightAnimation, timelineAnimation)

    /**
     * Resumes only the views that are visible and already have a loaded composition, and skips
     * hidden or still-loading ones.
     */
    fun onAttached() {
        animationViews.forEach { if (it.visibility == View.VISIBLE && it.composition != null) it.resumeAnimation() }
    }

    /**
     * Pauses every animation view regardless of its visibility, so none is left running after
     * detach.
     */
    fun onDetached() {
        animationViews.forEach { it.pauseAnimation() }
    }

/**
 * The callback receives the clickAction of the most recently bound data, or null when nothing is
 * bound.
 */
interface V3ImageTextInteractionListener {
fun onV3Type47Clicked(actionItemData: ActionItemData?)
}

companion object {
const val ZERO_VALUE = 0
}
}
