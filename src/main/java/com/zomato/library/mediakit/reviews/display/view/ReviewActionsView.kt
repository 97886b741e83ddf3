/*
 * Callbacks for the three actions on the review options sheet.
 */
package com.zomato.library.mediakit.reviews.display.view

interface ReviewActionsView {
    fun onFirstAction()
    fun onSecondAction()
    fun onThirdAction()
}
