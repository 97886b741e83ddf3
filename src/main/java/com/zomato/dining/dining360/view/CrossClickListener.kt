package com.zomato.dining.dining360.view

// The 360° page sets this on its cross control under this name.
typealias CrossClickListener = Dining360ActionClickListener
