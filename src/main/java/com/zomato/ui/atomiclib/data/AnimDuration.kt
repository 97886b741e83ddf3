package com.zomato.ui.atomiclib.data

/**
 * The timing an animation handler is built with; the handlers read it through their own types.
 */
interface AnimDuration
