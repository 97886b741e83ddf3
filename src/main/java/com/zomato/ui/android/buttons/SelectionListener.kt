/*
 * Callback that receives the new selected state whenever a selection changes.
 */
package com.zomato.ui.android.buttons

interface SelectionListener {
    fun onSelectionChanged(select: Boolean)
}
