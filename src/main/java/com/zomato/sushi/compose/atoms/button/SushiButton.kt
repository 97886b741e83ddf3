/*
 * Renders a button by placing an implementation inside a shared base component and choosing a
 * solid, outline or text variant from the button type. SushiButton tags and sizes the outer base,
 * and SushiButtonImpl fills that base. A null type falls back to the default, and the chosen
 * variant stretches to the measured size.
 */
package com.zomato.sushi.compose.atoms.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zomato.sushi.compose.atoms.internal.SushiComponentBase

@Composable
fun SushiButton(
    props: SushiButtonProps,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: (@Composable ButtonScope.() -> Unit)? = null
) {
    // IntrinsicSize.Max on both axes sizes the base to its content's largest intrinsic
    // measurement. The inner fillMaxSize then stretches to that size instead of to the parent's
    // constraints.
    SushiComponentBase(
        modifier = modifier.testTag("SushiButton")
            .width(IntrinsicSize.Max)
            .height(IntrinsicSize.Max)
    ) {
        SushiButtonImpl(
            props = props,
            onClick = onClick,
            modifier = Modifier.fillMaxSize(),
            content = content
        )
    }
}

@Composable
fun SushiButtonImpl(
    props: SushiButtonProps,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: (@Composable ButtonScope.() -> Unit)? = null
) {
    val buttonType = props.type ?: SushiButtonDefaults.defaultType

    Box(modifier = modifier) {
        // Types other than these three render nothing, leaving an empty box.
        when (buttonType) {
            SushiButtonType.Solid -> SushiSolidButton(
                props = props,
                onClick = onClick,
                modifier = Modifier.fillMaxSize(),
                content = content
            )

            SushiButtonType.Outline -> SushiOutlineButton(
                props = props,
                onClick = onClick,
                modifier = Modifier.fillMaxSize(),
                content = content
            )

            SushiButtonType.Text -> SushiTextButton(
                props = props,
                onClick = onClick,
                modifier = Modifier.fillMaxSize(),
                content = content
            )

            else -> {}
        }
    }
}
