package com.zomato.sushi.compose.atoms.button

import androidx.compose.foundation.layout.k0
import androidx.compose.runtime.Z

/**
 * Button content scope; extends k0 so the button's content can use k0's members alongside the
 * exposed state.
 */
interface ButtonScope : k0 {
    val state: Z
}
