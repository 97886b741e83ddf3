/*
 * Feeds a stories response into the fragment's stories list and adapter. Each emission is cast to
 * a Resource and handled in a coroutine on the fragment's lifecycle scope, where ErrorHandler
 * receives any exception. A success carrying data becomes a success resource paired with the
 * stories snippet id, as long as storiesSnippetData is set. Every other status becomes an error
 * resource. StoriesHelper applies the result to the list, and the stories snippet's progressive
 * image is then marked CLICKED.
 */
package com.zomato.dining.search.view

import androidx.lifecycle.lifecycleScope
import com.zomato.android.zcommons.zStories.StoriesHelper
import com.zomato.android.zcommons.zStories.data.ZStoriesResponseData
import com.zomato.commons.network.Resource
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

// Observes the view model's stories response (an untyped live data holding a Resource).
class StoriesDataObserver(private val fragment: DiningSearchV14Fragment) : Observer2<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(o: Any?) {
        // A null emission passes this cast but reaches the !! below, which throws inside the
        // coroutine.
        val it = o as Resource<ZStoriesResponseData>?
        fragment.lifecycleScope.launch(ErrorHandler(CoroutineExceptionHandler.Key)) {
            // This block runs only while the fragment has a context, which is held through a
            // WeakReference when passed to StoriesHelper.
            with(fragment.context) { this?.let { WeakReference(this) } }?.let { context ->
                val zStoriesDataProvider = fragment.getAdapter()
                 val list = fragment.storiesItems as? MutableList<UniversalRvData>
                 val tabData = fragment.storiesSnippetData
                // A successful response without data or snippet leaves the list untouched
                val networkResource = when (it!!.status) {
                    Resource.Status.SUCCESS -> {
                        val data = it.data
                        when {
                            data != null && tabData != null->{
                                Resource.ResourceFactory.success(Pair(tabData.id, data))
                            }
                            else-> null
                        }
                    }

                    Resource.Status.ERROR -> {
                        Resource.ResourceFactory.error<Nothing>()
                    }

                    else -> {
                        Resource.ResourceFactory.error<Nothing>()
                    }
                }

                // No call is made when the success case gave null, or when storiesItems is not a
                // MutableList.
                if (networkResource != null) {
                    list?.let {
                        StoriesHelper.handleStoryResponse(
                            context = context,
                            data = zStoriesDataProvider,
                            stories = list,
                            it = networkResource,
                            item = tabData,
                            source = "DiningSdk"
                        )
                    }
                }

            }

            // Runs even when no context was present, so the image state is updated whether or not
            // the list changed.
            StoriesHelper.updateProgressiveImageState(
                adapter = fragment.getAdapter(),
                status = ProgressiveImageView.Status.CLICKED,
                id = fragment.storiesSnippetData?.id
            )
        }
    }
}
