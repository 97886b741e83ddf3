package com.zomato.dining.sneakpeek

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type40.ZV3ImageTextSnippetType40
import kotlin.math.abs

/**
 * Touch listener shared by sneak peek views; kind picks what the touch does for target.
 * 1: target is a ZV3ImageTextSnippetType40 and the view is its scrolling row of tags. The row
 * eats touches to scroll, so a tap that did not move is passed on as a click on the snippet.
 */
class SneakPeekTouchListener(private val target: Any, private val kind: Int) : View.OnTouchListener {

    private var downX = 0f
    private var downY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            1 -> {
                val snippet = target as ZV3ImageTextSnippetType40
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.x
                        downY = event.y
                    }
                    MotionEvent.ACTION_UP -> {
                        val slop = ViewConfiguration.get(view.context).scaledTouchSlop
                        if (abs(event.x - downX) < slop && abs(event.y - downY) < slop) {
                            snippet.performClick()
                        }
                    }
                }
            }
        }
        // Never consumed, so the row still scrolls.
        return false
    }
}
