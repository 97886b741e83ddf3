package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider

// A snippet whose row takes its margins and paddings from its layout config.
typealias SpacedItem = LayoutConfigProvider
