package com.zomato.android.zcommons.search

/** The search screen's side of its auto-suggest rows; the renderers take it so a screen can listen to them. */
interface AutoSuggestCallbacks
