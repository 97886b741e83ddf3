/*
 * Moves a progressive image snippet through a story fetch. Loading marks the snippet as loading;
 * success restores its clicked or unclicked state and opens the stories screen with the fetched
 * data; error only restores the state. Every branch runs in a coroutine on the fragment's
 * lifecycle scope. Each first checks that the fragment is still added and that its activity is
 * neither finishing nor destroyed. The snippet to update and the click action data both come from
 * the fragment's stored progressiveImageSnippetData.
 */
package com.zomato.dining.resPageV2

import androidx.lifecycle.lifecycleScope
import com.zomato.android.zcommons.zStories.StoriesHelper
import com.zomato.android.zcommons.zStories.ZStoriesActivity
import com.zomato.android.zcommons.zStories.ZStoriesPiggybackWrapper
import com.zomato.android.zcommons.zStories.data.OpenStoryClickActionData
import com.zomato.android.zcommons.zStories.data.ZStoriesResponseData
import com.zomato.android.zcommons.zStories.data.ZStoryPiggybackData
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class ResPageV2FragmentObserveEvents11(private val fragment: ResPageV2Fragment) :
    (Resource<ZStoriesResponseData>?) -> Unit {
    override fun invoke(responseData: Resource<ZStoriesResponseData>?) {
        val storiesData = responseData?.data
        // Exceptions thrown inside the coroutine go to this handler, which logs them instead of
        // letting them propagate.
        fragment.lifecycleScope.launch(
            CoroutineExceptionHandler { _, e -> e.logException() }) {
            // A null resource or any other status falls through to the empty branch and changes
            // nothing.
            when (responseData?.status) {
                Resource.Status.SUCCESS -> {
                    // The guard chain yields null and skips the block if the fragment is detached
                    // or the activity is going away.
                    fragment.takeIf { it.isAdded }
                        ?.activity
                        ?.takeIf { !it.isFinishing && !it.isDestroyed }
                        ?.let { activity ->
                            if (fragment.progressiveImageSnippetData?.progressiveImageData?.loadingState == ProgressiveImageView.Status.LOADING_CLICKED) {
                                // A snippet tapped while it was still loading goes back to
                                // clicked; any other state goes back to unclicked.
                                StoriesHelper.updateProgressiveImageState(
                                    fragment.getAdapter(),
                                    ProgressiveImageView.Status.CLICKED,
                                    fragment.progressiveImageSnippetData?.id
                                )
                            } else {
                                StoriesHelper.updateProgressiveImageState(
                                    fragment.getAdapter(),
                                    ProgressiveImageView.Status.UNCLICKED,
                                    fragment.progressiveImageSnippetData?.id
                                )
                            }

                            // Both values are null when the click action is not an open-story
                            // action; the post body is carried in the piggyback entry alongside
                            // the story data.
                            val postBody =
                                (fragment.progressiveImageSnippetData?.clickAction?.actionData as? OpenStoryClickActionData?)?.postBody
                            val openStoryClickActionData =
                                fragment.progressiveImageSnippetData?.clickAction?.actionData as? OpenStoryClickActionData?
                            val piggyBackDataList = mutableListOf<ZStoryPiggybackData>().apply {
                                // Only one entry is built, at position 0, carrying the response's
                                // first story collection looked up through AndroidUtils.getOrNull
                                // with index 0.
                                add(
                                    ZStoryPiggybackData(
                                        position = 0,
                                        apiPostBody = postBody,
                                        zStoriesCollectionData = AndroidUtils.getOrNull(
                                            0,
                                            storiesData?.storyCollections
                                        ),
                                        openStoryClickActionData = openStoryClickActionData
                                    )
                                )
                            }
                            val zStoriesPiggybackWrapper =
                                ZStoriesPiggybackWrapper(
                                    zStoriesPiggybackData = piggyBackDataList
                                )

                            // Opens the stories activity with the wrapper, passing the fixed
                            // DiningSdk string as the source.
                            ZStoriesActivity.performActionForIntent(
                                activity,
                                zStoriesPiggybackWrapper,
                                "DiningSdk"
                            )
                        }
                }
                Resource.Status.LOADING -> {
                    fragment.takeIf { it.isAdded }
                        ?.activity
                        ?.takeIf { !it.isFinishing && !it.isDestroyed }
                        ?.let {
                            // Puts the snippet into its loading state while the fetch is in
                            // flight.
                            StoriesHelper.updateProgressiveImageState(
                                fragment.getAdapter(),
                                ProgressiveImageView.Status.LOADING,
                                fragment.progressiveImageSnippetData?.id
                            )
                        }
                }
                Resource.Status.ERROR -> {
                    fragment.takeIf { it.isAdded }
                        ?.activity
                        ?.takeIf { !it.isFinishing && !it.isDestroyed }
                        ?.let {
                            // Restores the pre-fetch look the same way as success, but opens no
                            // stories.
                            if (fragment.progressiveImageSnippetData?.progressiveImageData?.loadingState == ProgressiveImageView.Status.LOADING_CLICKED) {

                                StoriesHelper.updateProgressiveImageState(
                                    fragment.getAdapter(),
                                    ProgressiveImageView.Status.CLICKED,
                                    fragment.progressiveImageSnippetData?.id
                                )
                            } else {
                                StoriesHelper.updateProgressiveImageState(
                                    fragment.getAdapter(),
                                    ProgressiveImageView.Status.UNCLICKED,
                                    fragment.progressiveImageSnippetData?.id
                                )
                            }
                        }
                }
                else -> {}
            }
        }

    }
}
