package com.application.zomato.eduikit.utils

import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData

// Binds a button of a page's bottom bar; a null button hides it.
object ZButtonBinder {
    fun bind(button: ZButton?, data: ButtonData?) = AtomicViewBinder.bindButton(button, data)
}
