package com.zomato.ui.atomiclib.utils

/** The colour helpers of ViewUtils2 under the name some screens use. */
object ColorUtils : ViewUtilsBase
