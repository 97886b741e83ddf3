package com.zomato.ui.android.layout.flowlayoutmanager

/** How the flow layout places its lines. */
class FlowLayoutOptions(@JvmField var alignment: Alignment = Alignment.LEFT)
