package com.zomato.ui.atomiclib.data.interfaces

/**
 * Marks the containers of a savings snippet (its top and bottom parts).
 */
interface SavingSnippetData
