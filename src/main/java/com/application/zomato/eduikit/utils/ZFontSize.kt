package com.application.zomato.eduikit.utils

import android.content.res.Resources
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * The text size in pixels of a kit text type (e.g. 41 .. 49), for measuring text before it is
 * shown; unknown types take the kit's default size.
 */
fun ZTextView.Companion.fromZFont(type: Int, resources: Resources): Float =
    getTextSizePx(type, resources)
