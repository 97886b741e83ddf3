/*
 * Draws a ticket-shaped card: a FrameLayout that inflates a fixed layout, binds a
 * ZTicketSnippetType7Data into its image, text, tag and background children, and strokes a rounded
 * outline with a semicircle notch on each side. setData stores the data and clears the two cached
 * gradients. On every draw, dispatchDraw reads data.border and, only when it has at least one
 * colour, rebuilds the shared topPath and bottomPath through buildPath. The outline is drawn
 * twice: once beneath the children, and once above them with a gap over the top image. The notches
 * are then filled in the scallop colour. The paint, path and rect fields are allocated once in
 * init and reused on each draw.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type7

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.media3.exoplayer.analytics.DpToPx

import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type1.SnippetSecondaryClickListener
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Implements DataBindable, so a list adapter can hand it data through setData. Every child
 * reference is looked up once in init and is null if the inflated layout lacks that id.
 */
class ZTicketSnippetType7@JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: TicketType7Listener? = null,
) : FrameLayout(ctx, attributeSet, defStyleAttr), DataBindable<ZTicketSnippetType7Data> {
    /**
     * Stroke width in pixels, used when the border has no width of its own; it is resolved from
     * dimen_point_five in init.
     */
    private val defaultStrokeWidth: Int
    /**
     * This and the next field are the padding given to bottomTag after its data is bound:
     * horizontal on left and right, vertical on top and bottom.
     */
    private val tagPaddingHorizontal: Int
    private val tagPaddingVertical: Int
    val bgImage: ZRoundedImageView?
    val bottomImage: ZRoundedImageView?
    val bottomImageHolder: FrameLayout?
    val bottomTag: ZTag?
    private val clipRect: Rect
    /**
     * Radius of the outline's four corners, also used for the root background and the bgImage
     * corners so they line up with the stroke.
     */
    private val cornerRadius: Float
    /**
     * Paint for the notch fill; its colour is reset from scallopColorConfig on each bordered draw.
     */
    private val fillPaint: Paint
    /**
     * Last bound data, read by dispatchDraw on every frame and by the click listener's supplier;
     * null means no border is drawn.
     */
    internal var data: ZTicketSnippetType7Data? = null
    /**
     * Shader cached by the pass drawn beneath the children and reused until setData clears it. Its
     * bounds stay at the size the view had when it was built.
     */
    var topGradient: LinearGradient? = null
    /**
     * Same caching for the pass drawn above the children.
     */
    var bottomGradient: LinearGradient? = null
    /**
     * Stroke-style paint whose width and shader are set again before each outline is drawn.
     */
    private val strokePaint: Paint
    /**
     * Outline contours written by buildPath; callers reset it first because buildPath only
     * appends.
     */
    private val topPath: Path
    /**
     * Notch fill contours, built inline in the second draw pass.
     */
    private val bottomPath: Path
    val rootLayout: ConstraintLayout?
    val subtitle: ZTextView?
    val topImage: ZRoundedImageView?
    val topLottie: ZLottieAnimationView?
    val topTitle: ZTextView?
    val topTitleShadow: View?
    val subtitle2: ZTextView?
    val title: ZTextView?

    // Builds the ticket outline with rounded corners and a semicircle notch on each side,
    // optionally leaving a gap in the top edge around the horizontal center.
    private fun buildPath(
        hasTopGap: Boolean,
        contentHeight: Float,
        contentWidth: Float,
        top: Float,
        right: Float,
        bottom: Float,
        notchRadius: Float,
        notchOffset: Float,
        gapHalfWidth: Int,
    ) {
        // The notches are centred in the band from top to bottom. For top 40, bottom 300 and
        // notchRadius 32, halfHeight is 130, centerY is 170 and each notch spans y 138 to 202. The
        // contour runs from the left notch's top up the left edge, across the top, down the right
        // side through its notch, along the bottom and back up to the left notch.
        val halfHeight = contentHeight / 2
        val centerY = top + halfHeight
        val notchTop = centerY - notchRadius
        topPath.moveTo(0.0f, notchTop)
        topPath.lineTo(0.0f, top + cornerRadius)
        val cornerDiameter = 2 * cornerRadius
        val leftCornerRight = cornerDiameter + 0.0f
        val topCornerBottom = cornerDiameter + top
        // Each arcTo passes forceMoveTo true, which starts a new contour at the arc's first point.
        // For the corners, the preceding line ends at that same point, so the stroke still looks
        // continuous.
        topPath.arcTo(0.0f, top, leftCornerRight, topCornerBottom, -180.0f, 90.0f, true)
        // With a gap, the top edge stops at centerX minus gapHalfWidth and resumes at centerX plus
        // it. For width 360 and gapHalfWidth 45, no stroke is drawn between x 135 and 225. A gap
        // of 0 leaves the edge unbroken.
        if (hasTopGap) {
            val centerX = contentWidth / 2 + 0.0f
            val gap = gapHalfWidth.toFloat()
            topPath.lineTo(centerX - gap, top)
            topPath.moveTo(centerX + gap, top)
        }
        topPath.lineTo(right - cornerRadius, top)
        val rightCornerLeft = right - cornerDiameter
        topPath.arcTo(rightCornerLeft, top, right, topCornerBottom, -90.0f, 90.0f, true)
        topPath.lineTo(right, notchTop)
        val notchBottom = centerY + notchRadius
        // Right notch: the oval is centred at right plus notchOffset, and the negative 180-degree
        // sweep from its top point bends inward through x equal to right minus notchRadius plus
        // notchOffset before reaching its bottom.
        topPath.arcTo(right - notchRadius + notchOffset, notchTop, right + notchRadius + notchOffset, notchBottom, -90.0f, -180.0f, true)
        topPath.lineTo(right, bottom - cornerRadius)
        val bottomCornerTop = bottom - cornerDiameter
        topPath.arcTo(rightCornerLeft, bottomCornerTop, right, bottom, 0.0f, 90.0f, true)
        topPath.lineTo(0.0f + cornerRadius, bottom)
        topPath.arcTo(0.0f, bottomCornerTop, leftCornerRight, bottom, 90.0f, 90.0f, true)
        // bottom minus halfHeight equals centerY, so this line stops at the left notch's lower
        // end.
        topPath.lineTo(0.0f, bottom - halfHeight + notchRadius)
        // Left notch, mirroring the right one: centred at minus notchOffset and swept clockwise
        // from its top through x equal to notchRadius minus notchOffset.
        topPath.arcTo(0.0f - notchRadius - notchOffset, notchTop, 0.0f + notchRadius - notchOffset, notchBottom, 270.0f, 180.0f, true)
    }

    /**
     * Without a border, only the children are drawn. With one, the order is fixed: full outline,
     * then children, then notch fill and gapped outline. As a result, the border seems to pass
     * behind the top image while staying above other content.
     */
    public override fun dispatchDraw(canvas: Canvas) {
        var shader: LinearGradient?
        val border: Border? = data?.border
        if (border != null) {
            val semicircleRadiusData = data?.semicircleRadius
            // The notch radius is semicircleRadius in dp from data, else dimen_16. Half the stroke
            // width becomes the offset that pushes each notch centre outward.
            val semicircleRadius: Float = if (semicircleRadiusData != null) ViewUtils2.dpToPxFloat(semicircleRadiusData) else resources.getDimension(R.dimen.dimen_16)
            val borderWidth = border.width
            val strokeWidth: Float = if (borderWidth != null) ViewUtils2.dpToPx(borderWidth).toFloat() else defaultStrokeWidth.toFloat()
            val halfStroke: Float = strokeWidth / 2
            // The outline starts at paddingTop, which init sets to size18, and runs to the
            // measured bottom, so the band above it lies outside the ticket shape.
            val top = paddingTop.toFloat()
            val viewHeight: Float = measuredHeight.toFloat()
            val viewWidth: Float = measuredWidth.toFloat()
            val contentHeight: Float = viewHeight - top
            val contentWidth: Float = viewWidth - 0
            val size: Int = border.colors?.size ?: 0
            // With no border colours, this pass draws nothing and any cached gradient is carried
            // forward.
            if (size < 1) {
                shader = topGradient
            } else {
                // A gradient needs at least two colors, so a single color is repeated.
                if (size < 2) {
                    // The duplicate is appended to the bound data's own list, so later draws see
                    // two entries and skip this step.
                    val firstColor: ColorData? = AndroidUtils.getSafely(0, border.colors)
                    if (firstColor != null) {
                        border.colors?.add(firstColor)
                    }
                }
                topPath.reset()
                bottomPath.reset()
                val left: Int = 0.0f.toInt()
                val rectTop: Int = top.toInt()
                // Gradient box: x from 0 to the view width, and y from paddingTop to the view
                // height plus paddingTop.
                clipRect.set(left, rectTop, viewWidth.toInt() + left, viewHeight.toInt() + rectTop)
                var topShader: LinearGradient? = topGradient
                // Built only when no cached shader exists. It runs diagonally from the box's
                // top-left to its bottom-right, using each border colour that ViewUtils2 resolves
                // and dropping those it cannot.
                if (topShader == null) {
                    val gradientLeft: Float = clipRect.left.toFloat()
                    val gradientTop: Float = clipRect.top.toFloat()
                    val gradientRight: Float = clipRect.right.toFloat()
                    val gradientBottom: Float = clipRect.bottom.toFloat()
                    val borderColors = border.colors
                    val colors: IntArray = if (null != borderColors) {
                        val arrayList: ArrayList<Int> = ArrayList()
                        for (colorData in borderColors) {
                            val color: Int? = ViewUtils2.getColorFromData(context, colorData)
                            if (color != null) {
                                arrayList.add(color)
                            }
                        }
                        arrayList.toIntArray()
                    } else {
                        intArrayOf()
                    }
                    topShader = LinearGradient(gradientLeft, gradientTop, gradientRight, gradientBottom, colors, null as FloatArray?, Shader.TileMode.CLAMP)
                }
                shader = topShader
                // Width and shader are reapplied each time because both passes share strokePaint.
                strokePaint.setAntiAlias(false)
                val currentBorderWidth = border.width
                strokePaint.setStrokeWidth(if (currentBorderWidth != null) ViewUtils2.dpToPx(currentBorderWidth).toFloat() else defaultStrokeWidth.toFloat())
                strokePaint.setShader(shader)
                val scallopColor: Int? = ViewUtils2.getColorFromData(context, data?.scallopColorConfig)
                fillPaint.setColor(if (scallopColor != null) scallopColor else ContextCompat.getColor(context, R.color.sushi_indigo_050))
                // First pass: no gap, and drawn before super.dispatchDraw so the children paint
                // over it.
                buildPath(false, contentHeight, contentWidth, top, viewWidth, viewHeight, semicircleRadius, halfStroke, 0)
                canvas.drawPath(topPath, strokePaint)
            }
            // Cached so the next draw reuses this shader instead of allocating one.
            topGradient = shader
            super.dispatchDraw(canvas)
            // Colours are read again; by now the first pass has already doubled a single colour.
            val size2: Int = border.colors?.size ?: 0
            if (size2 < 1) {
                shader = bottomGradient
            } else {
                if (size2 < 2) {
                    val firstColor: ColorData? = AndroidUtils.getSafely(0, border.colors)
                    if (firstColor != null) {
                        border.colors?.add(firstColor)
                    }
                }
                val topImageWidth = data?.topImage?.width
                // Gap half-width comes from the top image width in data converted with
                // DpToPx.convert, else from the measured width of topImage. If neither is
                // available it is 0, which leaves no gap.
                val imageWidth: Int? = if (topImageWidth != null) DpToPx.convert(topImageWidth) else topImage?.measuredWidth
                val halfImageWidth: Int = if (imageWidth != null) imageWidth / 2 else 0
                val left2: Int = 0.0f.toInt()
                val rectTop2: Int = top.toInt()
                clipRect.set(left2, rectTop2, viewWidth.toInt() + left2, viewHeight.toInt() + rectTop2)
                // Kept separate from topGradient; both come from the same box and colours, so they
                // match until one of them is rebuilt.
                var bottomShader: LinearGradient? = bottomGradient
                if (bottomShader == null) {
                    val gradientLeft: Float = clipRect.left.toFloat()
                    val gradientTop: Float = clipRect.top.toFloat()
                    val gradientRight: Float = clipRect.right.toFloat()
                    val gradientBottom: Float = clipRect.bottom.toFloat()
                    val borderColors = border.colors
                    val colors2: IntArray = if (null != borderColors) {
                        val arrayList2: ArrayList<Int> = ArrayList()
                        for (colorData in borderColors) {
                            val color: Int? = ViewUtils2.getColorFromData(context, colorData)
                            if (color != null) {
                                arrayList2.add(color)
                            }
                        }
                        arrayList2.toIntArray()
                    } else {
                        intArrayOf()
                    }
                    bottomShader = LinearGradient(gradientLeft, gradientTop, gradientRight, gradientBottom, colors2, null as FloatArray?, Shader.TileMode.CLAMP)
                }
                shader = bottomShader
                strokePaint.setAntiAlias(false)
                val currentBorderWidth = border.width
                strokePaint.setStrokeWidth(if (currentBorderWidth != null) ViewUtils2.dpToPx(currentBorderWidth).toFloat() else defaultStrokeWidth.toFloat())
                strokePaint.setShader(shader)
                val scallopColor: Int? = ViewUtils2.getColorFromData(context, data?.scallopColorConfig)
                fillPaint.setColor(if (scallopColor != null) scallopColor else ContextCompat.getColor(context, R.color.sushi_indigo_050))
                // Both paths are cleared so the first pass's contours are not drawn a second time.
                topPath.reset()
                bottomPath.reset()
                // Second pass: the outline with the gap over the top image, drawn above the
                // children.
                buildPath(true, contentHeight, contentWidth, top, viewWidth, viewHeight, semicircleRadius, halfStroke, halfImageWidth)
                // Fills the side notches with the scallop color.
                val halfContentHeight: Float = contentHeight / 2
                val centerY: Float = top + halfContentHeight
                val notchTop: Float = centerY - semicircleRadius
                // Right fill: an arc from the notch's bottom point, round its inner edge to its
                // top, then a line back to the view edge; this closes the inward half of the notch
                // circle.
                bottomPath.moveTo(viewWidth, notchTop)
                val notchBottom: Float = centerY + semicircleRadius
                bottomPath.arcTo(viewWidth - semicircleRadius + halfStroke, notchTop, viewWidth + semicircleRadius + halfStroke, notchBottom, 90.0f, 180.0f, true)
                bottomPath.lineTo(viewWidth, notchBottom)
                // This y equals notchBottom; the left fill mirrors the right one.
                bottomPath.moveTo(0.0f, viewHeight - halfContentHeight + semicircleRadius)
                bottomPath.arcTo(0.0f - semicircleRadius - halfStroke, notchTop, 0.0f + semicircleRadius - halfStroke, notchBottom, 270.0f, 180.0f, true)
                bottomPath.lineTo(0.0f, notchTop)
                // The fill goes first so the stroke lies over the notch edges.
                canvas.drawPath(bottomPath, fillPaint)
                canvas.drawPath(topPath, strokePaint)
            }
            // Cached in the same way as topGradient.
            bottomGradient = shader
        } else {
            super.dispatchDraw(canvas)
        }
    }

    /**
     * Data is stored before the null check. Binding null therefore switches off the border on the
     * next draw, while the children keep their previous content.
     */
    override fun setData(zTicketSnippetType7Data: ZTicketSnippetType7Data?) {
        data = zTicketSnippetType7Data
        if (zTicketSnippetType7Data == null) {
            return
        }
        // Bottom padding of bottomImageHolder follows subtitle2: empty text gives dimen_20 and any
        // text gives size_6, with left, top and right set to dimen_0. Each branch first compares
        // against the current padding, so setPadding runs only when the value changes.
        if (TextUtils.isEmpty(zTicketSnippetType7Data.subtitle2Data?.text) && (null == bottomImageHolder || bottomImageHolder.getPaddingBottom() != getResources().getDimensionPixelSize(R.dimen.dimen_20))) {
            if (null != bottomImageHolder) {
                bottomImageHolder.setPadding(
                    getResources().getDimensionPixelSize(R.dimen.dimen_0),
                    getResources().getDimensionPixelSize(R.dimen.dimen_0),
                    getResources().getDimensionPixelSize(R.dimen.dimen_0),
                    getResources().getDimensionPixelSize(R.dimen.dimen_20),
                )
            }
        } else {
            if (!TextUtils.isEmpty(data?.subtitle2Data?.text) && (null == bottomImageHolder || bottomImageHolder.getPaddingBottom() != getResources().getDimensionPixelSize(R.dimen.size_6))) {
                if (null != bottomImageHolder) {
                    bottomImageHolder.setPadding(
                        getResources().getDimensionPixelSize(R.dimen.dimen_0),
                        getResources().getDimensionPixelSize(R.dimen.dimen_0),
                        getResources().getDimensionPixelSize(R.dimen.dimen_0),
                        getResources().getDimensionPixelSize(R.dimen.size_6),
                    )
                }
            }
        }
        // Clearing both caches makes the next draw rebuild the gradients from the new border
        // colours and current size.
        topGradient = null
        bottomGradient = null
        // topImage and topLottie get the same dimensions from the topImage data, with size_57 and
        // size_45 as fallbacks.
        ViewUtils2.setImageDimensions(topImage, data?.topImage, R.dimen.size_57, R.dimen.size_45)
        ViewUtils2.setImageData(topImage, data?.topImage, null)
        ViewUtils2.setImageDimensions(topLottie, data?.topImage, R.dimen.size_57, R.dimen.size_45)
        if (null != topLottie) {
            topLottie.bindAnimationData(data?.topImage?.animationData)
        }
        if (null != bgImage) {
            val imageData: ImageData? = data?.bgImage
            val f: Float? = data?.bgImage?.aspectRatio
            // 2.09 is the fallback aspect ratio used when the bgImage data has none.
            ViewUtils2.setImageData(bgImage, imageData, if (null != f) f else 2.09f)
        }
        if (null != bottomImage) {
            ViewUtils2.setImageData(bottomImage, data?.bottomImage, null)
        }
        if (null != bottomImageHolder) {
            // Must run after bottomImage is bound, because the holder copies the visibility that
            // binding left on bottomImage.
            bottomImageHolder.setVisibility(if (null != bottomImage && bottomImage.getVisibility() == View.VISIBLE) View.VISIBLE else View.GONE)
        }
        if (null != topTitle) {
            ViewUtils2.setTextData(topTitle, data?.topTitleData)
        }
        if (null != title) {
            ViewUtils2.setTextData(title, data?.titleData)
        }
        if (null != subtitle) {
            ViewUtils2.setTextData(subtitle, data?.subtitleData)
        }
        if (null != subtitle2) {
            ViewUtils2.setTextData(subtitle2, data?.subtitle2Data)
        }
        val tagData: TagData? = data?.bottomTag
        // A null tag hides bottomTag; otherwise the tag is shown, bound, padded and given its
        // background.
        if (tagData == null) {
            if (null != bottomTag) {
                bottomTag.setVisibility(View.GONE)
            }
        } else {
            if (null != bottomTag) {
                bottomTag.setVisibility(View.VISIBLE)
            }
            if (null != bottomTag) {
                ZTag.setTagData(bottomTag, tagData)
            }
            if (null != bottomTag) {
                // Set after setTagData, so this padding replaces any padding that binding applied.
                bottomTag.setPadding(tagPaddingHorizontal, tagPaddingVertical, tagPaddingHorizontal, tagPaddingVertical)
            }
            if (null != bottomTag) {
                bottomTag.setBackgroundColorOrGradient(tagData)
            }
        }
        if (null != rootLayout) {
            // The background corners use cornerRadius, matching the outline.
            ViewUtils2.setBackgroundColorData(rootLayout, data?.bgColor, data?.bgGradient, cornerRadius, null)
        }
    }

    /**
     * Paints and dimensions are prepared first, and children are looked up only after the layout
     * has been inflated into this view.
     */
    init {
        cornerRadius = ctx.getResources().getDimension(R.dimen.size24)
        topPath = Path()
        bottomPath = Path()
        clipRect = Rect()
        val paint: Paint = Paint()
        paint.setStyle(Paint.Style.STROKE)
        strokePaint = paint
        val paint2: Paint = Paint()
        paint2.setStyle(Paint.Style.FILL)
        fillPaint = paint2
        defaultStrokeWidth = ViewUtils2.dimenToPx(R.dimen.dimen_point_five, context)
        tagPaddingVertical = ViewUtils2.dimenToPx(R.dimen.size_6, context)
        tagPaddingHorizontal = ViewUtils2.dimenToPx(R.dimen.dimen_12, context)
        LayoutInflater.from(context).inflate(R.layout.layout_ticket_snippet_type_7, this)
        // Full width, with height wrapping the content.
        setLayoutParams(FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        rootLayout = findViewById(R.id.root) as ConstraintLayout?
        topLottie = findViewById(R.id.top_lottie) as ZLottieAnimationView?
        topTitle = findViewById(R.id.top_title) as ZTextView?
        topTitleShadow = findViewById(R.id.top_title_shadow)
        title = findViewById(R.id.title) as ZTextView?
        subtitle = findViewById(R.id.subtitle) as ZTextView?
        subtitle2 = findViewById(R.id.subtitle2) as ZTextView?
        topImage = findViewById(R.id.top_image) as ZRoundedImageView?
        bgImage = findViewById(R.id.bgImage) as ZRoundedImageView?
        bottomImage = findViewById(R.id.bottom_image) as ZRoundedImageView?
        bottomImageHolder = findViewById(R.id.bottom_image_holder) as FrameLayout?
        bottomTag = findViewById(R.id.bottom_tag) as ZTag?
        setClipChildren(false)
        // Children are not clipped at the padding edge, so their content may extend into the top
        // band set next.
        setClipToPadding(false)
        // This top padding is the paddingTop that dispatchDraw uses as the outline's top edge.
        setPadding(0, ViewUtils2.dimenToPx(R.dimen.size18, context), 0, 0)
        // topTitle and its shadow get size_4 rounded outlines and top-to-bottom gradient
        // backgrounds built from colour names.
        ViewUtils2.applyRoundedOutline(getResources().getDimension(R.dimen.size_4), 0, topTitle)
        ViewUtils2.applyRoundedOutline(getResources().getDimension(R.dimen.size_4), 0, topTitleShadow)
        if (null != topTitle) {
            ViewUtils2.setGradientBackground(topTitle, GradientColorData(listOf(ColorData("white"), ColorData("white", null, null, null, 1.0)), 0.0f), orientation = GradientDrawable.Orientation.TOP_BOTTOM)
        }
        if (null != topTitleShadow) {
            ViewUtils2.setGradientBackground(topTitleShadow, GradientColorData(listOf(ColorData("grey", null, null, null, 1.0), ColorData("grey", null, null, null, 0.9)), 0.0f), orientation = GradientDrawable.Orientation.TOP_BOTTOM)
        }
        // bgImage corners use the same cornerRadius as the outline.
        ViewUtils2.applyCornerRadius(cornerRadius, 0, bgImage)
        // The lambda reads data when it is invoked, so it returns the most recently bound value
        // rather than the null present at construction.
        ViewUtils2.setClickListenerWithTracking(SnippetSecondaryClickListener(this, 13), this) { data }
    }
}
