/*
 * Throwable data class whose equality rests only on its nullable message.
 */
package com.zomato.ui.atomiclib.utils

data class ImpressionTrackingException(override val message: String?) : Throwable(message)
