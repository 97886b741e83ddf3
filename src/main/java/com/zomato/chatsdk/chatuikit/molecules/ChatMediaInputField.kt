/*
 * Builds a vertical form field in code: a label, a row of add buttons, a horizontal list of added
 * files and an error line, all bound from ChatMediaInputFieldData. setData rebinds all of them in
 * that order; setMediaItems and updateError refresh one part each. The field is the listener of
 * its own thumbnails and passes taps on to its Interaction. It handles a removal itself: it tells
 * the interaction, then rebinds the list without that file. The file list is written back into the
 * data, so the data always holds what the field shows.
 */
package com.zomato.chatsdk.chatuikit.molecules

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.BaseLocalMediaData
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.chatuikit.molecules.data.ChatFormButtonItemData
import com.zomato.chatsdk.chatuikit.molecules.data.ChatMediaInputFieldData
import com.zomato.chatsdk.chatuikit.rv.renderers.LocalImageItemVR
import com.zomato.chatsdk.chatuikit.rv.viewholders.LocalImageViewHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * A media field: its label, the buttons that add files (photo, video, document ...), the files
 * added so far as thumbnails with a cross each, and the field's error.
 */
class ChatMediaInputField @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(ctx, attrs, defStyleAttr), LocalImageViewHolder.Listener {

    interface Interaction {
        // An add button was tapped: media is the button's action, to be performed for this field
        fun onInputMediaChanged(media: Any?, inputMediaID: String)

        // The cross of a file was tapped: the file is dropped from the field
        fun onInputFileSelected(inputId: String, fileId: String)

        fun onLocalMediaClicked(localMediaData: LocalMediaItemData)

        // A file is shown in the field (after it was added)
        fun onLocalMediaBound(inputId: String, localMediaData: BaseLocalMediaData)
    }

    private var interaction: Interaction? = null
    var data: ChatMediaInputFieldData? = null
        private set

    private val labelView = TextView(ctx)
    private val buttonsContainer = LinearLayout(ctx)
    /**
     * The renderer gets this field as its listener, so taps and crosses on thumbnails reach
     * onLocalMediaClicked and onLocalMediaRemoved here.
     */
    private val mediaAdapter = UniversalAdapter(listOf(LocalImageItemVR(this)))
    private val mediaList = RecyclerView(ctx)
    private val errorView = TextView(ctx)

    init {
        orientation = VERTICAL
        val spacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
        addView(labelView)
        buttonsContainer.orientation = HORIZONTAL
        addView(buttonsContainer, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = spacing
        })
        mediaList.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
        mediaList.adapter = mediaAdapter
        addView(mediaList, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = spacing
        })
        errorView.setTextColor(ContextCompat.getColor(ctx, R.color.sushi_red_500))
        addView(errorView)
    }

    fun setInteraction(interaction: Interaction?) {
        this.interaction = interaction
    }

    fun setData(data: ChatMediaInputFieldData?) {
        this.data = data
        setText(labelView, data?.label)
        bindButtons()
        setMediaItems(data?.mediaItems)
        updateError()
    }

    // Shows the files of the field; each one is reported as bound so the screen can track it
    fun setMediaItems(items: List<LocalMediaItemData>?) {
        // Writing the list back first keeps data.mediaItems the same as the adapter's list, which
        // onLocalMediaRemoved filters on the next removal.
        data?.mediaItems = items
        mediaAdapter.setItems(items)
        // A null or empty list hides the thumbnail row.
        mediaList.visibility = if (items.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Without data or without a data id, the items are shown but not reported. Every call
        // reports all items again, so after a removal each remaining file is reported once more.
        val inputId = data?.id ?: return
        items?.forEach { interaction?.onLocalMediaBound(inputId, it) }
    }

    fun updateError() {
        // Can be called alone after the error text in data changes, without rebinding the other
        // parts.
        setText(errorView, data?.errorText)
    }

    private fun bindButtons() {
        // Old buttons are removed first, so a rebind does not add them twice.
        buttonsContainer.removeAllViews()
        val spacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
        // Only ChatFormButtonItemData children become buttons; other children are skipped.
        data?.attachmentChildren?.filterIsInstance<ChatFormButtonItemData>()?.forEach { item ->
            val button = item.buttonData
            val view = TextView(context)
            view.text = button.text
            view.gravity = Gravity.CENTER
            view.setPadding(spacing * 2, spacing, spacing * 2, spacing)
            button.color?.let { color -> ViewUtils2.getColorFromData(context, color)?.let { view.setTextColor(it) } }
            view.background = GradientDrawable().apply {
                cornerRadius = resources.getDimension(R.dimen.sushi_spacing_macro)
                // With no background colour the fill is 0, which is fully transparent; the border
                // falls back to the kit's accent colour.
                setColor(button.bgColorData?.let { ViewUtils2.getColorFromData(context, it) } ?: 0)
                setStroke(
                    resources.getDimensionPixelOffset(R.dimen.border_stroke_width),
                    button.borderColorData?.let { ViewUtils2.getColorFromData(context, it) }
                        ?: ChatUiKit.resolveThemeColor(null)
                )
            }
            view.setOnClickListener {
                // The id is read from data at tap time, so the button reports the field's current
                // id; with no id the tap does nothing.
                data?.id?.let { id -> interaction?.onInputMediaChanged(button.action, id) }
            }
            buttonsContainer.addView(view, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginEnd = spacing
            })
        }
        // With no matching children the whole button row is hidden.
        buttonsContainer.visibility = if (buttonsContainer.childCount == 0) View.GONE else View.VISIBLE
    }

    override fun onLocalMediaClicked(data: LocalMediaItemData) {
        interaction?.onLocalMediaClicked(data)
    }

    override fun onLocalMediaRemoved(data: LocalMediaItemData) {
        val field = this.data
        // The screen is told first, while the field still lists the file; then it leaves the field
        field?.id?.let { interaction?.onInputFileSelected(it, data.fileId) }
        // Every file with the removed fileId is dropped; with no data the list is emptied and
        // hidden.
        setMediaItems(field?.mediaItems?.filter { it.fileId != data.fileId })
    }

    private fun setText(view: TextView, text: TextData?) {
        view.text = text?.text
        // Null or empty text hides the view.
        view.visibility = if (text?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
