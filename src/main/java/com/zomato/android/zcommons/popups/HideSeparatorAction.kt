/*
 * Function object that hides an optional separator view when called; a null view does nothing.
 */
package com.zomato.android.zcommons.popups

import android.view.View

internal class HideSeparatorAction(private val separator: View?) : () -> Unit {

    override fun invoke(): Unit = hideSeparator()

    /**
     * The trailing run discards the let result, so this always returns Unit.
     */
    fun hideSeparator() = separator?.let {
        it.visibility = View.GONE
    }.run { }
}
