package com.zomato.ui.atomiclib.compose.atoms.loader

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zomato.sushi.compose.atoms.loader.SushiLoader
import com.zomato.sushi.compose.atoms.loader.SushiLoaderProps
import com.zomato.ui.atomiclib.compose.atoms.ZComponentBase

/**
 * Composable function to display a ZLoader.
 * A wrapper around the ZLoaderImpl implementation; draws nothing when props is null.
 *
 * @param props ZLoader props containing loader-related data.
 * @param modifier Optional modifier for the ZLoader.
 */
@Composable
fun ZLoader(
    props: ZLoaderProps?,
    modifier: Modifier = Modifier
) {
    if (props == null) return

    // The tag is applied to the caller's modifier before the sizing is added.
    val labeledModifier = modifier.testTag("ZLoader")

    // Intrinsic max width and height size the base to the loader's own preferred size, which the
    // inner fillMaxSize then fills.
    ZComponentBase(
        modifier = labeledModifier
            .width(IntrinsicSize.Max)
            .height(IntrinsicSize.Max)
    ) {
        ZLoaderImpl(
            props = props,
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * Renders a SushiLoader using the color from the given props.
 */
@Composable
fun ZLoaderImpl(
    props: ZLoaderProps,
    modifier: Modifier = Modifier
) {
    // Keyed on props, so the SushiLoaderProps is rebuilt only when a ZLoaderProps that is not
    // equal arrives; the data class gives value equality, so an equal copy reuses the cached
    // instance.
    val sushiLoaderProps = remember(props) {
        // The same color is passed as both color and track color, so the track and the indicator
        // render in one color.
        SushiLoaderProps(
            color = props.color,
            trackColor = props.color
        )
    }
    SushiLoader(
        props = sushiLoaderProps,
        modifier = modifier
    )
}
