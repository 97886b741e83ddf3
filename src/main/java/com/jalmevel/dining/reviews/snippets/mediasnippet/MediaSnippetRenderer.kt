/*
 * Creates and binds MediaSnippetHolder rows for FeedbackMediaSnippetData. createViewHolder
 * inflates a shared journey frame and places the media layout inside its child container. A full
 * bind sets the holder's data, heading, add-photo button, gallery row, padding and click state in
 * that order. Payload binds forward each recognised payload to the holder for partial updates.
 */
package com.jalmevel.dining.reviews.snippets.mediasnippet

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.DimenUtils
import com.jalmevel.dining.reviews.data.FeedbackPhotoData
import com.jalmevel.dining.reviews.snippets.galleryphotorow.DTGalleryPhotoRowData
import com.zomato.android.zmediakit.feedbackMediaSnippet.FeedbackMediaSnippetData
import com.zomato.android.zmediakit.feedbackMediaSnippet.SelectedMediaPayload
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

import java.util.ArrayList

class MediaSnippetRenderer(val listener: MediaSnippetHolder.MediaSnippetListener?) :
    BaseViewRenderer2<FeedbackMediaSnippetData, MediaSnippetHolder>(FeedbackMediaSnippetData::class.java) {
    /**
     * Overwritten on every createViewHolder, so it only ever points to the container of the most
     * recently created holder.
     */
    var childFrameContainer: FrameLayout? = null

    override fun createViewHolder(parent: ViewGroup): MediaSnippetHolder {
        // Inflated with attachToRoot false, because the RecyclerView adds the item view to the
        // parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.dt_feedback_journey_base_view, parent, false)
        childFrameContainer = view.findViewById(R.id.child_frame_container)
        val contentView = LayoutInflater.from(parent.context).inflate(R.layout.dt_feedback_media_layout, childFrameContainer, false)
        childFrameContainer?.addView(contentView)
        return MediaSnippetHolder(view, listener)
    }

    override fun bindViewHolder(
        item: FeedbackMediaSnippetData,
        holder: MediaSnippetHolder?,
    ) {
        super.bindViewHolder(item, holder)
        holder?.let {
            it.bindJourney(item)
            // Assigned before updatePadding and before the disabled-action check, because both
            // read the holder's snippetData.
            it.snippetData = item
            it.headingView?.let { headingView -> StaticTextViewUtils.setData(headingView, item.heading) }
            var buttonData = item.addPhotosBtnData
            // buttonData is the item's own object, so the icon size is set on the bound data
            // itself.
            buttonData?.prefixIcon?.setSize(50)
            it.addPhotoButton.setButtonData(buttonData, R.dimen.sushi_spacing_macro)
            val resources = it.itemView.context.resources
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching the pixel value computed below. When
            // the button data or its font is missing, size 14 is used.
            it.addPhotoButton.setTextSize(
                0,
                DimenUtils.getTextSizeInPx(
                    ZTextView.Companion,
                    item.addPhotosBtnData?.font?.let { font -> ViewUtils2.getFontSizeValue(font) } ?: 14,
                    resources,
                ),
            )
            // The row gets its own copy of the item's selection.
            val selectedPhotoList = ArrayList<Photo>(item.selectedPhotoList)
            it.galleryRow.setData(DTGalleryPhotoRowData(selectedPhotoList, item.maxVisiblePhoto))
            it.updatePadding()
            val actionIsDisabled = it.snippetData?.addPhotosBtnData?.isActionDisabled
            // Only the value 1 disables. Null or any other value enables the button. Listeners are
            // cleared or set on both the button and the whole item view, so taps on the row match
            // the button's state.
            if (actionIsDisabled == 1) {
                it.addPhotoButton.isEnabled = false
                it.addPhotoButton.setOnClickListener(null)
                it.itemView.setOnClickListener(null)
            } else {
                it.addPhotoButton.isEnabled = true
                val clickListener = it.addPhotoClickListener
                it.addPhotoButton.setOnClickListener(clickListener)
                it.itemView.setOnClickListener(clickListener)
            }
        }
    }

    override fun bindWithPayloads(
        item: FeedbackMediaSnippetData,
        holder: MediaSnippetHolder?,
        payloads: List<Any>,
    ) {
        super.bindWithPayloads(item, holder, payloads)

        // Payloads are applied in list order. Unrecognised types are ignored, and a null holder
        // skips them all.
        for (payload in payloads) {
            when (payload) {
                is SelectedMediaPayload -> {
                    holder?.bindPayload(payload)
                }
                is FeedbackPhotoData -> {
                    holder?.bindPayload(payload)
                }
            }
        }
    }
}
