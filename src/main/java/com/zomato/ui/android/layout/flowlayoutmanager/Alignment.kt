package com.zomato.ui.android.layout.flowlayoutmanager

/** Which side a flow line starts from; RIGHT lines grow leftwards from the end edge. */
enum class Alignment {
    LEFT,
    RIGHT,
    CENTER,
}
