package com.zomato.android.zcommons.genericsnippetslist

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Posted once the dialog is laid out: a dialog taller than its height ratio of the screen is capped
 * at that height (the list scrolls inside); without a ratio it keeps wrapping its content.
 */
class DialogHeightRunnable(private val fragment: GenericSnippetDialogFragment) : Runnable {
    override fun run() {
        val ratio = fragment.dialogData?.dialogHeightRatio ?: return
        val view = fragment.view ?: return
        val window = fragment.dialog?.window ?: return
        val maxHeight = (ViewUtils2.getAppScreenHeight() * ratio).toInt()
        if (maxHeight > 0 && view.height > maxHeight) {
            val width = window.attributes?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT
            window.setLayout(width, maxHeight)
        }
    }
}
