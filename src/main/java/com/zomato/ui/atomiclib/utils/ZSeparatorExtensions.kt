package com.zomato.ui.atomiclib.utils

import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType

// Styles a separator view from the server's separator config; no config hides it.
fun ZSeparator.setSeparatorStyle(type: SnippetConfigSeparatorType?) = bind(type)
