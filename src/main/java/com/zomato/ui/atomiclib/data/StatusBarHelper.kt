package com.zomato.ui.atomiclib.data

/**
 * The status bar part of an activity's toolbar helpers, which fragments look up to change the
 * bar as their header shows or hides.
 */
interface StatusBarHelper : StatusBarConfigUtils
