/*
 * Callback contract for reporting that the item at a position was selected.
 */
package com.application.zomato.eduikit.utils

interface PositionListener {
    fun onPositionSelected(position: Int)
}
