/*
 * Forwards a tap on a container's left image to the snippet's interaction with that container's
 * left image click action, which may be null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type19

import android.view.View

class LeftImageClickListener(
    private val snippet: ZV4ImageTextSnippetType19,
    private val containerData: V4ImageTextSnippetDataType19.ContainerData
) : View.OnClickListener {

    override fun onClick(view: View) {
        snippet.interaction?.onV4ImageTextSnippetType19LeftImageClicked(
            containerData.leftImageData?.clickAction
        )
    }
}
