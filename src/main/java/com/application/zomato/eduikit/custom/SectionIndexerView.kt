/*
 * Draws a vertical A–Z index strip and reports touched letters to a listener. onDraw splits the
 * height into 26 equal rows and stores that row height. onTouchEvent divides the touch y by the
 * stored row height to find the row. Only letters that are keys of alphabetMap use activePaint and
 * can fire the listener; the others use inactivePaint. selectedIndex is shared by both methods: a
 * touch sets it, release clears it, and onDraw shades that row.
 */
package com.application.zomato.eduikit.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.application.zomato.district.R

class SectionIndexerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    interface OnTouchIndexerListener {
        fun onLetterSelected(letter: String)
    }

    /**
     * -1 means no row is selected; 0 to 25 index into letters.
     */
    private var selectedIndex = -1
    private val activePaint: Paint
    private val inactivePaint: Paint
    private val letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
    private var itemHeight = 0f
    private var indexListener: OnTouchIndexerListener? = null
    /**
     * Only the keys are read here. A letter is enabled when its one-character uppercase string is
     * a key.
     */
    var alphabetMap = HashMap<String, Int>()

    fun setOnTouchIndexerListener(listener: OnTouchIndexerListener?) {
        indexListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Despite its name, this holds the full width; xPos halves it.
        val widthCenter = width.toFloat()
        itemHeight = height.toFloat() / letters.length
        for (i in letters.indices) {
            val xPos = widthCenter / 2
            // drawText treats y as the baseline, so each letter's baseline sits at its row's
            // vertical centre. For example, with a height of 520 each row is 20 px and 'C' (i=2)
            // sits at y=50.
            val yPos = itemHeight * i + itemHeight / 2
            if (i == selectedIndex) {
                val rectF = RectF(0f, yPos - itemHeight / 2, widthCenter, yPos + itemHeight / 2)
                // Switches activePaint to grey only for the highlight rectangle, then restores it
                // so the letter drawn next keeps its normal colour.
                val textColor = activePaint.color
                activePaint.color = Color.GRAY
                canvas.drawRect(rectF, activePaint)
                activePaint.color = textColor
            }
            if (alphabetMap.containsKey(letters[i].toString())) {
                canvas.drawText(letters[i].toString(), xPos, yPos, activePaint)
            } else {
                canvas.drawText(letters[i].toString(), xPos, yPos, inactivePaint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is ignored, and the height takes whatever size the parent offers.
        val desiredWidth = suggestedMinimumWidth + paddingLeft + paddingRight
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(desiredWidth, height)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Relies on itemHeight from the last onDraw. For example, with 20 px rows, y=45 gives
        // 2.25, which truncates to row 2, 'C'. A y above or below the strip gives a row outside
        // 0..25, and those events fall through to super.
        val letterPosition = (event.y / itemHeight).toInt()
        when (event.action) {
            // Runs on every down and move event inside the strip, so dragging within one row
            // repeats the callback for the same letter. A disabled letter still becomes
            // selectedIndex but is not reported.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> if (letterPosition in letters.indices) {
                selectedIndex = letterPosition
                if (alphabetMap.containsKey(letters[selectedIndex].toString())) {
                    if (indexListener != null) {
                        indexListener!!.onLetterSelected(letters[selectedIndex].toString())
                    }
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                selectedIndex = -1
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    init {
        activePaint = Paint().also {
            it.color = resources.getColor(R.color.sushi_grey_100)
            it.textAlign = Paint.Align.CENTER
            it.isAntiAlias = true
            it.textSize = resources.getDimension(R.dimen.dimen_12)
        }
        inactivePaint = Paint().also {
            it.color = resources.getColor(R.color.sushi_grey_400)
            it.textAlign = Paint.Align.CENTER
            it.isAntiAlias = true
            it.textSize = resources.getDimension(R.dimen.dimen_12)
        }
    }
}
