/*
 * Runs a snippet's click once a FragmentActivity is available. For gallery action data it builds a
 * list of photo details from the action's images. Any other action data goes to
 * DiningSnippetInteractionProvider.handleClickActionEvent together with the provider, the action
 * item, the handler data, the API-call listener and the clicked view.
 */
package com.zomato.dining.commons.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.clevertap.android.sdk.login.DiningCommunicatorHolder
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionEventListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickCallback
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData
import com.zomato.ui.lib.organisms.snippets.crystal.data.OpenGalleryActionData
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails
import kotlin.jvm.internal.Lambda

internal class ClickActionEventLambda(
    private val actionData: Any?,
    private val provider: DiningSnippetInteractionProvider,
    private val actionItemData: ActionItemData?,
    private val snippetClickHandlerData: SnippetClickHandlerData,
    private val apiCallActionListener: ActionClickEvent?,
    actionEventListener: ActionEventListener?,
    clickCallback: SnippetClickCallback?,
    private val clickedView: View?
) : Lambda<Unit>(1), Function1<FragmentActivity, Unit> {

    private var actionCallbackHandler: ActionEventListener? = null

    private var nextActionListener: SnippetClickCallback? = null

    override fun invoke(fragmentActivity: FragmentActivity) {
        // The type check also smart-casts the private val actionData, so the assignment below
        // needs no explicit cast.
        if (actionData is OpenGalleryActionData) {
            val manager = DiningCommunicatorHolder.communicator

            // When DiningCommunicatorHolder.communicator is null, the gallery branch does nothing.
            if (manager != null) {
                val images: MutableList<ZPhotoDetails> = ArrayList()

                val openGalleryActionData: OpenGalleryActionData = actionData

                // A null image list leaves the photo list empty; otherwise each image yields one
                // ZPhotoDetails, so three images give three entries.
                val imageDataList = openGalleryActionData.images
                if (imageDataList != null) {
                    for (imageData in imageDataList) {
                        val zPhotoDetails = ZPhotoDetails()
                        zPhotoDetails.url = imageData.url
                        zPhotoDetails.exists = true
                        // Every entry gets the same fixed id and is marked as existing; only the
                        // URL differs from image to image.
                        zPhotoDetails.id = "open_gallery"
                        images.add(zPhotoDetails) // ZPhotoDetails
                    }
                    // The collected photos are not passed on from here.
                }
            }
        } else {
            // Null is passed in the two positions between the API-call listener and the clicked
            // view, while the provider goes in first as an explicit argument.
            DiningSnippetInteractionProvider.handleClickActionEvent(
                provider,
                actionItemData,
                snippetClickHandlerData,
                apiCallActionListener,
                null,
                null,
                clickedView
            )
        }
    }
}
