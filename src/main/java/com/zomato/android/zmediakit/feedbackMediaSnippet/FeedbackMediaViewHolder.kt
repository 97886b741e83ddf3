/*
 * Holds the feedback media views on top of the journey frame and turns photo-row interactions into
 * FeedbackMediaListener calls. The init block makes this holder the row's interaction, hides the
 * row's gallery and add-photo containers, and calls onViewBound as its last step. snippetData, set
 * by the renderer, is the state that the row callbacks read and edit. Removing a photo drops it
 * from both the data list and the row, reports a copy of the remaining list, and recomputes the
 * top padding.
 */
package com.zomato.android.zmediakit.feedbackMediaSnippet

import android.view.View
import com.application.zomato.district.R
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.io.Serializable

class FeedbackMediaViewHolder(
    view: View,
    val listener: FeedbackMediaListener?
) : JourneyViewHolder(view), ZGalleryPhotoRow.Interaction {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // View references
    val heading: ZTextView? = view.findViewById(R.id.heading)
    val photoRow: ZGalleryPhotoRow = view.findViewById(R.id.zgallery_photo_row)
    val addPhotoButton: ZButton = view.findViewById(R.id.add_photo_btn)
    /**
     * Created once in init; the renderer attaches this same instance to both the add-photo button
     * and the root view.
     */
    val clickListener: View.OnClickListener

    // Data reference
    var snippetData: FeedbackMediaSnippetData? = null

    /**
     * Callback interface so this ViewHolder can notify back to the caller.
     */
    interface FeedbackMediaListener {
        fun onGalleryTap()
        fun onSelectedPhotosChanged(newList: ArrayList<Photo>)
        fun onSubmitPhotos(selectedList: ArrayList<Photo>?, parentPostId: Serializable, buttonData : ButtonData?)

        /**
         * Called at the end of the ViewHolder's initialization.
         */
        fun onViewBound()

        fun onPhotoRemoved(photo : Photo, index: Int)
    }

    init {
        clickListener = View.OnClickListener { listener?.onGalleryTap() }
        photoRow.interaction = this
        photoRow.setGalleryContainerVisibility(View.GONE)
        photoRow.setAddPhotoContainerVisibility(View.GONE)
        view.context.let { context->
            addPhotoButton.setCompoundDrawablePadding(
                ViewUtils2.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_mini,
                    context
                )
            )
        }

        // Runs inside the constructor, before any bind, so snippetData is still null at this
        // point.
        listener?.onViewBound()
    }

    override fun onPhotoClicked(photo: Photo, index: Int) {
        // With no listener, the click does nothing; the photo is not even removed.
        val listener = listener ?: return
        // The listener hears about the removal before either list changes, using the clicked
        // index.
        listener.onPhotoRemoved(photo,index)
        // If the index is past the end of selectedPhotoList (for example, index 2 in a list of 2),
        // removeAt throws, the row removal and change callback are skipped, and the exception is
        // only logged.
        try {
            snippetData?.selectedPhotoList?.removeAt(index)
            photoRow.removePhotoAt(index)
            snippetData?.selectedPhotoList?.let { listener.onSelectedPhotosChanged(ArrayList(it)) }
        } catch (e: IndexOutOfBoundsException) {
            logException(e)
        }
        updatePhotoRowPadding()
    }

    fun updatePhotoRowPadding() {
        val selectedList = snippetData?.selectedPhotoList
        if (!selectedList.isNullOrEmpty()) {
            // A non-null photoFormBottomPadding takes precedence over dimen_14; either value is
            // applied as top padding.
            val padding = snippetData?.photoFormBottomPadding ?: getDimensionOffset(R.dimen.dimen_14)
            ViewUtils2.updatePadding(photoRow, top = padding)
        } else {
            val padding = getDimensionOffset(R.dimen.dimen_0)
            ViewUtils2.updatePadding(photoRow, top = padding)
        }
    }

    override fun onAddPhotoClicked() {
        listener?.onGalleryTap()
    }

    override fun onPhotoRemoved(photo: Photo) {
        // Not used
    }

    /**
     * Gallery click and cancel both submit a copy of the current selection, extraData as the post
     * id when it is Serializable (otherwise the string "-1"), and null button data.
     */
    override fun onGalleryClicked() {
        snippetData?.let { data ->
            listener?.onSubmitPhotos(ArrayList(data.selectedPhotoList), data.extraData as? Serializable ?:"-1",null)
        }
    }

    override fun onCancelled() {
        snippetData?.let { data ->
            listener?.onSubmitPhotos(ArrayList(data.selectedPhotoList), data.extraData as? Serializable ?:"-1",null)
        }
    }
}
