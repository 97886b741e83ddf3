package com.zomato.ui.lib.organisms.snippets.rescards

// The card binder names the subtitle spacing provider this way.
typealias VerticalSubtitleSpacingProvider = SubtitleSpacingProvider
