package com.zomato.ui.atomiclib.utils.rv.helper

/** Marks a plain data row as a snippet row for the kit's recycler helpers. */
interface RvSnippetMarker
