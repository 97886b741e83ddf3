package com.zomato.ui.lib.organisms.snippets.rescards

// The card binder names the text strip provider this way.
typealias TextStripProvider = TextStripDataProvider
