package com.zomato.dining.dining360.view

// The 360° page sets this on its reset control under this name.
typealias ResetClickListener = Dining360ActionClickListener
