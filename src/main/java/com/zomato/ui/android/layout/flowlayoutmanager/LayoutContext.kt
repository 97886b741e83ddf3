package com.zomato.ui.android.layout.flowlayoutmanager

/** What the positioner needs to know about the layout pass it is placing items for. */
class LayoutContext(@JvmField var layoutOptions: FlowLayoutOptions = FlowLayoutOptions())
