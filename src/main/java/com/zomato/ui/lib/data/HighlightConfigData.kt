package com.zomato.ui.lib.data

/** The highlight config of a snippet, under the name the list decorations use for it. */
typealias HighlightConfigData = com.zomato.ui.lib.organisms.snippets.crystal.type6.HighlightConfigData
