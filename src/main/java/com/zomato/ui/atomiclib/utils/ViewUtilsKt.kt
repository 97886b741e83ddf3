package com.zomato.ui.atomiclib.utils

/**
 * The view helpers of ViewUtils2 under the name of the extension functions' file class, which
 * some screens call like an object (the extension file therefore takes another JVM name).
 */
object ViewUtilsKt : ViewUtilsBase
