package com.zomato.ui.atomiclib.data.interfaces

// Same holder as the rv kit's: items with a settable border.
typealias BorderHolder = com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
