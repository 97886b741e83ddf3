package com.zomato.android.zcommons.baseClasses

/**
 * Implemented by the fragments which may have childrens of type
 * BackPressHandler
 */
interface BackPressPropagator : BackPressHandler
