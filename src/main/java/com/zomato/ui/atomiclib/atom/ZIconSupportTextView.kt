/*
 * Builds every text it shows through TextIconSupportUtils.getIconSupportedText and applies
 * all-caps itself. The platform caps transformation is turned off, and the request is kept in
 * capsRequested, which is passed to the builder.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.zomato.ui.atomiclib.utils.TextIconSupportUtils

class ZIconSupportTextView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ZTextView(ctx, attrs, defStyleAttr, defStyleRes) {
    private var capsRequested = false
    init {
        // Caps are applied while building the text, not by the transformation method
        if (transformationMethod != null && transformationMethod.javaClass.simpleName == "AllCapsTransformationMethod") {
            super.setAllCaps(false)
            capsRequested = true
        }
    }

    companion object {}

    override fun setAllCaps(allCaps: Boolean) {
        // Only the flag changes. Text already shown keeps its case until setText runs again.
        capsRequested = allCaps
        super.setAllCaps(false)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Null text stays null. Otherwise the text is rebuilt using the current text size, text
        // colour and caps flag.
        val finalText = text?.let {
            TextIconSupportUtils.getIconSupportedText(
                    context, it, null, null, null, capsRequested, textSize, currentTextColor
            )
        }
        super.setText(finalText, type)
    }
}
