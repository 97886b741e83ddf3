/*
 * Callbacks for button clicks and for animation start and finish on an InfoRailType5Data, which
 * may be null, extending the V2ImageTextSnippetType16 interaction contract.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type5

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.V2ImageTextSnippetType16View

interface InfoRailType5Listener : V2ImageTextSnippetType16View.V2ImageTextSnippetType16Interaction {
    fun onInfoRailType5ButtonClicked(data: InfoRailType5Data?)
    fun onInfoRailType5AnimationStarted(data: InfoRailType5Data?)
    fun onInfoRailType5AnimationFinished(data: InfoRailType5Data?)
}
