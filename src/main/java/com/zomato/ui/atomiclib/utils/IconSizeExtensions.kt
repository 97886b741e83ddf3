@file:JvmName("IconSizeExtensions")

package com.zomato.ui.atomiclib.utils

import com.zomato.ui.atomiclib.data.IconData

// The receiver form of getIconFontSize(iconData), for callers that write icon.getIconFontSize().
fun IconData?.getIconFontSize(): Int = ViewUtilsImpl.getIconFontSize(this)
