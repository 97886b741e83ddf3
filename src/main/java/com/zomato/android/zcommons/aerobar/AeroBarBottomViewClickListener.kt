/*
 * Forwards a tap on the aerobar's bottom-view button to the listener, passing the button's click
 * action, the bar view's context, whether the bar is recommended, and its list position. With a
 * null listener the tap does nothing.
 */
package com.zomato.android.zcommons.aerobar

import android.view.View
import com.zomato.ui.lib.data.action.AddBottomViewActionData

class AeroBarBottomViewClickListener(
    private val listener: AeroBarClickListener2?,
    private val actionData: AddBottomViewActionData,
    private val fragment: AeroBarView,
    private val listPosition: Int?,
    private val aeroBarData: AeroBarData
) : View.OnClickListener {
    override fun onClick(v: View) {
        listener?.onBottomButtonClicked(actionData.buttonData?.clickAction, fragment.context, aeroBarData.isRecommended, listPosition)
    }
}
