/*
 * Wraps a request map in a no-argument callable that fetches story details from the view model.
 */
package com.jalmevel.dining.stories.viewModel

import java.util.HashMap

class ApplyStoryDetailsAction(private val model : EdStoriesViewModel,
                              private val map: HashMap<String,Any>) : () -> Unit {
    override fun invoke() {
            model.fetchStoryDetails(map)
    }
}
