/*
 * Callbacks ReviewTagSelectionView gives to ReviewTagViewModel: all interaction events plus hiding
 * the keyboard, clearing input and the max-tags toast.
 */
package com.zomato.library.mediakit.reviews.writereview.view

interface TagSelectionUiCallbacks : TagSelectionViewInteraction {
    fun hideKeyboard()
    fun clearInput()
    fun showMaxTagsToast(maxAllowed: Int)
}
