package com.zomato.android.zcommons.referralScratchCard.view

import android.view.MotionEvent
import android.view.View

/** Touches on a type 74 scratch snippet go to the activity's card touch handling. */
class Type74TouchListener(private val activity: DetailedScratchCardActivityV2) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean = activity.onCardTouch(event)
}
