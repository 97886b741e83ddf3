/*
 * Draws an icon atom: ZIcon shows it only when a decoded icon code exists, then ZIconImpl builds
 * SushiIconProps, repeats the icon in a Row and paints an optional background.
 */
package com.zomato.ui.atomiclib.compose.atoms.icon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

import com.zomato.sushi.compose.atoms.icon.SushiIcon
import com.zomato.sushi.compose.atoms.icon.SushiIconProps
import com.zomato.ui.atomiclib.compose.atoms.ZComponentBase

@Composable
fun ZIcon(
    props: ZIconProps?,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // align comes from the receiver scope of ZComponentBase's content and centres the icon.
    if (props?.iconCode != null) ZComponentBase(modifier.testTag("ZIcon")) {
        ZIconImpl(
            props = props,
            modifier = Modifier.align(Alignment.Center),
            onClick = onClick
        )
    }
}

@Composable
internal fun ZIconImpl(
    props: ZIconProps,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // Keyed on props, so it is rebuilt only when props stops being equal; it takes the raw code,
    // not iconCode.
    val sushiIconProps = remember(props) {
        SushiIconProps(
            props.code,
            props.size,
            props.color
        )
    }
    // The icon is drawn at least once.
    val repeat = props.repeatCount?.let {
        // So 0 or -2 become 1, 3 stays 3, and null falls to the default of 1.
        if (it < 1) 1 else it
    } ?: 1
    val background = props.bgColor
        .takeIf {
            // The background is applied only when bgColor resolves to something other than
            // Color.Unspecified.
            it.resolveColor() != Color.Unspecified
        }
    Row(
        modifier = if (background != null) {
            modifier.background(
                color = background.resolveColor()
            )
        } else {
            modifier
        }
    ) {
        // Every copy shares the same props and onClick and sits side by side in the Row.
        repeat(repeat) {
            SushiIcon(
                props = sushiIconProps,
                onClick = onClick
            )
        }
    }
}
