package com.zomato.android.zcommons.legacyViews.editText

import android.view.View
import com.zomato.commons.helpers.interfaces.ActionCallback

/** Runs the right action's callback on each tap of the action view. */
class ActionClickListener(private val actionCallback: ActionCallback) : View.OnClickListener {
    override fun onClick(v: View?) {
        actionCallback.call()
    }
}
