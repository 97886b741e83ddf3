/*
 * Clears the snippet's top container image view and starts a Glide load of its first top-container
 * image. The result goes to a ZV2ImageTextSnippetType40ImageListener built from this runnable's
 * data, position, activity and index, so that listener decides how the image is applied.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type40

import com.bumptech.glide.Glide
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * Loads the first top container image of the snippet into its image view
 */
class SnippetImageLoadRunnable(
    val snippet: ZV2ImageTextSnippetType40,
    val data: V2ImageTextSnippetDataType40,
    val position: Int,
    val index: Int
) : Runnable {


    override fun run() {
        // Nothing happens if the image view or its context is null, if the context resolves to no
        // activity, or if the activity is already destroyed.
        snippet.topContainerImageView?.context?.let { context ->
            SnippetViewUtils.getActivity(context)?.let { activity ->
                if (!AndroidUtils.isActivityDestroyed(activity)) {
                    // Clearing first keeps the previous image from showing while the new load is
                    // in flight.
                    snippet.topContainerImageView?.setImageDrawable(null)
                    val imageLoader = Glide.with(activity.applicationContext)
                    // The URL is read from the snippet's current itemData rather than from the
                    // data parameter, and an empty image list gives a null model.
                    val requestBuilder = imageLoader.load(
                        snippet.itemData?.topContainer?.images?.getOrNull(0)?.url
                    )
                    // The public into(target) delivers on the main-thread executor.
                    requestBuilder.into(
                        ZV2ImageTextSnippetType40ImageListener(
                            data,
                            snippet,
                            position,
                            activity,
                            index
                        )
                    )
                }
            }
        }
    }
}
