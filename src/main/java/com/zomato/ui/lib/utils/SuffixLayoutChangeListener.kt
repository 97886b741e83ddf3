package com.zomato.ui.lib.utils

/** The suffix-keeping title listener, under the name the crystal snippets use. */
typealias SuffixLayoutChangeListener = SuffixTextLayoutChangeListener
