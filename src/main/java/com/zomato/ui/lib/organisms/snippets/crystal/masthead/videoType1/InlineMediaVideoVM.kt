/*
 * Subclass of MediaSnippetType1VideoVM that adds no members of its own; MastHeadVideoType1VH
 * builds one for each video it binds.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1

import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoVM
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView

class InlineMediaVideoVM(
    playerView: MediaSnippetType1VideoView,
    item: MediaSnippetType1VideoData,
    listener: MediaSnippetType1VideoVM.PlayerEventListener,
) : MediaSnippetType1VideoVM(playerView, item, listener) {
}
