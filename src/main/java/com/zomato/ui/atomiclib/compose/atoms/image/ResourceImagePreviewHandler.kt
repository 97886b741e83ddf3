/*
 * Coil preview handler that never loads the request and always answers with a Success state built
 * from one drawable resource. ZImageImpl installs it in inspection mode.
 */
package com.zomato.ui.atomiclib.compose.atoms.image

import androidx.core.content.ContextCompat
import coil3.ImageLoader
import coil3.asImage
import coil3.compose.AsyncImagePainter
import coil3.compose.AsyncImagePreviewHandler
import coil3.compose.asPainter
import coil3.decode.DataSource
import coil3.request.ImageRequest
import coil3.request.SuccessResult

internal class ResourceImagePreviewHandler(private val resId: Int) : AsyncImagePreviewHandler {
    override suspend fun handle(
        imageLoader: ImageLoader,
        request: ImageRequest,
    ): AsyncImagePainter.State {
        val context = request.context
        // The drawable is resolved with the request's own context, and a null result makes the !!
        // throw.
        val drawable = ContextCompat.getDrawable(context, resId)!!
        val image = drawable.asImage()
        return AsyncImagePainter.State.Success(
            painter = image.asPainter(context),
            result = SuccessResult(
                image = image,
                request = request,
                dataSource = DataSource.DISK
            )
        )
    }
}
