package com.zomato.ui.atomiclib.data.interfaces

/**
 * What every snippet's interaction interface extends, so hosts can hand one provider to any
 * snippet; each snippet declares its own callbacks.
 */
interface BaseSnippetInteraction
