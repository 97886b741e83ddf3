package com.zomato.ui.lib.organisms.snippets.imagetext.v3type74

import com.zomato.ui.atomiclib.data.ColorData

// Some callers read these through their getter and setter names; these lead to the properties.

internal fun V3ImageTextSnippetDataType74.getBgColor(): ColorData? = bgColor
