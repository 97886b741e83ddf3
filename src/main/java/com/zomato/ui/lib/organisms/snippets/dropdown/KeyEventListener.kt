package com.zomato.ui.lib.organisms.snippets.dropdown

import android.view.KeyEvent
import android.view.View
import android.widget.TextView

/**
 * Backspace in the empty search field of a multi-selection dropdown removes the last chip, as the
 * chip's close icon does; every other key goes on to the field.
 */
class KeyEventListener(private val snippet: MultiSelectionDropdownSnippet) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_DEL || event?.action != KeyEvent.ACTION_DOWN) return false
        if (!(v as? TextView)?.text.isNullOrEmpty()) return false
        val flow = snippet.flowLayout ?: return false
        val lastChip = flow.getChildAt(flow.childCount - 1) ?: return false
        // Removed before removeOption, which reads the chip count (as the close icon does).
        flow.removeView(lastChip)
        snippet.removeOption(lastChip.tag as? String)
        return true
    }
}
