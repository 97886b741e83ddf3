package com.zomato.sushi.compose.foundation

import androidx.compose.ui.graphics.P

/**
 * Sushi compose default color
 */
public val defaultColor: P = P.k
