package com.zomato.android.zcommons.legacyViews

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * A full-screen photo that can be pinched (1x to [MAX_ZOOM]x), dragged while zoomed and
 * double-tapped to zoom in or back out. The image is fitted and centred at 1x.
 */
class ZPhotoImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val drawMatrix = Matrix()
    private var zoom = 1f
    private var panX = 0f
    private var panY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            setZoom(zoom * detector.scaleFactor)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (zoom <= 1f) return false
            panX -= distanceX
            panY -= distanceY
            applyMatrix()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            setZoom(if (zoom > 1f) 1f else DOUBLE_TAP_ZOOM)
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    /** Zooms to [value] (kept within 1x..[MAX_ZOOM]x) about the centre; 1f shows the whole photo. */
    fun setZoom(value: Float) {
        zoom = value.coerceIn(1f, MAX_ZOOM)
        if (zoom == 1f) {
            panX = 0f
            panY = 0f
        }
        applyMatrix()
    }

    fun getZoom(): Float = zoom

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // A new photo starts whole.
        zoom = 1f
        panX = 0f
        panY = 0f
        applyMatrix()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyMatrix()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // Taps still reach click listeners while the photo is whole; the gesture is kept either way.
        if (zoom <= 1f && event.pointerCount == 1) super.onTouchEvent(event)
        return true
    }

    // Lets a pager scroll on only once the zoomed photo has reached its edge.
    override fun canScrollHorizontally(direction: Int): Boolean {
        if (zoom <= 1f) return false
        val bounds = imageBounds() ?: return false
        return if (direction > 0) bounds.right > width + 0.5f else bounds.left < -0.5f
    }

    private fun imageBounds(): RectF? {
        val d = drawable ?: return null
        return RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()).also { drawMatrix.mapRect(it) }
    }

    private fun applyMatrix() {
        val d = drawable
        if (d == null || width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) {
            imageMatrix = Matrix()
            return
        }
        val fit = minOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
        val scale = fit * zoom
        val scaledW = d.intrinsicWidth * scale
        val scaledH = d.intrinsicHeight * scale
        // Panning stops at the photo's edges; a side smaller than the view stays centred.
        val maxPanX = ((scaledW - width) / 2f).coerceAtLeast(0f)
        val maxPanY = ((scaledH - height) / 2f).coerceAtLeast(0f)
        panX = panX.coerceIn(-maxPanX, maxPanX)
        panY = panY.coerceIn(-maxPanY, maxPanY)
        drawMatrix.reset()
        drawMatrix.postScale(scale, scale)
        drawMatrix.postTranslate((width - scaledW) / 2f + panX, (height - scaledH) / 2f + panY)
        imageMatrix = drawMatrix
    }

    private companion object {
        const val MAX_ZOOM = 4f
        const val DOUBLE_TAP_ZOOM = 2.5f
    }
}
