package com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2

// The tap dispatchers name the tabular snippet type 2 by this name.
typealias TabularSnippetType2View = TabularSnippetType2
