package com.zomato.ui.lib.organisms.snippets.imagetext.v3type50

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM

/**
 * The video view model of the v3 type 50 card; the base handles playback, subclasses such as
 * V3ImageTextVideoStateListener swap the card's views on player state changes.
 */
open class ZV3ImageTextSnippetType50VM : BaseVideoVM()
