/*
 * Adapts the type-38 snippet's interaction callbacks to a SnippetHost: body clicks do nothing,
 * while right-icon clicks go to the host's interaction, and are dropped when that is null.
 */
package com.zomato.ui.lib.utils

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type38.V3ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type38.ZV3ImageTextSnippetType38

class V3ImageTextSnippetType38ClickHandler(val host: SnippetHost) : ZV3ImageTextSnippetType38.Interaction {
    override fun onV3ImageTextSnippetType38Clicked(data: V3ImageTextSnippetDataType38?) {
    }

    override fun onV3ImageTextSnippetType38RightIconClicked(data: V3ImageTextSnippetDataType38?) {
        host.interaction?.onRightIconClicked()
    }
}
