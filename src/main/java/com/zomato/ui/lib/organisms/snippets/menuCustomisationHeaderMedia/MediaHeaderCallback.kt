package com.zomato.ui.lib.organisms.snippets.menuCustomisationHeaderMedia

import android.graphics.drawable.Drawable

/**
 * Told by the image loader of a media header: [show] when the image is ready, [reset] when it
 * failed, was cleared, or could not be shown.
 */
interface MediaHeaderCallback {
    fun show(resource: Drawable)

    fun reset()
}
