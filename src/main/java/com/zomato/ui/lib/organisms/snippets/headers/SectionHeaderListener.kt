/*
 * Callback for a section header's right button, passing that button's data.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import com.zomato.ui.atomiclib.data.button.ButtonData

interface SectionHeaderListener {
    fun onRightButtonInteracted(buttonData: ButtonData?)
}
