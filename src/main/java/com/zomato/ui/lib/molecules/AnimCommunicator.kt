package com.zomato.ui.lib.molecules

/**
 * The side an [AnimHandler] reports to while it cycles through items of type [T]; the handler only
 * holds it, so it declares nothing of its own.
 */
interface AnimCommunicator<T>
