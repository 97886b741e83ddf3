/*
 * Consumes a touch only when the code is -2 or 99; any other code, including null, lets it pass.
 */
package com.zomato.chatsdk.activities

import android.view.MotionEvent
import android.view.View

class ActionCodeTouchListener(private val code: Int?) : View.OnTouchListener {

    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        return (code == -2 || code == 99)
    }
}
