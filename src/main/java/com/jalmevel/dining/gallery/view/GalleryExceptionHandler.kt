/*
 * A coroutine context element that sends every exception it is handed to CrashLogger; the caller
 * supplies the CoroutineExceptionHandler key.
 */
package com.jalmevel.dining.gallery.view

import com.application.edition.commons.crashlogger.CrashLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class GalleryExceptionHandler(key: CoroutineExceptionHandler.Key) :
  AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    CrashLogger.logException(exception)
  }
}
