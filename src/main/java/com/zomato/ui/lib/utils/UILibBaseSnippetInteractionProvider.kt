package com.zomato.ui.lib.utils

import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalListOverlayViewHolder

/**
 * The interaction a screen hands to the snippet library's renderers as a whole. Renderers that need
 * a narrower interaction cast it; the overlay rails take it directly as their background action
 * listener, so every provider must handle a background button tap.
 */
interface UILibBaseSnippetInteractionProvider : HorizontalListOverlayViewHolder.BGActionListener
