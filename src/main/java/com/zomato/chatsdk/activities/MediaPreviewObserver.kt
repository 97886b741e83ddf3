/*
 * Observer whose action depends on dispatchType. With types 0 and 1, the target is a callback that
 * gets the value. Any other type ignores the value and scrolls the media preview list to the view
 * model's stored scroll position.
 */
package com.zomato.chatsdk.activities

import com.zomato.library.mediakit.photos.photos.view.MediaPreviewActivity
import com.zomato.lifecycle.Observer2

class MediaPreviewObserver(
    private val target: Any?,
    private val dispatchType: Int
) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        when (dispatchType) {
            0 -> (target as (Any?) -> Unit)(value)
            1 -> (target as (Any?) -> Unit)(value)
            else -> {
                val activity = target as MediaPreviewActivity
                activity.binding.recyclerView.layoutManager?.scrollToPosition(activity.viewModel.scrollPosition.value!!)
            }
        }
    }
}
