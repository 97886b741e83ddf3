package com.zomato.ui.atomiclib.utils

/** The view helpers of ViewUtils2 under the name some screens use. */
object MaterialUtils : ViewUtilsBase
