/*
 * After the next layout of the view it is added to, sets the given layout's bottom margin to that
 * view's height, then stops listening.
 */
package com.application.edition.commons.utils.header

import android.view.View
import com.application.zomato.eduikit.custom.SingleSnippetLayout

class HeaderLayoutChangeListener(
    private val layout: SingleSnippetLayout?
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        p1: Int,
        p2: Int,
        p3: Int,
        p4: Int,
        p5: Int,
        p6: Int,
        p7: Int,
        p8: Int
    ) {
        // Removed first, so later layouts never change the margin again.
        view.removeOnLayoutChangeListener(this)

        val newHeight = view.height

        layout?.setMarginBottom(newHeight)
    }
}
