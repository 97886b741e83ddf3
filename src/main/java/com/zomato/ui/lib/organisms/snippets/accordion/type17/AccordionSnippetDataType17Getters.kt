package com.zomato.ui.lib.organisms.snippets.accordion.type17

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData

// Some callers read these through their getter and setter names; these lead to the properties.

internal fun AccordionSnippetDataType17.getButton(): ButtonData? = button

internal fun AccordionSnippetDataType17.getRightIcon(): IconData? = rightIcon
