package com.zomato.sushi.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The theme's values as the button implementations read them (`LocalSushiTheme.current.dimens`):
 * a view over the dimension local, so it follows whatever SushiTheme provides.
 */
object LocalSushiTheme {

    val current: Theme
        @Composable
        @ReadOnlyComposable
        get() = Theme(LocalSushiDimension.current)

    class Theme(val dimens: SushiDimension)
}
