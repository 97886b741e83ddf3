package com.zomato.ui.lib.organisms.snippets.helper

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A snippet that opens a story: its id names the story and its click action carries the
 * open-story data, so a story rail can preload the stories behind its snippets.
 */
interface StorySnippet {
    val id: String?
    val clickAction: ActionItemData?
}
