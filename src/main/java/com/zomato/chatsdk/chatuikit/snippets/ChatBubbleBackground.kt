package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.chatsdk.chatuikit.data.TAIL_END
import com.zomato.chatsdk.chatuikit.data.TAIL_START

/**
 * The frame a message bubble's content sits in. With a drawable background the drawable is the
 * bubble; without one the view draws a rounded bubble in bgColor over a one-dp shadow, with a tail
 * at the top corner of the sender's side when isTailVisible.
 */
class ChatBubbleBackground @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(ctx, attrs, defStyleAttr) {

    var isTailVisible: Boolean = false
    var tailDirection: Int = TAIL_END
    var bgColor: Int = Color.WHITE
    var shadowColor: Int = Color.TRANSPARENT

    private val density = resources.displayMetrics.density
    private val radius = 12 * density
    private val tailSize = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private val tail = Path()

    init {
        orientation = VERTICAL
        setWillNotDraw(false)
    }

    /** The widest a bubble may grow: three quarters of the screen, less for a reply preview. */
    fun getMaxWidth(isReply: Boolean): Int {
        val screenWidth = resources.displayMetrics.widthPixels
        return (screenWidth * if (isReply) 0.65f else 0.75f).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        if (background == null && width > 0 && height > 0) {
            paint.color = shadowColor
            rect.set(0f, density, width.toFloat(), height.toFloat())
            canvas.drawRoundRect(rect, radius, radius, paint)
            paint.color = bgColor
            rect.set(0f, 0f, width.toFloat(), height - density)
            canvas.drawRoundRect(rect, radius, radius, paint)
            if (isTailVisible) {
                // A square top corner on the tail side reads as the bubble's tail
                tail.reset()
                if (tailDirection == TAIL_START) {
                    tail.addRect(0f, 0f, tailSize, tailSize, Path.Direction.CW)
                } else {
                    tail.addRect(width - tailSize, 0f, width.toFloat(), tailSize, Path.Direction.CW)
                }
                canvas.drawPath(tail, paint)
            }
        }
        super.onDraw(canvas)
    }
}
