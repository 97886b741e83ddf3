/*
 * Runs the photo section of a feedback form and acts as the gallery row's interaction callback.
 * Opening or closing the gallery asks the listener for photos, passing a copy of the current
 * selection. Tapping a photo reports the deletion, removes it from both
 * snippetData.selectedPhotoList and the row's data and adapter, then reports the new list.
 * bindPayload replaces the selection or the adapter items without a full rebind. snippetData is
 * assigned by the renderer before events arrive, and updatePadding derives the row's top padding
 * from whether that selection is empty.
 */
package com.jalmevel.dining.reviews.snippets.mediasnippet

import android.view.View

import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type1.ClickDispatcher
import com.jalmevel.dining.reviews.data.FeedbackPhotoData
import com.jalmevel.dining.reviews.snippets.galleryphotorow.DTGalleryPhotoRow
import com.jalmevel.dining.reviews.snippets.galleryphotorow.DTGalleryPhotoRowData
import com.jalmevel.dining.reviews.snippets.inputreview.JourneyViewHolder
import com.zomato.android.zmediakit.feedbackMediaSnippet.FeedbackMediaSnippetData
import com.zomato.android.zmediakit.feedbackMediaSnippet.SelectedMediaPayload
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.ResourceUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2

import java.io.Serializable
import java.util.ArrayList

class MediaSnippetHolder(
    itemView: View,
    internal val listener: MediaSnippetListener?,
) : JourneyViewHolder(itemView),
    DTGalleryPhotoRow.GalleryInteraction {
    val headingView: StaticTextView? = itemView.findViewById<StaticTextView>(R.id.heading)
    val galleryRow: DTGalleryPhotoRow = itemView.findViewById(R.id.gallery_photo_row)
    val addPhotoButton: ZButton = itemView.findViewById(R.id.add_photo_btn)
    /**
     * The renderer attaches this to the add-photo button and the item view only when the action is
     * not disabled.
     */
    val addPhotoClickListener: ClickDispatcher = ClickDispatcher(this, 3)
    var snippetData: FeedbackMediaSnippetData? = null

    companion object {
        const val defaultZero = 0
    }

    init {
        galleryRow.interaction = this
        // Both gallery and add-photo containers of the row start hidden.
        galleryRow.setGalleryContainerVisibility(View.GONE)
        galleryRow.setAddPhotoContainerVisibility(View.GONE)
        addPhotoButton.setCompoundDrawablePadding(
            ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_mini, itemView.context)
        )
    }

    interface MediaSnippetListener {
        fun onPhotosRequested(
            selectedPhotos: ArrayList<Photo>?,
            pageType: Serializable,
            trackingData: ButtonData?,
        )

        fun onPhotosChanged(photos: ArrayList<Photo>)

        fun onPhotoDeleted(
            photo: Photo,
            position: Int,
        )
    }

    override fun onAddPhotoClicked() {}

    override fun onPhotoClicked(
        photo: Photo,
        index: Int,
    ) {
        // With no listener, nothing happens: the photo is neither removed nor reported.
        listener?.let { listener ->
            listener.onPhotoDeleted(photo, index)
            try {
                // Removing from the selection has no bounds check. An out-of-range index throws,
                // the catch below logs it, and the row removal and onPhotosChanged are then
                // skipped.
                snippetData?.selectedPhotoList?.removeAt(index)
                // The row's list is checked separately because its length can differ from the
                // selection's.
                if (index >= 0 && index < galleryRow.data.photos.size) {
                    galleryRow.data.photos.removeAt(index)
                    galleryRow.adapter.removeItemAt(index)
                }
                // The listener gets a copy, so changes it makes do not reach snippetData.
                snippetData?.selectedPhotoList?.let { listener.onPhotosChanged(ArrayList(it)) }
            } catch (e: IndexOutOfBoundsException) {
                CrashLogger.logException(e)
            }
            // Runs after the try block, so padding is recomputed even when removal failed; an
            // emptied selection drops the top padding to zero.
            updatePadding()
        }
    }

    override fun onPhotoRemoved(photo: Photo) {}

    /**
     * Gallery open and close both make the same request. extraData is passed as the page type when
     * it is Serializable, otherwise the string "-1" is sent.
     */
    override fun onGalleryOpened() {
        snippetData?.let { data ->
            listener?.let { listener ->
                val photos = ArrayList(data.selectedPhotoList)
                val extraData = data.extraData
                listener.onPhotosRequested(photos, (extraData as? Serializable) ?: "-1", null)
            }
        }
    }

    override fun onGalleryClosed() {
        snippetData?.let { data ->
            listener?.let { listener ->
                val photos = ArrayList(data.selectedPhotoList)
                val extraData = data.extraData
                listener.onPhotosRequested(photos, (extraData as? Serializable) ?: "-1", null)
            }
        }
    }

    fun bindPayload(payload: Any) {
        if (payload is SelectedMediaPayload) {
            // The selection and the row get separate copies, so editing one list does not change
            // the other. If snippetData is null, the row is still refilled.
            val selectedList = ArrayList<Photo>(payload.selectedList)
            snippetData?.selectedPhotoList = selectedList
            galleryRow.setData(DTGalleryPhotoRowData(ArrayList(selectedList), snippetData?.maxVisiblePhoto))
            updatePadding()
        } else if (payload is FeedbackPhotoData) {
            // Only the row's adapter takes the new photos; an empty list clears it (replaceItems keeps old rows).
            galleryRow.adapter.run { if (payload.photos.isEmpty()) clearItems() else replaceItems(payload.photos) }
        }
    }

    /**
     * A null or empty selection sets the row's top padding to dimen_0. Otherwise it uses
     * photoFormBottomPadding, or dimen_14 when that is null. Only the top padding changes.
     */
    fun updatePadding() {
        if (snippetData
                ?.selectedPhotoList
                .isNullOrEmpty()
        ) {
            val defaultZeroValue = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0)
            ViewUtils2.updateViewPadding(galleryRow, top = defaultZeroValue)
        } else {
            val paddingSnippetData = snippetData?.photoFormBottomPadding
            var padding =
                if (paddingSnippetData != null) {
                    paddingSnippetData
                } else {
                    val dimenPaddingValue = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_14)
                    dimenPaddingValue
                }
            ViewUtils2.updateViewPadding(galleryRow, top = padding)
        }
    }
}
