/*
 * Renders a feedback media snippet inside a list: createViewHolder nests the media layout in a
 * journey base layout and builds a FeedbackMediaViewHolder, bindViewHolder fills the heading, the
 * add-photo button, the photo row and the click handlers from FeedbackMediaSnippetData, and
 * bindWithPayloads refreshes only the photo row when a SelectedMediaPayload arrives. The holder's
 * snippetData is the shared state: the full bind sets it, and the payload path writes the new
 * selection back into it, so later padding updates, click-state checks and photo removals all work
 * on the current list.
 */
package com.zomato.android.zmediakit.feedbackMediaSnippet

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.DimenUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class FeedbackMediaRenderer(
    val listener: FeedbackMediaViewHolder.FeedbackMediaListener?
) : BaseViewRenderer2<FeedbackMediaSnippetData, FeedbackMediaViewHolder>(FeedbackMediaSnippetData::class.java) {

    /**
     * Reassigned on every createViewHolder call, so it points at the container of the most
     * recently created holder, not the one being bound.
     */
    lateinit var childContainer: FrameLayout


    override fun createViewHolder(parent: ViewGroup): FeedbackMediaViewHolder {
        // The outer base layout supplies the line, icon and child_container views that
        // JourneyViewHolder looks up; the media layout is then added into child_container.
        val container = LayoutInflater.from(parent.context).inflate(R.layout.feedback_journey_base_view, parent, false)
        childContainer = container.findViewById<FrameLayout>(R.id.child_container)
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // Inflating with attachToRoot false and then calling addView gives the child FrameLayout
        // params from the container without attaching it during inflation.
        val view = inflater.inflate(R.layout.feedback_media_layout, childContainer, false)
        childContainer.addView(view)


        // 2) Create the ViewHolder
        val viewHolder = FeedbackMediaViewHolder(container, listener)

        return viewHolder
    }

    override fun bindViewHolder(item: FeedbackMediaSnippetData, holder: FeedbackMediaViewHolder?) {
        super.bindViewHolder(item, holder)
        // When the holder is null, nothing is bound.
        val vh = holder ?: return
        // Runs the journey-frame binding first (visibility, lines, icon placement, margins), and
        // only then fills the snippet's own views.
        vh.bind(item)
        // Must be set before updatePhotoRowPadding and the click-state lambda, because both read
        // snippetData rather than item.
        vh.snippetData = item
        // 1) Bind heading


        vh.heading?.let {
            ViewUtils2.setTextData(it, item.heading)
        }

        // 2) Bind add-photo button
        val buttonData = item.addPhotosBtnData

// Set prefixIcon size
        buttonData?.prefixIcon?.setSize(50)

        val addPhotoBtn = vh.addPhotoButton

// Bind the button data with macro icon-to-text spacing
        addPhotoBtn.setButtonData(buttonData, R.dimen.sushi_spacing_macro)
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the DimenUtils result is taken as pixels; when
        // the button has no font data, the size falls back to 14.
        addPhotoBtn.setTextSize(0,
            DimenUtils.getTextSize(
                ZTextView.Companion,
                item.addPhotosBtnData?.font?.let { ViewUtils2.getFontSize(it) } ?: 14,
                vh.itemView.context.resources))

        // 3) Bind photo row with selected photos
        val galleryData =
            ZGalleryPhotoRowData(
                photoList = ArrayList(item.selectedPhotoList),
                photoCount = item.maxVisiblePhoto
            )
        // The row receives a copy of the selected list, so edits made inside the row do not change
        // the snippet's list directly.
        vh.photoRow.setData(galleryData)
        // A non-empty selection gets top padding; an empty one gets zero.
        vh.updatePhotoRowPadding()

        // Reads isActionDisabled from vh.snippetData: a value of 1 disables the button and clears
        // the click listeners on both the button and the root. Any other value, including null,
        // attaches the holder's shared clickListener, which calls onGalleryTap.
        val throttledListener = {

            val isDisabled = vh.snippetData?.addPhotosBtnData?.isActionDisabled == 1
            addPhotoBtn.setEnabled(!isDisabled)

            if (isDisabled) {
                addPhotoBtn.setOnClickListener(null)
                vh.rootView.setOnClickListener(null) // disable root click too
            } else {
                val clickListener = vh.clickListener
                addPhotoBtn.setOnClickListener(clickListener)
                vh.rootView.setOnClickListener(clickListener) // enable root click
            }
        }

// Apply the button state immediately.
        throttledListener()

    }

    override fun bindWithPayloads(
        item: FeedbackMediaSnippetData,
        holder: FeedbackMediaViewHolder?,
        payloads: List<Any>
    ) {
        // Only SelectedMediaPayload is handled; the heading and button keep their last full bind,
        // and other payload types are ignored.
        super.bindWithPayloads(item, holder, payloads)
        val vh = holder ?: return

        // If new selected photos list is sent, update photo row only
        for (payload in payloads) {
            when (payload) {
                is SelectedMediaPayload -> {
                    val updatedList = ArrayList(payload.selectedList)
                    // Replacing the snippet's list means later removals in onPhotoClicked work on
                    // the new selection.
                    vh.snippetData?.selectedPhotoList = updatedList

                    val updatedGalleryData =
                        ZGalleryPhotoRowData(
                            photoList = ArrayList(updatedList),
                            photoCount = vh.snippetData?.maxVisiblePhoto
                        )
                    // photoCount comes from vh.snippetData, so it is null if the holder never had
                    // a full bind.
                    vh.photoRow.setData(updatedGalleryData)
                    vh.updatePhotoRowPadding()
                }
            }
        }
    }
}
