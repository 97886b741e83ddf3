package com.zomato.ui.atomiclib.compose.vr

import android.view.ViewGroup
import androidx.compose.runtime.Composable

/**
 * A compose renderer of list items: [renderFunction] draws one item of type [D], given the
 * renderer's [extra] (its interaction listener) and the list's parent view.
 */
class ComposeRenderer<D, E>(
    val renderFunction: @Composable (D, E, ViewGroup) -> Unit,
    val extra: E,
)
