/*
 * Draws one rating tile: the frame is painted in defaultColor, a leading strip proportional to
 * fillFraction is painted in filledColor, and a tinted star bitmap is drawn over both. onLayout
 * sizes the offscreen bitmaps and canvases to the view and rescales the shared star bitmap. onDraw
 * then paints into frameBitmap through frameCanvas and copies that bitmap to the screen canvas.
 * onLayout must therefore run before onDraw, since onDraw dereferences frameBitmap and
 * scaledStarBitmap with !!.
 */
package com.zomato.ui.atomiclib.snippets

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.AtomStyleable
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.defaultScale
import com.zomato.ui.atomiclib.init.placeholderBitmap
import kotlin.math.floor

class RatingItemV2 @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Offscreen buffers sized to the view in onLayout; backCanvas draws into backBitmap and
     * frameCanvas draws into frameBitmap.
     */
    private var backBitmap: Bitmap? = null
    private var frameBitmap: Bitmap? = null
    private var backCanvas: Canvas? = null
    private var frameCanvas: Canvas? = null
    /**
     * starBitmap scaled to three quarters of the view's width and height, so the frame stays
     * visible around the star.
     */
    private var scaledStarBitmap: Bitmap? = null
    /**
     * Share of the frame width painted in filledColor, e.g. 0.5 on a 40 px frame fills 20 px;
     * exactly 0.0 also switches the star tint to starUnfilledColor.
     */
    var fillFraction: Double = 0.0

    /**
     * The bound of the background of the rating
     */
    private var bounds: RectF? = null

    /**
     * The color of the filled star which represents the rating
     */
    @ColorInt
    var starColor: Int = Color.WHITE

    /**
     * The color of the unfilled star which doesn't represent any part of the rating
     */
    @ColorInt
    var starUnfilledColor = Color.WHITE

    /**
     * Paint used for the layer and for drawing the final frame bitmap
     */
    internal var bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Paint for the other shapes like the custom background container paint
     */
    private val shapePaint: Paint

    /**
     * Source for scaledStarBitmap, taken from the shared placeholder bitmap rather than decoded
     * per view.
     */
    private var starBitmap: Bitmap? = null

    /**
     * Read from styled attribute index 1 with the brand color as fallback; stays 0 (transparent)
     * when no attrs are passed.
     */
    @ColorInt
    var filledColor: Int = 0

    /**
     * Read from styled attribute index 0 with a grey fallback; also 0 when attrs is null.
     */
    @ColorInt
    var defaultColor: Int = 0

    init {
        val viewContext = this.context
        shapePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        shapePaint.style = Paint.Style.FILL_AND_STROKE
        if (shapePaint != null) {
            shapePaint.isAntiAlias = true
        }
        if (shapePaint != null) {
            // A corner radius of 1 slightly rounds the corners of shapes drawn with this paint.
            shapePaint.pathEffect = CornerPathEffect(1.toFloat())
        }
        Path()

        // Scale 0f reuses any cached star without checking its scale; the real density is applied
        // in onLayout.
        starBitmap = getDefaultPlaceholderBitmapForStar(resources, 0f)
        if (attrs != null) {
            val ta = viewContext.obtainStyledAttributes(attrs, AtomStyleable.attrsIcon, 0, 0)
            // recycle runs in finally so the TypedArray is returned even if a color lookup throws.
            try {
                filledColor = ta.getColor(1, ThemeUtils.getColorFromAttr(R.attr.brandColor, viewContext))
                defaultColor = ta.getColor(0, ContextCompat.getColor(this.context, R.color.sushi_grey_300))
            } finally {
                ta.recycle()
            }
        }
    }

    companion object {

        @SuppressLint("NewApi")
        @JvmStatic
        fun tintBitmap(bitmap: Bitmap, @ColorInt color: Int): Bitmap? {
            if (color == Color.WHITE) return bitmap
            val paint = Paint()

            paint.apply { colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN) }
            val bitmapResult = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            Canvas(bitmapResult).drawBitmap(bitmap, 0f, 0f, paint)
            return bitmapResult
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        try {
            if (shapePaint != null) {
                shapePaint.color = defaultColor
            }
            // Draws the background rect into backBitmap.
            bounds?.let { this.backCanvas?.drawRect(it, shapePaint) }
            if (shapePaint != null) {
                shapePaint.color = filledColor
            }

            // Fill the whole frame with the default color, then the rated fraction with the filled color
           val bestPassibleStarWidth = frameBitmap!!.width*fillFraction
            val left : Int = 0
            val top : Int = 0
            // Floor of the filled width, e.g. width 45 and fraction 0.3 give 13.5, floored to 13
            // px.
            val right : Int = floor(bestPassibleStarWidth).toInt()
            val bottom : Int =frameBitmap!!.height
            val desiredRegion = Rect(left, top, right, bottom)
            val desiredRegionC = Rect(left, top, frameBitmap!!.width, frameBitmap!!.height)
            if (shapePaint != null) {
                shapePaint.color = defaultColor
            }
            // The whole frame is painted in defaultColor first, so the filled strip drawn next
            // overwrites only its own width.
            frameCanvas?.drawRect(desiredRegionC, shapePaint)
            if (shapePaint != null) {
                shapePaint.color = filledColor
            }
            frameCanvas?.drawRect(desiredRegion, shapePaint)

            if (shapePaint != null) {
                shapePaint.color = filledColor
            }

            // The tint depends only on whether the fraction is exactly zero; any partial rating
            // uses starColor.
            var bm : Bitmap? = tintBitmap(scaledStarBitmap!!, if(fillFraction==0.0) starUnfilledColor else starColor)
            // Offset by a ninth of the view size, e.g. a 36 px view gets a 27 px star at x=4,
            // ending at 31.
            frameCanvas?.drawBitmap(bm!!,width/9f,height/9f,shapePaint)

        } catch (exception: Exception) {
            // The exception is logged only when atomicProvider is set; otherwise it is dropped and
            // drawing continues.
            atomicProvider?.let {
                CrashLogger.logException(exception)
            }
        }

        setLayerType(View.LAYER_TYPE_HARDWARE, bitmapPaint)
        // Copies the composed frame to the screen at the origin.
        canvas.drawBitmap(frameBitmap!!, 0f, 0f, bitmapPaint)

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Buffers are rebuilt only when the layout actually changed.
        if (!changed) {
            return
        }
        // Defining the bounds of the bitmap
        if (bounds == null ||
            !(right - left == bounds?.width()?.toInt() && bottom - top == bounds?.height()?.toInt())
        ) {
            // On a size change, bounds and starBitmap are refreshed; passing the display density
            // forces a re-decode when it differs from the cached scale.
            bounds = RectF(0f, 0f, this.width.toFloat(), this.height.toFloat())
            starBitmap = getDefaultPlaceholderBitmapForStar(resources, resources.displayMetrics.density)

        }


        // Each buffer is recreated only when it is missing or its size differs from the view's.
        if (backBitmap == null || backBitmap!!.width != this.width || backBitmap!!.height != this.height) {
            backBitmap = null
            backBitmap = Bitmap.createBitmap(bounds?.width()?.toInt() ?: 0, bounds?.height()?.toInt() ?: 0,
                Bitmap.Config.ARGB_8888)
        }

        /**
         * We know the size of the bitmap, we will now allocate the space for
         * the canvas which will take charge of drawing the 2D graphics for
         * our bitmap.
         */
        if (backCanvas == null || backCanvas!!.width != this.width || backCanvas!!.height != this.height) {
            backCanvas = null
            backCanvas = Canvas(backBitmap!!)
        }

        if (scaledStarBitmap == null || scaledStarBitmap!!.width != this.width || scaledStarBitmap!!.height != this.height) {
            scaledStarBitmap = null
            // Integer division keeps the size whole, e.g. width 50 gives 50 - 12 = 38 px.
            scaledStarBitmap = Bitmap.createScaledBitmap(starBitmap!!, this.width-(this.width/4), this.height-(this.height/4),false)
        }
        if (frameBitmap == null || frameBitmap!!.width != this.width || frameBitmap!!.height != this.height) {
            frameBitmap = null
            frameBitmap = Bitmap.createBitmap(this.width, this.height,
                Bitmap.Config.ARGB_8888)
        }
        if (frameCanvas == null || frameCanvas!!.width != this.width || frameCanvas!!.height != this.height) {
            frameCanvas = null
            frameCanvas = Canvas(frameBitmap!!)
        }
    }

}

/**
 * Returns the shared star bitmap, decoding it again when missing or when a
 * non-zero scale differs from the one it was decoded for.
 */
private fun getDefaultPlaceholderBitmapForStar(resources: Resources, scale: Float?): Bitmap? {
    // A first call with scale 0f decodes and stores 0 as defaultScale, so the next call with a
    // density re-decodes once.
    if (placeholderBitmap == null || (scale != 0f && defaultScale != scale)) {
        placeholderBitmap = null
        placeholderBitmap = BitmapFactory.decodeResource(resources, R.drawable.starr)
        defaultScale = scale
    }
    return placeholderBitmap
}
