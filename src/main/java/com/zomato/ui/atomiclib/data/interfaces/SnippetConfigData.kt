package com.zomato.ui.atomiclib.data.interfaces

/**
 * Marks snippet data that carries the kit's snippet configuration (spacing, separators ...).
 */
interface SnippetConfigData
