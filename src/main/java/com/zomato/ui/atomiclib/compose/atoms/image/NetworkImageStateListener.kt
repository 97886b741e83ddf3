/*
 * Callback that copies each AsyncImagePainter state into a Compose state, so anything reading it
 * recomposes when loading, success or error is reported.
 */
package com.zomato.ui.atomiclib.compose.atoms.image

import androidx.compose.runtime.MutableState
import coil3.compose.AsyncImagePainter

private class NetworkImageStateListener(
    private val stateDelegate: MutableState<AsyncImagePainter.State>
): (AsyncImagePainter.State) -> Unit {

    override fun invoke(it: AsyncImagePainter.State) {
        stateDelegate.value = it
    }
}
