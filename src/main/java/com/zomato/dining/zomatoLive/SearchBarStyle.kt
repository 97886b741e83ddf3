package com.zomato.dining.zomatoLive

import com.zomato.ui.atomiclib.molecules.VSearchBar

/**
 * The live page's search bar look, through the kit's VSearchBar.applyStyle: the surface and
 * border colours, and the dimens it uses for the corner radius ([topPaddingId]) and the inner
 * padding ([bottomPaddingId]).
 */
fun VSearchBar.applyStyle(bgColor: Int?, borderColor: Int?, topPaddingId: Int, bottomPaddingId: Int) =
    VSearchBar.applyStyle(this, bgColor, borderColor, topPaddingId, bottomPaddingId)
