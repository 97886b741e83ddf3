/*
 * Runs on each ViewPager2 page selection: records the position in the view model and, near either
 * end of the loaded list, asks the view model for the next or previous page. After that it always
 * sets the fragment's isFinishing flag and cancels both of its animators.
 */
package com.jalmevel.dining.stories

import androidx.viewpager2.widget.ViewPager2
import com.jalmevel.dining.stories.viewModel.EdStoriesViewModel.RequestType

class EdStoriesPageChangeListener(val fragment: EdStoriesFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val viewModel = fragment.getViewModel()
        viewModel.currentPosition = position
        val map = fragment.initModel?.map ?: hashMapOf()
        val currIndex = position
        val dataCount = viewModel.storiesData.value?.size ?: 0
        // Fetch more stories once the user is within three of either end
        if ((dataCount - currIndex) <= 3 && viewModel.hasNextPage) {
            viewModel.requestType = RequestType.LOAD_MORE
            // Each request gets a fresh HashMap copy of the init map. For example, 10 stories at
            // position 7 gives 10 - 7 = 3, so LOAD_MORE is chosen. When both conditions hold,
            // LOAD_MORE wins because of the else-if.
            viewModel.requestStories(HashMap<String, Any>(map))
        } else if (currIndex <= 3 && viewModel.hasPreviousPage) {
            viewModel.requestType = RequestType.LOAD_PREVIOUS
            viewModel.requestStories(HashMap<String, Any>(map))
        }
        fragment.isFinishing = true
        fragment.translationAnimator.cancel()
        fragment.secondaryAnimator.cancel()
    }
}
