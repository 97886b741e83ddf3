/*
 * Turns an image source into a Compose Painter: network URLs load through Coil, Base64 text is
 * decoded into a bitmap, and resources, colours and given painters map straight across.
 * rememberImageSourcePainter picks the route by source type and hands both URL cases to
 * rememberNetworkImagePainter, which returns PlaceholderPainters until Coil reports Success.
 */
package com.zomato.ui.atomiclib.compose.atoms.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest

import kotlinx.coroutines.launch

import com.zomato.ui.atomiclib.compose.internal.PlaceholderPainters

@Composable
fun rememberNetworkImagePainter(url: String?, cacheKey: String? = null): Painter {
    val context = LocalContext.current
    // Only the onState callback below writes this. It starts as null, so the first composition
    // takes the else branch and returns PlaceholderPainters.
    val painterState = remember { mutableStateOf<AsyncImagePainter.State?>(null) }

    val imageRequest = ImageRequest.Builder(context)
        .apply {
            data(url)
            // A URL with a different cacheKey gets its own disk cache entry.
            diskCacheKey(cacheKey)
        }.build()

    // The onState lambda is remembered, so every recomposition passes the same callback. Reading
    // painterState.value below means each state write recomposes this function.
    val painter = rememberAsyncImagePainter(
        model = imageRequest,
        onState = remember {
            { state -> painterState.value = state }
        }
    )

    // Only a successfully loaded image is shown; every other state falls back to the placeholder
    return when (painterState.value) {
        is AsyncImagePainter.State.Success ->
            painter

        is AsyncImagePainter.State.Error -> {
            PlaceholderPainters
        }

        is AsyncImagePainter.State.Loading -> {
            PlaceholderPainters
        }

        else -> {
            PlaceholderPainters
        }
    }
}

@Composable
fun rememberImageSourcePainter(source: ImageProps.ImageSource): Painter {

    // Resource is loaded by painterResource during composition, while AsyncResource goes through
    // Coil. Url and UrlWithCacheKey differ only in whether a disk cache key is set.
    return when (source) {
        is ImageProps.ImageSource.Base64 -> {
            val bitmapState = remember { mutableStateOf<Bitmap?>(null) }
            val scope = rememberCoroutineScope()

            LaunchedEffect(source.str) {
                scope.launch {
                    // Malformed Base64 throws, and the catch turns it into an empty array.
                    // BitmapFactory cannot decode that array, so bitmapState becomes null and the
                    // placeholder stays.
                    val bytes = runCatching { Base64.decode(source.str, Base64.DEFAULT) }
                        .getOrDefault(ByteArray(0))
                    bitmapState.value = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                }
            }

            // The BitmapPainter is rebuilt only for a new bitmap. Before decoding finishes, or
            // after it fails, PlaceholderPainters is returned.
            bitmapState.value?.let { bitmap ->
                remember(bitmapState.value) {
                    BitmapPainter(bitmap.asImageBitmap())
                }
            } ?: PlaceholderPainters
        }

        is ImageProps.ImageSource.Resource -> painterResource(source.resId)
        is ImageProps.ImageSource.AsyncResource -> rememberAsyncImagePainter(source.resId)
        is ImageProps.ImageSource.Url -> rememberNetworkImagePainter(source.url)
        is ImageProps.ImageSource.UrlWithCacheKey -> rememberNetworkImagePainter(
            source.url,
            source.cacheKey
        )

        is ImageProps.ImageSource.Color -> {
            // Keyed on the colour, so one ColorPainter is reused until the colour changes.
            source.color.color.let { color -> remember(color) {
                ColorPainter(color) }
            }
        }

        is ImageProps.ImageSource.Painter -> source.painter
    }
}
