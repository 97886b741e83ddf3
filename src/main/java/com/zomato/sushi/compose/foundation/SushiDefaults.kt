package com.zomato.sushi.compose.foundation

import androidx.compose.ui.graphics.Color

/**
 * Sushi compose default color
 */
public val defaultColor: Color = Color.Unspecified
