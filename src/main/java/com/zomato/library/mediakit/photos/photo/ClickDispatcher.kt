/*
 * Routes a view click by type: type 0 treats target as a PhotosActivity and opens the media picker
 * with payload as the extras, and any other type treats target as a TimelineType3 and reports an
 * instruction edit to its interaction listener. Both casts are unchecked, so a target of the wrong
 * class throws ClassCastException on click.
 */
package com.zomato.library.mediakit.photos.photo

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineData
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineType3

class ClickDispatcher(
    val target: KeyEvent.Callback,
    val payload: Any,
    val type: Int) : View.OnClickListener
{

    override fun onClick(view: View)
    {
        when (type)
        {
            0 ->
            {
                val activity = target as PhotosActivity
                activity?.let {
                    val intent = Intent(activity, SelectMediaActivity::class.java)
                    val mBundle = (payload) as Bundle
                    mBundle.putSerializable("source", SelectMediaSource.PHOTO_UPLOAD)
                    intent.putExtras(mBundle)
                    // Request code 2331 is the same one PhotosParentFragment.addPhoto uses, so the
                    // activity receives both results under one code.
                    activity.startActivityForResult(intent, 2331)
                }

            }
            else ->
            {
                val timelineType3Presenter = target as TimelineType3
                val actionListener = timelineType3Presenter.interaction
                // currentData is asserted non-null, but it is only evaluated when an interaction
                // listener is set.
                actionListener?.onTimelineType3InstructionEdit(payload as TimelineData, timelineType3Presenter.currentData!!)
            }
        }
    }
}
