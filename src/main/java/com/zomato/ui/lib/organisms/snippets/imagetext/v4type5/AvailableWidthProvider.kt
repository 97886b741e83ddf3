package com.zomato.ui.lib.organisms.snippets.imagetext.v4type5

/**
 * Data that knows the width (px) its view may take, set by the container that lays it out; null
 * until known.
 */
interface AvailableWidthProvider {
    var availableWidth: Int?
}
