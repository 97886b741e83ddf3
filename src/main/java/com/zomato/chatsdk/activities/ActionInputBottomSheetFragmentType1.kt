/*
 * Shows a bottom sheet whose title, message, image, buttons and list of multi-item selection
 * snippets all come from serialized fragment arguments, and reports choices to the hosting context
 * through ActionListener. Buttons either report one selection through onActionSelected or submit
 * through onSubmit. updateSnippetSelection changes a snippet's selected count and redraws only
 * that row with a payload. updateSubmitButtonState disables the first added button while any
 * snippet has nothing selected. The listener is set in onAttach and the adapter in onViewCreated,
 * so both stay null until those have run.
 */
package com.zomato.chatsdk.activities

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.chatsdk.activities.helpers.BottomSheetType1SpacingProvider
import com.zomato.chatsdk.baseClasses.BaseBottomSheetProviderChatSDKFragment
import com.zomato.chatsdk.baseClasses.SubmitCallback
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.data.ChatMultiItemSelectionSnippetData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatMultiItemSelectionSnippetVR
import com.zomato.chatsdk.chatuikit.rv.renderers.ItemSelectionPayload
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.utils.helpers.ChatActionsHelper
import com.zomato.chatsdk.utils.helpers.getChatSdkLayoutInflater
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatSectionHeaderVR
import java.io.Serializable

class ActionInputBottomSheetFragmentType1 :
    BaseBottomSheetProviderChatSDKFragment(),
    SubmitCallback {

    internal var titleView: ZTextView? = null
    internal var messageView: ZTextView? = null
    internal var buttonsLayout: LinearLayout? = null
    internal var closeButton: ZIconFontTextView? = null
    private var innerLayout: ConstraintLayout? = null
    /**
     * Null when the "DATA" argument is missing or of another type; every view then renders with
     * null data.
     */
    private var actionData: ActionInputBottomSheetType1Data? = null
    internal var primaryButton: ZButton? = null
    private var leftImage: ZRoundedImageView? = null
    internal var recyclerView: RecyclerView? = null
    /**
     * Stays null when listData is null or empty, so updateSnippetSelection does nothing and
     * updateSubmitButtonState sees a count of zero and enables the button.
     */
    private var adapter: UniversalAdapter? = null
    internal var parentMessageData: ZiaBaseChatBubbleDataInterface? = null
    internal var listener: ActionListener? = null
    /**
     * Read once from the arguments and passed unchanged to onActionSubmitted.
     */
    internal var selectedSnippetData: Serializable? = null

    /**
     * Finds the snippet by matching its id against itemId, then its section by sectionId, then the
     * entry by snippetId. The count is updated before the section and entry are looked up. The
     * adapter is notified only if all three are found.
     */
    fun updateSnippetSelection(
        snippetId: String?,
        sectionId: String?,
        itemId: String?,
        position: Int,
        totalItems: Int
    ) {
        // A null or empty id on any of the three makes the call a no-op.
        if (snippetId.isNullOrEmpty() || sectionId.isNullOrEmpty() || itemId.isNullOrEmpty()) {
            return
        }

        // With no adapter, which is the case when the list is empty, there is nothing to update.
        val itemSelectionSnippetDataList = adapter?.items ?: return
        val snippetPosition =
            itemSelectionSnippetDataList.indexOfFirst {
                if (it is ChatMultiItemSelectionSnippetData) {
                    it.id == itemId
                } else false
            }

        if (snippetPosition == -1) return

        val snippetData = AndroidUtils.getOrNull(snippetPosition, itemSelectionSnippetDataList)
                as? ChatMultiItemSelectionSnippetData
        if (snippetData != null) {
            // totalItems may be negative, and the sum never goes below zero; for example, a count
            // of 2 with totalItems -3 gives -1, takeIf rejects it, and the count becomes 0.
            snippetData.totalSelectedItemsCount =
                (snippetData.totalSelectedItemsCount + totalItems)
                    .takeIf { it > 0 } ?: 0
        }

        // A snippet with a null section list ends the call here.
        val sectionPosition = snippetData?.itemSelectionSections?.indexOfFirst {
            it.id == sectionId
        } ?: return

        if (sectionPosition == -1) return

        val sectionData = snippetData?.itemSelectionSections?.let {
            AndroidUtils.getOrNull(sectionPosition, it)
        } ?: return

        val itemPosition = sectionData.itemSelectionSnippetsData?.indexOfFirst {
            it.snippetId == snippetId
        } ?: return

        if (itemPosition == -1) return

        // The payload carries the section, snippet and position so the renderer can do a partial
        // rebind of the row instead of a full one.
        adapter?.notifyItemChanged(
            snippetPosition,
            ItemSelectionPayload(
                sectionId,
                snippetId,
                position
            )
        )
    }

    /**
     * For example, with snippets whose counts are 1 and 0, the count is 1 and the button is
     * disabled; once every snippet has at least one selection it is enabled.
     */
    internal fun updateSubmitButtonState() {
        // Child 0 is the first actionable button added in onViewCreated, and it is null if none
        // were added.
        val button = buttonsLayout?.getChildAt(0)
        val visible =
            adapter?.items?.count { it is ChatMultiItemSelectionSnippetData && it.totalSelectedItemsCount == 0 }
                ?: 0

        if (visible > 0) {
            button?.isEnabled = false
        } else {
            button?.isEnabled = true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null unless the host context implements ActionListener, in which case all button
        // and submit callbacks do nothing.
        listener = context as? ActionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetEditTextDialogTheme)

        // Arguments are read by key; a missing or mistyped value becomes null rather than
        // throwing.
        actionData = arguments?.getSerializable("DATA") as? ActionInputBottomSheetType1Data
        parentMessageData = arguments?.getSerializable("PARENT_MESSAGE_DATA")
                as? ZiaBaseChatBubbleDataInterface
        selectedSnippetData = arguments?.getSerializable("SELECTED_SNIPPET_DATA")

        // Sent every time onCreate runs, which includes a re-creation of the fragment.
        ChatTracker.trackEvent("ACTIONABLE_BOTTOM_SHEET_OPENED")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        getChatSdkLayoutInflater(this, inflater).inflate(R.layout.fragment_action_input_bottom_sheet_type_1, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        closeButton = view.findViewById(R.id.closeButton)
        innerLayout = view.findViewById(R.id.innerLayout)
        messageView = view.findViewById(R.id.messageView)
        titleView = view.findViewById(R.id.titleView)
        buttonsLayout = view.findViewById(R.id.buttonsLayout)
        recyclerView = view.findViewById(R.id.recyclerView)
        primaryButton = view.findViewById(R.id.primary_button)
        leftImage = view.findViewById(R.id.left_image)

        innerLayout?.let { layout ->
            val padding = ChatSdk.getApp().resources
                .getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            // Side padding only.
            ViewUtils2.applyPadding(layout, start = padding, top = 0, end = padding, bottom = 0)
        }

        closeButton?.let {
            val colorInt = ContextCompat.getColor(requireContext(), R.color.sushi_grey_400)
            ViewUtils2.setIconColor(colorInt, it, null, null)
        }

        closeButton?.setOnClickListener {
            dismiss()
        }

        titleView?.let {
            ViewUtils2.setTextData(
                it, ZTextData.create(
                    textViewType = 25,
                    textData = actionData?.title
                )
            )
        }

        messageView?.let {
            ViewUtils2.setTextData(
                it, ZTextData.create(
                    textViewType = 22,
                    textData = actionData?.message,
                    textColorResId = R.color.sushi_grey_700
                )
            )
        }

        buttonsLayout?.let { layout ->
            layout.context?.let {
                // Adds one full-width ZButton per entry, each with a top margin, in list order; an
                // empty or null list adds none.
                for (buttonData in actionData?.actionableButtons.orEmpty()) {
                    val button = ZButton(it)
                    val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)
                    layoutParams.topMargin = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_extra, it)
                    button.layoutParams = layoutParams
                    button.setButtonData(
                        buttonData.buttonData, R.dimen.dimen_0)
                    button.setOnClickListener {
                        // A non-submit button reports its selection, and a null sectionId returns
                        // without calling the listener. itemId is null when isDeselected is true
                        // and is the button's id otherwise.
                        if (!buttonData.isSubmitButton()) {
                            listener?.onActionSelected(
                                parentMessageData, null,
                                buttonData.sectionId ?: return@setOnClickListener,
                                buttonData.id,
                                if (buttonData.isDeselected == true) {
                                    null
                                } else {
                                    buttonData.id
                                },
                                buttonData.itemSelectedCount
                            )
                        } else onSubmit()
                    }
                    buttonsLayout?.addView(button)
                }
            }
        }

        recyclerView?.let { recyclerView ->
            if (CollectionHelper.isNullOrEmpty(actionData?.listData)) {
                recyclerView.visibility = View.GONE
                return@let
            }
            recyclerView.visibility = View.VISIBLE
            // A grid with a span count of 1 lays the items out in a single column.
            recyclerView.layoutManager = SpanLayoutConfigGridLayoutManager(recyclerView.context, 1, 1)
            val interaction = ActionInputSelectionInteraction(this)
            adapter = UniversalAdapter(
                arrayListOf(
                    ChatSectionHeaderVR(),
                    ChatMultiItemSelectionSnippetVR(interaction)
                )
            )
            // The !! holds because adapter was assigned just above.
            recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    BottomSheetType1SpacingProvider(adapter!!)
                )
            )
            recyclerView.adapter = adapter
            actionData?.listData?.let {
                adapter?.setData(it)
                this.recyclerView
                    ?.let {
                        // Waits for layout, then posts to the view's queue, so the button state is
                        // checked again after the snippets have rendered.
                        ViewUtils2.runAfterLayout(it) {
                            // wait for rendering the snippets
                            this@ActionInputBottomSheetFragmentType1.view?.post(
                                {
                                    updateSubmitButtonState()
                                }
                            )
                        }
                    }
            }
        }

        primaryButton?.setButtonData(
            actionData?.primaryAction,
            R.dimen.dimen_0
        )

        // The click handler is attached only when primaryAction is non-null.
        actionData?.primaryAction?.let { primaryAction ->
            primaryButton?.setOnClickListener {
                onSubmit()
            }
        }

        ViewUtils2.setImageSize(leftImage, actionData?.image,
            R.dimen.size_38, R.dimen.size_38)

        ViewUtils2.setImageData(leftImage,
            ZImageData.create(actionData?.image), null)

        // Sets the button state at once from the loaded data, before the list has been laid out.
        updateSubmitButtonState()

        // Falls back to the primary surface token when context is null or getColorFromData returns
        // null.
        innerLayout?.setBackgroundColor(
            context?.let {
                ViewUtils2.getColorFromData(it, actionData?.bgColor)
            } ?: ViewUtils2.getColorFromToken(
                context,
                ColorToken.COLOR_SURFACE_PRIMARY
            )
        )

    }

    /**
     * Implemented by the host context; onActionSelected carries a single selection, and
     * onActionSubmitted carries the final submit.
     */
    interface ActionListener : ChatActionsHelper {

        fun onActionSelected(
            parentMessageData: ZiaBaseChatBubbleDataInterface?,
            selectedSnippetData: Serializable?,
            sectionId: String?,
            snippetId: String?,
            itemId: String?,
            position: Int?
        )

        fun onActionSubmitted(
            payload: Any?,
            parentMessageData: ZiaBaseChatBubbleDataInterface?,
            selectedSnippetData: Serializable?
        )

    }

    /**
     * Always sends a null payload, together with the parent message and the snippet data read from
     * the arguments.
     */
    override fun onSubmit() {
        listener?.onActionSubmitted(
            payload = null,
            parentMessageData,
            selectedSnippetData = selectedSnippetData
        )
    }


    // The click helpers close the sheet through this
    fun dismissSheet() = dismiss()
    companion object {

        // Returns 0 for both INVISIBLE and GONE views, so only visible views add height.
        fun getVisibleHeight(view: View): Int {
            if (view.visibility != View.VISIBLE) {
                return 0
            }
            return ViewUtils2.getViewHeight(view)
        }

    }
}
