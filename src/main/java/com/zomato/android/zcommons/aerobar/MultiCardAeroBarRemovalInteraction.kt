package com.zomato.android.zcommons.aerobar

/**
 * Marks the handler a multi-card aerobar carries for its cards (kept on the data, not
 * serialized); it has no calls of its own yet.
 */
interface MultiCardAeroBarRemovalInteraction
