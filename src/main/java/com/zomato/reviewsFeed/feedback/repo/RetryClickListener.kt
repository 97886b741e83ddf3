/*
 * Retry click handler that reloads the feedback form by calling fetchData on its view model.
 */
package com.zomato.reviewsFeed.feedback.repo

import android.view.View
import com.zomato.ui.atomiclib.data.interfaces.ClickListener

class RetryClickListener(private val viewModel: FeedbackViewModel) : ClickListener {
    override fun onClick(view: View?) {
        viewModel.fetchData()
    }
}
