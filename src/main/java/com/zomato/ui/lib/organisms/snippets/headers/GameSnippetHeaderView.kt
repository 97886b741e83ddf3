package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * A game section header: the title sits inside a framed board drawn around it. The frame is inset
 * from the view's edges and [innerRect] is the space inside it, which the title is fitted to after
 * each layout.
 */
class GameSnippetHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val titleView: ZTextView = ZTextView(context)

    /** The board inside the frame, in this view's coordinates. */
    val innerRect = RectF()

    private val frameRect = RectF()
    private val frameWidth = resources.getDimension(R.dimen.sushi_spacing_mini)
    private val cornerRadius = resources.getDimension(R.dimen.sushi_spacing_base)
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = frameWidth
        color = resources.getColor(R.color.sushi_grey_300)
    }

    init {
        setWillNotDraw(false)
        titleView.gravity = Gravity.CENTER
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val half = frameWidth / 2
        frameRect.set(half, half, w - half, h - half)
        innerRect.set(frameWidth, frameWidth, w - frameWidth, h - frameWidth)
        // Posted: the title's params can only change after this layout pass.
        post(ViewRectLayoutRunnable(this, paddingBottom))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(frameRect, cornerRadius, cornerRadius, framePaint)
    }
}
