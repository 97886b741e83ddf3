package com.zomato.ui.atomiclib.snippets

// The payload of a "triangle" separator: the arrow it draws, as TriangleData describes it.
typealias IndicatorTypeSeparator = TriangleData
