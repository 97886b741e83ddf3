package com.zomato.android.zcommons.viewModels

/**
 * Marks a screen's view-model contract whose callbacks the views call straight into; the members
 * come from the contract itself (no caller needs one here).
 */
interface ViewModelCallbacks
