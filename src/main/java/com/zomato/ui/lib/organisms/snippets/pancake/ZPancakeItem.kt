package com.zomato.ui.lib.organisms.snippets.pancake

import com.zomato.ui.atomiclib.data.text.ZColorData
import java.io.Serializable

/** One stacked disc of a pancake view, drawn in the given colour. UI-side, not parsed. */
data class ZPancakeItem(
    val bgColor: ZColorData?,
) : Serializable
