/*
 * Lets composables read the colour scheme and dimensions from two composition locals, under
 * several names that all return the same value. It also scales font sizes through FontMultiplier.
 * Every lookup returns the nearest provided value, so results depend on where in the tree the call
 * is made.
 */
package com.zomato.ui.atomiclib.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.TextUnit

object ZomatoTheme {
    @Composable
    @ReadOnlyComposable
    fun getColorScheme(): ZomatoColorScheme = LocalZomatoColorScheme.current

    @Composable
    @ReadOnlyComposable
    fun getDimension(): ZomatoDimension = LocalZomatoDimension.current

    // Property forms of the two lookups above, under the names the composables read them by.
    val colorScheme: ZomatoColorScheme
        /**
         * JvmName is needed because this getter would otherwise compile to getColorScheme and
         * clash with the function above.
         */
        @Composable @ReadOnlyComposable @JvmName("colorSchemeValue") get() = LocalZomatoColorScheme.current

    val colors: ZomatoColorScheme
        @Composable @ReadOnlyComposable get() = LocalZomatoColorScheme.current

    val dimension: ZomatoDimension
        @Composable @ReadOnlyComposable @JvmName("dimensionValue") get() = LocalZomatoDimension.current

    val dimensions: ZomatoDimension
        @Composable @ReadOnlyComposable get() = LocalZomatoDimension.current

    val dimens: ZomatoDimension
        @Composable @ReadOnlyComposable get() = LocalZomatoDimension.current

    /**
     * [fontSize] scaled like the view system's text, see FontMultiplier.
     */
    @Composable
    fun scaledFontSize(fontSize: TextUnit): TextUnit {
        val context = LocalContext.current
        // remember, keyed on the context, keeps one FontMultiplier per context across
        // recompositions; the ratios themselves live in the shared FontScaleCache.
        return remember(context) { FontMultiplier(context) }(fontSize)
    }
}
