/*
 * ZImage draws nothing when props is null, and otherwise wraps ZImageImpl in ZComponentBase with a
 * "ZImage" test tag. ZImageImpl stops early when there is no source. In inspection mode it
 * provides a preview handler that draws a fixed resource. It then turns the source into a painter
 * and falls back to the placeholder source when that painter is the shared placeholder. Finally it
 * maps the props into SushiImageProps for SushiImage.
 */
package com.zomato.ui.atomiclib.compose.atoms.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import coil3.compose.LocalAsyncImagePreviewHandler
import com.zomato.sushi.compose.atoms.color.ComposeColorSpec
import com.zomato.sushi.compose.atoms.image.SushiImage
import com.zomato.sushi.compose.atoms.image.SushiImageProps
import com.zomato.sushi.compose.foundation.SushiDefaults
import com.zomato.ui.atomiclib.compose.atoms.ZComponentBase
import com.zomato.ui.atomiclib.compose.foundation.LocalZomatoColorScheme
import com.zomato.ui.atomiclib.compose.internal.PlaceholderPainters

@Composable
fun ZImage(
    props: ImageProps?,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    props?.let {
        ZComponentBase(modifier = modifier.testTag("ZImage")) {
            ZImageImpl(
                props = it,
                onClick = onClick,
            )
        }
    }
}

@Composable
fun ZImageImpl(
    props: ImageProps,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    val source = props.source ?: return
    CompositionLocalProvider(
        *(if (LocalInspectionMode.current) {
            val resId = LocalInspectionPreviewDrawable.current
            // Keyed on resId, so a new handler is built only when the preview resource changes.
            val handler = remember(resId) { ResourceImagePreviewHandler(resId) }
            arrayOf(
                LocalAsyncImagePreviewHandler providesDefault handler
            )
        } else emptyArray())
    ) {
        // With no placeholder source, the brand colour of the current Zomato scheme is used.
        val placeholderSource = props.placeholderSource
            ?: ImageProps.ImageSource.ColorSource(
                color = LocalZomatoColorScheme.current.sushiColorScheme.colors.brand
            )

        var sourcePainter = rememberImageSourcePainter(source)
        // A painter equal to PlaceholderPainters.placeholder means the source gave nothing of its
        // own, so the placeholder source is painted in its place.
        val isPlaceholder = sourcePainter == PlaceholderPainters.placeholder
        if (isPlaceholder) {
            sourcePainter = rememberImageSourcePainter(placeholderSource)
        }
        // Rebuilt whenever props, the chosen painter or the placeholder flag change.
        val sushiImageProps = remember(props, sourcePainter, isPlaceholder) {
            SushiImageProps(
                painter = sourcePainter,
                bgColor = if (!isPlaceholder) props.bgColor else ComposeColorSpec(SushiDefaults.defaultColor),
                aspectRatio = props.aspectRatio,
                height = props.height,
                width = props.width,
                shape = props.shape,
                contentDescription = props.contentDescription,
                contentScale = props.contentScale,
                alpha = props.alpha,
                scaleFactor = props.scaleFactor,
                alignment = props.alignment,
                colorFilter = if (!isPlaceholder) props.colorFilter else null,
                containerMask = null
            )
        }

        // Through ZImage this modifier stays the default, because the caller's modifier goes to
        // ZComponentBase instead.
        SushiImage(
            props = sushiImageProps,
            modifier = modifier,
            onClick = onClick,
        )
    }
}
