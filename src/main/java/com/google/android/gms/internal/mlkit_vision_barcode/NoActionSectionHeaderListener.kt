package com.google.android.gms.internal.mlkit_vision_barcode

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.headers.SectionHeaderListener

/**
 * App code the shrinker placed in this package: the listener of the location list's type-5 section
 * headers, whose right button takes no action there.
 */
class NoActionSectionHeaderListener : SectionHeaderListener {
    override fun onRightButtonInteracted(buttonData: ButtonData?) = Unit
}
