/*
 * Holds an optional toggle button's data together with an integer position.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.zomato.ui.lib.data.button.ToggleButtonData

data class CarouselDataNotifier(val data: ToggleButtonData? = null, val position: Int)
