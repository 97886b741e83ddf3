/*
 * Connects a story thumbnail in a recycler list with the story viewer. handleStoryResponse
 * receives the fetch result for a tapped story: LOADING marks the thumbnail, ERROR restores it,
 * and SUCCESS builds the viewer's list, opens ZStoriesActivity and then restores the thumbnail.
 * updateProgressiveImageState writes that state into the adapter's item data and refreshes only
 * the touched item or row child. Because this is an object, pendingStoryIds is one set shared
 * across the process.
 */
package com.zomato.android.zcommons.zStories

import android.content.Context
import android.widget.ImageView
import com.zomato.android.zcommons.zStories.data.OpenStoryClickActionData
import com.zomato.android.zcommons.zStories.data.ZStoriesResponseData
import com.zomato.android.zcommons.zStories.data.ZStoryPiggybackData
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.organisms.snippets.helper.StorySnippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.zimageloader.ZImageLoader
import kotlinx.coroutines.delay
import java.lang.ref.WeakReference

object StoriesHelper {
    /**
     * Insertion-ordered set of story ids; adding an id that is already present leaves its position
     * unchanged.
     */
    val pendingStoryIds = linkedSetOf<String>()

    /**
     * Warms the image loader's cache for a story image; a null url does nothing.
     */
    fun preloadImage(url: String?) {
        if (url != null) {
            ZImageLoader.preloadScaled(url, 7, ImageView.ScaleType.FIT_CENTER, null)
        }
    }

    /**
     * Sets the loading state of the first thumbnail that matches id and refreshes only that entry;
     * both returns leave the whole method, because they sit in inline lambdas. Top-level items
     * match on progressiveImageData.id, children of a horizontal row match on their own id. With a
     * null id, a top-level item whose progressive image id is null or absent counts as a match.
     */
    fun updateProgressiveImageState(adapter: UniversalAdapter?, status: ProgressiveImageView.Status, id: String?) {
        adapter?.items?.let { itemsList ->
            for (index in itemsList.indices) {
                val item = itemsList[index]
                if (item is V2ImageTextSnippetDataType17 && item.progressiveImageData?.id == id) {
                    item.progressiveImageData?.loadingState = status
                    item.let {
                        adapter.updateItem(index, it)
                        return
                    }
                }

                // A horizontal row is searched only when its first child is a
                // V2ImageTextSnippetDataType17. The payload tells the row to redraw child
                // horizontalListItemIndex instead of rebinding the whole row.
                if (item is HorizontalRvData && AndroidUtils.getOrNull(0, item.horizontalListItems) is V2ImageTextSnippetDataType17) {
                    item.horizontalListItems?.forEachIndexed { horizontalListItemIndex, horizontalListItem ->
                        if ((horizontalListItem as? V2ImageTextSnippetDataType17)?.id == id) {
                            (horizontalListItem as? V2ImageTextSnippetDataType17)?.progressiveImageData?.loadingState = status
                            adapter.updateItemPayload(index, HorizontalListVR.HorizontalVRPayload.ItemRefreshPayload(horizontalListItemIndex, horizontalListItem))
                            return
                        }
                    }
                }

            }
        }
    }

    /**
     * The thumbnail is found by the first element of the Pair in it.data, which must hold the
     * story id. Each entry in stories must be a StorySnippet, or the cast throws.
     */
    suspend fun handleStoryResponse(
        context: WeakReference<Context>,
        data: UniversalAdapter?,
        stories: List<Any?>,
        it: Resource<*>,
        item: V2ImageTextSnippetDataType17?,
        source: String
    ) {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                val stories1 = stories.map { snippet ->
                    (snippet as StorySnippet).let {
                        ZStoryPiggybackData(
                            0,
                            storyId = it.id,
                            postBody = (it.clickAction?.actionData as? OpenStoryClickActionData)?.postBody,
                            openStoryActionData = (it.clickAction?.actionData as? OpenStoryClickActionData)
                        )
                    }
                }
                // setting lockDown story data
                val pair = it.data as? Pair<String, ZStoriesResponseData>
                // Attaches each returned collection to the first built entry with the same story
                // id; a collection with no match is dropped.
                pair?.second?.storyCollections?.let { collections ->
                    if (!collections.isNullOrEmpty()) {
                        collections.forEach { collection ->
                            val story = stories1.find { story -> story?.storyId == collection.id }
                            story?.lockDownStoryData = collection
                        }
                    }
                }

                if (stories1.size > 0) {
                    // index is the tapped story's position within the first horizontal row that
                    // contains it, and it stays 0 if no row does. For a row [A, B, C] and a Pair
                    // id of B, index becomes 1, so the viewer opens on the second entry. xFound
                    // makes the first match win.
                    var index = 0
                    var xFound = false
                    (data?.items ?: arrayListOf()).forEach { item ->
                        if (item is HorizontalRvData && AndroidUtils.getOrNull(0, item.horizontalListItems) is V2ImageTextSnippetDataType17 && !xFound)
                            item.horizontalListItems?.forEachIndexed { horizontalListItemIndex, horizontalListItem ->
                                if ((horizontalListItem as? V2ImageTextSnippetDataType17)?.id == (it.data as? Pair<String, ZStoriesResponseData>)?.first && !xFound) {
                                    xFound = true
                                    index = horizontalListItemIndex
                                    return@forEach
                                }
                            }
                    }

                    if (xFound && context != null) {
                        context.get()?.let { context ->
                            ZStoriesActivity.launch(
                                context = context,
                                piggyBackWrapperData = ZStoriesPiggybackWrapper(
                                    vibesList = stories1,
                                        index
                                ),
                                notifyParent = source
                            )
                        }
                    }

                    // Suspends for 400 ms after the launch, before the thumbnail state is
                    // restored.
                    delay(400)

                    // A thumbnail tapped while it was loading goes to CLICKED; any other goes to
                    // UNCLICKED.
                    val loadingState = if (item?.progressiveImageData?.loadingState == ProgressiveImageView.Status.LOADING_CLICKED) ProgressiveImageView.Status.CLICKED else ProgressiveImageView.Status.UNCLICKED
                    updateProgressiveImageState(data, loadingState, (it.data as? Pair<String, ZStoriesResponseData>)?.first)
                }
            }
            Resource.Status.ERROR -> {
                val loadingState = if (item?.progressiveImageData?.loadingState == ProgressiveImageView.Status.LOADING_CLICKED) ProgressiveImageView.Status.CLICKED else ProgressiveImageView.Status.UNCLICKED
                updateProgressiveImageState(data, loadingState, (it.data as? Pair<String, ZStoriesResponseData>)?.first)
            }
            Resource.Status.LOADING -> {
                updateProgressiveImageState(data, ProgressiveImageView.Status.LOADING, (it.data as? Pair<String, ZStoriesResponseData>)?.first)
            }
            else -> Unit
        }
    }
}
