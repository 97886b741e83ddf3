/*
 * Throwable data class; two instances are equal when their messages match.
 */
package com.zomato.ui.atomiclib.utils

data class PreSelectionParsingException(override val message: String?) : Throwable(message)
