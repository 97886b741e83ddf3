package com.zomato.library.mediakit.reviews.writereview.tag

import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

/**
 * The view model of one tagged-user row: it holds the row's user and the listener that a tap on
 * the row reports to.
 */
class TagViewModel(@JvmField val callback: UserTagCallbacks.UserTagListener?) : ItemViewModel<RvUserTag>() {
    @JvmField
    var userTag: RvUserTag? = null

    override fun setItem(item: RvUserTag?) {
        userTag = item
        notifyChange()
    }
}
