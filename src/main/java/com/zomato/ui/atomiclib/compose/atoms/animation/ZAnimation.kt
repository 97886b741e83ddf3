/*
 * Draws an animation only when the props carry a source; otherwise it emits nothing. ZAnimation
 * tags the caller's modifier for tests and wraps ZAnimationImpl in ZComponentBase. ZAnimationImpl
 * copies six fields into SushiAnimationProps and hands them to SushiAnimation. clickAction and
 * trackData are not passed on.
 */
package com.zomato.ui.atomiclib.compose.atoms.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zomato.sushi.compose.atoms.animation.SushiAnimation
import com.zomato.sushi.compose.atoms.animation.SushiAnimationProps
import com.zomato.ui.atomiclib.compose.atoms.ZComponentBase

@Composable
fun ZAnimation(
    props: ZAnimationProps?,
    modifier: Modifier = Modifier
) {
    // Nothing is drawn without an animation source
    if (props != null && props.source != null) {
        val componentName = "ZAnimation"
        // UI tests can find this node by the tag "ZAnimation".
        val finalModifier = modifier.testTag(componentName)
        ZComponentBase(
            finalModifier,
            content = {
                ZAnimationImpl(props)
            }
        )
    }
}

@Composable
fun ZAnimationImpl(
    props: ZAnimationProps,
    modifier: Modifier = Modifier
) {
    // Sushi props are rebuilt only when the props change
    val sushiProps = remember(props) {
        SushiAnimationProps(
            props.source,
            props.playback,
            props.width,
            props.height,
            props.aspectRatio,
            props.bgColor
        )
    }
    // ZAnimation calls this without a modifier, so the tagged modifier stays on the outer Box and
    // SushiAnimation gets an empty one.
    SushiAnimation(sushiProps, modifier)
}
