package com.application.zomato.eduikit.collapsibleView

// The snippet factory names this renderer CollapsibleViewVR; it is EdCollapsibleViewVR.
typealias CollapsibleViewVR = EdCollapsibleViewVR
