package com.zomato.dining.dining360.view

// The 360 screen posts a tapped hotspot under this name.
typealias HotspotRunnable = HotspotSelectRunnable
