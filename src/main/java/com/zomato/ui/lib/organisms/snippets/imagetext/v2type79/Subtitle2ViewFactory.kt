/*
 * Supplies the ViewSwitcher children for the type-79 snippet's subtitle2, each a text view filled
 * from the snippet's current data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type79

import android.view.View
import android.widget.ViewSwitcher

import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.setTextAndSpan

class Subtitle2ViewFactory(val snippet: ZV2ImageTextSnippetType79) : ViewSwitcher.ViewFactory {
    /**
     * Text is read once per call, so each view keeps the subtitle present when it was made.
     */
    override fun makeView(): View? {
        // Text type 13 applied to the snippet's current subtitle2
        val textData: ZTextData = ZTextData.Companion.create(13, snippet.currentData?.subtitle2Data)
        val context = snippet.context

        return ZTextView(context).apply {
            setTextAndSpan(textData)
        }
    }
}
