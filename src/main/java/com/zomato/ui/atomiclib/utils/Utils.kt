package com.zomato.ui.atomiclib.utils

/** Small checks on user input. */
object Utils {

    /** Only digits count: signs, separators and decimal points fail, as does "". */
    fun isNumeric(text: String?): Boolean = text != null && text.isNumeric()
}
