package com.zomato.chatsdk.utils.helpers

import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.setTextData

/**
 * Binds text data like the plain binder, then, with inflateHtml, renders the bound text as HTML
 * (the callback screen's messages carry tags). maxLines, when given, caps the lines.
 */
fun TextView?.setTextData(textData: ZTextData?, inflateHtml: Boolean, maxLines: Int? = null) {
    this ?: return
    setTextData(textData)
    if (inflateHtml && textData != null) {
        text = HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
    maxLines?.let { this.maxLines = it }
}
