/*
 * Handles touches for two targets chosen by kind: kind 0 passes the event to
 * DetailedScratchCardActivity.handleCardTouch and returns its result, while any other kind treats
 * the target as a ZIconFontTextView and gives it pressed colour feedback.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.utils.modifyColor

class ScratchCardTouchListener(val target: KeyEvent.Callback, val kind: Int): View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                return DetailedScratchCardActivity.handleCardTouch(target as DetailedScratchCardActivity, event)
            }
            else -> {
                val tv = target as ZIconFontTextView
                if (v != null) {
                    when (event.action) {
                        // While pressed the text shows modifyColor(1f, 0.7f) of its default
                        // colour.
                        MotionEvent.ACTION_DOWN -> tv.setTextColor(modifyColor(1f, 0.7f, tv.defaultTextColor))
                        MotionEvent.ACTION_UP -> {
                            tv.setTextColor(tv.defaultTextColor)
                            // Since this listener consumes the event, the click is triggered here
                            // on release.
                            v.performClick()
                        }
                        // A move restores the colour even while the finger stays on the view.
                        MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL -> tv.setTextColor(tv.defaultTextColor)
                    }
                }
                // Returning true for any event, even with a null view, keeps the view's own touch
                // handling from running.
                return true
            }
        }
    }
}
