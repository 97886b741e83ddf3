/*
 * Lifting a finger on the story's bottom area runs the bottom container's click action through the
 * type 3 fragment with the crystal action resolver flow, then records a view of that container
 * when v.a is non-null.
 */
package com.zomato.android.zcommons.zStories

import android.view.MotionEvent
import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.zStories.data.ZStoryType3Data

class BottomTouchListener(
    val fragment : ZStoryFragmentType3,
    val data : ZStoryType3Data
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if(event?.action == MotionEvent.ACTION_UP){
            fragment.handleClickAction(data.bottomContainer?.clickAction, FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER, null)
            if(com.google.android.gms.internal.measurement.v.a != null) {
                UIKitDataTrackerProviderImpl.trackViewWithDefaults(data.bottomContainer)
            }
        }
        // Returning true for every event, including down and move, consumes the whole gesture, so
        // the view's own click handling never runs.
        return true
    }
}
