package com.zomato.ui.atomiclib.utils

/** The one instance of the helpers' bodies that ViewUtils, ViewUtils2 and the top-level forms call. */
internal object ViewUtilsImpl : ViewUtilsBase
