/*
 * Has a ZStoryViewCallbacks parent fetch the parent story by its id.
 */
package com.zomato.android.zcommons.zStories

internal suspend fun fetchParentStory(ctx: ZStoryFragmentType2){
    (ctx.parentFragment as? ZStoryViewCallbacks)?.fetchStoryFromServer(
        ctx.piggybackData?.parentStoryId!!
    )
}
