package com.zomato.ui.lib.organisms.snippets.imagetext.v2type66

import android.view.View
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Keeps the holder and the tapped TextData, but onClick reads neither of them, so a tap on the
 * attached view does nothing.
 */
class V2ImageTextSnippetType66ClickListener(
    val host: V2ImageTextSnippetType66ViewHolder,
    val data: TextData
): View.OnClickListener {
    override fun onClick(v: View?) {
        // The click is consumed without any further action.
    }
}
