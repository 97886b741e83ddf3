/*
 * Acts on a suffix button tap: when a truncation line count is set, it shows the full text given
 * at construction; otherwise it forwards the button's click action through v.a.
 */
package com.application.zomato.eduikit.utils

import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData

class SuffixButtonClickTarget(
    val textData: ZTextData,
    val textView: StaticTextView,
    val text: CharSequence?,
    val buttonData: ButtonData
) : AtomicViewBinder.ActionListener {

    /**
     * The incoming data argument is not read; the action always comes from buttonData.
     */
    override fun onAction(data: ActionItemData?) {

        if (textData.truncationMaxLineCount != null) {
            textView.text = text
            textView.invalidate()
        } else {
            v.a
                ?.handleActionClick(textView.context, buttonData.clickAction)
        }

    }
}
