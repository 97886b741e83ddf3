package com.zomato.dining.dining360.view

// The 360° page sets this on its tag control under this name.
typealias TagClickListener = Dining360ActionClickListener
