package com.zomato.ui.atomiclib.data.interfaces

// A page of a story-like rail: the renderers ask it for extra horizontal spacing.
typealias StoryPage = ExtraHorizontalSpacingProvider
