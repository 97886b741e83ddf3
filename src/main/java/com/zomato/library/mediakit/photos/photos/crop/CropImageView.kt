package com.zomato.library.mediakit.photos.photos.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * The photo editor's crop view: draws the photo fitted into the view and a crop frame over it.
 * Dragging near a corner resizes the frame, dragging inside moves it; the frame never leaves the
 * photo. getImageRect is where the photo lies in the view, getCropRect the frame relative to it.
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var bitmap: Bitmap? = null
    private val imageRect = RectF()
    private val cropRect = RectF()
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val shadePaint = Paint().apply { color = Color.argb(128, 0, 0, 0) }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = resources.displayMetrics.density * 2
    }
    private val touchSlop = resources.displayMetrics.density * 24
    private val minSize = resources.displayMetrics.density * 48
    private var dragCorner = NONE
    private var lastX = 0f
    private var lastY = 0f

    /** Shows [bitmap] with the crop frame reset to the whole photo. */
    fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        layoutImage()
        cropRect.set(imageRect)
        invalidate()
    }

    fun getBitmap(): Bitmap? = bitmap

    /** Where the photo is drawn, in view pixels. */
    fun getImageRect(): Rect = Rect().also { imageRect.round(it) }

    /** The crop frame, in view pixels measured from the photo's top-left corner. */
    fun getCropRect(): Rect = Rect().also {
        RectF(cropRect).apply { offset(-imageRect.left, -imageRect.top) }.round(it)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutImage()
        cropRect.set(imageRect)
    }

    private fun layoutImage() {
        val b = bitmap
        if (b == null || width == 0 || height == 0) {
            imageRect.setEmpty()
            return
        }
        val scale = min(width.toFloat() / b.width, height.toFloat() / b.height)
        val w = b.width * scale
        val h = b.height * scale
        imageRect.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val b = bitmap ?: return
        canvas.drawBitmap(b, null, imageRect, bitmapPaint)
        // Shade the photo outside the frame.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, shadePaint)
        canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, shadePaint)
        canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, shadePaint)
        canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, shadePaint)
        canvas.drawRect(cropRect, framePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (bitmap == null) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragCorner = cornerAt(event.x, event.y)
                lastX = event.x
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - lastX
                val dy = event.y - lastY
                lastX = event.x
                lastY = event.y
                drag(dx, dy)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragCorner = NONE
        }
        return true
    }

    private fun cornerAt(x: Float, y: Float): Int {
        val nearLeft = abs(x - cropRect.left) < touchSlop
        val nearRight = abs(x - cropRect.right) < touchSlop
        val nearTop = abs(y - cropRect.top) < touchSlop
        val nearBottom = abs(y - cropRect.bottom) < touchSlop
        return when {
            nearLeft && nearTop -> TOP_LEFT
            nearRight && nearTop -> TOP_RIGHT
            nearLeft && nearBottom -> BOTTOM_LEFT
            nearRight && nearBottom -> BOTTOM_RIGHT
            cropRect.contains(x, y) -> MOVE
            else -> NONE
        }
    }

    private fun drag(dx: Float, dy: Float) {
        when (dragCorner) {
            MOVE -> {
                val ox = max(imageRect.left - cropRect.left, min(dx, imageRect.right - cropRect.right))
                val oy = max(imageRect.top - cropRect.top, min(dy, imageRect.bottom - cropRect.bottom))
                cropRect.offset(ox, oy)
            }
            TOP_LEFT -> {
                cropRect.left = (cropRect.left + dx).clampTo(imageRect.left, cropRect.right - minSize)
                cropRect.top = (cropRect.top + dy).clampTo(imageRect.top, cropRect.bottom - minSize)
            }
            TOP_RIGHT -> {
                cropRect.right = (cropRect.right + dx).clampTo(cropRect.left + minSize, imageRect.right)
                cropRect.top = (cropRect.top + dy).clampTo(imageRect.top, cropRect.bottom - minSize)
            }
            BOTTOM_LEFT -> {
                cropRect.left = (cropRect.left + dx).clampTo(imageRect.left, cropRect.right - minSize)
                cropRect.bottom = (cropRect.bottom + dy).clampTo(cropRect.top + minSize, imageRect.bottom)
            }
            BOTTOM_RIGHT -> {
                cropRect.right = (cropRect.right + dx).clampTo(cropRect.left + minSize, imageRect.right)
                cropRect.bottom = (cropRect.bottom + dy).clampTo(cropRect.top + minSize, imageRect.bottom)
            }
        }
    }

    // Unlike coerceIn, never throws when a tiny photo leaves lo above hi.
    private fun Float.clampTo(lo: Float, hi: Float): Float = max(lo, min(this, hi))

    private companion object {
        const val NONE = 0
        const val MOVE = 1
        const val TOP_LEFT = 2
        const val TOP_RIGHT = 3
        const val BOTTOM_LEFT = 4
        const val BOTTOM_RIGHT = 5
    }
}
