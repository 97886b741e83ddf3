package com.zomato.ui.atomiclib.utils.rv.helper

// Providers in this package name SpacingItemDecoration's provider without its class.
typealias SpacingConfigurationProvider = SpacingItemDecoration.SpacingConfigurationProvider
