/*
 * Forwards a tag tap to ResPageV2Fragment.handleClickAction with the tag's click action and the
 * fragment's activity, and tracks nothing.
 */
package com.zomato.dining.resPageV2

import android.view.View
import com.zomato.ui.atomiclib.data.TagData

class TagClickListener(val fragment: ResPageV2Fragment, val tagData: TagData) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.handleClickAction(tagData.clickAction, fragment.activity, null, null)
    }
}
