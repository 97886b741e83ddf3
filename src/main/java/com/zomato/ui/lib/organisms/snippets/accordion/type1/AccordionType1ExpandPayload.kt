package com.zomato.ui.lib.organisms.snippets.accordion.type1

/**
 * Adapter payload that opens or closes a type 1 accordion without rebinding its rows; a null
 * value leaves the accordion as it is.
 */
data class AccordionType1ExpandPayload(val shouldExpand: Boolean?)
