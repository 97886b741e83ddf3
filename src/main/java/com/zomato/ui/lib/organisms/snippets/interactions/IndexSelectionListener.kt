/*
 * Callback that tells a host which position was selected.
 */
package com.zomato.ui.lib.organisms.snippets.interactions

interface IndexSelectionListener {
    fun onIndexSelected(pos: Int)
}
