/*
 * Sets translationY to heightForProgress minus finalHeight, ignoring null views; 300 and 500 give
 * -200.
 */
package com.application.zomato.eduikit.utils

import android.view.View

internal class ExpandTranslationListener(
    private val heightForProgress: Int,
    private val finalHeight: Int
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        view?.translationY = (heightForProgress - finalHeight).toFloat()
    }
}
