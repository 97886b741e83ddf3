package com.zomato.ui.lib.organisms.snippets.rescards

/**
 * Empty marker interface with no members; implementers gain only its type.
 */
interface ResCardMarker
