package com.zomato.android.zcommons.aerobar

import android.view.View

/** Takes a tap and does nothing, so taps between the cards do not fall through to what is below. */
class ClickNoOp : View.OnClickListener {
    override fun onClick(view: View?) = Unit
}
