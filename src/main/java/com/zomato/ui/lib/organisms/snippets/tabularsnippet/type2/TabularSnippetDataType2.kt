package com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2

import com.zomato.ui.lib.organisms.snippets.tabularsnippet.TabularSnippetType2Data

/**
 * The name the curators and the deserialiser use for the tabular snippet type 2 data.
 */
typealias TabularSnippetDataType2 = TabularSnippetType2Data
