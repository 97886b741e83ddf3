package com.zomato.ui.lib.atom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A scratch card surface: an overlay (a bitmap, or plain grey until one is set) drawn over the
 * views below it, which the finger erases. The share of erased pixels is reported through
 * [ScratchListener] and [scratchListener]; at 90% the card counts as scratched.
 */
open class ZScratchViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /** Told when scratching starts, as the revealed share changes, and once fully revealed. */
    interface ScratchListener {
        fun onRevealed(scratchView: ZScratchViewV2?)

        fun onScratchStarted()

        fun onRevealPercentChanged(percent: Float)
    }

    /** The same events under the names of the card screens' own listener. */
    interface ScratchCallbacks {
        fun onScratchStarted()

        fun onScratchProgress(percent: Float)

        fun onScratchComplete(scratchView: ZScratchViewV2?)

        fun onProgressChanged(progress: Float) = onScratchProgress(progress)
    }

    /** Revealed share, 0 to 1; written by [ScratchUpdateTask]. */
    var scratchProgress: Float = 0f

    var scratchListener: ScratchCallbacks? = null

    /** True once the revealed share has reached the threshold. */
    var isScratched: Boolean = false
        private set

    private var revealListener: ScratchListener? = null
    private var scratchAllowed = true
    private var scratchStarted = false
    private var overlayWidth = 0
    private var overlayHeight = 0
    private var scratchBitmap: Bitmap? = null

    private var surface: Bitmap? = null
    private var surfaceCanvas: Canvas? = null
    private val path = Path()
    private var lastX = 0f
    private var lastY = 0f

    private val erasePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        strokeWidth = STROKE_WIDTH_DP * context.resources.displayMetrics.density
    }
    private val bitmapPaint = Paint(Paint.DITHER_FLAG)

    fun setRevealListener(listener: ScratchListener?) {
        revealListener = listener
    }

    fun setScratchAllowed(allowed: Boolean) {
        scratchAllowed = allowed
    }

    /** The overlay is drawn at this size rather than the view's own, to match the card below it. */
    fun setOverlayWidth(width: Int) {
        overlayWidth = width
        resetSurface()
    }

    fun setOverlayHeight(height: Int) {
        overlayHeight = height
        resetSurface()
    }

    fun setScratchBitmap(bitmap: Bitmap?) {
        scratchBitmap = bitmap
        resetSurface()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resetSurface()
    }

    private fun resetSurface() {
        val w = if (overlayWidth > 0) overlayWidth else width
        val h = if (overlayHeight > 0) overlayHeight else height
        if (w <= 0 || h <= 0) return
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val overlay = scratchBitmap
        if (overlay != null) {
            canvas.drawBitmap(overlay, null, Rect(0, 0, w, h), bitmapPaint)
        } else {
            canvas.drawColor(Color.LTGRAY)
        }
        surface = bitmap
        surfaceCanvas = canvas
        scratchProgress = 0f
        isScratched = false
        invalidate()
    }

    /** Wipes the whole scratch surface away at once, as if fully scratched; no callbacks run. */
    fun clear() {
        surface?.eraseColor(Color.TRANSPARENT)
        scratchProgress = 1f
        isScratched = true
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        surface?.let { canvas.drawBitmap(it, 0f, 0f, bitmapPaint) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!scratchAllowed || isScratched) return false
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (!scratchStarted) {
                    scratchStarted = true
                    revealListener?.onScratchStarted()
                    scratchListener?.onScratchStarted()
                }
                path.reset()
                path.moveTo(x, y)
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_MOVE -> {
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                lastX = x
                lastY = y
                surfaceCanvas?.drawPath(path, erasePaint)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                path.lineTo(x, y)
                surfaceCanvas?.drawPath(path, erasePaint)
                path.reset()
                invalidate()
                updateProgress()
            }
        }
        return true
    }

    /** Counts cleared pixels on a coarse grid, which is plenty for a threshold check. */
    private fun updateProgress() {
        val bitmap = surface ?: return
        val step = SAMPLE_STEP
        var total = 0
        var cleared = 0
        var y = 0
        while (y < bitmap.height) {
            var x = 0
            while (x < bitmap.width) {
                total++
                if (Color.alpha(bitmap.getPixel(x, y)) == 0) cleared++
                x += step
            }
            y += step
        }
        if (total == 0) return
        val progress = cleared.toFloat() / total
        revealListener?.onRevealPercentChanged(progress)
        ScratchUpdateTask(this, progress).run()
        if (progress >= REVEAL_THRESHOLD && !isScratched) {
            isScratched = true
            revealListener?.onRevealed(this)
        }
    }

    private companion object {
        const val STROKE_WIDTH_DP = 30f
        const val SAMPLE_STEP = 8
        const val REVEAL_THRESHOLD = 0.90f
    }
}
