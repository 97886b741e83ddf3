package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.view.View
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData

/**
 * kind decides how holder and data are read: 0 is a local media cell's cross icon.
 */
class ViewHolderClickListener(
    val kind: Int,
    val holder: Any?,
    val data: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val mediaHolder = holder as LocalMediaViewHolder
                mediaHolder.listener?.onLocalMediaRemoved(data as LocalMediaItemData)
            }
        }
    }
}
