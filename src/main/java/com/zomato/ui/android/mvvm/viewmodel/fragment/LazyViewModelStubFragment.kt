/*
 * Fragment base that creates its view model once the view is bound, then forwards start, stop and
 * destroy to it after the fragment's own handling.
 */
package com.zomato.ui.android.mvvm.viewmodel.fragment

import android.os.Bundle
import android.view.View
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.reviewsFeed.review.display.viewmodel.ReviewTagSearchViewModel
import com.zomato.ui.atomiclib.utils.viewmodel.ViewModel

abstract class LazyViewModelStubFragment<T : ViewModel?> : LazyStubFragment() {
    var viewModel: T? = null

    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        // Until this runs, viewModel is null, so any lifecycle call made earlier skips the view
        // model.
        viewModel = createViewModel() as T
    }

    final override fun onDestroy() {
        super.onDestroy()
        viewModel?.onDestroy()
    }

    final override fun onStart() {
        super.onStart()
        viewModel?.onStart()
    }

    final override fun onStop() {
        super.onStop()
        viewModel?.onStop()
    }

    abstract fun createViewModel(): ReviewTagSearchViewModel
}
