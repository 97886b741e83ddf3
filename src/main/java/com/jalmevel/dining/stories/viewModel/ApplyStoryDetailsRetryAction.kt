/*
 * When invoked, asks the view model to fetch story details with the captured map.
 */
package com.jalmevel.dining.stories.viewModel

import java.util.HashMap

class ApplyStoryDetailsRetryAction(private val model : EdStoriesViewModel,
                                   private val map: HashMap<String, Any>) :
    () -> Unit {
    override fun invoke() {
        model.fetchStoryDetails(map)
    }
}
