/*
 * Holds the views of a type 11 comment card and switches its comment between read-only markdown
 * text and an inline edit field. currentData is the shared state: the focus, editor-action and
 * long-press listener classes read and change it, and updateEditMode redraws from its isEditing
 * flag. Editing ends in one of two ways. The Done key saves the text and notifies the
 * Type11Interaction callback, while losing focus only leaves edit mode. Alias properties and bind
 * methods expose these views and data to outside renderers and click dispatchers.
 */
package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type8.ClickDispatcher
import com.makeramen.roundedimageview.RoundedImageView
import com.zomato.android.zcommons.legacyViews.editText.ZTextInputEditText
import com.zomato.chatsdk.chatuikit.rv.viewholders.ViewClickHandler
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.reviewsFeed.feed.snippets.models.FeedPostAwareData
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType11Data
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

class FeedSnippetType11ViewHolder(itemView: View, val callback: Type11Interaction?) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val ZERO = 0
    }

    /**
     * The comment bound to this card. While it is null, the Done key, focus loss and
     * bindSubtitle2AndButton change nothing, and handleClickAction passes null.
     */
    var currentData: FeedSnippetType11Data? = null
    val container: LinearLayout = itemView.findViewById(R.id.container)
    val title: ZTextView = itemView.findViewById(R.id.title)
    val subtitle1: ZTextView = itemView.findViewById(R.id.subtitle1)
    val editText: ZTextInputEditText = itemView.findViewById(R.id.editText)
    val subtitle2: ZTextView = itemView.findViewById(R.id.subtitle2)
    val image: RoundedImageView = itemView.findViewById(R.id.image)
    val topLeftImage: RoundedImageView = itemView.findViewById(R.id.top_left_image)
    val tag: ZTag = itemView.findViewById(R.id.tag1)
    val button: ZButton = itemView.findViewById(R.id.button)
    val bottomContainer: ViewGroup = itemView.findViewById(R.id.bottom_container)
    val titleBottomContainer: ZTextView= itemView.findViewById(R.id.title_bottom_container)
    val imageBottomContainer: ZRoundedImageView= itemView.findViewById(R.id.image_bottom_container)
    val image2BottomContainer: ZRoundedImageView = itemView.findViewById(R.id.image_2_bottom_container)

    /**
     * Runs once per holder. The listeners keep this holder and read currentData when their event
     * fires, so rebinding to another comment needs no new listeners.
     */
    init {
        image.cornerRadius = ResourceUtils.getDimension(R.dimen.corner_radius_circular_user_image)

        // setTextAppearance(int) exists only from API 23 (M); older devices need the deprecated
        // overload that takes a Context.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            editText.setTextAppearance(editText.context, R.style.BodySubtextText)
        } else {
            editText.setTextAppearance(R.style.BodySubtextText)
        }
        // Focus loss and the Done key are the two exits from edit mode set by updateEditMode.
        editText.onFocusChangeListener = EditFocusChangeListener(this)
        editText.setOnEditorActionListener(CommentEditorActionListener(this))

        // 6 is the dispatcher's action id for this container click
        container.setOnClickListener(ClickDispatcher(this, 6))
    }

            /**
             * Binds the second subtitle and the button from currentData. The button's handler is
             * rebuilt on each call so it carries the comment bound at that moment.
             */
            fun bindSubtitle2AndButton() {

        currentData?.let {
            val textView = subtitle2
            val subtitle2 = it.subtitle2Data
            ViewUtils2.setTextData(textView, subtitle2)

            ZButton.bindButtonData(button, it.buttonData)
            // 1 is the handler's action id for the button click
            button.setOnClickListener(ViewClickHandler(1, it, this))
        }
            }

    // The renderer and the click dispatcher read the bound comment under these names
    val data: FeedSnippetType11Data?
        get() = currentData
    /**
     * Assigning here replaces currentData, which every listener and bind method reads.
     */
    var snippetData: FeedSnippetType11Data?
        get() = currentData
        set(value) {
            currentData = value
        }

    // The renderer binds the card's views under these names
    val rootView: LinearLayout
        get() = container
    val titleText: ZTextView
        get() = title
    val imageView: RoundedImageView
        get() = image
    val topLeftImageView: RoundedImageView
        get() = topLeftImage
    val tagView: ZTag
        get() = tag
    val bottomContainerView: ViewGroup
        get() = bottomContainer
    val bottomTitleView: ZTextView
        get() = titleBottomContainer
    val bottomImageView: ZRoundedImageView
        get() = imageBottomContainer
    val bottomImageView2: ZRoundedImageView
        get() = image2BottomContainer

    /**
     * Same as bindImageBottomContainer, under the name the renderer calls.
     */
    fun bindImage(view: ZRoundedImageView, data: ImageData?) = bindImageBottomContainer(view, data)

    // A tap on the comment's image or avatar runs its action through the listener
    fun handleClickAction(action: ActionItemData) {
        callback?.onFeedType11Clicked(action, currentData)
    }

    // An edited comment is shown again in or out of its edit field
    fun bindComment(data: FeedSnippetType11Data) = updateEditMode(data)

    // A posted comment refreshes the line and button under it
    fun bindFooter() = bindSubtitle2AndButton()

    /**
     * Hands the image to ViewUtils2.bindImageOrHide, then sets the corner radius. ImageType.CIRCLE
     * gets the circular user-image radius. Any other type, and a null data, gets the femto
     * spacing.
     */
    fun bindImageBottomContainer(view: ZRoundedImageView, data: ImageData?) {
        ViewUtils2.bindImageOrHide(view, data, null)
        if (data!= null && data.type == ImageType.CIRCLE){
            view.cornerRadius = ResourceUtils.getDimension(R.dimen.corner_radius_circular_user_image)
        }else{
            view.cornerRadius = ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)
        }
    }

    /**
     * In edit mode the field is filled with the current subtitle text, or empty if there is none,
     * and takes focus. That focus is what lets a later focus loss end editing through
     * EditFocusChangeListener. Otherwise the field is hidden and subtitle1 is rebound as markdown
     * from subtitle1Data through ZTextData.build.
     */
    fun updateEditMode(data: FeedSnippetType11Data) {
        if (data.isEditing) {
            editText.visibility = View.VISIBLE
            subtitle1.visibility = View.GONE
            editText.setText(data.subtitle1Data?.text ?: "")
            editText.requestFocus()
        } else {
            editText.visibility = View.GONE
            val subtitle1Data = ZTextData.build(22, data.subtitle1Data)
            ViewUtils2.bindMarkdownTextWithDefaults(subtitle1, subtitle1Data)
        }
    }

    /**
     * Events the card sends to its host. Taps and long presses carry an action item and the bound
     * data. onCommentUpdated carries the saved text, the comment id and, as contentId, the review
     * id.
     */
    interface Type11Interaction {
        fun onFeedType11Clicked(actionItem: ActionItemData, data: Any?)
        fun onFeedType11LongPress(actionItem: ActionItemData, data: Any?)
        fun onFeedType11LayoutClicked(data: FeedPostAwareData)
        fun onCommentUpdated(commentText: String, commentId: String, contentId: String)
    }
}
