package com.zomato.ui.atomiclib.utils.rv.helper

/** Marks list rows that the kit's recycler helpers (decorations, span lookups) may treat as snippet rows. */
interface RvHelperProvider
