/*
 * Shows one chat message bubble above the list of participants who read it. onCreate reads the
 * bubble from its arguments, builds an activity-scoped view model over a repository backed by the
 * messaging service, and subscribes to its read receipts. onViewCreated then binds the views,
 * renders the bubble with a view picked by its data class, and asks the view model to load
 * receipts for the bubble's message id and the conversation id argument. Each emitted list hides
 * the progress bar and replaces the adapter's rows. When the arguments carry no bubble, the
 * fragment logs an exception and removes itself.
 */
package com.zomato.chatsdk.activities.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.google.android.material.appbar.AppBarLayout
import com.zomato.chatsdk.baseClasses.BaseChatCallbacks
import com.zomato.chatsdk.baseClasses.BaseFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatHeaderData
import com.zomato.chatsdk.chatcorekit.network.service.MessagingService
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.data.AttachmentBubbleData
import com.zomato.chatsdk.chatuikit.data.AudioBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.ChatSDKNoContentViewData
import com.zomato.chatsdk.chatuikit.data.DocBubbleData
import com.zomato.chatsdk.chatuikit.data.ImageBubbleData
import com.zomato.chatsdk.chatuikit.data.TextBubbleData
import com.zomato.chatsdk.chatuikit.data.WebViewBubbleData
import com.zomato.chatsdk.chatuikit.helpers.formatDateLabel
import com.zomato.chatsdk.chatuikit.rv.renderers.ParticipantInfoItemVR
import com.zomato.chatsdk.chatuikit.snippets.AudioBubbleView
import com.zomato.chatsdk.chatuikit.snippets.BubbleView
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.chatuikit.snippets.DocBubbleView
import com.zomato.chatsdk.chatuikit.snippets.ImageBubbleView
import com.zomato.chatsdk.chatuikit.snippets.MediaGridSnippet
import com.zomato.chatsdk.chatuikit.snippets.WebViewBubbleView
import com.zomato.chatsdk.chatuikit.snippets.interaction.ChatSdkAudioPlayerViewModel
import com.zomato.chatsdk.curator.ReadRecieptsCurator
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.repositories.ReadReceiptsRepo
import com.zomato.chatsdk.utils.ChatUtils
import com.zomato.chatsdk.utils.helpers.ChatActionsHelper
import com.zomato.chatsdk.viewmodels.ReadReceiptsViewModel
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setTextData

class ReadReceiptsFragment :
    BaseFragment(),
    BaseChatCallbacks {

    companion object {
        /**
         * Callers must store a Serializable BaseBubbleData under this key; onCreate reads nothing
         * else for the bubble.
         */
        private const val BUBBLE_DATA_KEY = "base_bubble_data_key"
    }

    /**
     * Has a single renderer, ParticipantInfoItemVR, and is filled only by the read receipts
     * observer set up in onCreate.
     */
    private val adapter = UniversalAdapter(arrayListOf(ParticipantInfoItemVR()))
    /**
     * Stays null when the argument is missing or of another type; onViewCreated then hides
     * chatHolder.
     */
    private var bubbleData: BaseBubbleData? = null
    /**
     * Copied from the bubble's internalMessageId; loadReadReceipts falls back to an empty id when
     * it is null.
     */
    private var messageId: String? = null
    private var readIcon: ZIconFontTextView? = null
    private var readStatusText: ZTextView? = null
    private var recyclerView: RecyclerView? = null
    private var readProgressBar: ProgressBar? = null
    private var chatHolder: LinearLayout? = null
    /**
     * Scoped to the host activity's ViewModelStore rather than this fragment's; it stays null when
     * there is no bubble or the activity is finishing or destroyed, and every later ?. call on it
     * is then skipped.
     */
    private var viewModel: ReadReceiptsViewModel? = null
    private var title: ZTextView? = null
    private var headerTitle: ZTextView? = null
    private var backArrow: ZIconFontTextView? = null
    /**
     * Null unless the attached context implements ReadReceiptsListener, in which case the back
     * arrow lets it close the fragment.
     */
    private var listener: ReadReceiptsListener? = null

    interface ReadReceiptsListener : ChatActionsHelper

    override fun isToolbarHidden(): Boolean = false

    override fun hideLoading() = BaseChatCallbacks.BaseChatFragmentHelper.hideLoading(this, false)

    override fun getAppBarLayout(): AppBarLayout? = null

    override fun getNoContentView(): ChatSDKNoContentView? =
            null

    /**
     * The retry, empty-state and footer callbacks do nothing on this screen.
     */
    override fun onRetryClicked() {}

    override fun onEmptyStateRetry() {}

    override fun onFooterToggled(isShow: Boolean) {}

    override fun showLoading(shouldDelay: Boolean, shouldShowChatLoadingAnimation: Boolean) =
            BaseChatCallbacks.BaseChatFragmentHelper.showLoading(
                    this,
                    shouldDelay,
                    shouldShowChatLoadingAnimation
            )

    override fun getRetryCount(): Int = 0

    override fun getTrackingName(): String = "ReadReceiptsFragment"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a context that implements the interface is kept; any other host leaves listener
        // null and the back arrow falls back to ChatUtils.removeFragment.
        if (context is ReadReceiptsListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast yields null both for a missing argument and for an object of another type,
        // and both lead to the else branch.
        val data = arguments?.getSerializable(BUBBLE_DATA_KEY) as? BaseBubbleData
        if (data != null) {
            bubbleData = data
            // The view model is only created while the hosting activity is still alive
            activity?.takeIf { !it.isFinishing and !it.isDestroyed }?.let {
                // Uses the activity as ViewModelStoreOwner, so the same ReadReceiptsViewModel
                // instance is returned for this activity while it lives.
                viewModel =
                        ViewModelProvider(
                                        it,
                                        ReadReceiptsViewModel.Factory(
                                                ReadReceiptsRepo(
                                                        RetrofitHelper.createService(
                                                                MessagingService::class.java,
                                                                "CHAT"
                                                        )
                                                ),
                                                ReadRecieptsCurator()
                                        )
                                )
                                .get(ReadReceiptsViewModel::class.java)
            }
            messageId = bubbleData?.internalMessageId
            // The fragment itself is the lifecycle owner because no view exists yet in onCreate;
            // readProgressBar is reached through ?. for the same reason.
            viewModel?.readReceiptsLiveData?.observeWithOwner(this) { readReceipts ->
                readProgressBar?.visibility = View.GONE
                adapter.setData(readReceipts)
            }
        } else {
            // If onViewCreated still runs after this, bubbleData is null there, so chatHolder is
            // hidden and, with viewModel null, no load is requested.
            ChatTracker.logException(Exception("Message id passed null, closing.."), true)
            ChatUtils.removeFragment(this)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_read_receipts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appBarLayout: AppBarLayout? = view.findViewById(R.id.appBarLayout)
        val toolBar: Toolbar? = view.findViewById(R.id.tool_bar)
        val titleHolder: LinearLayout? = view.findViewById(R.id.title_holder)
        backArrow = view.findViewById(R.id.back_arrow)
        chatHolder = view.findViewById(R.id.chat_holder)
        headerTitle = view.findViewById(R.id.header_title)
        readIcon = view.findViewById(R.id.read_icon)
        readProgressBar = view.findViewById(R.id.read_progress_bar)
        readStatusText = view.findViewById(R.id.read_status_text)
        recyclerView = view.findViewById(R.id.recyclerView)
        title = view.findViewById(R.id.title)

        backArrow?.setOnClickListener {
            // Asks the listener to close with a collapsed layout; the Elvis branch removes the
            // fragment directly when listener is null.
            listener?.closeFragment(shouldCollapseLayout = true)
                    ?: ChatUtils.removeFragment(this)
        }
        backArrow?.setIconData(
                ZIconData.create(
                        code = ChatSdk.application.getString(R.string.icon_font_back_thick),
                        color = R.color.sushi_black
                )
        )
        // title is nullable and called without ?., so setTextData must accept a nullable receiver
        // and handle a missing view itself.
        title.setTextData(
                ZTextData.create(
                        type = 25,
                        text = getString(R.string.chat_sdk_message_info_fragment_title),
                        textColor = R.color.sushi_grey_900
                )
        )

        // Both the bubble and a context are required; without a context neither the header nor the
        // bubble view is built.
        bubbleData?.let { bubble ->
            context?.let { nonNullContext ->

                headerTitle.setTextData(
                        ZTextData.create(
                                type = 22,
                                text = bubble.timestamp.formatDateLabel(),
                                textColor = R.color.sushi_grey_600
                        )
                )
                // The first matching branch wins, so a subclass listed after its parent would get
                // the parent's view; any unmatched type gives null and nothing is added to
                // chatHolder.
                val bubbleView: BubbleView? = when (bubble) {
                    is TextBubbleData -> BubbleView(nonNullContext)
                    is ImageBubbleData -> ImageBubbleView(nonNullContext)
                    is AudioBubbleData -> {
                        // Scoped to this fragment, unlike the read receipts view model, so the
                        // audio player state goes away with the fragment.
                        val audioPlayerViewModel = ViewModelProvider(
                            this,
                            ChatSdkAudioPlayerViewModel.ViewModelFactory(false),
                        ).get(ChatSdkAudioPlayerViewModel::class.java)

                        AudioBubbleView(
                            context = nonNullContext,
                            audioPlayerViewModel = audioPlayerViewModel,
                            presenter = this
                        )
                    }
                    is DocBubbleData -> DocBubbleView(nonNullContext)
                    is WebViewBubbleData -> WebViewBubbleView(nonNullContext)
                    is AttachmentBubbleData -> MediaGridSnippet(nonNullContext)
                    else -> null
                }
                bubbleView?.let {
                    // Data is set before the view is added to chatHolder.
                    it.setData(bubble)
                    chatHolder?.addView(it)
                }
            }
        }
        // Without a bubble, the message area is hidden so only the read-by header and list remain.
        bubbleData ?: run {
            chatHolder?.visibility = View.GONE
        }

        // The read icon and read-by label are fixed and do not depend on the loaded receipts.
        readIcon?.setIconData(
                ZIconData.create(
                        code = ChatSdk.application.getString(R.string.icon_font_double_tick),
                        color = R.color.sushi_blue_500
                )
        )

        readStatusText?.setTextData(
                ZTextData.create(
                        type = 24,
                        text = getString(R.string.chat_sdk_read_by),
                        textColor = R.color.sushi_grey_800
                )
        )

        recyclerView?.layoutManager = LinearLayoutManager(context)
        // The adapter is attached before the load starts, so rows appear as soon as the observer
        // sets them.
        recyclerView?.adapter = adapter
        // The return inside the argument list leaves onViewCreated without loading when
        // ARG_CONVERSATION_ID is absent; it is only reached when viewModel is not null, since ?.
        // skips evaluating the arguments otherwise.
        viewModel?.loadReadReceipts(
                messageId ?: "",
                (arguments?.getString("ARG_CONVERSATION_ID") ?: return)
        )
    }

    override fun onNoContentRetry(data: ChatSDKNoContentViewData) {
    }

    override fun onHeaderDataLoaded(headerData: ChatHeaderData) {}

    /**
     * Like showLoading and hideLoading, delegates to the shared BaseChatFragmentHelper with this
     * fragment.
     */
    override fun showError(shouldShowErrorMessage: Boolean, shouldShowErrorImage: Boolean) =
            BaseChatCallbacks.BaseChatFragmentHelper.showError(
                    this,
                    shouldShowErrorMessage,
                    shouldShowErrorImage
            )

    /**
     * Matches getTrackingName, so tracking and screen reporting use the same name.
     */
    override fun getScreenName(): String = "ReadReceiptsFragment"
}
