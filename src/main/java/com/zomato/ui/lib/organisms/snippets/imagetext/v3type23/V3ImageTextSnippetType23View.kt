/*
 * Shows a snippet made of a background image, a top image and a bottom container of text rows,
 * plus one more aligned text row, and draws a configurable border around that container. setData
 * stores the data, binds the images and text, and rebuilds the corner radii and the container
 * background. dispatchDraw later reads the stored data, the corner array and the cached gradient
 * to paint the border over the already drawn children. setData must therefore run before a draw
 * for the border to reflect new data, and it clears the cached gradient so the next draw does not
 * reuse the previous one.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type23

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * V3ImageTextSnippetType23View
 *
 * <p>
 * A View for displaying Snippet in a type 23 layout and data.
 * </p>
 */
class V3ImageTextSnippetType23View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    DataBindable<V3ImageTextSnippetDataType23> {

    companion object {}

    /**
     * Gradient returned by the last drawBorder call and handed back to it on the next draw;
     * setData resets it to null whenever new non-null data arrives.
     */
    private var gradient: LinearGradient? = null

    /**
     * Path, bounds and paint are kept as fields so each draw passes the same instances to
     * drawBorder instead of creating new ones.
     */
    private val borderPath: Path = Path()

    private val borderRect: Rect = Rect()

    private val borderPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
    }

    private val cornerSpacing: Int = ViewUtils2.getDimenPixelOffset(
        R.dimen.sushi_spacing_nano,
        context
    )

    /**
     * Default radius of 12dp, used when the border data gives no radius of its own.
     */
    private val cornerRadius: Float = ViewUtils2.dpToPxInt(12).toFloat()

    /**
     * Eight equal entries passed to drawBorder; setData replaces the array with the data's radius,
     * so a radius of 16 gives eight copies of dpToPx(16).
     */
    private var corners: FloatArray = floatArrayOf(
        cornerRadius,
        cornerRadius,
        cornerRadius,
        cornerRadius,
        cornerRadius,
        cornerRadius,
        cornerRadius,
        cornerRadius
    )

    private val titleView: ZTextView

    private val subtitleView: ZTextView

    private val subtitle1View: ZTextView

    private val subtitle2View: ZTextView

    private val subtitle3View: ZTextView

    private val bgImageView: ZRoundedImageView

    private val topImageView: ZRoundedImageView

    private val bottomContainerView: LinearLayout

    init {
        // Inflating must come first, because the lookups below find children of the inflated
        // layout.
        View.inflate(context, R.layout.layout_v3_image_text_snippet_type_23, this)
        titleView = findViewById(
            R.id.title
        )
        subtitleView = findViewById(
            R.id.subtitle
        )
        subtitle1View = findViewById(
            R.id.subtitle1
        )
        subtitle2View = findViewById(
            R.id.subtitle2
        )
        subtitle3View = findViewById(
            R.id.subtitle3
        )
        bgImageView = findViewById(
            R.id.bg_image
        )
        topImageView = findViewById(
            R.id.top_image
        )
        bottomContainerView = findViewById(
            R.id.bottom_container
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Calling super first draws the children, so the border is painted on top of the bottom
        // container rather than hidden under it.
        super.dispatchDraw(canvas)
        // Nothing is drawn when there is no data or the container has no border data. The
        // container's x and y place the border at its position inside this layout, and its right
        // edge is x plus the measured width.
        currentData?.bottomContainer?.borderData?.let { borderData ->
            gradient = ViewUtils2.drawBorder(
                bottomContainerView,
                canvas,
                borderData,
                borderPaint,
                borderPath,
                borderRect,
                gradient,
                cornerSpacing,
                corners,
                bottomContainerView.x.toInt(),
                bottomContainerView.y.toInt(),
                0,
                bottomContainerView.x.toInt() + bottomContainerView.measuredWidth
            )
        }
    }

    var currentData: V3ImageTextSnippetDataType23? = null

    override fun setData(data: V3ImageTextSnippetDataType23?) {
        // Stored before the null check, so null data stops border drawing but leaves the
        // previously bound text and images on screen.
        this.currentData = data

        data ?: return

        gradient = null

        ViewUtils2.bindImageOrHideCropped(
            bgImageView,
            ZImageData.fromImageData(data.bgImageData),
            1.176f
        )
        // Sizes the top image before it is bound below.
        SnippetViewUtils.applyImageDimensions(
            topImageView,
            data.topImageData,
            2.283f,
            R.dimen.size_60
        )
        ViewUtils2.bindImageOrHideCropped(
            topImageView,
            ZImageData.fromImageData(data.topImageData),
            null
        )

        ViewUtils2.bindMarkdownTextWithDefaults(
            titleView,
            ZTextData.build(
                type = 47,
                data = data.bottomContainer?.titleData,
                colorRes = R.color.color_black
            )
        )

        ViewUtils2.bindMarkdownTextWithDefaults(
            subtitleView,
            ZTextData.build(
                type = 24,
                data = data.bottomContainer?.subtitleData,
                colorRes = R.color.color_black
            )
        )

        ViewUtils2.bindMarkdownTextWithDefaults(
            subtitle1View,
            ZTextData.build(
                type = 14,
                data = data.bottomContainer?.subtitle1Data,
                colorRes = R.color.color_black
            )
        )

        ViewUtils2.bindMarkdownTextWithDefaults(
            subtitle2View,
            ZTextData.build(
                type = 14,
                data = data.bottomContainer?.subtitle2Data,
                colorRes = R.color.color_black
            )
        )

        // Unlike the rows above, this text comes from the snippet's top level rather than from the
        // bottom container.
        ViewUtils2.bindMarkdownTextWithDefaults(
            subtitle3View,
            ZTextData.build(
                type = 11,
                data = data.subtitle3Data,
                colorRes = R.color.color_black
            )
        )

        // Falls back to right alignment when the data gives no alignment.
        subtitle3View.gravity = ViewUtils2.getGravityFromString(data.subtitle3Data?.alignment ?: "right")

        // A radius of 16 gives dpToPx(16) pixels; missing border data or a missing radius gives
        // the 12dp default.
        val borderRadius = data.bottomContainer?.borderData?.radius?.let {
            ViewUtils2.dpToPx(it).toFloat()
        } ?: cornerRadius

        corners = floatArrayOf(
            borderRadius,
            borderRadius,
            borderRadius,
            borderRadius,
            borderRadius,
            borderRadius,
            borderRadius,
            borderRadius
        )

        val bgColor = ViewUtils2.getColor3(
            context,
            data.bottomContainer?.bgColor
        )
        if (bgColor != null) {
            // The same radius is used for the background corners and for the border, so the two
            // line up.
            ViewUtils2.setRoundedBackgroundCorners(
                bottomContainerView,
                bgColor,
                borderRadius,
                borderRadius
            )
        } else {
            // Removing the background keeps a reused view from showing a color left over from
            // earlier data.
            bottomContainerView.background = null
        }
    }
}
