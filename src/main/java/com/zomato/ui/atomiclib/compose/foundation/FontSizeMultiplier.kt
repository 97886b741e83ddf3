package com.zomato.ui.atomiclib.compose.foundation

import android.content.Context
import androidx.compose.ui.unit.TextUnit

// Scales Compose text sizes by the app's sp dimens for this context (see FontMultiplier).
internal fun fontSizeMultiplier(context: Context): (TextUnit) -> TextUnit = FontMultiplier(context)
