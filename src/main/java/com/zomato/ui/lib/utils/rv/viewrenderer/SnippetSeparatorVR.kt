package com.zomato.ui.lib.utils.rv.viewrenderer

/** The separator row renderer under the name the sheets use for it. */
typealias SnippetSeparatorVR = GenericSeparatorVR
