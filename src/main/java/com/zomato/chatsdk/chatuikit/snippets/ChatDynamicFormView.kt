package com.zomato.chatsdk.chatuikit.snippets

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.RadioButton5ViewRenderer
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.atoms.ChatDateRangePickerView
import com.zomato.chatsdk.chatuikit.atoms.data.ChatDateRangePickerViewData
import com.zomato.chatsdk.chatuikit.atoms.data.ChatFormButtonData
import com.zomato.chatsdk.chatuikit.data.BaseLocalMediaData
import com.zomato.chatsdk.chatuikit.data.ChatDynamicFormViewData
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.data.MediaUploadStatus
import com.zomato.chatsdk.chatuikit.molecules.ChatMediaInputField
import com.zomato.chatsdk.chatuikit.molecules.data.ChatMediaInputFieldData
import com.zomato.chatsdk.chatuikit.rv.data.ChatInputTextViewData
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatDateRangePickerViewRenderer
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatInputTextViewRenderer
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatMediaInputFieldRenderer
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.viewrenderer.ZTextViewItemVR

/**
 * The list of a support form (new ticket screen, form sheet): headers, text fields, media fields,
 * date range fields and radio options, drawn from ChatDynamicFormViewData. What the user does in a
 * field is reported with the field id to the screen's interaction; the screen writes values and
 * errors back through updateInput and ChatFormErrorUpdater.
 */
class ChatDynamicFormView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(ctx, attrs, defStyleAttr) {

    // The form sheet's listener
    interface FormInteraction {
        fun onMediaClicked(baseLocalMediaData: LocalMediaItemData)
        fun onMediaRemoved(inputId: String)
        fun onTextChanged(inputId: String, text: String)
        fun openDateRangePicker(inputId: String)
        fun onActionPerformed(actionData: Any?, inputId: String)
        fun onRadioSelected(data: ZRadioButton5Data?)
        fun onFileIdCleared(inputId: String, baseLocalMediaData: BaseLocalMediaData)
        fun onFileIdSet(inputId: String, fileId: String)
    }

    // The new ticket screen's listener
    interface InteractionListener {
        fun onActionPerformed(actionData: Any?, inputId: String)
        fun onTextChanged(inputId: String, text: String)
        fun onAttachmentCleared(inputId: String)
        fun onMediaRemoved(inputId: String, baseLocalMediaData: BaseLocalMediaData)
        fun onMediaPreviewRequested(baseLocalMediaData: LocalMediaItemData)
        fun onRadioSelected(data: ZRadioButton5Data?)
        fun onDateRangeRequested(inputId: String)
        fun onFileUploadCancelled(inputId: String, fileId: String)
    }

    private var formInteraction: FormInteraction? = null
    private var interactionListener: InteractionListener? = null

    var recyclerView: RecyclerView? = null
        private set
    var adapter: UniversalAdapter? = null
        private set

    var data: ChatDynamicFormViewData? = null
        set(value) {
            field = value
            adapter?.setItems(value?.viewList)
        }

    private val textInteraction = object : ChatInputTextViewRenderer.Interaction {
        override fun onTextChanged(inputId: String, text: String) {
            formInteraction?.onTextChanged(inputId, text)
            interactionListener?.onTextChanged(inputId, text)
        }
    }

    private val dateRangeListener = object : ChatDateRangePickerView.DateRangeSelectionListener {
        override fun onDateRangeSelected(id: String) {
            formInteraction?.openDateRangePicker(id)
            interactionListener?.onDateRangeRequested(id)
        }
    }

    private val mediaInteraction = object : ChatMediaInputField.Interaction {
        override fun onInputMediaChanged(media: Any?, inputMediaID: String) {
            formInteraction?.onActionPerformed(media, inputMediaID)
            interactionListener?.onActionPerformed(media, inputMediaID)
        }

        // Called before the field drops the file, so the file is still found in its data
        override fun onInputFileSelected(inputId: String, fileId: String) {
            val field = findItem(inputId)?.second as? ChatMediaInputFieldData
            val media = field?.mediaItems?.firstOrNull { it.fileId == fileId } ?: return
            val lastOne = field.mediaItems?.size == 1
            formInteraction?.onFileIdCleared(inputId, media)
            if (lastOne) formInteraction?.onMediaRemoved(inputId)
            // A file still on its way up is cancelled as well as dropped
            if (media.uploadStatus == MediaUploadStatus.UPLOADING) {
                interactionListener?.onFileUploadCancelled(inputId, fileId)
            }
            interactionListener?.onMediaRemoved(inputId, media)
            if (lastOne) interactionListener?.onAttachmentCleared(inputId)
        }

        override fun onLocalMediaClicked(localMediaData: LocalMediaItemData) {
            formInteraction?.onMediaClicked(localMediaData)
            interactionListener?.onMediaPreviewRequested(localMediaData)
        }

        override fun onLocalMediaBound(inputId: String, localMediaData: BaseLocalMediaData) {
            formInteraction?.onFileIdSet(inputId, localMediaData.fileId)
        }
    }

    /**
     * Builds the list; the screen's lifecycle is passed on to the rows that follow it (players,
     * timers), so they pause and resume with the screen.
     */
    fun setupRvAndViewModel(owner: LifecycleOwner) {
        val rv = recyclerView ?: RecyclerView(context).also {
            it.layoutManager = LinearLayoutManager(context)
            addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            recyclerView = it
        }
        val formAdapter = adapter ?: UniversalAdapter(
            listOf(
                ZTextViewItemVR(),
                ChatInputTextViewRenderer(textInteraction),
                ChatMediaInputFieldRenderer(mediaInteraction),
                ChatDateRangePickerViewRenderer(dateRangeListener),
                RadioButton5ViewRenderer { onRadioClicked(it) },
            )
        ).also { adapter = it }
        rv.adapter = formAdapter
        data?.let { formAdapter.setItems(it.viewList) }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                adapter?.dispatchLifecycle(owner.lifecycle.currentState)
            }

            override fun onPause(owner: LifecycleOwner) {
                adapter?.dispatchLifecycle(owner.lifecycle.currentState)
            }
        })
    }

    fun setInteraction(interaction: FormInteraction?) {
        formInteraction = interaction
    }

    fun setInteraction(interaction: InteractionListener?) {
        interactionListener = interaction
    }

    // A radio row was tapped; the screen decides which options of its group change
    fun onRadioClicked(data: ZRadioButton5Data?) {
        formInteraction?.onRadioSelected(data)
        interactionListener?.onRadioSelected(data)
    }

    /**
     * The row of the field with this id and its position in the list, or null when the form has no
     * such field.
     */
    fun findItem(inputId: String): Pair<Int, Any>? {
        val items = adapter?.items ?: return null
        for (index in items.indices) {
            val item = items[index]
            val id = when (item) {
                is ChatInputTextViewData -> item.id
                is ChatMediaInputFieldData -> item.id
                is ChatDateRangePickerViewData -> item.id
                is ZRadioButton5Data -> item.id
                else -> null
            }
            if (id == inputId) return Pair(index, item)
        }
        return null
    }

    /**
     * Writes a value into a field and redraws it: a button for a date range, a text for a text
     * field, the files for a media field.
     */
    fun updateInput(inputId: String, value: Any?) {
        val (index, item) = findItem(inputId) ?: return
        when (item) {
            is ChatDateRangePickerViewData -> {
                item.buttonData = value as? ChatFormButtonData ?: return
                adapter?.notifyItemChanged(index, ChatDateRangePickerViewRenderer.Payload.ValuePayload)
            }
            is ChatInputTextViewData -> {
                item.valueText = (value as? TextData) ?: TextData(value?.toString())
                adapter?.notifyItemChanged(index)
            }
            is ChatMediaInputFieldData -> {
                item.mediaItems = (value as? List<*>)?.filterIsInstance<LocalMediaItemData>()
                adapter?.notifyItemChanged(index, ChatMediaInputFieldRenderer.Payload.MediaPayload)
            }
        }
    }

    // The files picked for a media field
    fun setMediaItems(inputId: String, items: List<LocalMediaItemData>?) {
        updateInput(inputId, items.orEmpty())
    }

    /**
     * What the form holds, for the screen's tracking: each field id with the kind of field.
     */
    fun getTrackingData(): Map<String, String> {
        val result = LinkedHashMap<String, String>()
        adapter?.items?.forEach { item ->
            when (item) {
                is ChatInputTextViewData -> item.id?.let { result[it] = "text" }
                is ChatMediaInputFieldData -> item.id?.let { result[it] = "media" }
                is ChatDateRangePickerViewData -> item.id?.let { result[it] = "date_range" }
                is ZRadioButton5Data -> item.id?.let { result[it] = "radio" }
            }
        }
        return result
    }
}
