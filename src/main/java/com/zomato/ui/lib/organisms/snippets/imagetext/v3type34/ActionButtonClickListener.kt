package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import android.view.View
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType3Data
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalListOverlayViewHolder

/**
 * A shared button click listener; [type] says what [holder] and [data] are.
 */
class ActionButtonClickListener(
    @JvmField val type: Int,
    @JvmField val holder: Any?,
    @JvmField val data: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            // The overlay list's background layout 3 button: the holder hands the button's click
            // action to its listener.
            1 -> (holder as? HorizontalListOverlayViewHolder)
                ?.dispatchButtonClick((data as? BGLayoutType3Data)?.buttonData)
            // No other kind is built anywhere in the tree.
            else -> Unit
        }
    }
}
