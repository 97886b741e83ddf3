package com.zomato.ui.lib.organisms.snippets.imagetext.type5

// Some callers read these through their getter and setter names; these lead to the properties.

internal fun ImageTextSnippetDataType5.getNoOfItemsPerScreen(): Float? = noOfItemsPerScreen
