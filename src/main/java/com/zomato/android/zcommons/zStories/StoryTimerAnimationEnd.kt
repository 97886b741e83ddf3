/*
 * Saves this fragment's position with the parent under the parent story id, then binds the story
 * page data at that position on the main thread.
 */
package com.zomato.android.zcommons.zStories

import com.zomato.android.zcommons.zStories.data.ZStoryType2Data
import com.zomato.ui.atomiclib.utils.ListUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun storyTimerAnimationEnd(ctx: ZStoryFragmentType2) {
    (ctx.parentFragment as? ZStoryViewCallbacks)?.saveStoryIndex(
        ctx.position,
        ctx.piggybackData?.parentStoryId!!
    )
    withContext(Dispatchers.Main) {
        ctx.bindStoryData(
            ctx.piggybackData?.stories?.let { ListUtils.getItemAt(ctx.position, it) }?.storyPageData as? ZStoryType2Data
        )
    }
}
