/*
 * Records a tag index pick: marks the draft unsaved, enables submit only for index 0, and stores
 * the index, always returning true.
 */
package com.zomato.library.mediakit.reviews.writereview

internal class SelectedTagIndexObserver(
    private val fragment: WriteReviewFragment
) : (Int) -> Boolean {
    override fun invoke(index: Int): Boolean {
        val viewModel = fragment.viewModel ?: return true
        viewModel.draftSaved.setValue(false)
        viewModel.submitEnabled.setValue(index == 0)
        val selectedTagIndex = viewModel.selectedTagIndex
        // Skips setValue when the index is unchanged, so observers aren't re-notified.
        if (selectedTagIndex.value != index) {
            selectedTagIndex.setValue(index)
        }
        return true
    }
}
