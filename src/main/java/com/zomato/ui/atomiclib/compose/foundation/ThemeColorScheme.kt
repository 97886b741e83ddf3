package com.zomato.ui.atomiclib.compose.foundation

// The color scheme that token resolution reads: the theme's Zomato scheme.
typealias ThemeColorScheme = ZomatoColorScheme
