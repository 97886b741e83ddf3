package com.zomato.dining.search.view

import com.zomato.ui.lib.utils.TooltipPopupController

// The id a search-page tooltip was opened for: TooltipManager shows it with that id as its tag.
val TooltipPopupController.tooltipId: String?
    get() = tag
