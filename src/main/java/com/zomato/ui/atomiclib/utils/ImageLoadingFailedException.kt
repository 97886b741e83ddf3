/*
 * Exception type for image load failures, with optional message and cause.
 */
package com.zomato.ui.atomiclib.utils

class ImageLoadingFailedException(message: String?, cause: Throwable?):Exception(message, cause)
