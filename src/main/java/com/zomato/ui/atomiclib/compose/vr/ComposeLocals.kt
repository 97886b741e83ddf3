package com.zomato.ui.atomiclib.compose.vr

import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** The partial-update payloads sent to the item drawn in this ComposeView. */
val PayloadFlowLocal = staticCompositionLocalOf<SharedFlow<List<Any?>>> { MutableSharedFlow() }

/** Bumped on every bind of this ComposeView, so readers can tell a rebind happened. */
val VersionLocal = staticCompositionLocalOf<StateFlow<Long>> { MutableStateFlow(0L) }
