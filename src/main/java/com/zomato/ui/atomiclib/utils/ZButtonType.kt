package com.zomato.ui.atomiclib.utils

import com.zomato.ui.atomiclib.atom.ZButton

/**
 * The server's button type as ZButton's type code (solid, outline or text).
 */
fun ZButtonType(type: String?): Int = ZButton.typeFromString(type)
